/*
 * Main screen that shows a banner asking the user to grant location when ACCESS_FINE_LOCATION is
 * missing. The banner has a button that opens this app's system settings page and a close button.
 * Each resume refreshes the logged-out tab's visibility and the cart badge from shared
 * preferences, and hides the banner once permission has been granted.
 */
package com.obrorex.dmmc.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.databinding.ActivityMainBinding;
import com.obrorex.dmmc.vm.MainViewModel;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        return new MainViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The banner is only shown here, at creation; onResume can hide it but never shows it
        // again.
        if (!isLocationGranted()) {
            binding.layoutLocSet.setVisibility(View.VISIBLE);
        }
        binding.tvSet.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        });
        binding.ivClose.setOnClickListener(v -> binding.layoutLocSet.setVisibility(View.GONE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.rbThirdNologin.setVisibility(TextUtils.isEmpty(UserManager.getUId()) ? View.VISIBLE : View.GONE);
        // The cart count comes from the "cart_num" preference, default 0; the badge is hidden for
        // 0 or less.
        int cartNum = SPUtils.getInstance().getInt("cart_num", 0);
        binding.tvCartNum.setText(String.valueOf(cartNum));
        binding.tvCartNum.setVisibility(cartNum > 0 ? View.VISIBLE : View.GONE);
        // Covers the case where the user grants permission in system settings and comes back to
        // this screen.
        if (isLocationGranted()) {
            binding.layoutLocSet.setVisibility(View.GONE);
        }
    }

    private boolean isLocationGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
