/*
 * Represents one saved delivery address in the selection list. It builds two text forms of the
 * address, opens the add-address screen with this entry, and hands a tap back to the parent
 * SelectAddressViewModel for a delivery-range check. It can also delete the address on the server.
 * A successful delete sends the address refresh broadcast, which the parent listens for to reload
 * its whole list, so this row never removes itself.
 */
package com.obrorex.dmmc.vm;

import android.content.Context;
import android.os.Bundle;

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

public class SelectAddressItemViewModel extends BaseViewModel {
    public AddressListEntity.DataBean data;
    public String address;
    public String addressShow;

    /**
     * Parent screen model that receives the range check when the row is tapped, so it must be
     * non-null before onClickItem fires.
     */
    private SelectAddressViewModel viewModel;

    /**
     * Passes the whole entry as a Serializable under the key "address", so the add-address screen
     * receives this existing address.
     */
    public BindingCommand mClickSelect = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", data);
        startActivity(AddressAddActivity.class, bundle);
    });

    /**
     * Sends the short form addressShow, not the full address, and the entry id, which the parent
     * stores as the selected address id if the check passes.
     */
    public BindingCommand onClickItem = new BindingCommand(() -> {
        viewModel.requestAddressCheck(data.getProvince(), addressShow, data.getLongitude(),
                data.getLatitude(), data.getId());
    });

    public SelectAddressItemViewModel(Context context, AddressListEntity.DataBean data, SelectAddressViewModel viewModel) {
        super(context);
        this.data = data;
        this.viewModel = viewModel;
        initData();
    }

    private void initData() {
        // Leaves out the province when it equals the city. For example, province "P", city "P",
        // district "D", detail "12" gives "PD12", while province "Q" with the same other parts
        // gives "QPD12".
        if (data.getProvince().equals(data.getCity())) {
            address = data.getCity() + data.getDistrict() + data.getDetail();
        } else {
            address = data.getProvince() + data.getCity() + data.getDistrict() + data.getDetail();
        }
        addressShow = data.getDistrict() + data.getDetail();
    }

    public void requestAddressDel(){
        Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("Authori-zation", "Bearer " + UserManager.getToken());
        requestHeaders.put("Form-type", "android");
        requestHeaders.put("version", "1.1");

        JSONObject jsonObject = new JSONObject();
        try {
            // The timestamp is in seconds, and one reading feeds both the timestamp field and the
            // sign input (the request path plus that timestamp), so the two always match.
            long timeTamp = System.currentTimeMillis() / 1000;
            jsonObject.put("id", data.getId());
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", timeTamp);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/address/del" + timeTamp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Builds the client with these headers on each call, ties the request to the context's
        // lifecycle, applies the RxUtils scheduler and exception transformers, and handles the
        // reply in onResult.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, requestHeaders).create(ApiService.class)
                .getAddressDel(body)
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
                            // Only status 200 counts as a successful delete; any other status
                            // shows the server's msg text as a long toast.
                            switch (status) {
                                case 200:
                                    ToastUtils.showShort("删除成功");
                                    BroadcastKeys.sendBroadcast(SelectAddressItemViewModel.this.context, "action_refresh_address_data");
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
}
