/*
 * Delivery-address chooser with three sources: the current location, the saved-address list and a
 * name search. It reuses AddressMapSelectActivity's static lastKnownLocation, findPlaces and
 * toPoiItems, and each tapped search result is passed to viewModel.requestAddressCheck. Location
 * is fetched at start only when permission is already granted; checkShowPermissionPop requests
 * permission while showing an explanatory popup and starts location on grant. Visibility switches
 * between layoutAddress, the result list and the empty state depending on the search.
 */
package com.obrorex.dmmc.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.base.BaseApplication;
import com.obrorex.dmmc.databinding.ActivtySelectAddressBinding;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.ui.adapter.SelectAddressAdapter;
import com.obrorex.dmmc.vm.SelectAddressViewModel;
import com.obrorex.dmmc.widget.SimplePopupWindow;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择配送地址：当前定位、我的收货地址、按名称查找
 */
public class SelectAddressActivity extends BaseActivity<ActivtySelectAddressBinding, SelectAddressViewModel> {

    /**
     * Province of the first reverse-geocoded place from startLocation; stays empty until that
     * succeeds.
     */
    public String province = "";

    private final List<PoiItem> mPoiItems = new ArrayList<>();
    private SelectAddressAdapter mAdapter;
    private SimplePopupWindow popupWindowItem;

    @Override
    public int initContentView() {
        return R.layout.activty_select_address;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SelectAddressViewModel initViewModel() {
        return new SelectAddressViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        String current = SPUtils.getInstance().getString("home_show_address");
        // Shows the address saved under "home_show_address" in preferences, or 暂未选择 when none is
        // stored.
        binding.tvCurrLoc.setText(TextUtils.isEmpty(current) ? "暂未选择" : current);

        mAdapter = new SelectAddressAdapter(this, mPoiItems);
        mAdapter.setOnItemClickListener((view, position) -> {
            PoiItem item = mPoiItems.get(position);
            // Longitude comes before latitude, with an empty string last, in the order
            // requestAddressCheck takes them.
            viewModel.requestAddressCheck(item.getProvinceName(), item.getTitle(),
                    item.getLatLonPoint().getLongitude(), item.getLatLonPoint().getLatitude(), "");
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(mAdapter);
        binding.etInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        // Without permission, nothing is requested here, and the location line keeps its layout
        // text until checkShowPermissionPop is used.
        if (checkLocPermission(this)) {
            startLocation();
        }
    }

    private void search() {
        String keyword = binding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            // An empty search restores the saved-address layout and hides both the result list and
            // the empty state.
            binding.recycler.setVisibility(View.GONE);
            binding.layoutNodata.setVisibility(View.GONE);
            binding.layoutAddress.setVisibility(View.VISIBLE);
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        // Same query shape as AddressMapSelectActivity: the city label and the keyword joined with
        // no separator.
        AddressMapSelectActivity.findPlaces(this, binding.tvCity.getText().toString() + keyword, 0, 0)
                .compose(RxUtils.bindToLifecycle(this))
                .subscribe(addresses -> {
                    mPoiItems.clear();
                    mPoiItems.addAll(AddressMapSelectActivity.toPoiItems(addresses, keyword));
                    mAdapter.notifyDataSetChanged();
                    // Once a search returns, layoutAddress is hidden and exactly one of the result
                    // list or the empty state shows.
                    binding.layoutAddress.setVisibility(View.GONE);
                    binding.recycler.setVisibility(mPoiItems.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.layoutNodata.setVisibility(mPoiItems.isEmpty() ? View.VISIBLE : View.GONE);
                });
    }

    public boolean checkLocPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 取最近一次已知的位置，反查出省份和地点名称
     */
    public void startLocation() {
        Location location = AddressMapSelectActivity.lastKnownLocation(this);
        // Without permission or a cached fix, the label reports failure and no geocoding runs.
        if (location == null) {
            binding.tvReLoc.setText("未获取到定位信息");
            return;
        }
        BaseApplication.mLatitudeCurrent = location.getLatitude();
        BaseApplication.mLongitudeCurrent = location.getLongitude();
        AddressMapSelectActivity.findPlaces(this, null, location.getLatitude(), location.getLongitude())
                .compose(RxUtils.bindToLifecycle(this))
                .subscribe(addresses -> {
                    // Only the first reverse-geocoded place is used: its province goes into
                    // province and its title into tvReLoc. An empty result, including one caused
                    // by a geocoder error, shows the failure text.
                    List<PoiItem> items = AddressMapSelectActivity.toPoiItems(addresses, "");
                    if (items.isEmpty()) {
                        binding.tvReLoc.setText("未获取到定位信息");
                        return;
                    }
                    province = items.get(0).getProvinceName();
                    binding.tvReLoc.setText(items.get(0).getTitle());
                });
    }

    public void checkShowPermissionPop(Activity activity) {
        showPermissionPop(activity);
        // The explanatory popup appears before the system dialog and is dismissed on either
        // outcome; only a grant triggers startLocation. Both fine and coarse location are
        // requested.
        AndPermission.with(activity)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .onGranted(permissions -> {
                    hidePermissionPop();
                    startLocation();
                })
                .onDenied(permissions -> hidePermissionPop())
                .start();
    }

    private void showPermissionPop(Activity activity) {
        // The popup is built once and reused; a second call while it is showing does nothing.
        if (popupWindowItem == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_permission_tip, null);
            ((TextView) contentView.findViewById(R.id.tv_tip)).setText("定位权限使用说明");
            ((TextView) contentView.findViewById(R.id.tv_info)).setText("大美买菜想访问您的位置信息，用于定位当前地址、查找附近的配送地址，不授权上述权限，不影响APP其他功能使用。");
            popupWindowItem = new SimplePopupWindow(activity, contentView);
        }
        if (!popupWindowItem.isShowing()) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Anchored to the decor view at the top, offset 20 pixels down.
            popupWindowItem.showAtLocation(decorView, Gravity.TOP, 0, 20);
        }
    }

    private void hidePermissionPop() {
        // Does nothing if the popup was never created or is already hidden.
        if (popupWindowItem != null && popupWindowItem.isShowing()) {
            popupWindowItem.dismiss();
        }
    }
}
