/*
 * Shows one tab of the signed-in user's order list, filtered by a status code picked from the tab
 * title, and runs the per-order actions its list offers. requestData fetches one page of orders
 * into the shared mList, and the scroll view's pull-to-refresh and touch listener move the shared
 * page counter before calling it. Delete, confirm-receipt and pay first send their own signed
 * request; after a successful delete or confirm, or a finished payment, they send the
 * "action_refresh_order_data" broadcast. The receiver registered in onCreate catches that
 * broadcast and reloads from page 1, and onDestroy unregisters it.
 */
package com.obrorex.dmmc.vm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.FragmentOrderListBinding;
import com.obrorex.dmmc.entity.OrderCreateEntity;
import com.obrorex.dmmc.entity.OrderListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.OrderDetailActivity;
import com.obrorex.dmmc.ui.adapter.OrderListAdapter;
import com.obrorex.dmmc.ui.fragment.OrderListFragment;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.obrorex.dmmc.widget.CustomAlertView;
import com.obrorex.dmmc.widget.SimpleDialog;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class OrderListFragmentViewModel extends BaseViewModel {

    /**
     * Holds every page loaded so far: page 1 clears it and later pages append to it, and the
     * adapter is given this same list on each response.
     */
    private List<OrderListEntity.DataBean> mList = new ArrayList<>();
    private OrderListAdapter mAdapter;
    /**
     * One-based page number sent with each list request; refresh sets it to 1, the
     * bottom-of-scroll check raises it, and a failed request lowers it again.
     */
    public int page = 1;
    /**
     * Status filter sent as the "type" parameter and passed to the adapter; an empty string means
     * no filter.
     */
    private String type = "";
    private ScrollView mScrollView;
    /**
     * Counts ACTION_MOVE events since the last ACTION_UP, so a plain tap (no movement) never
     * triggers loading the next page.
     */
    private int index = 0;
    private OrderListFragment fragment;
    private FragmentOrderListBinding binding;

    /**
     * Maps the tab title to the status filter: "全部" to "", "待付款" to "0", "待收货" to "1". The title
     * must not be null, because switching on a null String throws NullPointerException.
     */
    public OrderListFragmentViewModel(OrderListFragment fg, final String title) {
        super(fg);
        this.fragment = fg;
        binding = fg.getBinding();

        // Any other title matches no case and leaves type at its initial "", so that tab lists
        // orders with no filter, like "全部".
        switch (title) {
            case "全部":
                type = "";
                break;
            case "待付款":
                type = "0";
                break;
            case "待收货":
                type = "1";
                break;
        }
    }

    /**
     * 刷新订单数据的广播
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast sent with this action resets paging and reloads the first page; that
            // includes the ones this class sends after delete, confirm and payment.
            String action = intent.getAction();
            if (action.equalsIgnoreCase("action_refresh_order_data")) {
                page = 1;
                requestData();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so refresh broadcasts are only handled
        // while this view model is alive.
        BroadcastKeys.registerReceiver(context, mBroadcastReceiver, "action_refresh_order_data");

        // The inner ScrollView is the view the touch listener below measures when it checks
        // whether the user has reached the bottom.
        mScrollView = binding.pullRefreshScrollview.getRefreshableView();

        /**
         * 下拉刷新
         */
        binding.pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-to-refresh always restarts at page 1, so onResult clears mList instead of
                // appending to it.
                page = 1;
                requestData();
            }
        });

        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only movement is counted here; the counter is checked and reset when the finger
                // lifts.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    index++;
                }
                // Loading starts only on a lift that follows at least one move, and index is
                // cleared on every such lift, whether or not another page loads.
                if (event.getAction() == MotionEvent.ACTION_UP && index > 0) {
                    index = 0;
                    // True when the content's bottom edge is at or above the viewport's bottom
                    // edge. Example: content height 2000, scrollY 1200, view height 800 gives 2000
                    // <= 2000, so page goes from 2 to 3 and the next page is requested.
                    if (((ScrollView) v).getChildAt(0).getMeasuredHeight() <= v.getScrollY() + v.getHeight()) {
                        page++;
                        requestData();
                    }
                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // and pull-to-refresh still works.
                return false;
            }
        });

        mAdapter = new OrderListAdapter();
        binding.recycler.setHasFixedSize(true);
        // Nested scrolling is turned off, so the list does not scroll on its own and the outer
        // scroll view does the scrolling; the bottom check above therefore measures the scroll
        // view's child.
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(mAdapter);

        // Inside this lambda, type is the button action string ("detail", "delete", "pay",
        // "confirm") and hides the field of the same name; the field's tab filter is not used
        // here.
        mAdapter.setOnCertainButtonClickListener((type, order_id)->{
            // Detail only opens OrderDetailActivity with the order id under key "id"; it sends no
            // request and does not reload the list.
            if (type.equals("detail")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", order_id);
                startActivity(OrderDetailActivity.class, bundle);
            } else if (type.equals("delete")) {
                // Delete runs only after the user confirms in the dialog; the dialog is dismissed
                // first and then requestOrderDel is called.
                SimpleDialog dlg = new SimpleDialog(context);
                dlg.initView(6);
                dlg.setContent("您确定要删除订单吗？");
                dlg.setConfirmClickListener(v -> {
                    dlg.dismiss();
                    requestOrderDel(order_id);
                });
                dlg.setCancelClickListener(v -> dlg.dismiss());
                dlg.show();
            } else if (type.equals("pay")) {
                // The payment picker reports 1 for WeChat Pay and 2 for Alipay; any other position
                // matches no case and sends no request.
                CustomAlertView dlg = new CustomAlertView(context, CustomAlertView.TYPE_PAY_SELECT, (cav, pos)->{
                    // 1  微信支付  2 支付宝支付
                    switch (pos) {
                        case 1:
                            requestOrderPay(order_id, "weixin");
                            break;
                        case 2:
                            requestOrderPay(order_id, "alipay");
                            break;
                    }
                });
                dlg.show();
            } else if (type.equals("confirm")) {
                // Confirm-receipt uses the same confirm-first dialog flow as delete, then calls
                // requestOrderTask.
                SimpleDialog dlg = new SimpleDialog(context);
                dlg.initView(6);
                dlg.setContent("确定已经收到了商品");
                dlg.setConfirmClickListener(v -> {
                    dlg.dismiss();
                    requestOrderTask(order_id);
                });
                dlg.setCancelClickListener(v -> dlg.dismiss());
                dlg.show();
            }
        });

        // The first page is requested when onCreate runs, after the listeners and adapter are set
        // up, so the response always has an adapter to fill.
        requestData();
    }

    /**
     * 请求数据
     */
    public void requestData() {
        // These three headers (token, client type, version) are built the same way in every
        // request method of this class.
        Map<String, String> header = new HashMap<>();
        header.put("Authori-zation", "Bearer " + UserManager.getToken());
        header.put("Form-type", "android");
        header.put("version", "1.1");

        // The timestamp is in whole seconds: for example, 12345678 ms becomes 12345. The same
        // value is sent as "timestamp" and appended to the path to build "sign", so both come from
        // one clock reading.
        long time = System.currentTimeMillis() / 1000;
        String key = "/api/order/list";
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("search", "");      //搜索内容
        params.put("page", String.valueOf(page));      //当前页
        params.put("limit", "");      //每页显示数量
        // The stored "cangku_id" value is sent with every request in this class.
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(time));
        // The sign input is the endpoint path followed by the seconds value, for example
        // "/api/order/list12345"; no other parameter is included in it.
        params.put("sign", MD5.SimpleEncrypt(key + time));

        // Each request builds a client from RetrofitClient.baseUrl and its own header map, and
        // binds the call to context's lifecycle through RxUtils.bindToLifecycle.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, header).create(ApiService.class)
                .getOrderList(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String json) {
                        try {
                            // The refresh indicator is stopped before the JSON is parsed, so it
                            // stops even when parsing throws and the catch below swallows the
                            // error.
                            binding.pullRefreshScrollview.onRefreshComplete();
                            LogUtils.d(json);
                            JSONObject o = new JSONObject(json);
                            int status = o.getInt("status");
                            switch (status) {
                                case 200:
                                    OrderListEntity orderListEntity = new Gson().fromJson(json, OrderListEntity.class);
                                    if (orderListEntity != null && orderListEntity.getData() != null) {
                                        // The hasMore flag is chosen differently for the first
                                        // page and for later pages. Example: page 1 returning 7
                                        // rows passes 1 (fewer than 10), page 1 returning 10 rows
                                        // passes 0, and page 3 returning 0 rows passes 1.
                                        if (page == 1) {
                                            mList.clear();
                                            // 10 is the row count this check treats as a full
                                            // first page; the request sends "limit" as an empty
                                            // string.
                                            if (orderListEntity.getData().size() < 10) {
                                                mAdapter.hasMore(1);
                                            } else {
                                                mAdapter.hasMore(0);
                                            }
                                        } else {
                                            // On later pages any non-empty result passes 0; an
                                            // empty result passes 1 and leaves mList unchanged.
                                            if (orderListEntity.getData().size() > 0) {
                                                mAdapter.hasMore(0);
                                            } else {
                                                mAdapter.hasMore(1);
                                            }
                                        }
                                        // Rows are appended after the page-1 clear, so on a
                                        // refresh the list holds only the new first page.
                                        mList.addAll(orderListEntity.getData());
                                        mAdapter.setData(mList);
                                        mAdapter.setType(type);
                                        mAdapter.notifyDataSetChanged();
                                        // The empty-state layout is shown only when no page has
                                        // produced any rows.
                                        if (mList.size()>0) {
                                            binding.layoutNodata.setVisibility(View.GONE);
                                        } else {
                                            binding.layoutNodata.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    break;
                                // Status 410000 opens LoginActivity; the list and page number are
                                // left unchanged.
                                case 410000:
                                    startActivity(LoginActivity.class);
                                    break;
                                default:
                                    ToastUtils.showLong(o.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            // Parse or mapping errors are only printed, so a malformed response
                            // leaves the list as it was, while the refresh indicator has already
                            // been stopped.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {
                        binding.pullRefreshScrollview.onRefreshComplete();
                        // Undoes the page++ from the bottom-of-scroll check, so the next scroll to
                        // the bottom asks for the same page again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 取消订单
     */
    public void requestOrderCancel(String order_id) {
        // Cancel uses the same headers, timestamp and sign scheme as the other requests, with
        // "/api/order/cancel" as the sign path.
        Map<String, String> header = new HashMap<>();
        header.put("Authori-zation", "Bearer " + UserManager.getToken());
        header.put("Form-type", "android");
        header.put("version", "1.1");

        JSONObject paramObject = new JSONObject();
        try {
            long time = System.currentTimeMillis() / 1000;
            String key = "/api/order/cancel";
            // Sends the order under key "id", while delete, take and pay send it under "order_id".
            paramObject.put("id", order_id);
            paramObject.put("timestamp", time);
            paramObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            paramObject.put("sign", MD5.SimpleEncrypt(key + time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is the JSON text of paramObject. If a put above threw, the body holds only the
        // fields that were added before the error.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramObject.toString());
        RetrofitClient.getInstance(RetrofitClient.baseUrl, header).create(ApiService.class)
                .getOrderCancel(requestBody)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String json) {
                        try {
                            LogUtils.d(json);
                            JSONObject o = new JSONObject(json);
                            // Any status other than 200 shows the server message and stops, so no
                            // refresh broadcast is sent.
                            if (o.getInt("status") != 200) {
                                ToastUtils.showLong(o.getString("msg"));
                                return;
                            }
                            ToastUtils.showShort(o.getString("msg"));
                            // The list is reloaded through the broadcast, which this instance's
                            // receiver catches; it is not changed in place here.
                            BroadcastKeys.sendBroadcast(context, "action_refresh_order_data");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    /**
     * 删除订单
     */
    public void requestOrderDel(String order_id) {
        // Sends "order_id" plus the shared fields, signed with "/api/order/del"; it is called only
        // after the delete dialog is confirmed.
        Map<String, String> header = new HashMap<>();
        header.put("Authori-zation", "Bearer " + UserManager.getToken());
        header.put("Form-type", "android");
        header.put("version", "1.1");

        JSONObject paramObject = new JSONObject();
        try {
            long time = System.currentTimeMillis() / 1000;
            String key = "/api/order/del";
            paramObject.put("order_id", order_id);
            paramObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            paramObject.put("timestamp", time);
            paramObject.put("sign", MD5.SimpleEncrypt(key + time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramObject.toString());
        RetrofitClient.getInstance(RetrofitClient.baseUrl, header).create(ApiService.class)
                .getOrderDel(requestBody)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String json) {
                        try {
                            LogUtils.d(json);
                            JSONObject o = new JSONObject(json);
                            // The non-200 and success paths are the same as in cancel: a long
                            // toast and stop, or a short toast and a refresh broadcast.
                            if (o.getInt("status") != 200) {
                                ToastUtils.showLong(o.getString("msg"));
                                return;
                            }
                            ToastUtils.showShort(o.getString("msg"));
                            BroadcastKeys.sendBroadcast(context, "action_refresh_order_data");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    /**
     * 确认收货
     */
    public void requestOrderTask(String order_id) {
        // Confirms receipt of the goods, signed with "/api/order/take"; a 200 response sends the
        // same order refresh broadcast.
        Map<String, String> header = new HashMap<>();
        header.put("Authori-zation", "Bearer " + UserManager.getToken());
        header.put("Form-type", "android");
        header.put("version", "1.1");

        JSONObject paramObject = new JSONObject();
        try {
            long time = System.currentTimeMillis() / 1000;
            String key = "/api/order/take";
            paramObject.put("order_id", order_id);
            paramObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            paramObject.put("timestamp", time);
            paramObject.put("sign", MD5.SimpleEncrypt(key + time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramObject.toString());
        RetrofitClient.getInstance(RetrofitClient.baseUrl, header).create(ApiService.class)
                .getOrderTask(requestBody)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String json) {
                        try {
                            LogUtils.d(json);
                            JSONObject o = new JSONObject(json);
                            if (o.getInt("status") != 200) {
                                ToastUtils.showLong(o.getString("msg"));
                                return;
                            }
                            ToastUtils.showShort(o.getString("msg"));
                            BroadcastKeys.sendBroadcast(context, "action_refresh_order_data");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    /**
     * @param type  weixin 微信支付    alipay支付宝支付
     */
    public void requestOrderPay(String order_id, String type) {
        // The type parameter is the payment channel ("weixin" or "alipay") and is sent as
        // "payType"; it is separate from the tab-filter field.
        Map<String, String> header = new HashMap<>();
        header.put("Authori-zation", "Bearer " + UserManager.getToken());
        header.put("Form-type", "android");
        header.put("version", "1.1");

        JSONObject paramObject = new JSONObject();
        try {
            long time = System.currentTimeMillis() / 1000;
            String key = "/api/order/pay";
            paramObject.put("payType", type);
            paramObject.put("order_id", order_id);
            paramObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            paramObject.put("timestamp", time);
            paramObject.put("sign", MD5.SimpleEncrypt(key + time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramObject.toString());
        RetrofitClient.getInstance(RetrofitClient.baseUrl, header).create(ApiService.class)
                .getOrderPay(requestBody)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String json) {
                        try {
                            LogUtils.d(json);
                            JSONObject o = new JSONObject(json);
                            if (o.getInt("status") != 200) {
                                ToastUtils.showLong(o.getString("msg"));
                                return;
                            }
                            // On a 200 response the body is parsed again, this time as
                            // OrderCreateEntity, to read the payment data the SDK needs.
                            OrderCreateEntity orderCreateEntity = new Gson().fromJson(json, OrderCreateEntity.class);
                            if (orderCreateEntity != null && orderCreateEntity.getData() != null) {
                                // The pay_type returned by the server, not the channel the user
                                // picked, decides which SDK path runs; a value that is neither
                                // "alipay" nor "weixin" starts no payment.
                                if ("alipay".equals(orderCreateEntity.getData().getResult().getPay_type())) {
                                    alipay(orderCreateEntity.getData().getResult().getAlipay_result());
                                } else if ("weixin".equals(orderCreateEntity.getData().getResult().getPay_type())){
                                    wxpay(orderCreateEntity.getData().getResult().getPay_result());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    /**
     * 微信支付
     */
    private void wxpay(OrderCreateEntity.DataBean.ResultBean.PayResultBean payResult) {
        // Copies each field of the server's WeChat payment data into the SDK request object one to
        // one.
        WXPay pay = WXPay.getInstance();
        WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
        wxPayInfoImpli.setTimestamp(payResult.getTimestamp());
        wxPayInfoImpli.setSign(payResult.getSign());
        wxPayInfoImpli.setPrepayId(payResult.getPrepayid());
        wxPayInfoImpli.setPartnerid(payResult.getPartnerid());
        wxPayInfoImpli.setAppid(payResult.getAppid());
        wxPayInfoImpli.setNonceStr(payResult.getNoncestr());
        wxPayInfoImpli.setPackageValue(payResult.getPackageX());
        // Payment starts from the fragment's host activity. Only success leads to handlePayResult;
        // failure and cancel show a toast and do not reload.
        EasyPay.pay(pay, fragment.getActivity(), wxPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                ToastUtils.showShort("支付成功");
                handlePayResult();
            }

            @Override
            public void failed(int code, String msg) {
                ToastUtils.showShort("支付失败");
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void alipay(String orderInfo) {
        // Alipay takes only the order string from the server's alipay_result and starts payment
        // through the same EasyPay entry point as WeChat.
        AliPay aliPay = new AliPay();
        AlipayInfoImpli alipayInfo = new AlipayInfoImpli();
        alipayInfo.setOrderInfo(orderInfo);
        EasyPay.pay(aliPay, fragment.getActivity(), alipayInfo, new IPayCallback() {
            @Override
            public void success() {
                ToastUtils.showShort("支付成功");
                // handlePayResult sends two broadcasts: order refresh, which this instance
                // handles, and "action_refresh_cart_data", which this class does not register for.
                handlePayResult();
            }

            @Override
            public void failed(int code, String msg) {
                ToastUtils.showShort("支付失败");
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");
            }
        });
    }

    /**
     * 支付回调
     */
    private void handlePayResult() {
        // 刷新订单数据
        BroadcastKeys.sendBroadcast(context, "action_refresh_order_data");
        // 支付完成后刷新购物车
        BroadcastKeys.sendBroadcast(context, "action_refresh_cart_data");
    }

    public BindingCommand onClickCommand = new BindingCommand<>(() -> {});

    @Override
    public void onDestroy() {
        // The receiver is unregistered before super.onDestroy runs.
        BroadcastKeys.unregisterReceiver(context, mBroadcastReceiver);
        super.onDestroy();
    }
}
