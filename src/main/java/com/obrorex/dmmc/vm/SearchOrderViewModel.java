/*
 * Drives an order search screen: onCreate wires the search box, the pull-to-refresh scroll view
 * and the order RecyclerView, and requestData fetches pages of matching orders and appends them to
 * one shared list that the adapter shows. The fields page, keyword and mList are shared state:
 * each list load reads page and keyword, and each successful order action or payment resets page
 * to 1 and reloads. Row buttons from the adapter open the detail screen, show confirm dialogs for
 * delete and receipt, or show a pay-type picker. The picker requests payment parameters and passes
 * them to the WeChat or Alipay flow through EasyPay. Every request sends the same auth headers
 * plus a seconds timestamp and a sign built from the endpoint path and that timestamp.
 */
package com.obrorex.dmmc.vm;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivitySearchOrderBinding;
import com.obrorex.dmmc.entity.OrderCreateEntity;
import com.obrorex.dmmc.entity.OrderListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.activity.OrderDetailActivity;
import com.obrorex.dmmc.ui.activity.SearchOrderActivity;
import com.obrorex.dmmc.ui.adapter.OrderListAdapter;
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

/**
 * View model bound to SearchOrderActivity; it holds the paging state, so all reloads must go
 * through requestData after setting page.
 */
public class SearchOrderViewModel extends BaseViewModel {

    /**
     * Taken from the activity in the constructor, so the activity must have created its binding
     * before this view model is built; every listener and response handler reads through it.
     */
    private ActivitySearchOrderBinding binding;
    private SearchOrderActivity activity;

    /**
     * One-based page number sent with each list request; the paging triggers increment it,
     * refreshes and order actions reset it to 1, and a failed load rolls it back by one.
     */
    public int page = 1;

    /**
     * Accumulates orders across pages and is the list handed to the adapter; it is only cleared
     * when a page-1 response arrives, so earlier results stay visible until then.
     */
    private List<OrderListEntity.DataBean> mList = new ArrayList<>();
    private OrderListAdapter mAdapter;

    /**
     * Trimmed text of the last submitted search; it is set only by the keyboard search action and
     * emptied by the clear command, not on every keystroke.
     */
    private String keyword = "";

    /**
     * Counts ACTION_MOVE events since the last finger lift, so the bottom-of-scroll check runs
     * only after a real drag and not after a plain tap.
     */
    private int index = 0;
    /**
     * The inner ScrollView of the pull-to-refresh wrapper; it gets the touch listener that detects
     * reaching the bottom.
     */
    private ScrollView mScrollView;


    //构造函数
    public SearchOrderViewModel(@NonNull SearchOrderActivity activity) {
        // Passes the activity to the base class, which presumably supplies the context and the
        // startActivity helpers used below.
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();
    }

    /**
     * Closes the search screen without touching any state.
     */
    public BindingCommand onClickBack = new BindingCommand(() -> activity.finish());

    /**
     * Empties both the stored keyword and the input; the text watcher then sees an empty string
     * and hides the clear icon and the no-data layout.
     */
    public BindingCommand onClickClear = new BindingCommand(() -> {
        keyword = "";
        binding.etInput.setText("");
    });

    public BindingCommand onClickSkipHome = new BindingCommand(() -> {
        // Broadcasts action_skip_home_frag with "0" before starting MainActivity, so the main
        // screen can pick the tab that the broadcast names.
        BroadcastKeys.sendBroadcast(activity, "action_skip_home_frag", "0");
        startActivity(MainActivity.class);
    });

    @Override
    public void onCreate() {
        super.onCreate();

        // The scroll view is kept in a field so the touch listener below can be attached to the
        // inner view, not to the refresh wrapper.
        mScrollView = binding.pullRefreshScrollview.getRefreshableView();
        // A pull-down always restarts from page 1; requestData then clears mList when the response
        // arrives.
        binding.pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                //下拉刷新逻辑
                page = 1;
                requestData();

            }
        });

        // Detects load-more by touch: it counts moves, then on finger lift compares the content
        // height with the bottom edge of the visible area.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    index++;
                }

                // Resetting index here means the next gesture has to move again before it can
                // trigger another page.
                if (event.getAction() == MotionEvent.ACTION_UP && index > 0) {
                    index = 0;
                    //上拉加载逻辑
                    if (((ScrollView) view).getChildAt(0).getMeasuredHeight() <= view.getScrollY() + view.getHeight()) {
                        page++;
                        requestData();
                    }
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls and
                // the pull-to-refresh still works.
                return false;
            }
        });

        //订单项
        mAdapter = new OrderListAdapter();
        // The list is nested in the ScrollView, so nested scrolling is off and the outer view does
        // the scrolling; the RecyclerView scroll listener below is a second load-more trigger.
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        // Uses a vertical linear layout, one order per row.
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(mAdapter);

        //监听RecyclerView滚动情况
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //newState有三种状态，SCROLL_STATE_DRAGGING（滑动后），SCROLL_STATE_SETTLING（松开手指后）和SCROLL_STATE_IDLE（静止）。
                //newState = SCROLL_STATE_IDLE：表示已经停止滑动了
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mList.size() == page * 10) {
                    page++;
                    requestData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

        });


        //订单列表子项点击
        mAdapter.setOnCertainButtonClickListener(
                (type, orderId) -> {
                    // The adapter reports a type string with the order id; types other than the
                    // four handled here are ignored.
                    if (type.equals("detail")) {//查看详情
                        //跳转详情
                        Bundle bundle = new Bundle();
                        // OrderDetailActivity receives the order id under the key "id".
                        bundle.putString("id", orderId);
                        startActivity(OrderDetailActivity.class, bundle);
                    } else if (type.equals("delete")) {//删除订单
                        SimpleDialog dialog = new SimpleDialog(context);
                        // Deletion goes through a confirm dialog, and requestOrderDel runs only
                        // from the confirm button after the dialog is dismissed.
                        dialog.initView(6);
                        dialog.setContent("您确定要删除订单吗？");
                        dialog.setConfirmClickListener(view -> {
                            dialog.dismiss();
                            requestOrderDel(orderId);
                        });
                        dialog.setCancelClickListener(view -> {
                            dialog.dismiss();
                        });
                        dialog.show();
                    } else if (type.equals("pay")) {//立即支付
                        // The picker reports which as 1 for WeChat and 2 for Alipay; any other
                        // value sends no pay request.
                        CustomAlertView mCustomAlertView = new CustomAlertView(context, CustomAlertView.TYPE_PAY_SELECT, (dialog, which) -> {
                            switch (which) {
                                case 1:
                                    requestOrderPay(orderId, "weixin");
                                    break;
                                case 2:
                                    requestOrderPay(orderId, "alipay");
                                    break;
                            }
                        });
                        mCustomAlertView.show();
                    } else if (type.equals("confirm")) {//确认收货
                        // Confirming receipt follows the same dialog pattern as delete, but calls
                        // requestOrderTask.
                        SimpleDialog dialog = new SimpleDialog(context);
                        dialog.initView(6);
                        dialog.setContent("确定已经收到了商品");
                        dialog.setConfirmClickListener(view -> {
                            dialog.dismiss();
                            requestOrderTask(orderId);
                        });
                        dialog.setCancelClickListener(view -> {
                            dialog.dismiss();
                        });
                        dialog.show();
                    }
                }
        );

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only toggles visibility: the clear icon shows for any non-empty text, and
                // emptying the box also hides the no-data layout. The keyword and the list are
                // left unchanged.
                if (s != null && s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    binding.layoutNodata.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is accepted as well as SEARCH, so an enter key that
                // reports no specific action also submits.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(activity);

                    // The keyword is read and trimmed only at submit time, so a blank or
                    // whitespace-only entry becomes empty.
                    keyword = binding.etInput.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        // An empty search shows the input hint as a toast and returns false, so no
                        // request is made and page stays as it was.
                        ToastUtils.showShort(binding.etInput.getHint().toString());
                        return false;
                    } else {
                        // A new search always starts at page 1 so the old results are replaced
                        // when the response arrives.
                        page = 1;
                        requestData();
                    }

                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Loads one page of search results for the current keyword and page and merges it into mList.
     * Callers set page first; page 1 replaces the list and a higher page appends to it.
     */
    public void requestData() {
        Map<String, String> header = new HashMap<>();
        // The same three headers are built in every request method here; the token comes from
        // UserManager at call time.
        header.put("Authori-zation", "Bearer " + UserManager.getToken());
        header.put("Form-type", "android");
        header.put("version", "1.1");
        // Seconds since the epoch; the same value is sent as timestamp and used in the sign, so
        // the two must come from this one variable.
        long timestamp = System.currentTimeMillis() / 1000;

        Map<String, String> params = new HashMap<>();
        // type and limit are sent as empty strings, so paging here relies on the check against 10
        // items in the response handling.
        params.put("type", "");
        params.put("search", keyword);
        params.put("page", String.valueOf(page));
        params.put("limit", "");
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timestamp));
        // The sign input is the endpoint path followed by the timestamp; for example, with
        // timestamp 1000 the string passed to MD5.SimpleEncrypt is "/api/order/list1000".
        params.put("sign", MD5.SimpleEncrypt("/api/order/list" + timestamp));
        // The call goes through the RxUtils lifecycle, scheduler and exception transformers in
        // that order before the observer below.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, header)
                .create(ApiService.class)
                .getOrderList(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            // Ends the pull-to-refresh spinner before parsing, so it stops even if
                            // the JSON below throws.
                            binding.pullRefreshScrollview.onRefreshComplete();
                            LogUtils.d(s);
                            JSONObject jsonObject = new JSONObject(s);
                            // The HTTP call can succeed while the body reports an error, so the
                            // status field in the body decides what happens.
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200://成功
                                    OrderListEntity entity = new Gson().fromJson(s, OrderListEntity.class);
                                    if (entity != null) {
                                        if (entity.getData() != null) {
                                            // On page 1 a result with fewer than 10 items marks
                                            // the list as complete with hasMore(1), and a full
                                            // page marks more with hasMore(0).
                                            if (page == 1) {
                                                mList.clear();
                                                if (entity.getData().size() < 10) {
                                                    //不显示加载更多
                                                    mAdapter.hasMore(1);
                                                } else {
                                                    //显示加载更多
                                                    mAdapter.hasMore(0);
                                                }
                                            } else {
                                                // For later pages any non-empty result keeps more
                                                // enabled and only an empty page ends it, unlike the
                                                // size check on page 1.
                                                if (entity.getData().size() > 0) {
                                                    //显示加载更多
                                                    mAdapter.hasMore(0);
                                                } else {
                                                    //不显示加载更多
                                                    mAdapter.hasMore(1);
                                                }
                                            }
                                            // Appends even on page 1, after the clear above, so
                                            // mList ends up holding only the new first page.
                                            mList.addAll(entity.getData());
                                            mAdapter.setData(mList);
                                            mAdapter.setType("");
                                            mAdapter.notifyDataSetChanged();

                                            // The no-data layout depends on the whole accumulated
                                            // list, so an empty later page does not show it once
                                            // earlier results exist.
                                            if (mList.size() > 0) {
                                                binding.layoutNodata.setVisibility(View.GONE);
                                            } else {
                                                binding.layoutNodata.setVisibility(View.VISIBLE);
                                            }

                                        }
                                    }

                                    break;
                                case 410000://未登录或token过期
                                    // This status opens the login screen without changing the list
                                    // or the page.
                                    startActivity(LoginActivity.class);
                                    break;
                                default:
                                    // Any other status shows the server's msg text as a long
                                    // toast.
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;

                            }
                        } catch (Exception e) {
                            // Malformed JSON or a missing status is only printed, so the list and
                            // the page stay as they were.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable throwable) {
                        // On a transport failure the spinner is stopped and page steps back, so
                        // the next trigger retries the same page; for example, a failed page 3
                        // returns page to 2, while page 1 stays 1.
                        binding.pullRefreshScrollview.onRefreshComplete();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Cancels an order through /api/order/cancel with a JSON body; unlike the delete and receipt
     * calls, the order id goes under the key "id".
     */
    public void requestOrderCancel(String orderID) {
        Map<String, String> header = new HashMap<>();
        header.put("Authori-zation", "Bearer " + UserManager.getToken());
        header.put("Form-type", "android");
        header.put("version", "1.1");
        // JSONObject.put declares a checked exception, so the body is filled inside try; if that
        // throws, the request still goes out with the fields added so far.
        JSONObject params = new JSONObject();
        try {
            long timestamp = System.currentTimeMillis() / 1000;
            params.put("id", orderID);
            params.put("timestamp", timestamp);
            params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            params.put("sign", MD5.SimpleEncrypt("/api/order/cancel" + timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The body is sent as application/json text, unlike requestData, which sends a query map.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, header)
                .create(ApiService.class)
                .getOrderCancel(RequestBody.create(MediaType.parse("application/json"), params.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("status");
                            switch (code) {
                                case 200://成功
                                    ToastUtils.showShort(jsonObject.getString("msg"));
                                    // After success the list reloads from page 1 and the broadcast
                                    // lets other screens that listen for action_refresh_order_data
                                    // refresh too.
                                    page = 1;
                                    requestData();
                                    BroadcastKeys.sendBroadcast(context, "action_refresh_order_data");
                                    break;
                                default:
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Failures are left to the base observer; nothing here changes state.
                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    /**
     * Deletes an order through /api/order/del with order_id in the JSON body, then reloads the
     * list on success.
     */
    public void requestOrderDel(String orderID) {
        Map<String, String> header = new HashMap<>();
        header.put("Authori-zation", "Bearer " + UserManager.getToken());
        header.put("Form-type", "android");
        header.put("version", "1.1");
        JSONObject params = new JSONObject();
        try {
            long timestamp = System.currentTimeMillis() / 1000;
            params.put("order_id", orderID);
            params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            params.put("timestamp", timestamp);
            // The sign follows the same rule as the other calls: path plus the timestamp sent in
            // the body.
            params.put("sign", MD5.SimpleEncrypt("/api/order/del" + timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance(RetrofitClient.baseUrl, header)
                .create(ApiService.class)
                .getOrderDel(RequestBody.create(MediaType.parse("application/json"), params.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("status");
                            switch (code) {
                                case 200://成功
                                    ToastUtils.showShort(jsonObject.getString("msg"));
                                    page = 1;
                                    // Reload and broadcast run only for status 200; any other
                                    // status just shows the server message.
                                    requestData();
                                    BroadcastKeys.sendBroadcast(context, "action_refresh_order_data");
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

    /**
     * Confirms receipt through /api/order/take; the dialog in onCreate calls it only after the
     * user confirms.
     */
    public void requestOrderTask(String orderID) {
        Map<String, String> header = new HashMap<>();
        header.put("Authori-zation", "Bearer " + UserManager.getToken());
        header.put("Form-type", "android");
        header.put("version", "1.1");
        JSONObject params = new JSONObject();
        try {
            long timestamp = System.currentTimeMillis() / 1000;
            params.put("order_id", orderID);
            params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            params.put("timestamp", timestamp);
            // The signed path here is /api/order/take, and it must match the endpoint this request
            // goes to.
            params.put("sign", MD5.SimpleEncrypt("/api/order/take" + timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance(RetrofitClient.baseUrl, header)
                .create(ApiService.class)
                .getOrderTask(RequestBody.create(MediaType.parse("application/json"), params.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("status");
                            switch (code) {
                                case 200://成功
                                    ToastUtils.showShort(jsonObject.getString("msg"));
                                    page = 1;
                                    // A successful receipt changes the order's state, so the list
                                    // reloads from page 1 to show it.
                                    requestData();
                                    BroadcastKeys.sendBroadcast(context, "action_refresh_order_data");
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

    /**
     * Asks the server for payment parameters for one order; payType is "weixin" or "alipay" as
     * chosen in the picker.
     */
    public void requestOrderPay(String orderID, String payType) {
        Map<String, String> header = new HashMap<>();
        header.put("Authori-zation", "Bearer " + UserManager.getToken());
        header.put("Form-type", "android");
        header.put("version", "1.1");
        JSONObject params = new JSONObject();
        try {
            long timestamp = System.currentTimeMillis() / 1000;
            params.put("payType", payType);
            params.put("order_id", orderID);
            params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            params.put("timestamp", timestamp);
            params.put("sign", MD5.SimpleEncrypt("/api/order/pay" + timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A successful response does not complete payment; it only returns data for the client SDK
        // flow started below.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, header)
                .create(ApiService.class)
                .getOrderPay(RequestBody.create(MediaType.parse("application/json"), params.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("status");
                            switch (code) {
                                case 200://成功
                                    OrderCreateEntity entity = new Gson().fromJson(s, OrderCreateEntity.class);
                                    if (entity != null) {
                                        if (entity.getData() != null) {
                                            // The pay_type in the response, not the payType
                                            // requested, picks the flow. Alipay takes the
                                            // alipay_result string, WeChat takes the pay_result
                                            // object, and any other value starts nothing.
                                            if ("alipay".equals(entity.getData().getResult().getPay_type())) {
                                                //调用支付宝支付
                                                alipay(entity.getData().getResult().getAlipay_result());
                                            } else if ("weixin".equals(entity.getData().getResult().getPay_type())) {
                                                wxpay(entity.getData().getResult().getPay_result());
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;
                            }

                        } catch (Exception e) {
                            // Any parse failure, including a null result inside data, is caught
                            // here and only printed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    /**
     * 微信支付逻辑
     *
     * @param data
     */
    private void wxpay(OrderCreateEntity.DataBean.ResultBean.PayResultBean data) {

        // Copies the server's WeChat fields one by one into WXPayInfoImpli; packageX holds the
        // package value.
        WXPay pay = WXPay.getInstance();
        WXPayInfoImpli wxPayInfo = new WXPayInfoImpli();
        wxPayInfo.setTimestamp(data.getTimestamp());
        wxPayInfo.setSign(data.getSign());
        wxPayInfo.setPrepayId(data.getPrepayid());
        wxPayInfo.setPartnerid(data.getPartnerid());
        wxPayInfo.setAppid(data.getAppid());
        wxPayInfo.setNonceStr(data.getNoncestr());
        wxPayInfo.setPackageValue(data.getPackageX());

        // The pay runs against the activity; only success leads to handlePayResult, while failure
        // and cancel only show a toast and leave the list unchanged.
        EasyPay.pay(pay, activity, wxPayInfo, new IPayCallback() {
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
     * 支付宝支付逻辑
     *
     * @param alipayResult
     */
    private void alipay(String alipayResult) {
        // The whole Alipay order string comes from the server and is passed on unchanged as the
        // order info.
        AliPay pay = new AliPay();
        AlipayInfoImpli alipayInfo = new AlipayInfoImpli();
        alipayInfo.setOrderInfo(alipayResult);

        // Uses the same callback handling as the WeChat flow, so both payment types end in
        // handlePayResult on success.
        EasyPay.pay(pay, activity, alipayInfo, new IPayCallback() {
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
     * After a successful payment it broadcasts refreshes for order and cart data, then reloads
     * this list from page 1 so the paid order shows its new state.
     */
    private void handlePayResult() {
        BroadcastKeys.sendBroadcast(context, "action_refresh_order_data");
        BroadcastKeys.sendBroadcast(context, "action_refresh_cart_data");
        page = 1;
        requestData();
    }


    /**
     * Only delegates to the base teardown; this class releases nothing itself, and its requests
     * were composed with RxUtils.bindToLifecycle.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
