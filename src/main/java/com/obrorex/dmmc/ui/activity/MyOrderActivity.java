/*
 * Order list screen with three tabs, each an OrderListFragment created with its tab title and
 * shown in a ViewPager tied to a magic indicator. The starting tab comes from the "index" int in
 * the launching bundle.
 */
package com.obrorex.dmmc.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityMyorderBinding;
import com.obrorex.dmmc.ui.fragment.OrderListFragment;
import com.obrorex.dmmc.vm.MyOrderViewModel;

public class MyOrderActivity extends BaseActivity<ActivityMyorderBinding, MyOrderViewModel> {

    private static final String[] TITLES = {"全部", "待付款", "待收货"};
    /**
     * Tab to open: 0 is 全部, 1 is 待付款, 2 is 待收货. getInt yields 0 when the key is missing.
     */
    private int index = 0;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            index = bundle.getInt("index");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_myorder;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyOrderViewModel initViewModel() {
        return new MyOrderViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        Fragment[] fragments = new Fragment[TITLES.length];
        for (int i = 0; i < TITLES.length; i++) {
            fragments[i] = OrderListFragment.newInstance(TITLES[i]);
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen tabs at STARTED, so only the
        // visible fragment is resumed. After recreation, FragmentPagerAdapter reuses fragments
        // already in the fragment manager instead of calling getItem.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        binding.magicIndicator.setupWithViewPager(binding.viewPager);
        // Runs after the adapter is set. ViewPager clamps an out-of-range index to the last tab,
        // e.g. 5 opens tab 2.
        binding.viewPager.setCurrentItem(index);
    }
}
