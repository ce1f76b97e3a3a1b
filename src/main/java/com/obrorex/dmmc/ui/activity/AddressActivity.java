/*
 * Hosts the shipping-address list screen. It reads an optional flag from the launching intent's
 * "bundle" extra and hands itself to a new AddressViewModel bound to the layout.
 */
package com.obrorex.dmmc.ui.activity;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityAddressBinding;
import com.obrorex.dmmc.vm.AddressViewModel;

/**
 * 收货地址列表；flag 为 "itemClick" 时点选地址即设为当前地址
 */
public class AddressActivity extends BaseActivity<ActivityAddressBinding, AddressViewModel> {

    /**
     * Stays empty when no bundle is passed, but becomes null if the bundle has no "flag" key.
     */
    public String flag = "";

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            flag = bundle.getString("flag");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_address;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AddressViewModel initViewModel() {
        return new AddressViewModel(this);
    }
}
