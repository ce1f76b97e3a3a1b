/*
 * Shows one invoice, fetched by the activity's id. onCreate collapses the extra-details panel and
 * requests the detail. The response fills the text views, maps the numeric header type, content
 * type and status codes to labels, and stores the invoice id and its file list. Two commands open
 * the stored files in ImagePreview from the first image, one with the download button and one
 * without. While the list is null or empty, both show a waiting toast instead. The see-order
 * command forwards the stored id to InvoiceSeeOrderActivity, or repeats the request if no id has
 * arrived yet.
 */
package com.obrorex.dmmc.vm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityInvoiceDetailBinding;
import com.obrorex.dmmc.entity.InvoiceDetailEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.InvoiceDetailActivity;
import com.obrorex.dmmc.ui.activity.InvoiceSeeOrderActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class InvoiceDetailViewModel extends BaseViewModel {

    private InvoiceDetailActivity activity;
    private ActivityInvoiceDetailBinding binding;

    public TitleViewModel titleViewModel;
    /**
     * Invoice id taken from the response, not from activity.id. It stays "" until a successful
     * load, and onClickSeeOrder uses that empty state to trigger a reload.
     */
    private String id="";
    private boolean isShowMore=false;
    /**
     * Image list from the response. It is null before any successful load, and both preview
     * commands treat null and empty the same way.
     */
    private List<String> files;

    public InvoiceDetailViewModel(InvoiceDetailActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();

        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("发票详情");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The collapsed state is applied before the request so the panel starts hidden while data
        // loads.
        setMoreStatus();
        requestData();
    }

    public BindingCommand onClickMore=new BindingCommand(()->{
        isShowMore=!isShowMore;
        setMoreStatus();
    });

    /**
     * Preview with the download button shown. The start index is always 0, so the first file opens
     * first.
     */
    public BindingCommand onClickCommit=new BindingCommand(()->{
        if(files!=null&&files.size()>0){
            ImagePreview
                    .getInstance()
                    .setContext(activity)
                    .setImageList(files)
                    .setIndex(0)
                    .setShowDownButton(true)
                    .setShowCloseButton(true)
                    .start();
        }else{
            ToastUtils.showShort("发票暂未生成，请耐心等待");
        }
    });

    /**
     * The same preview as onClickCommit, but setShowDownButton(false) hides the download button.
     */
    public BindingCommand onClickSeeInvoice=new BindingCommand(()->{
        if(files!=null&&files.size()>0){
            ImagePreview
                    .getInstance()
                    .setContext(activity)
                    .setImageList(files)
                    .setIndex(0)
                    .setShowDownButton(false)
                    .setShowCloseButton(true)
                    .start();
        }else{
            ToastUtils.showShort("发票暂未生成，请耐心等待");
        }
    });

    /**
     * With an id it opens InvoiceSeeOrderActivity, passing the id under "id". Without one it
     * fetches again and does not navigate, so a second tap is needed once the id arrives.
     */
    public BindingCommand onClickSeeOrder=new BindingCommand(()->{
        if(!TextUtils.isEmpty(id)){
            Bundle bundle=new Bundle();
            bundle.putString("id", id);
            startActivity(InvoiceSeeOrderActivity.class, bundle);
        }else{
            requestData();
        }
    });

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
     * Loads the invoice detail for activity.id and fills the views. Its signature follows the same
     * seconds scheme as the other requests, over "/api/invoice/detail".
     */
    public void requestData() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer "+ UserManager.getToken());
        headers.put("Form-type","android");
        headers.put("version","1.1");

        long time=System.currentTimeMillis()/1000L;

        Map<String,String> data=new HashMap<>();
        data.put("id",activity.id);
        data.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        data.put("timestamp", String.valueOf(time));
        data.put("sign", MD5.SimpleEncrypt("/api/invoice/detail" + time));

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class).getInvoiceDetail(data)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject object=new JSONObject(s);
                            int status=object.getInt("status");
                            if(status==200){
                                InvoiceDetailEntity entity=new Gson().fromJson(s,InvoiceDetailEntity.class);
                                if(entity!=null&&entity.getData()!=null){
                                    // Saved so onClickSeeOrder can forward it later.
                                    id=entity.getData().getId();
                                    binding.tvName.setText(entity.getData().getName());
                                    binding.tvDutyNumber.setText(entity.getData().getDuty_number());
                                    binding.tvRemark.setText(entity.getData().getRemark());
                                    binding.tvAddress.setText(entity.getData().getAddress());
                                    binding.tvPhone.setText(entity.getData().getPhone());
                                    binding.tvBank.setText(entity.getData().getCard_number());
                                    binding.tvTime.setText(entity.getData().getAdd_time());
                                    // Money gets a ¥ prefix: a money value of 12.5 shows "¥12.5".
                                    binding.tvPrice.setText(("¥"+entity.getData().getMoney()));
                                    // The order count is wrapped in fixed text, so an order_num of
                                    // 3 shows "含3个订单".
                                    binding.tvOrderNum.setText(("含"+entity.getData().getOrder_num())+"个订单");
                                    int statusX=entity.getData().getStatusX();
                                    int header_type=entity.getData().getHeader_type();
                                    int content_type=entity.getData().getContent_type();

                                    // These header codes match the add form: 1 hides the
                                    // duty-number row and 2 shows it. Any other value leaves the
                                    // label and the row visibility as they were.
                                    if(header_type==1){
                                        binding.tvType.setText("个人");
                                        binding.layoutDutyNumber.setVisibility(View.GONE);
                                    }else if(header_type==2){
                                        binding.tvType.setText("企业");
                                        binding.layoutDutyNumber.setVisibility(View.VISIBLE);
                                    }

                                    // Content codes 1 and 2 each set a label, and any other value
                                    // leaves tvContent unchanged.
                                    if(content_type==1){
                                        binding.tvContent.setText("商品大类");
                                    }else if(content_type==2){
                                        binding.tvContent.setText("商品明细");
                                    }

                                    // The five status codes 0 to 4 each map to a label. Any other
                                    // code leaves status_str empty, so tvStatus is cleared.
                                    String status_str="";
                                    switch (statusX){
                                        case 0: status_str="待开票";break;
                                        case 1: status_str="已开票";break;
                                        case 2: status_str="开票中";break;
                                        case 3: status_str="已驳回";break;
                                        case 4: status_str="已作废";break;
                                    }
                                    binding.tvStatus.setText(status_str);

                                    // Stored last, so the preview commands see files only after
                                    // every view above has been filled without error.
                                    files=entity.getData().getFiles();
                                }
                            }else{
                                // Status 410000 is kept out of the toast, while every other
                                // non-200 status shows the server's msg.
                                if(status!=410000){
                                    ToastUtils.showLong(object.getString("msg"));
                                }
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
