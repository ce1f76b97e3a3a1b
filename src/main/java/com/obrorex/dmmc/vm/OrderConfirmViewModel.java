/*
 * Drives the order-confirmation screen: it fetches a priced order preview for the activity's
 * cartId and fills the bound layout with the address, paid amount, enabled pay channels and
 * package list. On commit it creates the order and passes the server's pay payload to the weixin
 * or alipay SDK through EasyPay. Each request carries a bearer-token header, a timestamp in
 * seconds and an MD5 sign built from the request path plus that timestamp. The orderKey from a
 * full preview feeds order creation, and the created order id feeds the pay-status check. An
 * address-change broadcast re-fetches the preview but redraws only the address part, and each
 * payment outcome ends on the order list with this screen finished.
 */
package com.obrorex.dmmc.vm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityOrderConfirmBinding;
import com.obrorex.dmmc.entity.OrderConfirmEntity;
import com.obrorex.dmmc.entity.OrderCreateEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.AddressActivity;
import com.obrorex.dmmc.ui.activity.MyOrderActivity;
import com.obrorex.dmmc.ui.activity.OrderConfirmActivity;
import com.obrorex.dmmc.ui.activity.SeeOrderGoodsActivity;
import com.obrorex.dmmc.ui.adapter.OrderConfirmListAdapter;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.obrorex.dmmc.widget.CustomAlertView;
import com.obrorex.dmmc.widget.SimpleDialog;
import com.google.gson.Gson;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps state between calls: setData and the click commands fill key, addressId and payType, and
 * onClickCommit reads them; the receiver registered in onCreate is removed in onDestroy.
 */
public class OrderConfirmViewModel extends BaseViewModel {

    /**
     * Created in onCreate and filled by setData; onClickCommit reads its groups back in display
     * order to build remarks and delivery times.
     */
    private OrderConfirmListAdapter mAdapter;

    /**
     * Set from the create response; requestOrderPayStatus sends it, so it stays "" until an order
     * has been created.
     */
    public String orderId = "";
    /**
     * Sent with every preview request; starts at 0, becomes 1 when the user confirms a status-209
     * dialog, and stays 1 for later previews in this class.
     */
    private int adjust_num = 0;
    /**
     * Order key from the latest full preview; used both inside the create sign string and as the
     * create call's path argument.
     */
    private String key = "";
    /**
     * Id of the displayed address, or "" when the preview has none; an empty value stops
     * onClickCommit with a toast.
     */
    private String addressId = "";
    /**
     * Channel sent on create, "weixin" or "alipay"; changed by the two pay commands and forced to
     * "alipay" when the preview lists weixin as disabled.
     */
    private String payType = "weixin";
    private OrderConfirmActivity activity;
    private ActivityOrderConfirmBinding binding;

    public TitleViewModel titleViewModel;

    public OrderConfirmViewModel(OrderConfirmActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("确认订单");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before the first request so an address change triggers a refresh; onDestroy
        // unregisters the same receiver object.
        BroadcastKeys.registerReceiver(context, mBroadcastReceiver, "action_refresh_orderconfirm_address");

        //获取订单信息
        requestOrderConfirm();

        // setData writes into mAdapter, so the adapter must exist before the preview response is
        // handled.
        mAdapter = new OrderConfirmListAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView
                .VERTICAL, false));
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setAdapter(mAdapter);

        mAdapter.setOnCertainButtonClickListener(productList -> {
            //查看次订单商品
            Bundle bundle = new Bundle();
            // The cast throws ClassCastException at runtime if the list handed over by the adapter
            // does not implement Serializable.
            bundle.putSerializable("list", (Serializable) productList);
            startActivity(SeeOrderGoodsActivity.class, bundle);
        });
    }

    /**
     * 选择地址点击事件
     */
    public BindingCommand onClickAddress = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // This screen refreshes its address when the "action_refresh_orderconfirm_address"
        // broadcast arrives; nothing here reads a result from AddressActivity.
        bundle.putString("flag", "itemClick");
        startActivity(AddressActivity.class, bundle);
    });
    /**
     * 选择微信支付
     */
    public BindingCommand onClickWxPay = new BindingCommand<>(() -> {
        // Updates the field and both checkboxes together, so the value sent on create matches the
        // box the user sees checked.
        payType = "weixin";
        binding.cbWx.setChecked(true);
        binding.cbAli.setChecked(false);
    });
    /**
     * 选择支付宝支付
     */
    public BindingCommand onClickAliPay = new BindingCommand<>(() -> {
        payType = "alipay";
        binding.cbWx.setChecked(false);
        binding.cbAli.setChecked(true);
    });
    /**
     * 提交订单
     */
    public BindingCommand onClickCommit = new BindingCommand<>(() -> {
        // No request is made without an address; addressId is "" until setData finds an address
        // with a non-empty detail.
        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.showShort("请添加收货地址");
            return;
        }
        try {
            // One remark per package group in adapter order, with "" for a missing remark so each
            // index lines up with its group; groups with remarks null and "x" give ["", "x"].
            List<String> list = new ArrayList<>();
            // Maps each group's delivery_params to its chosen time, skipping groups where either
            // is empty; a group with params "p1" and time "t1" adds {"p1":"t1"}, and a repeated
            // params key replaces the earlier time.
            JSONObject jsonObject = new JSONObject();
            // With a null adapter, an empty remark list and an empty time object are still sent.
            if (mAdapter != null) {
                List<OrderConfirmEntity.DataBean.PackagesGroupBean> mData = mAdapter.getmDatas();
                for (OrderConfirmEntity.DataBean.PackagesGroupBean bean : mData) {
                    if (!TextUtils.isEmpty(bean.getDelivery_params()) && !TextUtils.isEmpty(bean
                            .getTime())) {
                        jsonObject.put(bean.getDelivery_params(), bean.getTime());
                    }
                    if (!TextUtils.isEmpty(bean.getRemark())) {
                        list.add(bean.getRemark());
                    } else {
                        list.add("");
                    }
                }
            }
            requestOrderCreate(key, list, jsonObject);
        } catch (Exception e) {
            // A JSONException from put lands here, and no create request is sent.
            e.printStackTrace();
        }
    });

    /**
     * True while an address-change refresh is in progress; setData then updates only the address
     * block and keeps key, price, pay channels and package list from the previous preview.
     */
    private boolean isRefreshAddress = false;
    //广播接收器
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action triggers a refresh; the action is compared case-insensitively.
            if (action.equalsIgnoreCase("action_refresh_orderconfirm_address")) {
                isRefreshAddress = true;
                requestOrderConfirm();
            }
        }
    };

    /**
     * Posts a JSON body with the current addressId and payType, the group times and remarks,
     * cangku_id from SPUtils, and a sign. Status 200 leads to payment, 209 to a dialog that either
     * re-fetches the preview with adjust_num 1 or closes the screen, and any other status shows
     * the server's msg.
     */
    public void requestOrderCreate(String key, List<String> mark, JSONObject jsonObject) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");

        //MD5签名
        long timestamp = System.currentTimeMillis() / 1000;
        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("addressId", addressId);
            paramJson.put("couponId", "");
            paramJson.put("payType", payType);
            paramJson.put("delivery_time_attach", jsonObject);
            JSONArray jsonArr = new JSONArray();
            for (String ss : mark) {
                jsonArr.put(ss);
            }
            paramJson.put("mark", jsonArr);
            paramJson.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            paramJson.put("timestamp", timestamp);

            // Sign input is the create path with the key inside literal braces, then the
            // timestamp; key "k1" and timestamp T give "/api/shop/order/create/{k1}" followed by
            // T's digits.
            String str = "/api/shop/order/create/{" + key + "}" + timestamp;
            paramJson.put("sign", MD5.SimpleEncrypt(str));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getOrderCreate(RequestBody.create(MediaType.parse("application/json"),
                        paramJson.toString()), key)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            // The response is read twice: as a JSONObject for status and msg, and,
                            // on 200, through Gson into OrderCreateEntity.
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200:
                                    OrderCreateEntity entity =
                                            new Gson().fromJson(response, OrderCreateEntity.class);
                                    if (entity != null && entity.getData() != null) {
                                        // Saved before payment starts so requestOrderPayStatus can
                                        // query this order.
                                        orderId = entity.getData().getResult().getId();
                                        // A non-empty popup from the server is shown first, and
                                        // payment starts only when the dialog reports button index
                                        // 1; otherwise the order stays unpaid and the screen stays
                                        // open. In both branches the channel comes from the
                                        // server's pay_type, not the local payType, and a value
                                        // other than "alipay" or "weixin" starts no payment.
                                        if (!TextUtils.isEmpty(entity.getData().getResult()
                                                .getPopup())) {
                                            CustomAlertView alertView = new CustomAlertView(OrderConfirmViewModel.this.context, CustomAlertView.TYPE_POPUP_TIP,
                                                    "", entity.getData().getResult().getPopup(),
                                                    (dialog, which) -> {
                                                        if (which == 1) {
                                                            if ("alipay".equals(entity.getData().getResult().getPay_type())) {
                                                                alipay(entity.getData().getResult().getAlipay_result());
                                                            } else if ("weixin".equals(entity.getData().getResult().getPay_type())) {
                                                                wxpay(entity.getData().getResult().getPay_result());
                                                            }
                                                        }
                                                    });
                                            alertView.show();
                                        } else {
                                            // 进入支付
                                            if ("alipay".equals(entity.getData().getResult()
                                                    .getPay_type())) {
                                                alipay(entity.getData().getResult()
                                                        .getAlipay_result());
                                            } else if ("weixin".equals(entity.getData().getResult()
                                                    .getPay_type())) {
                                                wxpay(entity.getData().getResult().getPay_result());
                                            }
                                        }
                                    }
                                    break;
                                // Both dialog buttons first broadcast a cart refresh; confirm sets
                                // adjust_num to 1 and re-fetches the preview, cancel finishes the
                                // screen.
                                case 209:
                                    SimpleDialog simpleDialog = new SimpleDialog(OrderConfirmViewModel.this.context);
                                    simpleDialog.initView(7);
                                    simpleDialog.setContent(jsonObject.getString("msg"));
                                    simpleDialog.setConfirmClickListener(v -> {
                                        simpleDialog.dismiss();
                                        BroadcastKeys.sendBroadcast(activity,
                                                "action_refresh_cart_data");
                                        adjust_num = 1;
                                        requestOrderConfirm();
                                    });
                                    simpleDialog.setCancelClickListener(v -> {
                                        simpleDialog.dismiss();
                                        BroadcastKeys.sendBroadcast(activity,
                                                "action_refresh_cart_data");
                                        activity.finish();
                                    });
                                    simpleDialog.show();
                                    break;
                                default:
                                    // Any other status only shows the server's msg, leaving the
                                    // screen as it was.
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable throwable) {
                    }
                });
    }

    /**
     * 微信支付
     */
    private void wxpay(OrderCreateEntity.DataBean.ResultBean.PayResultBean resultBean) {
        // Set before the SDK starts and reset in handlePayResult, so it is true from launch until
        // the outcome has been handled.
        isPayStatus = true;
        WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
        WXPay wxPay = WXPay.getInstance();
        // Each pay_result field from the server is copied unchanged; no signing happens in this
        // method.
        wxPayInfoImpli.setTimestamp(resultBean.getTimestamp());
        wxPayInfoImpli.setSign(resultBean.getSign());
        wxPayInfoImpli.setPrepayId(resultBean.getPrepayid());
        wxPayInfoImpli.setPartnerid(resultBean.getPartnerid());
        wxPayInfoImpli.setAppid(resultBean.getAppid());
        wxPayInfoImpli.setNonceStr(resultBean.getNoncestr());
        wxPayInfoImpli.setPackageValue(resultBean.getPackageX());
        EasyPay.pay(wxPay, activity, wxPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                // 支付成功
                ToastUtils.showShort("支付成功");
                // success, failed and cancel all call handlePayResult, so the user reaches the
                // order list whatever the outcome; only the toast differs.
                handlePayResult();
            }

            @Override
            public void failed(int i, String s) {
                // 支付失败
                ToastUtils.showShort("支付失败");
                handlePayResult();
            }

            @Override
            public void cancel() {
                // 支付取消
                ToastUtils.showShort("支付取消");
                handlePayResult();
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void alipay(String result) {
        isPayStatus = true;
        AliPay aliPay = new AliPay();
        AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
        // The server's alipay_result string is passed as-is as the order info.
        alipayInfoImpli.setOrderInfo(result);
        EasyPay.pay(aliPay, activity, alipayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                // 支付成功
                ToastUtils.showShort("支付成功");
                handlePayResult();
            }

            @Override
            public void failed(int i, String s) {
                // 支付失败
                ToastUtils.showShort("支付失败");
                handlePayResult();
            }

            @Override
            public void cancel() {
                // 支付取消
                ToastUtils.showShort("支付取消");
                handlePayResult();
            }
        });
    }

    /**
     * Marks a payment in progress: set by wxpay and alipay, reset by handlePayResult.
     */
    public boolean isPayStatus = false;

    /**
     * 支付成功或失败
     */
    private void handlePayResult() {
        // Broadcasts a cart refresh, opens MyOrderActivity with index 0, then finishes this
        // screen; reached from every pay callback and from a 200 pay-status response.
        isPayStatus = false;
        BroadcastKeys.sendBroadcast(context, "action_refresh_cart_data");
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        startActivity(MyOrderActivity.class, bundle);
        activity.finish();
    }

    /**
     * Fetches the preview for activity.cartId. The body's addressId comes from SPUtils
     * "address_id", not from the addressId field. Status handling mirrors requestOrderCreate: 200
     * goes to setData, 209 shows the same re-fetch/close dialog, others show msg.
     */
    public void requestOrderConfirm() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");

        //MD5签名
        long timestamp = System.currentTimeMillis() / 1000;
        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("cartId", activity.cartId);
            paramJson.put("new", 0);
            paramJson.put("adjust_num", adjust_num);
            paramJson.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            paramJson.put("addressId", SPUtils.getInstance().getString("address_id"));
            paramJson.put("timestamp", timestamp);

            // Sign input is the path followed by the seconds timestamp, e.g.
            // "/api/shop/order/confirm" then T's digits.
            String str = "/api/shop/order/confirm" + timestamp;
            paramJson.put("sign", MD5.SimpleEncrypt(str));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getOrderConfirm(RequestBody.create(MediaType.parse("application/json"),
                        paramJson.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200:
                                    OrderConfirmEntity entity =
                                            new Gson().fromJson(response, OrderConfirmEntity.class);
                                    if (entity != null && entity.getData() != null) {
                                        setData(entity.getData());
                                    }
                                    break;
                                case 209:
                                    SimpleDialog simpleDialog = new SimpleDialog(OrderConfirmViewModel.this.context);
                                    simpleDialog.initView(7);
                                    simpleDialog.setContent(jsonObject.getString("msg"));
                                    simpleDialog.setConfirmClickListener(v -> {
                                        simpleDialog.dismiss();
                                        BroadcastKeys.sendBroadcast(activity,
                                                "action_refresh_cart_data");
                                        adjust_num = 1;
                                        requestOrderConfirm();
                                    });
                                    simpleDialog.setCancelClickListener(v -> {
                                        simpleDialog.dismiss();
                                        BroadcastKeys.sendBroadcast(activity,
                                                "action_refresh_cart_data");
                                        activity.finish();
                                    });
                                    simpleDialog.show();
                                    break;
                                default:
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after the try/catch, so the flag is reset on every result,
                        // including parse errors and non-200 statuses.
                        isRefreshAddress = false;
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable throwable) {
                    }
                });
    }

    /**
     * Always redraws the address block; everything after it runs only for a full preview.
     */
    private void setData(OrderConfirmEntity.DataBean data) {
        // An address without detail counts as missing: the no-address layout shows and addressId
        // is cleared, which blocks commit.
        if (data.getAddress() == null || TextUtils.isEmpty(data.getAddress().getDetail())) {
            binding.layoutAddressHas.setVisibility(View.GONE);
            binding.layoutAddressNo.setVisibility(View.VISIBLE);
            addressId = "";
        } else {
            OrderConfirmEntity.DataBean.AddressBean addressBean = data.getAddress();
            binding.layoutAddressHas.setVisibility(View.VISIBLE);
            binding.layoutAddressNo.setVisibility(View.GONE);
            String str;
            // Province is dropped when it equals the city; province "A", city "A", district "B",
            // detail "C" render as "ABC", while province "P" would give "PABC".
            if (addressBean.getProvince().equals(addressBean.getCity())) {
                str = addressBean.getCity() + addressBean.getDistrict() + addressBean.getDetail();
            } else {
                str = addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict()
                        + addressBean.getDetail();
            }
            binding.tvAddress.setText(str);
            binding.tvLable.setText(addressBean.getLabel());
            binding.tvName.setText(addressBean.getReal_name() + "\t\t" + addressBean.getSex() + "\t\t" +
                    addressBean.getPhone());
            addressId = String.valueOf(addressBean.getId());
        }

        // An address-change refresh stops here, so key, price, pay channels, package list and
        // popup keep their earlier values.
        if (isRefreshAddress) {
            return;
        }

        // Replaced only by a full preview; onClickCommit sends this key.
        key = data.getOrderKey();
        //实付金额
        int sizeSmall = 9;
        int sizeBig = 20;
        // Sizes for the ¥ sign and cents (sizeSmall) and the integer part (sizeBig) follow
        // "sp_textsize" (default 1); a value outside 0–5 keeps 9 and 20, the same as setting 1.
        switch (SPUtils.getInstance().getInt("sp_textsize", 1)) {
            case 0:
                sizeSmall = 9;
                sizeBig = 18;
                break;
            case 1:
                sizeSmall = 9;
                sizeBig = 20;
                break;
            case 2:
                sizeSmall = 10;
                sizeBig = 20;
                break;
            case 3:
                sizeSmall = 11;
                sizeBig = 20;
                break;
            case 4:
                sizeSmall = 12;
                sizeBig = 21;
                break;
            case 5:
                sizeSmall = 13;
                sizeBig = 22;
        }
        double price = data.getOrder_money();
        // Splits the amount into integer and two-digit cents, truncating rather than rounding;
        // 12.5 gives bigPrice 12, fraction "0.5", cents 50 and ".50", and 8.0 gives cents 0 and
        // ".00".
        int bigPrice = (int) price;
        String smallPrice;
        // Going through Double.toString makes BigDecimal use the shortest decimal form of the
        // fraction instead of its exact binary expansion.
        BigDecimal fraction = new BigDecimal(Double.toString(price - bigPrice));
        BigDecimal hundred = new BigDecimal(Double.toString(100));
        int cents = (int) fraction.multiply(hundred).floatValue();
        // Pads single-digit cents, so 0.05 shows as ".05" rather than ".5".
        if (cents < 10) {
            smallPrice = ".0" + cents;
        } else {
            smallPrice = "." + cents;
        }
        SpannableStringBuilder builder = new SpanUtils()
                .append("¥").setFontSize(sizeSmall, true)
                .append(String.valueOf(bigPrice)).setFontSize(sizeBig, true)
                .append(smallPrice).setFontSize(sizeSmall, true)
                .create();
        binding.tvPayPrice.setText(builder);

        //支付类型
        if (data.getPay_channel() != null) {
            List<OrderConfirmEntity.DataBean.PayChannelBean> payChannel = data.getPay_channel();
            // Runs only when pay_channel is non-null; otherwise visibility stays as it was. Both
            // layouts are hidden first, and only channels listed with status true are shown again,
            // so a channel missing from the list stays hidden.
            binding.layoutWxpay.setVisibility(View.GONE);
            binding.layoutAlipay.setVisibility(View.GONE);
            for (OrderConfirmEntity.DataBean.PayChannelBean payChannelBean : payChannel) {
                if ("weixin".equals(payChannelBean.getName())) {
                    //含有微信
                    if (payChannelBean.isStatusX()) {
                        binding.layoutWxpay.setVisibility(View.VISIBLE);
                    } else {
                        // A listed but disabled weixin channel preselects alipay in both the
                        // checkbox and payType.
                        binding.layoutWxpay.setVisibility(View.GONE);
                        binding.cbAli.setChecked(true);
                        payType = "alipay";
                    }
                }
                if ("alipay".equals(payChannelBean.getName())) {
                    if (payChannelBean.isStatusX()) {
                        binding.layoutAlipay.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutAlipay.setVisibility(View.GONE);
                    }
                }
            }
        }
        //商品列表
        List<OrderConfirmEntity.DataBean.PackagesGroupBean> packagesGroup =
                data.getPackages_group();
        // notifyDataSetChanged runs after all three setters, so the list redraws with the new
        // groups and texts together.
        mAdapter.setData(packagesGroup);
        mAdapter.setInfo(data.getFreePostage());
        mAdapter.setInfoDesc(data.getDelivery_info());
        mAdapter.notifyDataSetChanged();

        //弹出框
        if (!TextUtils.isEmpty(data.getPopup())) {
            // The preview popup is informational; its button handler does nothing.
            CustomAlertView alertView = new CustomAlertView(context, CustomAlertView.TYPE_POPUP_TIP, "", data.getPopup(),
                    (dialog, which) -> {
                    });
            alertView.show();
        }
    }

    /**
     * Queries the payment state of orderId with string form params, the timestamp included as
     * text; 200 ends the flow through handlePayResult, 410000 is ignored, and any other status
     * shows msg.
     */
    public void requestOrderPayStatus() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");

        //MD5签名
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> paramJson = new HashMap<>();
        paramJson.put("order_id", orderId);
        paramJson.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        paramJson.put("timestamp", String.valueOf(timestamp));
        // Same sign scheme: "/api/order/payStatus" followed by the timestamp's digits.
        String str = "/api/order/payStatus" + timestamp;
        paramJson.put("sign", MD5.SimpleEncrypt(str));

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getOrderPayStatus(paramJson)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200:
                                    handlePayResult();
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

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable throwable) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate.
        BroadcastKeys.unregisterReceiver(context, mBroadcastReceiver);
        super.onDestroy();
    }
}
