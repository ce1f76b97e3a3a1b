/*
 * Drives the add-invoice form. Radio commands set header_type (2 shows the duty-number row, 1
 * hides it) and content_type, and a toggle shows or hides the extra-details panel. The commit
 * command validates the inputs, copies them into fields and posts them with the activity's ids as
 * order_id, the stored cangku_id and a signed seconds timestamp. A 200 status sends the
 * action_refresh_issue_invoice broadcast and swaps the scrolling form for a status layout. From
 * that layout the user can go home or to the invoice list, and both exits finish this activity.
 */
package com.obrorex.dmmc.vm;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityInvoiceAddBinding;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.InvoiceAddActivity;
import com.obrorex.dmmc.ui.activity.InvoiceListActivity;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.utils.BroadcastKeys;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class InvoiceAddViewModel extends BaseViewModel {

    private InvoiceAddActivity activity;
    private ActivityInvoiceAddBinding binding;

    public TitleViewModel titleViewModel;
    /**
     * The defaults equal the values set by the left radio buttons (header_type 2, content_type 1),
     * so a commit made without touching the radios sends those values.
     */
    private int header_type=2;
    /**
     * onClickCommit resets this to 1 before every request, so it is always sent as 1.
     */
    private int type=1;
    private int content_type=1;
    /**
     * These hold the form text as copied by onClickCommit and stay "" until the first commit.
     */
    private String name="";
    /**
     * Reread only while the duty-number row is visible. When the row is hidden, the request sends
     * the value from an earlier commit, or "".
     */
    private String duty_number="";
    private String remark="";
    private String address="";
    private String phone="";
    private String card_number="";

    /**
     * The panel starts collapsed, and each onClickMore flips this flag.
     */
    private boolean isShowMore=false;

    public InvoiceAddViewModel(InvoiceAddActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();

        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("添加发票");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Applies the collapsed state at start, so layoutMore is hidden and the arrow points down
        // whatever the layout file sets.
        setMoreStatus();
    }

    /**
     * Receives the checked radio button's id and ignores any other id. The row visibility set here
     * is what onClickCommit checks, so this choice also decides whether a duty number is required.
     */
    public BindingCommand<Integer> mBindingCommand=new BindingCommand<>((Integer id) -> {
        switch (id){
            case R.id.rb_left:
                header_type=2;
                binding.layoutDutyNumber.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_right:
                header_type=1;
                binding.layoutDutyNumber.setVisibility(View.GONE);
                break;
        }
    });

    /**
     * Maps the second radio group to content_type: left gives 1, right gives 2, and any other id
     * leaves it unchanged.
     */
    public BindingCommand<Integer> mBindingCommand1=new BindingCommand<>((Integer id) -> {
        switch (id){
            case R.id.rb_left1:
                content_type=1;
                break;
            case R.id.rb_right1:
                content_type=2;
                break;
        }
    });

    public BindingCommand onClickMore=new BindingCommand(()->{
        isShowMore=!isShowMore;
        setMoreStatus();
    });

    /**
     * Sends action_skip_home_frag with "0", opens MainActivity, then finishes, which takes the
     * finished form off the back stack.
     */
    public BindingCommand onClickSkipHome=new BindingCommand(()->{
        BroadcastKeys.sendBroadcast(activity, "action_skip_home_frag", "0");
        startActivity(MainActivity.class);
        activity.finish();
    });

    /**
     * Opens the invoice list and finishes this screen, so back does not return to the submitted
     * form.
     */
    public BindingCommand onClickSkipInvoiceList=new BindingCommand(()->{
        startActivity(InvoiceListActivity.class);
        activity.finish();
    });

    /**
     * Each failed check shows the field's hint as the toast text and stops before any request is
     * made. The name is always required, and the duty number only while its row is visible. The
     * remaining fields are optional and are sent even when empty.
     */
    public BindingCommand onClickCommit=new BindingCommand(()->{
        name=binding.etName.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            ToastUtils.showShort(binding.etName.getHint().toString());
            return;
        }

        if(binding.layoutDutyNumber.getVisibility()==View.VISIBLE){
            duty_number=binding.etDutyNumber.getText().toString().trim();
            if(TextUtils.isEmpty(duty_number)){
                ToastUtils.showShort(binding.etDutyNumber.getHint().toString());
                return;
            }
        }

        type=1;
        remark=binding.etRemark.getText().toString().trim();
        address=binding.etAddress.getText().toString().trim();
        phone=binding.etPhone.getText().toString().trim();
        card_number=binding.etCardNumber.getText().toString().trim();

        requestInvoiceCreate();
    });

    /**
     * Keeps the panel and the arrow in step: expanded shows layoutMore with the up arrow, and
     * collapsed hides it with the down arrow.
     */
    private void setMoreStatus(){
        if(isShowMore){
            binding.layoutMore.setVisibility(View.VISIBLE);
            binding.ivArrow.setImageResource(R.mipmap.ic_arrow_up);
        }else{
            binding.layoutMore.setVisibility(View.GONE);
            binding.ivArrow.setImageResource(R.mipmap.ic_arrow_down);
        }
    }

    /**
     * Sends whatever the fields hold, so it relies on onClickCommit having copied and validated
     * the inputs first.
     */
    public void requestInvoiceCreate(){
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer "+ UserManager.getToken());
        headers.put("Form-type","android");
        headers.put("version","1.1");

        JSONObject jsonObject=new JSONObject();
        try {
            // Seconds, not milliseconds: 5000999 ms gives 5000, and MD5.SimpleEncrypt receives
            // "/api/invoice/create5000" while timestamp carries the same 5000.
            long time=System.currentTimeMillis()/1000L;
            jsonObject.put("order_id",activity.ids);
            jsonObject.put("header_type",header_type);
            jsonObject.put("name",name);
            jsonObject.put("duty_number",duty_number);
            jsonObject.put("type",type);
            jsonObject.put("content_type",content_type);
            jsonObject.put("remark",remark);
            jsonObject.put("address",address);
            jsonObject.put("phone",phone);
            jsonObject.put("card_number",card_number);
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", time);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/invoice/create" + time));
        }catch (Exception e){
            e.printStackTrace();
        }

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class).getInvoiceCreate(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject object=new JSONObject(s);
                            int status=object.getInt("status");
                            // On status 200 the form is not reset. The scroll view is hidden and
                            // the status layout, with its home and list exits, is shown.
                            if(status==200){
                                BroadcastKeys.sendBroadcast(context, "action_refresh_issue_invoice");
                                binding.layoutStatus.setVisibility(View.VISIBLE);
                                binding.layoutScroll.setVisibility(View.GONE);
                            }else{
                                // Any other status shows the server's msg and leaves the form in
                                // place, so the user can edit it and commit again.
                                ToastUtils.showLong(object.getString("msg"));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
