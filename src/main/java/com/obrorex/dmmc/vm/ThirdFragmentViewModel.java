/*
 * Drives the cart tab. It loads the cart list, turns valid and invalid entries into
 * CartNewItemViewModel rows in one observable list, and keeps the select-all state, total price
 * and cart badge in step through setSelected. A row counts as valid when its visableVaild is
 * VISIBLE, and select-all, checkout and selected deletion act only on those rows, passing their
 * cart ids joined with commas. Every deletion goes through a confirm dialog, then requestCartDel,
 * then a fresh requestData. The list also reloads on pull-to-refresh and on the
 * action_refresh_cart_data broadcast.
 */
package com.obrorex.dmmc.vm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.FragmentThirdBinding;
import com.obrorex.dmmc.entity.CartListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.OrderConfirmActivity;
import com.obrorex.dmmc.ui.fragment.ThirdFragment;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.obrorex.dmmc.widget.SimpleDialog;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 购物车
 */
public class ThirdFragmentViewModel extends BaseViewModel {
    /**
     * fragment is kept to reach its host activity for the badge. binding is read once in the
     * constructor and used for the price, pull-refresh and empty-state views.
     */
    private ThirdFragment fragment;
    private FragmentThirdBinding binding;
    //有效商品和失效商品
    public ObservableList<CartNewItemViewModel> mDataList = new ObservableArrayList<>();
    /**
     * Each row inflates item_cart_new with its CartNewItemViewModel set as the item variable.
     * Valid rows come first, then invalid ones.
     */
    public ItemBinding<CartNewItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_cart_new);
    //是否全选
    public ObservableBoolean mBoolean = new ObservableBoolean(false);

    public ThirdFragmentViewModel(ThirdFragment fragment) {
        super(fragment);
        this.fragment = fragment;
        binding = fragment.getBinding();
    }

    /**
     * 全选
     */
    public BindingCommand selectAllCommand = new BindingCommand(() -> {
        // Inverts the current select-all state and applies it to valid rows only. setSelected then
        // recomputes mBoolean, so with no valid rows it stays false.
        boolean select = !mBoolean.get();
        for (CartNewItemViewModel item : validItems()) {
            item.mBoolean.set(select);
        }
        setSelected();
    });

    /**
     * 删除选中的商品
     */
    public BindingCommand onClickDelete = new BindingCommand(() -> {
        // Empty when nothing is checked. Otherwise it holds the checked ids, for example "12,15",
        // which are sent as ids after the user confirms.
        String cartId = selectedCartId();
        if (TextUtils.isEmpty(cartId)) {
            ToastUtils.showShort("请选择要删除的商品");
            return;
        }
        setDeleteSelectGoods(cartId);
    });

    /**
     * 去结算
     */
    public BindingCommand onClickCommit = new BindingCommand(() -> {
        // OrderConfirmActivity receives the same comma-joined id string under the key cartId.
        String cartId = selectedCartId();
        if (TextUtils.isEmpty(cartId)) {
            ToastUtils.showShort("请选择要结算的商品");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("cartId", cartId);
        startActivity(OrderConfirmActivity.class, bundle);
    });

    /**
     * 刷新购物车的广播
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // HomeFragment sends this action after a successful add to the cart.
            if ("action_refresh_cart_data".equalsIgnoreCase(intent.getAction())) {
                requestData();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The receiver lives from onCreate to onDestroy. The pull-to-refresh gesture and the first
        // load below both go through requestData.
        BroadcastKeys.registerReceiver(context, mBroadcastReceiver, "action_refresh_cart_data");
        binding.pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                requestData();
            }
        });
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastKeys.unregisterReceiver(context, mBroadcastReceiver);
    }

    /**
     * A row counts as valid when its visableVaild field equals View.VISIBLE. The result keeps
     * mDataList order.
     */
    private List<CartNewItemViewModel> validItems() {
        List<CartNewItemViewModel> list = new ArrayList<>();
        for (CartNewItemViewModel item : mDataList) {
            if (item.visableVaild.get() == View.VISIBLE) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Joins the ids of checked valid rows with commas in list order, so ids 7 and 9 give "7,9".
     * With no checked rows it returns an empty string, which both callers treat as nothing
     * selected.
     */
    private String selectedCartId() {
        List<String> ids = new ArrayList<>();
        for (CartNewItemViewModel item : validItems()) {
            if (item.mBoolean.get()) {
                ids.add(String.valueOf(item.bean.getId()));
            }
        }
        return TextUtils.join(",", ids);
    }

    /**
     * 选中状态或数量变化：合计、全选、角标
     */
    public void setSelected() {
        // all starts false for an empty list, so select-all is never set checked when there is
        // nothing to select.
        List<CartNewItemViewModel> valid = validItems();
        BigDecimal total = BigDecimal.ZERO;
        boolean all = !valid.isEmpty();
        int cartNum = 0;
        for (CartNewItemViewModel item : valid) {
            // The badge sums the quantities of every valid row, checked or not. The total includes
            // checked rows only.
            cartNum += item.bean.getCart_num();
            if (item.mBoolean.get()) {
                // BigDecimal keeps the sum exact. For example, checked rows priced 4 × 3 and 5 × 1
                // give 17, shown as ¥17.00 after half-up rounding to two places.
                total = total.add(BigDecimal.valueOf(item.bean.getPrice()).multiply(BigDecimal.valueOf(item.bean.getCart_num())));
            } else {
                all = false;
            }
        }
        mBoolean.set(all);
        binding.tvPrice.setText("¥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        setCartNum(cartNum);
    }

    private void setCartNum(int cartNum) {
        // The count is saved before the activity check, so it is stored even when the fragment has
        // no activity and the badge cannot be updated.
        SPUtils.getInstance().put("cart_num", cartNum);
        if (fragment.getActivity() == null) {
            return;
        }
        // The badge view is looked up in the host activity, not in this fragment's layout. A count
        // of 0 hides it.
        TextView tvCartNum = fragment.getActivity().findViewById(R.id.tv_cart_num);
        if (tvCartNum != null) {
            tvCartNum.setText(String.valueOf(cartNum));
            tvCartNum.setVisibility(cartNum > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 清空失效商品
     */
    public void setDeleteInvalidGoods() {
        // Collects every row whose visableInVaild is VISIBLE and, after confirmation, deletes them
        // all in one request.
        List<String> ids = new ArrayList<>();
        for (CartNewItemViewModel item : mDataList) {
            if (item.visableInVaild.get() == View.VISIBLE) {
                ids.add(String.valueOf(item.bean.getId()));
            }
        }
        showDeleteDialog("确定清空失效商品吗？", TextUtils.join(",", ids));
    }

    /**
     * 删除商品
     */
    public void setDeleteSelectGoods(String cartId) {
        showDeleteDialog("确定删除商品吗？", cartId);
    }

    /**
     * Nothing is sent until the confirm button is pressed, and cancel only dismisses. The cartId
     * captured here is exactly the string requestCartDel posts.
     */
    private void showDeleteDialog(String msg, String cartId) {
        SimpleDialog dialog = new SimpleDialog<>(context);
        dialog.initView(6);
        dialog.setContent(msg);
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
            requestCartDel(cartId);
        });
        dialog.setCancelClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Same header set as HomeFragment: bearer token, client type and version, rebuilt on each
     * call.
     */
    private Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        return headers;
    }

    /**
     * 购物车列表
     */
    public void requestData() {
        // Without a user id no request is made. setData(null) empties the list, shows the no-data
        // layout and sets the stored badge count to 0.
        if (TextUtils.isEmpty(UserManager.getUId())) {
            setData(null);
            return;
        }
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timestamp));
        params.put("sign", MD5.SimpleEncrypt("/api/cart/list" + timestamp));

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers()).create(ApiService.class)
                .getCartList(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String t) {
                        // The pull-to-refresh spinner is stopped before parsing, so it stops even
                        // when parsing throws. onFailure stops it too.
                        binding.pullRefreshScrollview.onRefreshComplete();
                        try {
                            LogUtils.d(t);
                            JSONObject jsonObject = new JSONObject(t);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200:
                                    setData(new Gson().fromJson(t, CartListEntity.class).getData());
                                    break;
                                // 410000 empties the list the same way as the no-user path, with
                                // no toast.
                                case 410000:
                                    setData(null);
                                    break;
                                default:
                                    // Any other status keeps the current rows and shows the
                                    // server's msg.
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {
                        binding.pullRefreshScrollview.onRefreshComplete();
                    }
                });
    }

    /**
     * Rebuilds all rows. Each row gets its index within its own group, that group's size, and true
     * for valid or false for invalid. A null group list counts as empty. The method ends with
     * setSelected, so the new rows' checked state feeds the total and the badge.
     */
    private void setData(CartListEntity.DataBean data) {
        mDataList.clear();
        if (data != null) {
            List<CartListEntity.DataBean.ValidBean> valid = data.getValid() == null ? new ArrayList<>() : data.getValid();
            List<CartListEntity.DataBean.ValidBean> invalid = data.getInvalid() == null ? new ArrayList<>() : data.getInvalid();
            for (int i = 0; i < valid.size(); i++) {
                mDataList.add(new CartNewItemViewModel(context, valid.get(i), this, i, valid.size(), true));
            }
            for (int i = 0; i < invalid.size(); i++) {
                mDataList.add(new CartNewItemViewModel(context, invalid.get(i), this, i, invalid.size(), false));
            }
        }
        boolean empty = mDataList.isEmpty();
        // With no rows, only the no-data layout shows, and the list and bottom bar are hidden.
        binding.layoutNodata.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.layoutBottom.setVisibility(empty ? View.GONE : View.VISIBLE);
        setSelected();
    }

    /**
     * 删除购物车商品
     */
    public void requestCartDel(String cartId) {
        // ids is the comma-joined cart id string. timestamp is put in as a number, and the sign
        // covers the delete path.
        JSONObject json = new JSONObject();
        try {
            long timestamp = System.currentTimeMillis() / 1000;
            json.put("ids", cartId);
            json.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            json.put("timestamp", timestamp);
            json.put("sign", MD5.SimpleEncrypt("/api/cart/del" + timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers()).create(ApiService.class)
                .getCartDel(RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String t) {
                        try {
                            LogUtils.d(t);
                            JSONObject jsonObject = new JSONObject(t);
                            // On 200 the whole cart is reloaded rather than rows being removed
                            // locally, so the total and badge come from the fresh list.
                            if (jsonObject.getInt("status") == 200) {
                                requestData();
                            } else {
                                ToastUtils.showLong(jsonObject.getString("msg"));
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
}
