/*
 * Drives the after-sales/refund order list screen. It fetches orders page by page into mList,
 * hands that list to an OrderListAdapter, and routes the adapter's button callbacks to detail
 * screens or to a confirmed delete request. The page field is shared state: pull-to-refresh and a
 * successful delete reset it to 1, the scroll listener advances it, and a failed load steps it
 * back. requestData is the only loader, and its page-1 branch decides whether rows are replaced or
 * appended. onCreate must run first, because it creates the adapter that the response handler
 * writes into.
 */
package com.obrorex.dmmc.vm;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.databinding.ActivityRefundListBinding;
import com.obrorex.dmmc.entity.OrderListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.OrderDetailActivity;
import com.obrorex.dmmc.ui.activity.RefundDetailActivity;
import com.obrorex.dmmc.ui.activity.RefundListActivity;
import com.obrorex.dmmc.ui.adapter.OrderListAdapter;
import com.obrorex.dmmc.widget.SimpleDialog;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RefundListViewModel extends BaseViewModel {


    public TitleViewModel titleViewModel;

    private RefundListActivity activity;

    private ActivityRefundListBinding binding;

    private OrderListAdapter mAdapter;

    /**
     * Accumulated rows of every page loaded so far. The adapter is given this same list, and its
     * size also tells the scroll listener whether the last page came back full.
     */
    private List<OrderListEntity.DataBean> mList=new ArrayList<>();

    /**
     * One-based page number sent with the next list request. The response handler reads it again
     * to decide whether to clear mList before adding rows.
     */
    public int page=1;

    public RefundListViewModel(RefundListActivity context) {

        super(context);
        activity = context;
        binding = activity.getBinding();

        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("售后/退款");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ScrollView refreshableView = binding.pullRefreshScrollview.getRefreshableView();
        binding.pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener< ScrollView >() {
            @Override
            public void onRefresh(PullToRefreshBase< ScrollView > refreshView) {
                // Resetting to 1 makes the response handler clear mList, so a refresh replaces the
                // rows instead of appending duplicates.
                page=1;
                requestData();

            }
        });

        mAdapter =new OrderListAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(mAdapter);
        mAdapter.hasMore(-1);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //滚动停止后加载下一页（上一页已满时）
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mList.size() == page * 10) {
                    // The size check treats 10 rows as a full page. With page 2 and 20 rows, an
                    // idle scroll requests page 3. If page 3 returns 7 rows, the size becomes 27,
                    // not 30, so no further pages are requested.
                    page++;
                    requestData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });

        //按钮点击后回调
        mAdapter.setOnCertainButtonClickListener((type,id) -> {
            // Branches on the type string passed by the adapter, and each branch forwards the
            // order id under the key "id". Unmatched types do nothing.
            if (type.equals("status")){
                Bundle bundle=new Bundle();
                bundle.putString("id",id);
                startActivity(OrderDetailActivity.class,bundle);//详情
            }else if(type.equals("detail")){
                Bundle bundle=new Bundle();
                bundle.putString("id",id);
                startActivity(RefundDetailActivity.class,bundle);//售后单号详情
            }
            else if (type.equals("delete")){
                SimpleDialog dialog = new SimpleDialog(context);
                dialog.initView(6);
                dialog.setContent("您确定要删除订单吗？");
                // The delete request starts only from the confirm button; cancelling just closes
                // the dialog.
                dialog.setConfirmClickListener(v ->
                {
                    dialog.dismiss();
                    requestOrderDel(id);
                });
                dialog.setCancelClickListener(v ->
                {
                    dialog.dismiss();
                });
                dialog.show();
            }
        });

        requestData();

    }

    public void requestData() {

        Map< String, String > headers = new HashMap<>();

        //Token
        String token = UserManager.getToken();
        headers.put("Authori-zation", "Bearer " + token);
        headers.put("Form-type", "android");
        //客户端版本
        headers.put("version", "1.1");
        //当前请求时间戳（秒级）
        long timestamp = System.currentTimeMillis() / 1000;

        Map< String, String > params = new HashMap<>();
        // The type "-1" matches the value later given to mAdapter.setType, and limit is sent as an
        // empty string.
        params.put("type", "-1");
        params.put("search", "");
        params.put("page", String.valueOf(page));
        params.put("limit", "");
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        // The timestamp is in seconds and is also used in the sign. The sign is SimpleEncrypt of
        // the endpoint path followed by that same timestamp, so both values come from one
        // variable.
        params.put("timestamp", String.valueOf(timestamp));
        //签名
        params.put("sign", MD5.SimpleEncrypt("/api/order/list" + timestamp));

        RetrofitClient
            .getInstance(RetrofitClient.baseUrl, headers)
            .create(ApiService.class)
            .getOrderList(params)
            .compose(RxUtils.bindToLifecycle(context))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(new BaseNewObserver< String >(context,false) {
                @Override
                protected void onResult(String result) {
                    try {
                        // Stops the pull-to-refresh spinner before parsing, so it is cleared even
                        // when parsing throws and the catch below absorbs the error.
                        binding.pullRefreshScrollview.onRefreshComplete();
                        LogUtils.d(result);
                        JSONObject jsonObject = new JSONObject(result);
                        int status = jsonObject.getInt("status");

                        switch (status) {
                            case 200:
                                OrderListEntity response = new Gson().fromJson(result, OrderListEntity.class);
                                if (response != null && response.getData()!=null) {
                                    // Page 1 means a fresh load (first load, refresh or after a
                                    // delete), so old rows are dropped. Later pages append to what
                                    // is already there.
                                    if (page==1){
                                        mList.clear();
                                    }
                                    mList.addAll(response.getData());
                                    mAdapter.setData(mList);
                                    mAdapter.setType("-1");
                                    mAdapter.notifyDataSetChanged();
                                    // The empty view depends on the whole accumulated list, so a
                                    // later page that returns no rows keeps the earlier rows
                                    // visible.
                                    if(mList.size()>0){
                                        binding.layoutNodata.setVisibility(View.GONE);
                                    }else{
                                        binding.layoutNodata.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            // Status 410000 is treated as an expired login and opens the login
                            // screen without showing msg.
                            case 410000:
                                //登录过期
                                startActivity(LoginActivity.class);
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
                    binding.pullRefreshScrollview.onRefreshComplete();
                    // Undoes the scroll listener's increment. With page 3 failing after 20 rows,
                    // page returns to 2, so 20 == 2 * 10 again and the next idle scroll retries
                    // page 3. Page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                }

            });

    }

    //订单删除
    public void requestOrderDel(String orderid) {

        Map< String, String > headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        JSONObject jsonObject = new JSONObject();
        try {
            //当前请求时间戳（秒级）
            long timestamp = System.currentTimeMillis() / 1000;
            jsonObject.put("order_id", orderid);
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            // Unlike requestData, the delete request sends a JSON body. It is signed the same way
            // but with the delete path, and the timestamp is stored as a number.
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/order/del" + timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RetrofitClient
                .getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class)
                .getOrderDel(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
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
                                    String msg = jsonObject.getString("msg");
                                    ToastUtils.showShort(msg);
                                    // After a successful delete, paging restarts at 1, which
                                    // clears mList, so the list is rebuilt without the removed
                                    // order.
                                    page=1;
                                    requestData();
                                    break;

                                default:
                                    String msg1 = jsonObject.getString("msg");
                                    ToastUtils.showLong(msg1);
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
