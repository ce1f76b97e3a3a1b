/*
 * Drives the order detail screen. It fetches one order by the hosting activity's id, fills the
 * bound views and a goods list, and chooses which action buttons show from the status type in the
 * response. Button commands either open other screens with the fetched order, or call the cancel,
 * delete, refund-reason and pay endpoints, each of which builds the same token headers and a
 * timestamp-plus-sign parameter set. The fetched order is kept in dataBean, so commands that need
 * it start a fetch first and act only on a later tap. Payment goes from the pay endpoint into the
 * WeChat Pay or Alipay SDK through EasyPay, and any completed or failed payment refreshes this
 * page and broadcasts refresh actions to other screens.
 */
package com.obrorex.dmmc.vm;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.Constants;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityOrderDetailBinding;
import com.obrorex.dmmc.entity.OrderCreateEntity;
import com.obrorex.dmmc.entity.OrderDetailEntity;
import com.obrorex.dmmc.entity.OrderRefundReasonListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.IssueInvoiceActivity;
import com.obrorex.dmmc.ui.activity.OrderDetailActivity;
import com.obrorex.dmmc.ui.activity.OrderModifyActivity;
import com.obrorex.dmmc.ui.activity.RefundDetailActivity;
import com.obrorex.dmmc.ui.activity.RefundGoodsActivity;
import com.obrorex.dmmc.ui.activity.RefundReasonActivity;
import com.obrorex.dmmc.ui.adapter.OrderDetailListAdapter;
import com.obrorex.dmmc.ui.adapter.OrderRefundInfoAdapter;
import com.obrorex.dmmc.ui.fragment.PayResultShowFragment;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.obrorex.dmmc.widget.CustomAlertView;
import com.obrorex.dmmc.widget.SimpleDialog;
import com.obrorex.dmmc.widget.SimplePopupWindow;
import com.google.gson.Gson;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 描述：订单详情数据处理
 */

public class OrderDetailViewModel extends BaseViewModel {
    /**
     * Taken from the activity in the constructor, so the activity must have created its binding
     * before this view model is built. Every view update in this class goes through it.
     */
    private ActivityOrderDetailBinding binding;
    /**
     * Kept as the concrete OrderDetailActivity rather than a plain Context, because the commands
     * read its id field and call finish and startActivity on it.
     */
    private OrderDetailActivity activity;
    /**
     * The last successfully parsed order. It stays null until the first status-200 detail response
     * and is replaced on every refresh. Commands that need it call requestData while it is null,
     * so that first tap only triggers a fetch.
     */
    private OrderDetailEntity.DataBean dataBean;
    /**
     * Created once in onCreate and refilled in place on each refresh. The response handler in
     * requestData relies on onCreate having already run.
     */
    private OrderDetailListAdapter mAdapter;
    /**
     * The refund id that the refund button opens when its label reads "查看退款详情". It is set from the
     * first refund still titled "待审核" or "待取回", and it stays empty until one is found.
     */
    private String seeRefundDetailId = "";

    public OrderDetailViewModel(OrderDetailActivity activity) {
        super(activity);
        this.activity = activity;
        this.binding = activity.getBinding();
    }

    /**
     * Sets up the goods list once. The adapter stays the same instance, and requestData only swaps
     * its data.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mAdapter = new OrderDetailListAdapter();
        // Fixed size stops changes in adapter content from re-measuring the list. With nested
        // scrolling off, the list does not scroll by itself, and scrolling is left to the
        // enclosing layout.
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(mAdapter);
    }

    //返回按钮点击
    public BindingCommand onClickBack = new BindingCommand<>(() -> {
        activity.finish();
    });

    //订单状态点击
    public BindingCommand onClickStatus = new BindingCommand<>(() -> {
        // With no loaded order there is no status log to show. The tap therefore only starts a
        // fetch, and the user taps again after it lands.
        if (dataBean == null) {
            requestData();
            return;
        }
        // The status log entries go straight into the dialog. Its click callback is empty, so the
        // dialog only displays them and closes by cancel.
        List list = dataBean.getLog().getList();
        CustomAlertView alertView = new CustomAlertView(context, CustomAlertView.TYPE_ORDER_STATUS, list, (obj, which) -> {

        });
        alertView.setCancelable(true);
        alertView.show();
    });

    //点击付款，弹框选择支付方式
    public BindingCommand onClickPay = new BindingCommand<>(() -> {
        // The selector reports 1 for WeChat Pay and 2 for Alipay, which map to the pay-type
        // strings the pay endpoint receives. Any other value does nothing. Paying needs only the
        // activity id, so no loaded order is required.
        CustomAlertView alertView = new CustomAlertView(context, CustomAlertView.TYPE_PAY_SELECT, (obj, which) -> {
            if (which == 1) {
                requestOrderPay(activity.id,"weixin");
            } else if (which == 2) {
                requestOrderPay(activity.id,"alipay");
            }
        });
        alertView.show();
    });

    //取消订单
    public BindingCommand onClickCancel = new BindingCommand<>(() -> {
        SimpleDialog cancelDialog = new SimpleDialog<>(context);
        cancelDialog.initView(6);
        cancelDialog.setContent("您确定要取消订单吗？");
        cancelDialog.setConfirmClickListener(view2 -> {
            //取消订单接口
            cancelDialog.dismiss();
            requestOrderCancel(activity.id);
        });
        cancelDialog.setCancelClickListener(view2 -> cancelDialog.dismiss());
        cancelDialog.show();
    });

    //修改订单
    public BindingCommand onClickEdit = new BindingCommand<>(() -> {
        // The edit screen receives the whole order as a serialized extra, so it can only open once
        // dataBean is loaded.
        if (dataBean == null) {
            requestData();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataBean);
        startActivity(OrderModifyActivity.class, bundle);
    });

    //退款相关
    public BindingCommand onClickRefund = new BindingCommand<>(() -> {
        // The action is chosen by the button's current label, which requestData sets. The label
        // "查看退款详情" opens the refund stored in seeRefundDetailId, and any other label starts a new
        // refund. For example, a refund titled "待审核" switches the label, so a tap here opens that
        // refund instead of asking for a reason.
        if ("查看退款详情".equals(binding.tvRefund.getText().toString())) {
            Bundle bundle = new Bundle();
            bundle.putString("id",seeRefundDetailId);
            startActivity(RefundDetailActivity.class, bundle);
        } else {
            if (dataBean == null) {
                requestData();
                return;
            }
            // The refund-reason response decides which refund screen opens. Both screens receive
            // dataBean, which is why it is checked first.
            requestRefundReasonList();
        }

    });

    //删除订单
    public BindingCommand onClickDelete = new BindingCommand<>(() -> {
        SimpleDialog deleteDialog = new SimpleDialog<>(context);
        deleteDialog.initView(6);
        deleteDialog.setContent("您确定要删除订单吗？");
        // Deleting needs only the activity id. On success, requestOrderDel closes this screen.
        deleteDialog.setConfirmClickListener(view1 -> {
            deleteDialog.dismiss();
            requestOrderDel(activity.id);
        });
        deleteDialog.setCancelClickListener(view1 -> deleteDialog.dismiss());
        deleteDialog.show();
    });

    //开发票
    public BindingCommand onClickInvoice = new BindingCommand<>(() -> {
        // Opens the invoice screen with no extras, so nothing about this order is passed along.
        startActivity(IssueInvoiceActivity.class);
    });

    //点击复制订单按钮
    public BindingCommand onClickCopy = new BindingCommand<>(() -> {
        // Copies only a non-empty order number. tvOrderNo stays empty until a detail response
        // fills it.
        if (!TextUtils.isEmpty(binding.tvOrderNo.getText().toString())) {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(binding.tvOrderNo.getText().toString());
            ToastUtils.showShort("已经复制到粘贴板");
        }
    });

    //联系骑手点击
    public BindingCommand onClickCallRider = new BindingCommand<>(() -> {
        if (dataBean == null) {
            requestData();
            return;
        }
        // A missing rider or a blank phone ends the command here with a toast. The call dialog is
        // therefore shown only when there is a number to dial.
        OrderDetailEntity.DataBean.DeliveryBoyBean delivery_boy = dataBean.getDelivery_boy();
        if (delivery_boy == null || TextUtils.isEmpty(delivery_boy.getPhone())) {
            ToastUtils.showShort("暂无骑手信息");
            return;
        }
        SimpleDialog callDialog = new SimpleDialog<>(context);
        callDialog.initView(4);
        callDialog.setTitle("联系骑手");
        // The rider's nickname is prefixed only when it is non-empty. Otherwise the dialog shows
        // just the phone line.
        if (!TextUtils.isEmpty(delivery_boy.getNickname())) {
            callDialog.setContent("骑手：" + delivery_boy.getNickname() + " 电话：" + delivery_boy.getPhone());
        } else {
            callDialog.setContent("电话：" + delivery_boy.getPhone());
        }
        callDialog.setConfirmClickListener(view1 -> {
            // From Android 6.0, CALL_PHONE is a runtime permission. It is requested through
            // AndPermission, with the explanation popup shown first so it is visible alongside the
            // system prompt. Below that version, the permission is granted at install and
            // ACTION_CALL starts directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showPermissionPop();
                AndPermission.with(context)
                        .permission(Manifest.permission.CALL_PHONE)//权限
                        .onGranted(permissions -> {
                            // Both the granted and denied callbacks hide the popup and close the
                            // dialog. Only a grant with a non-blank number actually dials.
                            hidePermissionPop();
                            String phone = delivery_boy.getPhone();
                            if (phone.trim().length() != 0) {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                activity.startActivity(intent);
                            }
                            callDialog.dismiss();
                        }).onDenied(permissions -> {
                            //权限拒绝
                            hidePermissionPop();
                            callDialog.dismiss();
                        }).start();
            } else {
                // The permission is granted at install on this path, so the call intent is started
                // immediately and the dialog closes.
                activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + delivery_boy.getPhone())));
                callDialog.dismiss();
            }
        });
        callDialog.setCancelClickListener(view1 -> {
            callDialog.dismiss();
        });
        callDialog.show();
    });

    //联系客服
    public BindingCommand onClickCallDmmc = new BindingCommand<>(() -> {
        // Follows the same flow as the rider call, but dials Constants.CUSTOMER_PHONE and shows
        // Constants.CUSTOMER_TIME_RANGE as the hotline hours. No loaded order is needed.
        SimpleDialog callDialog = new SimpleDialog<>(context);
        callDialog.initView(4);
        callDialog.setTitle("联系客服");
        callDialog.setContent("热线服务时间：" + Constants.CUSTOMER_TIME_RANGE);
        callDialog.setConfirmClickListener(view1 -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showPermissionPop();
                AndPermission.with(context)
                        .permission(Manifest.permission.CALL_PHONE)//权限
                        .onGranted(permissions -> {
                            hidePermissionPop();
                            String phone = Constants.CUSTOMER_PHONE;
                            if (phone.trim().length() != 0) {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                activity.startActivity(intent);
                            }
                            callDialog.dismiss();
                        }).onDenied(permissions -> {
                            //权限拒绝
                            hidePermissionPop();
                            callDialog.dismiss();
                        }).start();
            } else {
                // A blank constant skips the call but still closes the dialog.
                if (Constants.CUSTOMER_PHONE.trim().length() != 0) {
                    activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Constants.CUSTOMER_PHONE)));
                }
                callDialog.dismiss();
            }
        });
        callDialog.setCancelClickListener(view1 -> {
            callDialog.dismiss();

        });
        callDialog.show();
    });

    /**
     * Maps the server's status type to which bottom buttons and contact rows show. When
     * isAllRefund is 1, the refund button is hidden for types 1, 2 and 5, and for 1 and 2 the
     * whole bottom bar is hidden too. A case leaves any row it does not set at its previous
     * visibility; for example, type 0 leaves the rider and service rows as they were. Type 6 and
     * any type outside 0 to 9 hide the bar.
     */
    private void setHandleStatus(int type, int isAllRefund) {

        // The countdown is hidden at the start of every call. Only type 0 with a time in its
        // status message can show it again.
        binding.countDownTimerView.setVisibility(View.GONE);
        switch (type) {
            case 0:
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.tvPay.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.tvEdit.setVisibility(View.VISIBLE);
                binding.tvRefund.setVisibility(View.GONE);
                binding.tvDelete.setVisibility(View.GONE);
                binding.tvInvoice.setVisibility(View.GONE);
                // Type 0 starts the payment countdown from the status message, which requestData
                // has already written into tvStatusInfo. setCountTimer replaces that text only
                // when the message contains a colon.
                if (dataBean != null) {
                    setCountTimer(dataBean.getStatusX().getMsgX());
                }
                break;
            case 1:
            case 2:
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.tvPay.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.tvEdit.setVisibility(View.GONE);
                binding.tvRefund.setVisibility(View.VISIBLE);
                binding.tvDelete.setVisibility(View.GONE);
                binding.tvInvoice.setVisibility(View.GONE);
                binding.layoutCallRider.setVisibility(View.GONE);
                binding.layoutCallDmmc.setVisibility(View.VISIBLE);
                if (isAllRefund == 1) {
                    binding.tvRefund.setVisibility(View.GONE);
                    binding.layoutBottom.setVisibility(View.GONE);
                } else {
                    binding.tvRefund.setVisibility(View.VISIBLE);
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.tvPay.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.tvEdit.setVisibility(View.GONE);
                binding.tvRefund.setVisibility(View.GONE);
                binding.tvDelete.setVisibility(View.GONE);
                binding.tvInvoice.setVisibility(View.GONE);
                binding.layoutCallRider.setVisibility(View.GONE);
                binding.layoutCallDmmc.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.tvPay.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.tvEdit.setVisibility(View.GONE);
                binding.tvRefund.setVisibility(View.GONE);
                binding.tvDelete.setVisibility(View.GONE);
                binding.tvInvoice.setVisibility(View.GONE);
                binding.layoutCallRider.setVisibility(View.VISIBLE);
                binding.layoutCallDmmc.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.tvPay.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.tvEdit.setVisibility(View.GONE);
                binding.tvRefund.setVisibility(View.VISIBLE);
                binding.tvDelete.setVisibility(View.VISIBLE);
                binding.tvInvoice.setVisibility(View.VISIBLE);
                binding.layoutCallRider.setVisibility(View.VISIBLE);
                binding.layoutCallDmmc.setVisibility(View.VISIBLE);
                if (isAllRefund == 1) {
                    binding.tvRefund.setVisibility(View.GONE);
                } else {
                    binding.tvRefund.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                binding.layoutBottom.setVisibility(View.GONE);
                break;
            case 7:
            case 8:
            case 9:
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.tvPay.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.tvEdit.setVisibility(View.GONE);
                binding.tvRefund.setVisibility(View.GONE);
                binding.tvDelete.setVisibility(View.VISIBLE);
                binding.tvInvoice.setVisibility(View.GONE);
                binding.layoutCallDmmc.setVisibility(View.VISIBLE);
                break;
            default:
                binding.layoutBottom.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Parses an "H:M:S" string into the countdown view and starts it. For example, "00:14:59"
     * gives hour 0, minute 14 and second 59. Empty parts count as zero, so "::30" gives 0, 0 and
     * 30. Text without a colon hides the countdown and leaves the status line untouched.
     */
    private void setCountTimer(String countDownTimer) {
        if (!TextUtils.isEmpty(countDownTimer) && countDownTimer.contains(":")) {
            String[] codeTimes = countDownTimer.split(":");
            int hour = 0, minute = 0, second = 0;
            if (!TextUtils.isEmpty(codeTimes[0])) {
                hour = Integer.parseInt(codeTimes[0]);
            }
            if (!TextUtils.isEmpty(codeTimes[1])) {
                minute = Integer.parseInt(codeTimes[1]);
            }
            if (!TextUtils.isEmpty(codeTimes[2])) {
                second = Integer.parseInt(codeTimes[2]);
            }
            binding.countDownTimerView.setTime(hour, minute, second);
            binding.countDownTimerView.start();
            binding.countDownTimerView.setVisibility(View.VISIBLE);
            // The status line is replaced with a fixed label, so the running countdown reads as
            // the remaining payment time.
            binding.tvStatusInfo.setText("剩余支付时间为");
            binding.layoutStatusInfo.setVisibility(View.VISIBLE);
        } else {
            binding.countDownTimerView.setVisibility(View.GONE);
        }
    }

    //获取订单详情
    public void requestData() {
        // Every request in this class sends the same three headers: the stored token as a Bearer
        // value, the client form type and a fixed version string.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authori-zation", "Bearer " + UserManager.getToken());
        headerMap.put("Form-type", "android");
        headerMap.put("version", "1.1");

        // Seconds since the epoch, truncated by integer division; for example, 5999 ms gives 5.
        // The same value goes into the timestamp parameter and into the signed string, so both
        // must come from this one variable.
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("order_id", activity.id);
        map.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        map.put("timestamp", String.valueOf(ts));
        // The sign input is the endpoint path with the timestamp digits appended directly, with no
        // separator. Each request in this class signs its own path the same way.
        map.put("sign", MD5.SimpleEncrypt("/api/shop/order/detail" + ts));

        RetrofitClient.getInstance(RetrofitClient.baseUrl,headerMap).create(ApiService.class).getOrderDetail(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String o) {
                        try {
                            LogUtils.d(o);
                            JSONObject jsonObject = new JSONObject(o);
                            // Responses carry their own status code. A 200 fills the page, 410000
                            // is ignored with no message, and any other code toasts the server's
                            // msg. A parse error or a null nested bean is caught below, which can
                            // leave the page partly updated.
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200:
                                    OrderDetailEntity baseEntity = new Gson().fromJson(o, OrderDetailEntity.class);
                                    if (baseEntity != null && baseEntity.getData() != null) {
                                        dataBean = baseEntity.getData();
                                        // Each 200 response replaces dataBean before the views are
                                        // filled, so commands run after this point act on this
                                        // response.
                                        OrderDetailEntity.DataBean.StatusBean statusBean = dataBean.getStatusX();
                                        binding.tvStatus.setText(statusBean.getTitle());
                                        if (!TextUtils.isEmpty(statusBean.getMsgX())) {
                                            binding.tvStatusInfo.setText(statusBean.getMsgX());
                                            binding.layoutStatusInfo.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.layoutStatusInfo.setVisibility(View.GONE);
                                        }

                                        // The label is reset on every refresh, so a refund that is
                                        // no longer pending stops routing the button to its
                                        // details.
                                        binding.tvRefund.setText("申请退款");
                                        if (dataBean.getRefund_list() != null && dataBean.getRefund_list().size() > 0) {
                                            List<OrderDetailEntity.DataBean.RefundListBean> list = dataBean.getRefund_list();
                                            for (int i = 0; i < list.size(); i++) {
                                                // Because of the break, the first refund titled
                                                // "待审核" or "待取回" wins, and its id is what the refund
                                                // button opens. The adapter below still receives
                                                // every refund.
                                                if ("待审核".equals(list.get(i).getStatusX().getTitle()) || "待取回".equals(list.get(i).getStatusX().getTitle())) {
                                                    binding.tvRefund.setText("查看退款详情");
                                                    seeRefundDetailId = String.valueOf(dataBean.getRefund_list().get(i).getRefund_id());
                                                    break;
                                                }
                                            }
                                            // A new refund adapter and layout manager are set on
                                            // each refresh, so the refund list always reflects the
                                            // latest response.
                                            OrderRefundInfoAdapter refundAdapter = new OrderRefundInfoAdapter(context, list);
                                            refundAdapter.setOnItemClickListener((view, position) -> {
                                                Bundle bundle = new Bundle();
                                                // Each row opens the refund at its own position in
                                                // dataBean's refund list, read at tap time.
                                                bundle.putString("id", String.valueOf(dataBean.getRefund_list().get(position).getRefund_id()));
                                                startActivity(RefundDetailActivity.class, bundle);
                                            });
                                            binding.recyclerRefund.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                                            binding.recyclerRefund.setHasFixedSize(true);
                                            binding.recyclerRefund.setNestedScrollingEnabled(false);
                                            binding.recyclerRefund.setAdapter(refundAdapter);
                                            binding.layoutRefundMoney.setVisibility(View.VISIBLE);
                                        } else {
                                            // With no refunds, the whole refund section is hidden
                                            // rather than shown empty.
                                            binding.layoutRefundMoney.setVisibility(View.GONE);
                                        }

                                        // getInfo must be non-null here. Its is_all_refund value
                                        // decides whether the refund actions stay visible for the
                                        // types that offer them.
                                        setHandleStatus(statusBean.getType(), dataBean.getInfo().getIs_all_refund());

                                        OrderDetailEntity.DataBean.DeliveryInfoBean deliveryInfo = dataBean.getDelivery_info();
                                        binding.tvAddress.setText(deliveryInfo.getUser_address());
                                        // The recipient's name and phone are separated by two tab
                                        // characters.
                                        binding.tvName.setText(deliveryInfo.getReal_name() + "\t\t" + deliveryInfo.getUser_phone());
                                        binding.tvTime.setText(deliveryInfo.getDelivery_time());

                                        OrderDetailEntity.DataBean.InfoBean info = dataBean.getInfo();
                                        binding.tvOrderNo.setText(info.getOrder_sn());
                                        binding.tvOrderTime.setText(info.getAdd_time());
                                        // The two known pay types become display labels. Any other
                                        // value is passed to the view unchanged.
                                        String payWay = info.getPay_type();
                                        if ("weixin".equals(payWay)) {
                                            payWay = "微信支付";
                                        } else if ("alipay".equals(payWay)) {
                                            payWay = "支付宝支付";
                                        }
                                        binding.tvPayType.setText(payWay);

                                        List<OrderDetailEntity.DataBean.PackageBean> goods = dataBean.getPackageX();
                                        // The same adapter instance is refilled and fully redrawn
                                        // on every refresh.
                                        mAdapter.setData(goods);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                case 410000:
                                    break;
                                default:
                                    // For codes other than 200 and 410000, the server's msg is
                                    // shown as a long toast. A missing msg key throws and is
                                    // caught below.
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

    //申请退款，获取理由列表
    public void requestRefundReasonList() {
        // Same headers as requestData. Only the signed path and the response handling differ.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authori-zation", "Bearer " + UserManager.getToken());
        headerMap.put("Form-type", "android");
        headerMap.put("version", "1.1");

        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        // Uses the same query-map parameters as requestData, signed over the refund reason-list
        // path.
        map.put("order_id", activity.id);
        map.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        map.put("timestamp", String.valueOf(ts));
        map.put("sign", MD5.SimpleEncrypt("/api/order/refund/reasonList" + ts));

        RetrofitClient.getInstance(RetrofitClient.baseUrl,headerMap).create(ApiService.class).getOrderRefundReasonList(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String o) {
                        try {
                            LogUtils.d(o);
                            JSONObject jsonObject = new JSONObject(o);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200:
                                    OrderRefundReasonListEntity baseEntity = new Gson().fromJson(o, OrderRefundReasonListEntity.class);
                                    if (baseEntity != null && baseEntity.getData() != null) {
                                        // Type 1 opens the reason screen with the whole order, and
                                        // type 2 opens the goods screen with an empty reason and
                                        // the order. Any other type opens nothing and shows no
                                        // message.
                                        int type = baseEntity.getData().getType();//1选择整单退 2选择部分退
                                        if (type == 1) {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("data", dataBean);
                                            startActivity(RefundReasonActivity.class, bundle);
                                        } else if (type == 2) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("reason", "");
                                            bundle.putSerializable("data", dataBean);
                                            startActivity(RefundGoodsActivity.class, bundle);
                                        }
                                    }
                                    break;
                                case 410000:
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

    /**
     * Cancels through a JSON body whose order key is "id", not the "order_id" used by delete and
     * pay. On success it broadcasts an order refresh to other screens and re-fetches this order,
     * so the buttons follow the new status.
     */
    public void requestOrderCancel(String id) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authori-zation", "Bearer " + UserManager.getToken());
        headerMap.put("Form-type", "android");
        headerMap.put("version", "1.1");

        // The timestamp is stored as a number in the JSON body, while the query-map requests send
        // it as a string.
        JSONObject jsonObject = new JSONObject();
        try {
            long ts = System.currentTimeMillis() / 1000;
            jsonObject.put("id", id);
            jsonObject.put("timestamp", ts);
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/order/cancel" + ts));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance(RetrofitClient.baseUrl,headerMap).create(ApiService.class).getOrderCancel(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String o) {
                        try {
                            LogUtils.d(o);
                            JSONObject jsonObject = new JSONObject(o);
                            int status = jsonObject.getInt("status");
                            // Both outcomes toast the server's msg. Only success broadcasts and
                            // re-fetches.
                            if (status != 200) {
                                String msg = jsonObject.getString("msg");
                                ToastUtils.showLong(msg);
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastUtils.showShort(msg);
                                BroadcastKeys.sendBroadcast(context, "action_refresh_order_data");
                                requestData();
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

    //删除订单
    public void requestOrderDel(String id) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authori-zation", "Bearer " + UserManager.getToken());
        headerMap.put("Form-type", "android");
        headerMap.put("version", "1.1");

        JSONObject jsonObject = new JSONObject();
        try {
            long ts = System.currentTimeMillis() / 1000;
            jsonObject.put("order_id", id);
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", ts);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/order/del" + ts));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance(RetrofitClient.baseUrl,headerMap).create(ApiService.class).getOrderDel(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String o) {
                        try {
                            LogUtils.d(o);
                            JSONObject jsonObject = new JSONObject(o);
                            int status = jsonObject.getInt("status");
                            if (status != 200) {
                                String msg = jsonObject.getString("msg");
                                ToastUtils.showLong(msg);
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastUtils.showShort(msg);
                                BroadcastKeys.sendBroadcast(context, "action_refresh_order_data");
                                // Finishing after the broadcast means the refresh action is sent
                                // before this screen goes away.
                                activity.finish();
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

    //订单付款
    public void requestOrderPay(String id,String payWay) {
        // payWay arrives as "weixin" or "alipay" from onClickPay. The pay_type in the response,
        // not this argument, picks the SDK: "alipay" hands alipay_result to Alipay, "weixin" hands
        // pay_result to WeChat Pay, and any other value does nothing.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authori-zation", "Bearer " + UserManager.getToken());
        headerMap.put("Form-type", "android");
        headerMap.put("version", "1.1");

        JSONObject jsonObject = new JSONObject();
        try {
            long ts = System.currentTimeMillis() / 1000;
            jsonObject.put("payType", payWay);
            jsonObject.put("order_id", id);
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", ts);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/order/pay" + ts));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance(RetrofitClient.baseUrl,headerMap).create(ApiService.class).getOrderPay(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context,true) {
                    @Override
                    protected void onResult(String o) {
                        try {
                            LogUtils.d(o);
                            JSONObject jsonObject = new JSONObject(o);
                            int status = jsonObject.getInt("status");
                            if (status != 200) {
                                String msg = jsonObject.getString("msg");
                                ToastUtils.showLong(msg);
                            } else {
                                OrderCreateEntity orderCreateEntity = new Gson().fromJson(o, OrderCreateEntity.class);
                                // A null data block in a status-200 response produces no payment
                                // and no message.
                                if (orderCreateEntity != null && orderCreateEntity.getData() != null) {
                                    if ("alipay".equals(orderCreateEntity.getData().getResult().getPay_type())) {
                                        alipay(orderCreateEntity.getData().getResult().getAlipay_result());
                                    } else if ("weixin".equals(orderCreateEntity.getData().getResult().getPay_type())) {
                                        wxpay(orderCreateEntity.getData().getResult().getPay_result());
                                    }
                                }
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
     * Copies the signed WeChat Pay fields from the response into the SDK's info object unchanged.
     * The sign comes with the response, so altering any field here would no longer match it.
     */
    private void wxpay(OrderCreateEntity.DataBean.ResultBean.PayResultBean payResultBean) {
        WXPay iPay = WXPay.getInstance();
        WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
        wxPayInfoImpli.setTimestamp(payResultBean.getTimestamp());
        wxPayInfoImpli.setSign(payResultBean.getSign());
        wxPayInfoImpli.setPrepayId(payResultBean.getPrepayid());
        wxPayInfoImpli.setPartnerid(payResultBean.getPartnerid());
        wxPayInfoImpli.setAppid(payResultBean.getAppid());
        wxPayInfoImpli.setNonceStr(payResultBean.getNoncestr());
        wxPayInfoImpli.setPackageValue(payResultBean.getPackageX());
        // Success and failure both go through handlePayResult. Cancel only toasts and leaves the
        // page and other screens untouched.
        EasyPay.pay(iPay, activity, wxPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                handlePayResult(true);
            }

            @Override
            public void failed(int i, String s) {
                handlePayResult(false);
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");
            }
        });
    }

    /**
     * The Alipay order string from the response is handed to the SDK as it is.
     */
    private void alipay(String payInfo) {
        AliPay aliPay = new AliPay();
        AlipayInfoImpli orderInfo = new AlipayInfoImpli();
        orderInfo.setOrderInfo(payInfo);
        EasyPay.pay(aliPay, activity, orderInfo, new IPayCallback() {
            @Override
            public void success() {
                handlePayResult(true);
            }

            @Override
            public void failed(int i, String s) {
                handlePayResult(false);
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");
            }
        });
    }

    /**
     * Runs for both success and failure. Other screens are told to reload orders and cart, this
     * order is re-fetched to show its new status, and the result screen opens with flag set to the
     * outcome.
     */
    private void handlePayResult(boolean payResult) {
        BroadcastKeys.sendBroadcast(context, "action_refresh_order_data");
        BroadcastKeys.sendBroadcast(context, "action_refresh_cart_data");
        requestData();

        Bundle bundle = new Bundle();
        bundle.putBoolean("flag", payResult);
        // The result is shown by opening PayResultShowFragment by class name, with the boolean
        // outcome under the key "flag".
        startContainerActivity(PayResultShowFragment.class.getCanonicalName(), bundle);
    }

    /**
     * The explanation popup for the phone permission. It is built on first use, reused afterwards,
     * and dismissed and cleared in onDestroy.
     */
    private SimplePopupWindow popupWindowItem;

    //显示电话权限弹框说明
    private void showPermissionPop() {
        // Built once. context is cast to Activity, so this view model must be created with an
        // Activity context.
        if (popupWindowItem == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
            TextView tvTip = view.findViewById(R.id.tv_tip);
            tvTip.setText("拨打电话权限使用说明");
            TextView tvInfo = view.findViewById(R.id.tv_info);
            tvInfo.setText("大美买菜想要调取您的电话功能，拨打客服电话、联系骑手时会使用电话功能，不授权上述权限，不影响APP其他功能使用。");
            popupWindowItem = new SimplePopupWindow((Activity) context, view);
        }
        // Skipped when the popup is already visible, so repeated call taps do not show it twice.
        // It is placed at the top of the decor view, 20 pixels down.
        if (!popupWindowItem.isShowing()) {
            ViewGroup content = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            popupWindowItem.showAtLocation(content, Gravity.TOP, 0, 20);
        }
    }

    private void hidePermissionPop() {
        // Safe to call before the popup was ever built, or after it was already dismissed.
        if (popupWindowItem != null && popupWindowItem.isShowing()) {
            popupWindowItem.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the popup window from outliving the activity.
        // Setting it to null makes a later showPermissionPop build a fresh one.
        if (popupWindowItem != null) {
            if (popupWindowItem.isShowing()) {
                popupWindowItem.dismiss();
            }
            popupWindowItem = null;
        }
        super.onDestroy();
    }

}
