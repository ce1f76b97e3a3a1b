/*
 * Home tab: shows the saved delivery address, a banner, a flash-sale strip with a countdown, a
 * four-column category grid and a bottom goods area hosted as a child fragment. initData wires the
 * scroll-driven header effects and the click targets, then requestData loads the home index and
 * the categories. Each response clears and refills a list field that its adapter was given at
 * setup, and that list is handed back to the adapter. A broadcast on action_refresh_home_data
 * reloads all of this and restarts the first bottom list at page 1. A cart add from the bottom
 * list posts JSON to the cart endpoint and, on success, broadcasts action_refresh_cart_data, which
 * makes ThirdFragmentViewModel reload the cart.
 */
package com.obrorex.dmmc.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseApplication;
import com.obrorex.dmmc.base.BaseFragment;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.databinding.FragmentHomeBinding;
import com.obrorex.dmmc.entity.GoodsCateEntity;
import com.obrorex.dmmc.entity.HomeIndexEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.GoodsDetailActivity;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.SearchActivity;
import com.obrorex.dmmc.ui.activity.SeckillActivity;
import com.obrorex.dmmc.ui.activity.SelectAddressActivity;
import com.obrorex.dmmc.ui.adapter.GoodsLableAdapter;
import com.obrorex.dmmc.ui.adapter.GoodsSeckillAdapter;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.obrorex.dmmc.widget.homelayout.fragment.HomeBottomGoodsFragment;
import com.obrorex.dmmc.widget.homelayout.fragment.HomeBottomListFragment;
import com.obrorex.dmmc.widget.homelayout.widget.HomeBannerBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, BaseViewModel> {
    /**
     * Flash-sale items. The same list instance is given to seckillAdapter, and each home index
     * response clears and refills it.
     */
    private final List<HomeIndexEntity.DataBean.SeckillBean> listSeckill = new ArrayList<>();
    /**
     * Category tags backing lableAdapter. A tap passes the row position on, and it is stored in
     * BaseApplication.
     */
    private final List<GoodsCateEntity.DataBean> listCate = new ArrayList<>();
    private GoodsSeckillAdapter seckillAdapter;
    private GoodsLableAdapter lableAdapter;
    /**
     * Child fragment placed in layout_bottom_goods. Its page at index 0 gets the add-to-cart and
     * item-click callbacks and is rewound on refresh broadcasts.
     */
    private HomeBottomGoodsFragment bottomGoodsFragment;

    /**
     * param is stored under arg_param in the arguments bundle, which Android keeps when it
     * re-creates the fragment.
     */
    public static HomeFragment newInstance(String param) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BaseViewModel initViewModel() {
        // A plain BaseViewModel is enough here, because the home requests and their handling live
        // in this fragment.
        return new BaseViewModel(this);
    }

    /**
     * 刷新首页数据的广播(切换仓库、登录状态变化)
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Order: the address is refreshed first, then both home requests run, then the first
            // bottom list is rewound and reloaded. The list step is skipped when that child is
            // null or has no view yet.
            if ("action_refresh_home_data".equalsIgnoreCase(intent.getAction())) {
                setAddress();
                requestData();
                HomeBottomListFragment listFragment = bottomGoodsFragment.getCurrentFragment(0);
                if (listFragment != null && listFragment.getView() != null) {
                    // page goes back to 1 before requestData so the reload starts from the first
                    // page rather than appending.
                    listFragment.page = 1;
                    listFragment.requestData();
                }
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so the receiver stays active for the
        // whole fragment instance, including while the tab is hidden.
        BroadcastKeys.registerReceiver(getContext(), mBroadcastReceiver, "action_refresh_home_data");
        binding.topBg.setMainThemeColor();
        // Each banner page reports a color, and the top background follows it.
        binding.banner.setOnPageColorChangeListener(color -> binding.topBg.updateBgColor(color));
        ((NestedScrollView) binding.refreshLayout.getChildAt(0)).setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // range is the toolbar height. For example, range 120 and scrollY 60 give
                    // progress 0.5 and translationY -60. scrollY 300 is capped at progress 1 and
                    // translationY -120. A height of 0 forces progress 1 instead of dividing by
                    // zero.
                    int range = binding.toolBar.getHeight();
                    float progress = range == 0 ? 1 : Math.min(1f, scrollY / (float) range);
                    float translationY = -Math.min(scrollY, range);
                    // The toolbar gets translation 0 and the search box slides up by at most one
                    // toolbar height. The tab layout uses the whole top block height as its range,
                    // with the same progress and translation.
                    binding.toolBar.parentScroll(scrollY, range, progress, 0);
                    binding.searchLayout.parentScroll(scrollY, range, progress, translationY);
                    binding.tabLayout.parentScroll(scrollY, binding.layoutTop.getHeight(), progress, translationY);
                });

        binding.tvAddress.setOnClickListener(v -> viewModel.startActivity(SelectAddressActivity.class));
        binding.searchLayout.setOnClickListener(v -> viewModel.startActivity(SearchActivity.class));
        binding.layoutSeckill.setOnClickListener(v -> viewModel.startActivity(SeckillActivity.class));

        binding.recyclerSeckill.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        seckillAdapter = new GoodsSeckillAdapter(getContext(), listSeckill);
        seckillAdapter.setOnItemClickListener((view, position) -> viewModel.startActivity(SeckillActivity.class));
        binding.recyclerSeckill.setAdapter(seckillAdapter);

        // Four category tags per row.
        binding.recyclerLable.setLayoutManager(new GridLayoutManager(getContext(), 4));
        lableAdapter = new GoodsLableAdapter(getContext(), listCate);
        lableAdapter.setOnItemClickListener((view, position) -> {
            //跳转到分类页的对应分类
            BaseApplication.mGoodsCatePosition = position;
            BaseApplication.isSkipGoodsCatePosition = true;
            BroadcastKeys.sendBroadcast(getContext(), "action_skip_home_frag", "1");
        });
        binding.recyclerLable.setAdapter(lableAdapter);

        bottomGoodsFragment = new HomeBottomGoodsFragment();
        // replace removes any fragment already in layout_bottom_goods before this one is added.
        getChildFragmentManager().beginTransaction().replace(R.id.layout_bottom_goods, bottomGoodsFragment).commit();
        // First load. Later reloads come from the refresh broadcast.
        requestData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is attached again on every start. When getCurrentFragment(0) returns null,
        // no callbacks are set for that start.
        HomeBottomListFragment listFragment = bottomGoodsFragment.getCurrentFragment(0);
        if (listFragment != null) {
            listFragment.setOnCertainButtonClickListener(new HomeBottomListFragment.OnCertainButtonClickListener() {
                @Override
                public void onClickAdd(android.view.View view, String image, int pid) {
                    // Adds one unit of product pid to the cart through requestCartAdd.
                    requestCartAdd(pid);
                }

                @Override
                public void onClickItem(android.view.View view, int pid) {
                    Bundle bundle = new Bundle();
                    // GoodsDetailActivity receives the product id as a String under the key id.
                    bundle.putString("id", String.valueOf(pid));
                    viewModel.startActivity(GoodsDetailActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The saved address is re-read on every resume and whenever the tab is shown again.
        // Showing a hidden fragment calls onHiddenChanged, not onResume, so both hooks are needed.
        setAddress();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setAddress();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration done in initData.
        BroadcastKeys.unregisterReceiver(getContext(), mBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * 当前收货地址
     */
    private void setAddress() {
        // Reads home_show_address through SPUtils. An empty or missing value shows the prompt to
        // choose a delivery address instead.
        String address = SPUtils.getInstance().getString("home_show_address");
        binding.tvAddress.setText(TextUtils.isEmpty(address) ? "选择收货地址" : address);
    }

    /**
     * Common headers for each request in this fragment: a bearer token from UserManager, the
     * client type and a version. The map is built anew on every call, so each request carries
     * whatever UserManager.getToken() returns at that moment.
     */
    private Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        return headers;
    }

    /**
     * Starts both home requests back to back. They are independent subscriptions, and either
     * response may arrive first.
     */
    public void requestData() {
        requestHomeIndex();
        requestGoodsCategory();
    }

    /**
     * 首页轮播图、秒杀
     */
    public void requestHomeIndex() {
        // The timestamp is in seconds, not milliseconds. The same value goes into the timestamp
        // parameter and into the signed string.
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timestamp));
        // The sign is MD5.SimpleEncrypt of the endpoint path followed by that timestamp, so each
        // endpoint signs its own path.
        params.put("sign", MD5.SimpleEncrypt("/api/index" + timestamp));

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers()).create(ApiService.class)
                .getHomeIndex(params)
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(getContext(), false) {
                    @Override
                    protected void onResult(String t) {
                        try {
                            LogUtils.d(t);
                            JSONObject jsonObject = new JSONObject(t);
                            // Any status other than 200 shows the server's msg and leaves the
                            // current banner and flash-sale content as they were.
                            if (jsonObject.getInt("status") != 200) {
                                ToastUtils.showLong(jsonObject.getString("msg"));
                                return;
                            }
                            // The whole response is parsed again with Gson into typed beans. The
                            // JSONObject above is used only to check status and msg.
                            HomeIndexEntity.DataBean data = new Gson().fromJson(t, HomeIndexEntity.class).getData();
                            List<HomeBannerBean> banners = new ArrayList<>();
                            // A null banner list binds an empty list, which clears the banner.
                            if (data.getBanner() != null) {
                                for (HomeIndexEntity.DataBean.BannerBean bean : data.getBanner()) {
                                    banners.add(new HomeBannerBean(bean.getImage(), bean.getOther_data(), bean.getLink_type(), bean.getTitle()));
                                }
                            }
                            binding.banner.bindData(banners);

                            // The same list is cleared and refilled so the adapter keeps its
                            // reference.
                            listSeckill.clear();
                            if (data.getSeckill() != null) {
                                listSeckill.addAll(data.getSeckill());
                            }
                            seckillAdapter.setmData(listSeckill);
                            // The flash-sale section is hidden whenever the refilled list is
                            // empty.
                            binding.layoutSeckill.setVisibility(listSeckill.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
                            // seckill_stop is split on colons, and only exactly three parts start
                            // the timer. For example, "02:15:30" becomes setTime(2, 15, 30). Empty
                            // text or any other shape leaves the timer untouched. A non-numeric
                            // part throws NumberFormatException, which the catch below absorbs.
                            String[] stop = TextUtils.isEmpty(data.getSeckill_stop()) ? new String[0] : data.getSeckill_stop().split(":");
                            if (stop.length == 3) {
                                binding.countDownTimerView.setTime(Integer.parseInt(stop[0]), Integer.parseInt(stop[1]), Integer.parseInt(stop[2]));
                                binding.countDownTimerView.start();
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

    /**
     * 首页分类标签
     */
    public void requestGoodsCategory() {
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timestamp));
        // Same parameter scheme as requestHomeIndex, but signed over the category path.
        params.put("sign", MD5.SimpleEncrypt("/api/category" + timestamp));

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers()).create(ApiService.class)
                .getGoodsCategory(params)
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(getContext(), false) {
                    @Override
                    protected void onResult(String t) {
                        try {
                            LogUtils.d(t);
                            JSONObject jsonObject = new JSONObject(t);
                            if (jsonObject.getInt("status") != 200) {
                                ToastUtils.showLong(jsonObject.getString("msg"));
                                return;
                            }
                            GoodsCateEntity entity = new Gson().fromJson(t, GoodsCateEntity.class);
                            // Cleared, then refilled. A null data array leaves the tag grid empty.
                            listCate.clear();
                            if (entity.getData() != null) {
                                listCate.addAll(entity.getData());
                            }
                            lableAdapter.setmData(listCate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {
                    }
                });
    }

    /**
     * 猜你喜欢加入购物车
     */
    public void requestCartAdd(int productId) {
        // The body is JSON rather than query parameters. Here timestamp is put as a number, while
        // the two GET requests send it as a string.
        JSONObject jsonParam = new JSONObject();
        try {
            long timestamp = System.currentTimeMillis() / 1000;
            jsonParam.put("productId", productId);
            // Each tap adds a single unit.
            jsonParam.put("cartNum", "1");
            jsonParam.put("uniqueId", "");
            jsonParam.put("new", "1");
            jsonParam.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonParam.put("timestamp", timestamp);
            jsonParam.put("sign", MD5.SimpleEncrypt("/api/cart/add" + timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers()).create(ApiService.class)
                .getCartAdd(RequestBody.create(MediaType.parse("application/json"), jsonParam.toString()))
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(getContext(), false) {
                    @Override
                    protected void onResult(String result) {
                        try {
                            LogUtils.d(result);
                            JSONObject jsonObject = new JSONObject(result);
                            // 200 shows a toast and broadcasts action_refresh_cart_data, which
                            // ThirdFragmentViewModel listens for to reload the cart. 410000 opens
                            // LoginActivity. Any other status shows the server's msg.
                            switch (jsonObject.getInt("status")) {
                                case 200:
                                    ToastUtils.showShort("已加入购物车");
                                    BroadcastKeys.sendBroadcast(getContext(), "action_refresh_cart_data");
                                    break;
                                case 410000:
                                    viewModel.startActivity(LoginActivity.class);
                                    break;
                                default:
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;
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
