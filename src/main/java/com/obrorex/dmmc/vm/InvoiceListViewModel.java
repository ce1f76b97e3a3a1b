/*
 * Loads the invoice list for the warehouse id stored under "cangku_id" in SPUtils and shows it in
 * a RecyclerView inside a pull-to-refresh scroll view. onCreate wires the refresh listener and
 * adapter, then calls requestData once. requestData builds auth headers and a timestamped signed
 * parameter map, sends the request through RetrofitClient, parses the JSON reply and replaces the
 * adapter's data. An empty-state layout is shown or hidden to match the list size, and the refresh
 * spinner is stopped on success and on failure.
 */
package com.obrorex.dmmc.vm;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.databinding.ActivityInvoiceListBinding;
import com.obrorex.dmmc.entity.InvoiceListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.InvoiceDetailActivity;
import com.obrorex.dmmc.ui.activity.InvoiceListActivity;
import com.obrorex.dmmc.ui.adapter.InvoiceListAdapter;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class InvoiceListViewModel extends BaseViewModel {
    public TitleViewModel titleViewModel;
    private InvoiceListActivity activity;
    private ActivityInvoiceListBinding binding;
    private InvoiceListAdapter mAdapter;
    /**
     * Holds the rows most recently handed to the adapter; requestData swaps in the list from each
     * successful reply.
     */
    private List<InvoiceListEntity.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Reset to 1 on each pull-to-refresh.
     */
    public int page = 1;

    public InvoiceListViewModel(InvoiceListActivity context) {
        super(context);
        this.activity = context;
        binding = context.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("开票记录");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ScrollView scrollView = binding.pullRefreshScrollview.getRefreshableView();
        // A pull gesture reloads the whole list through requestData.
        binding.pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                requestData();
            }
        });
        mAdapter = new InvoiceListAdapter();
        mAdapter.hasMore(-1);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(mAdapter);
        // The clicked row's id is turned into a String and passed to InvoiceDetailActivity under
        // the key "id".
        mAdapter.setOnCertainButtonClickListener(id -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",id+"");
            startActivity(InvoiceDetailActivity.class, bundle);
        });
        // Runs only after the adapter is attached, so the reply always has an adapter to fill.
        requestData();
    }


    /**
     * Each call creates new headers and params and reads the token and warehouse id fresh, so a
     * changed login or warehouse is picked up on the next refresh.
     */
    public void requestData() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        // The timestamp is in whole seconds, e.g. 5999 ms becomes 5; the same value goes into both
        // "timestamp" and the sign so the two agree.
        final long timeStamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timeStamp));
        // The sign input is the request path with the timestamp appended, e.g.
        // "/api/invoice/list5".
        params.put("sign", MD5.SimpleEncrypt("/api/invoice/list" + timeStamp));
        //请求接口
        RetrofitClient retrofitClient = RetrofitClient.getInstance(RetrofitClient.baseUrl, headers);

        // The call is bound to the context's lifecycle, moved onto the scheduler set by RxUtils,
        // and errors are mapped by the exception transformer before reaching the observer.
        retrofitClient.create(ApiService.class)
                .getInvoiceList(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String t) {
                        // Stops the refresh spinner first, so it stops even if parsing below
                        // throws or returns early.
                        binding.pullRefreshScrollview.onRefreshComplete();
                        try {
                            LogUtils.d(t);
                            JSONObject jsonObject = new JSONObject(t);
                            // The body's "status" field selects the branch: 200 fills the list,
                            // 410000 does nothing, and any other value shows the server's "msg" as
                            // a toast.
                            switch (jsonObject.getInt("status")) {
                                case 200:
                                    Gson gson = new Gson();
                                    InvoiceListEntity entity = gson.fromJson(t, InvoiceListEntity.class);

                                    // With no data the method returns and the list and empty-state
                                    // layout keep their previous state.
                                    if (entity == null || entity.getData() == null) {
                                        return;
                                    }
                                    // Empties the old list object, which the adapter still holds,
                                    // before the reference moves to the new list.
                                    mList.clear();
                                    mList = entity.getData().getList();
                                    mAdapter.setData(mList);
                                    mAdapter.notifyDataSetChanged();
                                    // The empty-state layout is visible only when the reply holds
                                    // zero rows.
                                    if (mList.size() > 0) {
                                        binding.layoutNodata.setVisibility(View.GONE);
                                    } else {
                                        binding.layoutNodata.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                case 410000:
                                    break;
                                default:
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            // Any JSON or Gson error is only printed; the screen stays as it was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {
                        // A failed request still has to stop the spinner, or the pull-to-refresh
                        // view stays in its loading state.
                        binding.pullRefreshScrollview.onRefreshComplete();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
