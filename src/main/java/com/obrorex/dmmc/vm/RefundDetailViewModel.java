/*
 * Drives the refund-detail screen. It loads one refund by the activity's id and fills the
 * activity's data binding with the order number, amount, three step times and status, and it lets
 * the user cancel the refund after a confirmation dialog. Both requests send the same auth headers
 * and a sign built from the endpoint path plus the current Unix second. Both also pass through the
 * lifecycle, thread and exception transformers. A successful cancel calls requestData again, so
 * the screen is redrawn from the server's new state.
 */
package com.obrorex.dmmc.vm;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityRefundDetailBinding;
import com.obrorex.dmmc.entity.RefundDetailEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.RefundDetailActivity;
import com.obrorex.dmmc.ui.activity.SeeRefundGoodsActivity;
import com.obrorex.dmmc.ui.adapter.RefundInfoAdapter;
import com.obrorex.dmmc.widget.SimpleDialog;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RefundDetailViewModel extends BaseViewModel {
    /**
     * Kept so each request can read the current activity.id, the refund being shown.
     */
    private RefundDetailActivity activity;
    public TitleViewModel titleViewModel;
    /**
     * Taken once in the constructor, so the activity must have created its binding before it
     * builds this view model.
     */
    private ActivityRefundDetailBinding binding;

    public RefundDetailViewModel(RefundDetailActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("退款详情");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Only the dialog's confirm button sends the cancel request; both buttons close the dialog
     * first, so it is gone before any toast or refresh appears.
     */
    public BindingCommand onClickCommand = new BindingCommand(() -> {
        SimpleDialog dialog = new SimpleDialog(context);
        dialog.initView(6);
        dialog.setContent("您确定要取消退款吗？");
        dialog.setConfirmClickListener(view -> {
            dialog.dismiss();
            requestRefundCancel();
        });
        dialog.setCancelClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    });

    /**
     * Sends the refund id, warehouse id, timestamp and sign as a parameter map. The response is
     * parsed by hand so the status code can choose between filling the views, ignoring the
     * response or showing the server's message.
     */
    public void requestData() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        // Seconds, not milliseconds: 1700000000123 ms becomes 1700000000. The same value goes into
        // both timestamp and sign, so they always agree.
        long currentTime = System.currentTimeMillis() / 1000;
        Map<String, Object> params = new HashMap<>();
        params.put("refund_id", activity.id);
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(currentTime));
        // The signed text is the path followed by the seconds, for example
        // "/api/order/refund/detail1700000000".
        params.put("sign", MD5.SimpleEncrypt("/api/order/refund/detail" + currentTime));
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getOrderRefundDetail(params)
                .compose(RxUtils.bindToLifecycle(context)) //请求与view周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String data) {
                        try {
                            LogUtils.d(data);
                            JSONObject jsonObject = new JSONObject(data);
                            // 200 fills the screen, 410000 is dropped silently, and any other
                            // status shows the body's msg. A missing status or msg throws and
                            // lands in the catch below.
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200:
                                    // The body is parsed a second time, now into the typed entity,
                                    // once the status is known to be 200.
                                    RefundDetailEntity entity = new Gson().fromJson(data, RefundDetailEntity.class);
                                    if (entity != null && entity.getData() != null) {
                                        binding.tvOrderNo.setText(entity.getData().getOrder_sn());
                                        binding.tvRefundReason.setText(entity.getData().getRefund_type());
                                        binding.tvPrice.setText("¥" + entity.getData().getRefund_price());
                                        binding.tvTime1.setText(entity.getData().getAdd_time());
                                        binding.tvTime2.setText(entity.getData().getExamine_time());
                                        binding.tvTime3.setText(entity.getData().getRefund_time());
                                        binding.tvInfo.setText(entity.getData().getRefund_info());
                                        // Any exception from here on, such as a missing
                                        // refund_status, is caught below and only printed. Views
                                        // already set keep their new values.
                                        RefundDetailEntity.DataBean.RefundStatusBean statusBean = entity.getData().getRefund_status();
                                        binding.tvStatus.setText(statusBean.getTitle());
                                        // The status note shows only when msgX has text, and it
                                        // starts grey. Status 2 later turns it dark and clickable.
                                        if (!TextUtils.isEmpty(statusBean.getMsgX())) {
                                            binding.tvStatusInfo.setVisibility(View.VISIBLE);
                                            binding.tvStatusInfo.setText(statusBean.getMsgX());
                                            binding.tvStatusInfo.setTextColor(context.getResources().getColor(R.color.color_999999));
                                        } else {
                                            binding.tvStatusInfo.setVisibility(View.GONE);
                                        }

                                        int statusX = statusBean.getStatusX();
                                        if (statusX == 0) {
                                            binding.layoutBottom.setVisibility(View.VISIBLE);
                                            binding.ivDot2.setImageResource(R.drawable.shape_dot_grey);
                                            binding.ivDot3.setImageResource(R.drawable.shape_dot_grey);
                                            binding.line1.setBackgroundColor(context.getResources().getColor(R.color.color_E3E3E3));
                                            binding.line2.setBackgroundColor(context.getResources().getColor(R.color.color_E3E3E3));
                                        } else {
                                            binding.layoutBottom.setVisibility(View.GONE);
                                            if (statusX == 2) {
                                                binding.ivDot2.setImageResource(R.drawable.shape_dot_red);
                                                binding.ivDot3.setImageResource(R.drawable.shape_dot_grey);
                                                binding.line1.setBackgroundColor(context.getResources().getColor(R.color.color_F3104C));
                                                binding.line2.setBackgroundColor(context.getResources().getColor(R.color.color_E3E3E3));
                                                // setCompoundDrawables draws with the bounds already
                                                // set on the drawable, so they are set to its
                                                // minimum size first or the arrow would not appear.
                                                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_arrow_status);
                                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                                binding.tvStatusInfo.setCompoundDrawables(null, null, drawable, null);
                                                binding.tvStatusInfo.setTextColor(context.getResources().getColor(R.color.color_222222));
                                                // The filter runs at click time over the captured
                                                // entity. Only products whose product_type is 2 are
                                                // passed on, and a click with no such product does
                                                // nothing.
                                                binding.tvStatusInfo.setOnClickListener(view -> {
                                                    //筛选 product_type 为 2 的商品后跳转查看
                                                    List<RefundDetailEntity.DataBean.RefundProudctBean> list = new ArrayList<>();
                                                    for (RefundDetailEntity.DataBean.RefundProudctBean bean : entity.getData().getRefund_proudct()) {
                                                        if (bean.getProduct_type() == 2) {
                                                            list.add(bean);
                                                        }
                                                    }
                                                    if (list.size() > 0) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("list", (Serializable) list);
                                                        startActivity(SeeRefundGoodsActivity.class, bundle);
                                                    }
                                                });
                                            } else if (statusX == 1) {
                                                binding.ivDot2.setImageResource(R.drawable.shape_dot_red);
                                                binding.ivDot3.setImageResource(R.drawable.shape_dot_red);
                                                binding.line1.setBackgroundColor(context.getResources().getColor(R.color.color_F3104C));
                                                binding.line2.setBackgroundColor(context.getResources().getColor(R.color.color_F3104C));
                                            } else {
                                                // For a failed refund, the middle step is hidden and
                                                // the third time row shows the examine time instead
                                                // of the refund time.
                                                binding.tvRefundStatus.setText("退款失败");
                                                binding.ivDot2.setVisibility(View.GONE);
                                                binding.layoutTime2.setVisibility(View.INVISIBLE);
                                                binding.tvTime3.setText(entity.getData().getExamine_time());
                                            }
                                        }

                                        // Type 1 shows the reason row and 2 hides it. Any other
                                        // value leaves its visibility as it was, and the type is
                                        // also passed to the adapter.
                                        int type = entity.getData().getType();
                                        if (type == 1) {
                                            binding.layoutRefundReason.setVisibility(View.VISIBLE);
                                        } else if (type == 2) {
                                            binding.layoutRefundReason.setVisibility(View.GONE);
                                        }
                                        //获取商品列表
                                        List<RefundDetailEntity.DataBean.RefundProudctBean> goodsList = entity.getData().getRefund_proudct();
                                        // A new adapter and layout manager are set on every
                                        // successful load, so a refresh after cancel replaces the
                                        // list.
                                        RefundInfoAdapter adapter = new RefundInfoAdapter(context, goodsList, type);
                                        binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                                        binding.recycler.setHasFixedSize(true);
                                        // With nested scrolling off, the list does not scroll on
                                        // its own and moves with the page around it.
                                        binding.recycler.setNestedScrollingEnabled(false);
                                        binding.recycler.setAdapter(adapter);
                                    }
                                    break;
                                case 410000:
                                    break;
                                default:
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Network failures change nothing on screen here.
                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    /**
     * Unlike the detail request, this call posts a JSON body. The reason is always empty, and the
     * timestamp is a number here rather than a string.
     */
    public void requestRefundCancel() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        JSONObject jsonObject = new JSONObject();
        try {
            long currentTime = System.currentTimeMillis() / 1000;
            jsonObject.put("refund_id", activity.id);
            jsonObject.put("reason", "");
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", currentTime);
            // The sign uses the cancel path with the same second as timestamp, for example
            // "/api/order/refund/cancel1700000000".
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/order/refund/cancel" + currentTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If any put above threw, the body still goes out with whatever fields were added before
        // it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getOrderRefundCancel(body)
                .compose(RxUtils.bindToLifecycle(context)) //请求与view周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String data) {
                        try {
                            LogUtils.d(data);
                            JSONObject jsonObject = new JSONObject(data);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200:
                                    ToastUtils.showShort(jsonObject.getString("msg"));
                                    // Reloads the detail so the status, track and bottom layout
                                    // show the cancelled state.
                                    requestData();
                                    break;
                                default:
                                    ToastUtils.showLong(jsonObject.getString("msg"));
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

    /**
     * Adds nothing to the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
