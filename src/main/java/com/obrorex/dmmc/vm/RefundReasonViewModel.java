/*
 * Lets the user pick a refund reason for one order and submit the refund application.
 * requestRefundReasonList loads the reasons for the order held in activity.dataBean, preselects
 * the first one and wires the item taps. The reason field holds the text that will be submitted.
 * The "other" command deselects every listed reason and reveals a free-text field, and
 * onClickCommit uses that field's visibility to decide whether the typed text should be sent
 * instead. On success, the apply request opens the refund detail screen with the returned refund
 * id.
 */
package com.obrorex.dmmc.vm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.AppManager;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityRefundReasonBinding;
import com.obrorex.dmmc.entity.OrderRefundReasonListEntity;
import com.obrorex.dmmc.entity.RefundCommitEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.activity.RefundDetailActivity;
import com.obrorex.dmmc.ui.activity.RefundReasonActivity;
import com.obrorex.dmmc.ui.adapter.BaseRecyclerAdapter;
import com.obrorex.dmmc.ui.adapter.SelectRefundReasonAdapter;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RefundReasonViewModel extends BaseViewModel {


    public TitleViewModel titleViewModel;

    private RefundReasonActivity activity;

    private ActivityRefundReasonBinding binding;

    /**
     * Reason rows from the last successful load, shared with the adapter. This stays null until
     * that load completes, which is why the other-reason command checks it.
     */
    private List<OrderRefundReasonListEntity.DataBean.ListBean> list;

    private SelectRefundReasonAdapter adapter;

    /**
     * Text sent as refund_type. It is set to the first reason on load and to the tapped reason on
     * item click. The other-reason command clears it, and the typed text replaces it on commit.
     */
    private String reason="";


    public RefundReasonViewModel(RefundReasonActivity context) {

        super(context);
        activity = context;

        binding = activity.getBinding();

        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("选择退款原因");

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Hidden at start because onClickCommit treats a visible other-reason layout as the signal
        // to use the typed text.
        binding.layoutOther.setVisibility(View.GONE);
        requestRefundReasonList();
    }

    //其他原因
    public BindingCommand onClickCb4 = new BindingCommand(() -> {
        // Guarded because this command can fire before the reason list arrives. Clearing every
        // select flag and refreshing ensures no listed reason stays highlighted alongside cb4.
        if (list!=null && list.size()>0 && adapter!=null){
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(false);
            }
            adapter.notifyDataSetChanged();
        }

        binding.cb4.setChecked(true);
        // Cleared so the previously selected list reason is not submitted while the other option
        // is active. On commit, the typed text fills it.
        reason="";
        binding.layoutOther.setVisibility(View.VISIBLE);
    });

    //提交
    public BindingCommand onClickCommit = new BindingCommand(() -> {
        // Example: if the other field is visible and holds only spaces, trimming leaves it empty,
        // so the input's hint is shown as a toast and nothing is sent. If the field is hidden,
        // whatever reason already holds is submitted, including "" when the loaded list was empty.
        if (binding.layoutOther.getVisibility()==View.VISIBLE){
            if (TextUtils.isEmpty(binding.etInput.getText().toString().trim())){
                ToastUtils.showShort(binding.etInput.getHint().toString());
            }else{
                reason=binding.etInput.getText().toString().trim();
                requestRefundApply();
            }
        }else{
            requestRefundApply();
        }

    });

    public void requestRefundApply() {

        Map< String, String > headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        JSONObject jsonObject = new JSONObject();
        try {
            //当前请求时间戳（秒级）
            long timestamp = System.currentTimeMillis() / 1000;
            // order_id comes from the activity's dataBean, the same order used to load the
            // reasons. refund_type carries the chosen text, and the sign is SimpleEncrypt of the
            // apply path plus the same second-level timestamp.
            jsonObject.put("order_id", activity.dataBean.getInfo().getId());
            jsonObject.put("refund_type", reason);
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/order/refund/apply" + timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RetrofitClient
                .getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class)
                .getOrderRefundApply(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver< String >(context,true) {
                    @Override
                    protected void onResult(String result) {
                        try {
                            LogUtils.d(result);
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.getInt("status");

                            switch (status) {
                                case 200:
                                    RefundCommitEntity response = new Gson().fromJson(result, RefundCommitEntity.class);
                                    // Navigation happens only when data is present. A 200 response
                                    // without data produces no toast and no screen change.
                                    if (response != null && response.getData()!=null) {
                                        ToastUtils.showShort(jsonObject.getString("msg"));
                                        AppManager.getAppManager().finishAllActivity(MainActivity.class);//关闭之前打开的界面
                                        Bundle bundle=new Bundle();
                                        // The detail screen receives the new refund id under "id",
                                        // the same key RefundListViewModel uses when it opens
                                        // RefundDetailActivity.
                                        bundle.putString("id",response.getData().getRefund_id());
                                        startActivity(RefundDetailActivity.class,bundle);//跳转到退款详情页面
                                    }
                                    break;
                                default:
                                    String msg = jsonObject.getString("msg");
                                    ToastUtils.showLong(msg);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {
                    }

                });

    }

    //退款原因列表
    public void requestRefundReasonList() {

        Map< String, String > headers = new HashMap<>();

        //Token
        String token = UserManager.getToken();
        headers.put("Authori-zation", "Bearer " + token);
        headers.put("Form-type", "android");
        //客户端版本
        headers.put("version", "1.1");
        //当前请求时间戳（秒级）
        long timestamp = System.currentTimeMillis() / 1000;

        Map< String, String> params = new HashMap<>();
        // Reasons are requested per order, using the same order id that requestRefundApply later
        // sends.
        params.put("order_id", activity.dataBean.getInfo().getId());
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timestamp));
        //签名
        params.put("sign", MD5.SimpleEncrypt("/api/order/refund/reasonList" + timestamp));

        RetrofitClient
                .getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class)
                .getOrderRefundReasonList(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver< String >(context,false) {
                    @Override
                    protected void onResult(String result) {
                        try {
                            LogUtils.d(result);
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.getInt("status");

                            switch (status) {
                                case 200:
                                    OrderRefundReasonListEntity response = new Gson().fromJson(result, OrderRefundReasonListEntity.class);
                                    if (response != null && response.getData()!=null) {
                                        // The loop below selects exactly one row, index 0, and
                                        // copies its text into reason. An empty list leaves
                                        // nothing selected and reason unchanged.
                                        list=response.getData().getList();
                                        //默认选中第一个原因
                                        for (int i = 0; i < list.size(); i++) {
                                            if (i==0){
                                                list.get(i).setSelect(true);
                                                reason=list.get(i).getReason();
                                            }else{
                                                list.get(i).setSelect(false);
                                            }
                                        }
                                        // The layout manager and adapter are created here on every
                                        // successful load, so the recycler shows nothing until the
                                        // first 200 response. A repeated load replaces the adapter
                                        // rather than refreshing it.
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                                        binding.recycler.setLayoutManager(layoutManager);

                                        //创建 Adapter
                                        adapter = new SelectRefundReasonAdapter(context, list);
                                        binding.recycler.setAdapter(adapter);
                                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View itemView, int position) {
                                                // Example: tapping position 2 of four rows clears
                                                // all four flags, sets row 2, stores its reason,
                                                // unchecks cb4 and hides the other-reason input.
                                                // This keeps list selection and the checkbox from
                                                // showing together.
                                                for (int i = 0; i < list.size(); i++) {
                                                    list.get(i).setSelect(false);
                                                }
                                                list.get(position).setSelect(true);
                                                reason=list.get(position).getReason();
                                                binding.cb4.setChecked(false);
                                                binding.layoutOther.setVisibility(View.GONE);
                                                adapter.notifyDataSetChanged();
                                            }
                                        });

                                    }
                                    break;

                                // Here an expired login produces no toast and no redirect, unlike
                                // the default branch, which shows the server's msg.
                                case 410000:
                                    //登录过期
                                    break;
                                default:

                                    // getString throws if msg is missing, and the catch below
                                    // absorbs that, so no toast appears in that case.
                                    String msg = jsonObject.getString("msg");
                                    ToastUtils.showLong(msg);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {
                    }

                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
