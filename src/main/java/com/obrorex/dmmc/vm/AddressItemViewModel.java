/*
 * Drives one row of the address list. `initData` builds two display strings from the row's data.
 * The select command opens the add/edit screen with the row attached, and the item command passes
 * the row's location to the parent list view model's `requestAddressCheck`. The delete command
 * posts a signed delete request. On success it broadcasts a list refresh, and if the deleted row
 * is the stored current address it also clears the stored selection and broadcasts refreshes to
 * other screens.
 */
package com.obrorex.dmmc.vm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.entity.AddressListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.AddressAddActivity;
import com.obrorex.dmmc.utils.BroadcastKeys;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AddressItemViewModel extends BaseViewModel {
    public AddressListEntity.DataBean data;
    private AddressViewModel viewModel;
    public String address;
    public String addressShow;

    public AddressItemViewModel(Context context, AddressListEntity.DataBean data, AddressViewModel viewModel) {
        super(context);
        this.data = data;
        this.viewModel = viewModel;
        initData();
    }

    private void initData() {
        // When province and city are equal, the province is dropped to avoid repeating it:
        // province "A", city "A", district "B", detail "C" gives "ABC" instead of "AABC".
        if (data.getProvince().equals(data.getCity())){
            address = data.getCity() + data.getDistrict() + data.getDetail();
        }else {
            address = data.getProvince()+data.getCity() + data.getDistrict() + data.getDetail();
        }
        // This shorter text, district plus detail, is what the item click passes on as the address
        // to check.
        addressShow = data.getDistrict() + data.getDetail();
    }

    public BindingCommand mClickSelect = new BindingCommand(() -> {
        //修改地址
        Bundle bundle = new Bundle();
        // The row's entity is attached under the key "address" for the add/edit screen.
        bundle.putSerializable("address", data);
        startActivity(AddressAddActivity.class, bundle);
    });

    public BindingCommand mClickDelete = new BindingCommand(() -> {
        //删除操作
        requestAddressDel();
    });

    public BindingCommand mClickItem = new BindingCommand(() -> {
        // Hands the row's province, short address, coordinates, `cangku_id` and id to the parent
        // view model, which owns the check request.
        viewModel.requestAddressCheck(data.getProvince(),addressShow,data.getLongitude(), data.getLatitude(),data.getCangku_id(),data.getId() );
    });

    public void requestAddressDel() {
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Authori-zation", "Bearer " + UserManager.getToken());
        mapHeader.put("Form-type", "android");
        mapHeader.put("version", "1.1");
        JSONObject jsonObject = new JSONObject();
        try {
            // Seconds since the epoch; the same value goes into `timestamp` and into the `sign`
            // hash with the delete path.
            long timestamp = System.currentTimeMillis() / 1000;
            jsonObject.put("id", data.getId());
            // The warehouse id comes from stored preferences, not from the row's own `cangku_id`.
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/address/del" + timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance(RetrofitClient.baseUrl, mapHeader)
                .create(ApiService.class)
                .getAddressDel(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("status") != 200) {
                                ToastUtils.showLong(jsonObject.getString("msg"));
                            } else {
                                ToastUtils.showShort("删除成功");
                                // The list refresh is broadcast on every successful delete,
                                // whether or not the deleted row was the current selection.
                                BroadcastKeys.sendBroadcast(context, "action_refresh_address_data");
                                //如果删除的是当前选择的地址，则全部刷新
                                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("address_id")) &&  data.getId().equals(SPUtils.getInstance().getString("address_id"))){
                                    SPUtils.getInstance().put("home_show_address","");
                                    SPUtils.getInstance().put("address_id","");
                                    // `cangku_id` is cleared together with the address, so the
                                    // next request reads it as an empty string until a new address
                                    // is chosen.
                                    SPUtils.getInstance().put("cangku_id","");
                                    BroadcastKeys.sendBroadcast(context, "action_refresh_home_data");
                                    BroadcastKeys.sendBroadcast(context, "action_refresh_cate_data");
                                    BroadcastKeys.sendBroadcast(context, "action_refresh_cart_data");
                                    BroadcastKeys.sendBroadcast(context, "action_refresh_orderconfirm_address");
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
}
