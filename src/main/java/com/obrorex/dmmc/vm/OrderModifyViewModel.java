/*
 * Lets the user change an existing order's delivery address, delivery time and remarks, then
 * submits the changes to the server. The host activity supplies the order detail (`dataBean`), and
 * `onCreate` copies its id, address and per-package time and remark into the view. It also picks a
 * layout by package count: a list for several packages, or time and remark fields for one. The
 * time picker and the commit command both work on the `PackageBean` objects in `dataBean`, so
 * edits are written there first and read back at submit time. A broadcast receiver, registered in
 * `onCreate` and unregistered in `onDestroy`, updates the address after the address screen
 * returns.
 */
package com.obrorex.dmmc.vm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityOrderModifyBinding;
import com.obrorex.dmmc.entity.DeliveryTimeEntity;
import com.obrorex.dmmc.entity.OrderDetailEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.AddressActivity;
import com.obrorex.dmmc.ui.activity.OrderModifyActivity;
import com.obrorex.dmmc.ui.adapter.OrderModifyGoodsAdapter;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.obrorex.dmmc.widget.CustomAlertView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderModifyViewModel extends BaseViewModel {

    private ActivityOrderModifyBinding binding;
    public TitleViewModel titleViewModel;
    private OrderModifyActivity activity;

    /**
     * The binding is taken from the activity here, so the activity must have built its binding
     * before it creates this view model.
     */
    public OrderModifyViewModel(OrderModifyActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();

        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("修改订单");


    }

    /**
     * Created only when the order has more than one package; it stays null otherwise.
     */
    private OrderModifyGoodsAdapter mAdapter;

    /**
     * 修改订单
     */
    private String orderId = "";
    /**
     * Starts empty and is sent as `address_id` on commit. It is filled from the order's delivery
     * info or from the address-refresh broadcast.
     */
    private String addressId = "";

    /**
     * Must run before any commit, because `orderId` stays empty until it is set here. A null
     * `getInfo()` would throw here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        BroadcastKeys.registerReceiver(context, mBroadcastReceiver, "action_refresh_orderconfirm_address");

        orderId = String.valueOf(activity.dataBean.getInfo().getId());
        if (activity.dataBean.getDelivery_info() != null) {
            addressId = activity.dataBean.getDelivery_info().getAddress_id();
            binding.tvAddress.setText(activity.dataBean.getDelivery_info().getUser_address());
            binding.tvTime.setText(activity.dataBean.getDelivery_info().getDelivery_time());
        }

        // With more than one package, the shared time and remark rows are hidden and the adapter
        // shows the packages. With exactly one, that package's time and remark are edited
        // directly. With zero, or a null list, neither branch runs.
        if (activity.dataBean.getPackageX() != null) {
            if (activity.dataBean.getPackageX().size() > 1) {
                mAdapter = new OrderModifyGoodsAdapter(context, activity.dataBean.getPackageX());
                binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                binding.recycler.setHasFixedSize(true);
                binding.recycler.setNestedScrollingEnabled(false);
                binding.recycler.setAdapter(mAdapter);
                binding.recycler.setVisibility(View.VISIBLE);
                binding.layoutTime.setVisibility(View.GONE);
                binding.layoutRemark.setVisibility(View.GONE);
            } else if (activity.dataBean.getPackageX().size() == 1) {
                binding.recycler.setVisibility(View.GONE);
                binding.layoutTime.setVisibility(View.VISIBLE);
                binding.layoutRemark.setVisibility(View.VISIBLE);
                final OrderDetailEntity.DataBean.PackageBean packageBean = activity.dataBean.getPackageX().get(0);
                binding.etRemark.setText(packageBean.getMark());
                // Seeds `remark` with the existing `mark` so that a commit without edits resends
                // the current remark instead of an empty one.
                packageBean.setRemark(packageBean.getMark());
                // The package label overwrites the time set from the delivery info above, e.g.
                // delivery "X" and time "9-10" show as "X(9-10)".
                binding.tvTime.setText(packageBean.getDelivery() + "(" + packageBean.getDelivery_time() + ")");

                binding.etRemark.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Keeps the package's remark in step with every keystroke, trimmed;
                        // cleared or empty input becomes "".
                        if (charSequence != null && charSequence.length() > 0) {
                            packageBean.setRemark(charSequence.toString().trim());
                        } else {
                            packageBean.setRemark("");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }


                });
            }
        }
    }

    /**
     * Opens the address list in item-click mode. The chosen address comes back through the
     * broadcast handled by `mBroadcastReceiver`, not through an activity result.
     */
    public BindingCommand onClickSelectAddress = new BindingCommand(() -> {
        flag = true;
        Bundle bundle = new Bundle();
        bundle.putString("flag", "itemClick");
        startActivity(AddressActivity.class, bundle);
    });
    private boolean flag = false;

    private CustomAlertView mAlertView;
    /**
     * Always uses the first package's delivery type, so with several packages only package 0's
     * time can be changed here.
     */
    public BindingCommand onClickSelectTime = new BindingCommand(() -> {
        if (activity.dataBean.getPackageX() != null && activity.dataBean.getPackageX().size() > 0) {
            final OrderDetailEntity.DataBean.PackageBean packageBean = activity.dataBean.getPackageX().get(0);
            requestOrderDeliveryTimeOptional(packageBean);
        }
    });
    /**
     * Builds the payload from the package objects at tap time, so it picks up edits made by the
     * text watcher and the time dialog.
     */
    public BindingCommand onClickCommit = new BindingCommand(() -> {
        try {
            List<String> mark = new ArrayList<>();
            JSONObject time = new JSONObject();
            if (activity.dataBean.getPackageX() != null) {
                for (OrderDetailEntity.DataBean.PackageBean packageBean : activity.dataBean.getPackageX()) {
                    // Only packages with both a delivery type and a chosen time are added, keyed
                    // by type. For example, type "a" with time "t1" gives {"a":"t1"}, and a
                    // package with no picked time is left out.
                    if (!TextUtils.isEmpty(packageBean.getDelivery_params()) && !TextUtils.isEmpty(packageBean.getTime())) {
                        time.put(packageBean.getDelivery_params(), packageBean.getTime());
                    }
                    // Adds one entry per package, using "" when there is no remark, so list
                    // position i always matches package i.
                    if (!TextUtils.isEmpty(packageBean.getRemark())) {
                        mark.add(packageBean.getRemark());
                    } else {
                        mark.add("");
                    }
                }
            }
            requestOrderUpdate(mark, time);
        } catch (Exception e) {
            e.printStackTrace();
        }

    });

    /**
     * Fetches the allowed delivery-time options for the package's delivery type and, on success,
     * opens a picker dialog. Choosing an option writes it back into that same package.
     */
    public void requestOrderDeliveryTimeOptional(final OrderDetailEntity.DataBean.PackageBean packageBean) {
        Map<String, String> headers = new HashMap<>();
        //添加自己的公共参数
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        // Seconds since the epoch; the same value goes into both the `timestamp` parameter and the
        // signed string, so the two must match.
        long time = System.currentTimeMillis() / 1000;

        Map<String, String> params = new HashMap<>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("type", packageBean.getDelivery_params());
        params.put("timestamp", String.valueOf(time));
        // The signature input is the endpoint path followed by the timestamp digits, e.g. path +
        // "123" for time 123.
        params.put("sign", MD5.SimpleEncrypt("/api/shop/order/deliveryTimeOptional" + String.valueOf(time)));
        RetrofitClient
                .getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class)
                .getOrderDeliveryTimeOptional(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String value) {
                        try {
                            LogUtils.d(value);
                            JSONObject jsonObject = new JSONObject(value);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                // This status is ignored silently, with no message shown.
                                case 410000:
                                    break;
                                case 200:
                                    DeliveryTimeEntity deliveryTimeEntity = new Gson().fromJson(value, DeliveryTimeEntity.class);
                                    if (deliveryTimeEntity != null && deliveryTimeEntity.getData() != null) {
                                        // The dialog is preselected with the label currently
                                        // shown. Only action 1 stores the picked value (cast to
                                        // String) in the package, refreshes the label and closes
                                        // the dialog.
                                        mAlertView = new CustomAlertView(context, CustomAlertView.TYPE_SELECT_DELIVERY_TIME, deliveryTimeEntity.getData(), binding.tvTime.getText().toString(), (o, action) -> {
                                            if (action == 1) {
                                                packageBean.setTime((String) o);
                                                binding.tvTime.setText(packageBean.getDelivery() + "(" + packageBean.getTime() + ")");
                                                mAlertView.dismiss();
                                            }
                                        });
                                        mAlertView.show();
                                    }
                                    break;
                                default:
                                    // Any other status shows the server's `msg` text.
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;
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
     * Sends the edited order as a JSON body and, on success, tells listeners to refresh order data
     * and closes the screen.
     */
    public void requestOrderUpdate(List<String> mark, JSONObject deliveryTimeAttach) {

        Map<String, String> headers = new HashMap<>();
        //添加自己的公共参数
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");

        JSONObject jsonObject = new JSONObject();
        try {

            long time = System.currentTimeMillis() / 1000;
            jsonObject.put("order_id", orderId);
            jsonObject.put("address_id", addressId);
            // An empty `JSONObject` is sent when no package had a time chosen.
            jsonObject.put("delivery_time_attach", deliveryTimeAttach);
            JSONArray jsonArray = new JSONArray();
            for (String str : mark) {
                jsonArray.put(str);
            }
            jsonObject.put("mark", jsonArray);
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", time);
            // Signed the same way as the time request, but with this endpoint's path. Unlike the
            // time request, `timestamp` goes into the body as a number.
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/shop/order/updateDeliveryInfo" + String.valueOf(time)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RetrofitClient
                .getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class)
                .getOrderUpdate(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String value) {
                        try {
                            LogUtils.d(value);
                            JSONObject jsonObject = new JSONObject(value);
                            int status = jsonObject.getInt("status");
                            // Only status 200 closes the screen; the refresh broadcast is sent
                            // before `finish()` so that listeners can reload the order.
                            if (status == 200) {
                                ToastUtils.showShort(jsonObject.getString("msg"));
                                BroadcastKeys.sendBroadcast(context, "action_refresh_order_data");
                                activity.finish();

                            } else {
                                ToastUtils.showLong(jsonObject.getString("msg"));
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
     * Applies the address saved in shared preferences, but only when both the id and the display
     * text are non-empty; otherwise the current address is kept.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("action_refresh_orderconfirm_address")) {
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("address_id")) && !TextUtils.isEmpty(SPUtils.getInstance().getString("home_show_address"))) {
                    addressId = SPUtils.getInstance().getString("address_id");
                    binding.tvAddress.setText(SPUtils.getInstance().getString("home_show_address"));
                }

            }
        }
    };

    /**
     * Unregisters before the base teardown, pairing with the registration in `onCreate`, so the
     * receiver does not outlive the screen.
     */
    @Override
    public void onDestroy() {
        BroadcastKeys.unregisterReceiver(context, mBroadcastReceiver);
        super.onDestroy();
    }
}
