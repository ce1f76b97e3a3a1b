/*
 * Drives the delivery address selection screen. It loads the user's saved addresses into a list,
 * lets the user pick one of them or the located address, and asks the server whether that point
 * lies in a delivery area. A passing check stores the chosen address text, the returned cangku_id
 * and the address id in SPUtils. It then broadcasts refresh actions for home, category and cart
 * data and closes the screen. The list loads in onCreate and reloads on every address refresh
 * broadcast, which rows send after a delete; that receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.obrorex.dmmc.vm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseApplication;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivtySelectAddressBinding;
import com.obrorex.dmmc.entity.AddressListEntity;
import com.obrorex.dmmc.entity.CangkuEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.AddressAddActivity;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.SelectAddressActivity;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.obrorex.dmmc.widget.SelectCityAlertView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SelectAddressViewModel extends BaseViewModel {
    private SelectAddressActivity activity;
    private ActivtySelectAddressBinding binding;
    public TitleViewModel titleViewModel;

    private SelectCityAlertView mAlertView;
    private String mSelectAddressId = "";
    public ObservableList<SelectAddressItemViewModel> mDataList = new ObservableArrayList<>();
    /**
     * Each row is bound to the layout variable item in item_select_address.
     */
    public ItemBinding<SelectAddressItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_select_address);

    public BindingCommand onClickCity = new BindingCommand(() -> {
        ToastUtils.showShort("目前只开通了北京市");
    });

    public BindingCommand onClickSearchLoc = new BindingCommand(() -> {

    });

    /**
     * Does nothing while the located-address text is empty or still shows the fixed text for a
     * missing location. Otherwise it checks that text with the activity's province and the current
     * coordinates held in BaseApplication. It passes an empty address id because no saved entry
     * was chosen.
     */
    public BindingCommand onClickLoc = new BindingCommand(() -> {
        if (!TextUtils.isEmpty(binding.tvReLoc.getText().toString()) && !"未获取到定位信息".equals(binding.tvReLoc.getText().toString())) {
            requestAddressCheck(activity.province, binding.tvReLoc.getText().toString(), BaseApplication.mLongitudeCurrent, BaseApplication.mLatitudeCurrent, "");
        }
    });

    /**
     * Starts locating only when the activity reports the permission as granted; otherwise it lets
     * the activity show its permission prompt.
     */
    public BindingCommand onClickReLoc = new BindingCommand(() -> {
        if (activity.checkLocPermission(activity)) {
            activity.startLocation();
        } else {
            activity.checkShowPermissionPop(activity);
        }
    });

    public SelectAddressViewModel(SelectAddressActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("选择收货地址");

        titleViewModel.rightText.set("新增地址");
        titleViewModel.rightTextVisibility.set(View.VISIBLE);
        // Adding an address needs a logged-in user, judged by a non-empty user id; without one the
        // login screen opens instead.
        titleViewModel.rightTextOnClickCommand = new BindingCommand(() -> {
            if (!TextUtils.isEmpty(UserManager.getUId())) {
                startActivity(AddressAddActivity.class);
            } else {
                startActivity(LoginActivity.class);
            }
        });
    }

    /**
     * Sends only the province and coordinates with the current cangku_id. The address text is not
     * sent; it is only shown and stored if the check passes. addressId may be empty, as it is from
     * onClickLoc.
     */
    public void requestAddressCheck(String province, String address, double longi, double lati, String addressId) {
        Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("Authori-zation", "Bearer " + UserManager.getToken());
        requestHeaders.put("Form-type", "android");
        requestHeaders.put("version", "1.1");

        JSONObject jsonObject = new JSONObject();
        try {
            // One reading of the time in seconds feeds both the timestamp field and the sign
            // input, so the two always agree.
            long timeTamp = System.currentTimeMillis() / 1000;
            jsonObject.put("province", province);
            jsonObject.put("long", longi);
            jsonObject.put("lat", lati);
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", timeTamp);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/isValidAddress" + timeTamp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance(RetrofitClient.baseUrl, requestHeaders).create(ApiService.class)
                .getAddressCheck(body)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String o) {
                        try {
                            LogUtils.d(o);
                            JSONObject object = new JSONObject(o);
                            int status = object.getInt("status");
                            // Every non-200 status shows the same fixed out-of-range toast rather
                            // than the server's msg, and the screen stays open.
                            switch (status) {
                                case 200:
                                    // Clears the search input and hides the search results and the
                                    // empty view, then shows the address panel.
                                    binding.etInput.setText("");
                                    binding.recycler.setVisibility(View.GONE);
                                    binding.layoutNodata.setVisibility(View.GONE);
                                    binding.layoutAddress.setVisibility(View.VISIBLE);
                                    // Parses the reply a second time into CangkuEntity to read the
                                    // id in its data, which replaces the stored cangku_id used by
                                    // later requests.
                                    CangkuEntity entity = new Gson().fromJson(o, CangkuEntity.class);
                                    binding.tvCurrLoc.setText(address);
                                    SPUtils.getInstance().put("home_show_address", address);
                                    // These preferences are written before the three broadcasts
                                    // and before finish, so anything reading them on refresh finds
                                    // the new address, cangku_id and address id.
                                    SPUtils.getInstance().put("cangku_id", entity.getData().getId());
                                    SPUtils.getInstance().put("address_id", addressId);
                                    BroadcastKeys.sendBroadcast(SelectAddressViewModel.this.context, "action_refresh_home_data");
                                    BroadcastKeys.sendBroadcast(SelectAddressViewModel.this.context, "action_refresh_cate_data");
                                    BroadcastKeys.sendBroadcast(SelectAddressViewModel.this.context, "action_refresh_cart_data");
                                    activity.finish();

                                    break;
                                default:
                                    ToastUtils.showLong("您的地址不在配送范围内");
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

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy; while registered it reloads the list
        // whenever a row deletes an address.
        BroadcastKeys.registerReceiver(context, mBroadcastReceiver, "action_refresh_address_data");

        requestAddressList();
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action name is compared ignoring case, and only the address refresh action
            // triggers a reload.
            if (intent.getAction().equalsIgnoreCase("action_refresh_address_data")) {
                requestAddressList();
            }
        }
    };

    /**
     * Loads the saved addresses with the current cangku_id, signed the same way as the other
     * requests, and rebuilds mDataList from the reply.
     */
    public void requestAddressList() {
        Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("Authori-zation", "Bearer " + UserManager.getToken());
        requestHeaders.put("Form-type", "android");
        requestHeaders.put("version", "1.1");

        long timeTamp = System.currentTimeMillis() / 1000;
        Map<String, String> jsonParams = new HashMap<>();
        // Values are strings here because they travel in a parameter map, unlike the JSON body
        // built in requestAddressCheck.
        jsonParams.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        jsonParams.put("timestamp", String.valueOf(timeTamp));
        jsonParams.put("sign", MD5.SimpleEncrypt("/api/address/list" + timeTamp));

        RetrofitClient.getInstance(RetrofitClient.baseUrl, requestHeaders).create(ApiService.class)
                .getAddressList(jsonParams)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String o) {
                        try {
                            LogUtils.d(o);
                            JSONObject object = new JSONObject(o);
                            int status = object.getInt("status");
                            switch (status) {
                                case 200:
                                    AddressListEntity entity = new Gson().fromJson(o, AddressListEntity.class);
                                    // If the reply has no data, the existing rows stay. Otherwise
                                    // the list is cleared and rebuilt in server order, and each
                                    // row keeps a reference back to this view model.
                                    if (null != entity && null != entity.getData()) {
                                        mDataList.clear();
                                        for (int i = 0; i < entity.getData().size(); i++) {
                                            mDataList.add(new SelectAddressItemViewModel(SelectAddressViewModel.this.context, entity.getData().get(i), SelectAddressViewModel.this));
                                        }
                                        // The section title and the saved-address list are shown
                                        // only when at least one address came back.
                                        if (mDataList.size() > 0) {
                                            binding.tvTitle3.setVisibility(View.VISIBLE);
                                            binding.recyclerAddress.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.tvTitle3.setVisibility(View.GONE);
                                            binding.recyclerAddress.setVisibility(View.GONE);
                                        }
                                    }
                                    break;
                                // Status 410000 is ignored without a toast; every other non-200
                                // status shows the server's msg.
                                case 410000:
                                    //此状态不提示
                                    break;
                                default:
                                    ToastUtils.showLong(object.getString("msg"));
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


    @Override
    public void onDestroy() {
        // Unregisters first, so no refresh arrives during teardown. A showing city dialog is then
        // dismissed and its reference dropped before the base cleanup.
        BroadcastKeys.unregisterReceiver(context, mBroadcastReceiver);
        if (null != mAlertView) {
            if (mAlertView.isShowing()) {
                mAlertView.dismiss();
            }
            mAlertView = null;
        }
        super.onDestroy();
    }

}
