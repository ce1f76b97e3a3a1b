/*
 * Lets the user pick a place for a shipping address using Android's Geocoder. On start it
 * reverse-geocodes the device's last known fix to list nearby places; a search geocodes the city
 * label plus the typed keyword instead. Both paths go through findPlaces, turn the Address results
 * into PoiItems with toPoiItems, and replace mPoiItems, which the adapter reads directly. Tapping
 * a row returns its province, city, district, title and coordinates as the activity result and
 * finishes. SelectAddressActivity also uses the static helpers.
 */
package com.obrorex.dmmc.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.base.BaseApplication;
import com.obrorex.dmmc.databinding.ActivityAddressMapSelectBinding;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.ui.adapter.SelectAddressAdapter;
import com.obrorex.dmmc.vm.AddressMapSelectViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;

/**
 * 选择收货地址的位置：按名称或当前位置查找地点，选中后把省、市、区、名称和经纬度返回给调用者
 */
public class AddressMapSelectActivity extends BaseActivity<ActivityAddressMapSelectBinding, AddressMapSelectViewModel> {

    /**
     * Backing list shared with mAdapter. It is cleared and refilled in place so the adapter keeps
     * the same reference, and notifyDataSetChanged then redraws it.
     */
    private final List<PoiItem> mPoiItems = new ArrayList<>();
    private SelectAddressAdapter mAdapter;

    @Override
    public int initContentView() {
        return R.layout.activity_address_map_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AddressMapSelectViewModel initViewModel() {
        return new AddressMapSelectViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        mAdapter = new SelectAddressAdapter(this, mPoiItems);
        // position indexes mPoiItems, which matches the adapter's rows because both hold the same
        // list.
        mAdapter.setOnItemClickListener((view, position) -> returnPlace(mPoiItems.get(position)));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(mAdapter);

        binding.tvSearch.setOnClickListener(view -> search());
        binding.etInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        // With no permission or no cached fix, nothing is loaded, and the list stays empty until a
        // search.
        Location location = lastKnownLocation(this);
        if (location != null) {
            BaseApplication.mLatitudeCurrent = location.getLatitude();
            BaseApplication.mLongitudeCurrent = location.getLongitude();
            findPlaces(this, null, location.getLatitude(), location.getLongitude())
                    .compose(RxUtils.bindToLifecycle(this))
                    .subscribe(addresses -> showPlaces(addresses, ""));
        }
    }

    private void search() {
        String keyword = binding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入要查找的地址");
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        // The query is the city label followed directly by the keyword with no separator, e.g.
        // city "Hangzhou" and keyword "West Lake" give "HangzhouWest Lake". The coordinates are
        // ignored because name is non-null.
        findPlaces(this, binding.tvCity.getText().toString() + keyword, 0, 0)
                .compose(RxUtils.bindToLifecycle(this))
                .subscribe(addresses -> showPlaces(addresses, keyword));
    }

    private void showPlaces(List<Address> addresses, String keyword) {
        mPoiItems.clear();
        mPoiItems.addAll(toPoiItems(addresses, keyword));
        mAdapter.notifyDataSetChanged();
        // The empty-state layout shows only when the geocoder returned nothing, including after an
        // error, since findPlaces then emits an empty list.
        binding.layoutNodata.setVisibility(mPoiItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The extra keys here must match those AddressAddActivity reads for request code 1.
     */
    private void returnPlace(PoiItem item) {
        Intent intent = new Intent();
        intent.putExtra("province", item.getProvinceName());
        intent.putExtra("city", item.getCityName());
        intent.putExtra("ad", item.getAdName());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("latitude", item.getLatLonPoint().getLatitude());
        intent.putExtra("longitude", item.getLatLonPoint().getLongitude());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 最近一次已知的位置；未授予定位权限或没有位置时为 null
     */
    public static Location lastKnownLocation(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Only enabled providers are checked. Among their cached fixes, the one with the larger
        // getTime wins, e.g. a network fix at 2000 ms beats a gps fix at 1000 ms. Returns null if
        // no provider has a fix.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /**
     * 用系统的 Geocoder 查找地点：name 不为 null 时按名称，否则按经纬度；查不到或出错时为空列表
     */
    public static Observable<List<Address>> findPlaces(Context context, String name, double latitude, double longitude) {
        // Emits a single list and completes. On API 33 and above, the listener-based Geocoder
        // calls are used, and an onError callback becomes an empty list. Below 33, the blocking
        // calls run inside create, so an IOException thrown there is routed to onError and turned
        // into an empty list by onErrorReturnItem. Up to 20 results are requested either way.
        return Observable.<List<Address>>create(emitter -> {
            Geocoder geocoder = new Geocoder(context, Locale.CHINA);
            if (Build.VERSION.SDK_INT >= 33) {
                Geocoder.GeocodeListener listener = new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> addresses) {
                        emitter.onNext(addresses);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        emitter.onNext(new ArrayList<>());
                        emitter.onComplete();
                    }
                };
                if (name != null) {
                    geocoder.getFromLocationName(name, 20, listener);
                } else {
                    geocoder.getFromLocation(latitude, longitude, 20, listener);
                }
            } else {
                List<Address> addresses = name != null ? geocoder.getFromLocationName(name, 20)
                        : geocoder.getFromLocation(latitude, longitude, 20);
                emitter.onNext(addresses != null ? addresses : new ArrayList<>());
                emitter.onComplete();
            }
        }).onErrorReturnItem(new ArrayList<>()).compose(RxUtils.schedulersTransformer());
    }

    /**
     * 把 Geocoder 的结果转成地址列表用的 PoiItem；keyword 是标题里要标红的词
     */
    public static List<PoiItem> toPoiItems(List<Address> addresses, String keyword) {
        // Each item's id is its index in the input, e.g. "0" for the first result.
        List<PoiItem> items = new ArrayList<>();
        for (int i = 0; i < addresses.size(); i++) {
            Address address = addresses.get(i);
            String line = address.getAddressLine(0) != null ? address.getAddressLine(0) : "";
            // The title falls back to the first address line, and the city falls back to the
            // province when the locality is empty. A null province or district becomes an empty
            // string.
            String title = !TextUtils.isEmpty(address.getFeatureName()) ? address.getFeatureName() : line;
            PoiItem item = new PoiItem(String.valueOf(i), new LatLonPoint(address.getLatitude(), address.getLongitude()), title, line);
            String province = address.getAdminArea() != null ? address.getAdminArea() : "";
            item.setProvinceName(province);
            item.setCityName(!TextUtils.isEmpty(address.getLocality()) ? address.getLocality() : province);
            item.setAdName(address.getSubLocality() != null ? address.getSubLocality() : "");
            item.setTypeDes(keyword);
            items.add(item);
        }
        return items;
    }
}
