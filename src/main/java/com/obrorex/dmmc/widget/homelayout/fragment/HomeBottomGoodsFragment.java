/*
 * Hosts the bottom goods area of the home page: a ViewPager whose pages are HomeBottomListFragment
 * instances, currently one page titled "猜你喜欢", with the tab strip hidden. initTab runs from
 * onViewCreated, fills the fragment and title lists, and hands both to MyFragmentAdapter by
 * reference. The ScrollableContainer methods read the pager's current item, look that page up in
 * mFragmentList through getCurrentFragment, and forward the call to it. They do nothing, or return
 * null, until onViewCreated has set mBottomViewPager.
 */
package com.obrorex.dmmc.widget.homelayout.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obrorex.dmmc.R;
import com.google.android.material.tabs.TabLayout;
import com.ldy.ui.base.core.scrollable.OnScrollStateChangeListener;
import com.ldy.ui.base.core.scrollable.ScrollableContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部商品的fragment实现列表
 * 目前只支持一个列表显示猜你喜欢
 */
public class HomeBottomGoodsFragment extends Fragment implements ScrollableContainer {
    private ViewPager mBottomViewPager;
    private TabLayout mTabLayout;
    private final List<String> mTitleList = new ArrayList<>();
    /**
     * Index in this list equals the pager position, and the adapter reads the same list object, so
     * this list and the pager's pages must stay in step.
     */
    private final List<HomeBottomListFragment> mFragmentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_bottom_goods_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBottomViewPager = view.findViewById(R.id.home_bottom_tab_viewpager);
        mTabLayout = view.findViewById(R.id.home_bottom_tab_layout);
        initTab(view);
    }

    @Override
    public View getScrollableView() {
        // Called before onViewCreated there is no pager and so no page to ask.
        if (mBottomViewPager == null) {
            return null;
        }
        int page = mBottomViewPager.getCurrentItem();
        HomeBottomListFragment listFragment = getCurrentFragment(page);
        if (listFragment != null) {
            return listFragment.getScrollableView();
        }
        return null;
    }

    @Override
    public ViewPager getViewPager() {
        return mBottomViewPager;
    }

    @Override
    public void scrollToTop() {
        if (mBottomViewPager == null) {
            return;
        }
        int page = mBottomViewPager.getCurrentItem();
        HomeBottomListFragment listFragment = getCurrentFragment(page);
        if (listFragment != null) {
            listFragment.scrollToTop();
        }
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        if (mBottomViewPager == null) {
            return;
        }
        int page = mBottomViewPager.getCurrentItem();
        HomeBottomListFragment listFragment = getCurrentFragment(page);
        if (listFragment != null) {
            listFragment.setCanScroll(canScroll);
        }
    }

    @Override
    public void setOnScrollStateChangeListener(OnScrollStateChangeListener listener) {
        // The listener reaches only the page selected at call time; pages selected later do not
        // receive it.
        if (mBottomViewPager == null) {
            return;
        }
        int page = mBottomViewPager.getCurrentItem();
        HomeBottomListFragment listFragment = getCurrentFragment(page);
        if (listFragment != null) {
            listFragment.setOnScrollStateChangeListener(listener);
        }
    }

    private void initTab(View view) {
        mFragmentList.clear();
        // 视图重建时适配器会沿用子FragmentManager里保留的页面,列表也要用它
        Fragment kept = getChildFragmentManager().findFragmentByTag("android:switcher:" + mBottomViewPager.getId() + ":0");
        mFragmentList.add(kept instanceof HomeBottomListFragment ? (HomeBottomListFragment) kept : new HomeBottomListFragment());

        mTitleList.clear();
        mTitleList.add("猜你喜欢");
        // 只有一个tab的时候取消tab的显示
        mTabLayout.setVisibility(View.GONE);
        // Dropping old listeners and the old adapter keeps repeated view creation from stacking
        // listeners or mixing adapters.
        mBottomViewPager.clearOnPageChangeListeners();
        mBottomViewPager.setAdapter(null);
        // The limit equals the page count, 1 here, so every page stays alive off screen.
        mBottomViewPager.setOffscreenPageLimit(mFragmentList.size());
        mBottomViewPager.setAdapter(new MyFragmentAdapter<>(getChildFragmentManager(), mFragmentList, mTitleList));
        mBottomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Builds tabs from getPageTitle even though the strip is hidden.
        mTabLayout.setupWithViewPager(mBottomViewPager);
    }

    /**
     * Returns null for any position outside the list; with one page, position 1 or -1 gives null.
     */
    public HomeBottomListFragment getCurrentFragment(int position) {
        if (position < mFragmentList.size() && position >= 0) {
            return mFragmentList.get(position);
        }
        return null;
    }

    public static class MyFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

        private final List<T> mFragList;
        private final List<String> mTitleList;

        public MyFragmentAdapter(FragmentManager fm, List<T> fragList, List<String> titleList) {
            super(fm);
            // Both lists are kept by reference, so later edits to them change what the adapter
            // reports.
            mFragList = fragList;
            mTitleList = titleList;
        }

        @Override
        public T getItem(int position) {
            return mFragList.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return mFragList == null ? 0 : mFragList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (mTitleList != null) {
                // The title list needs at least as many entries as the fragment list, or this get
                // fails for the extra pages.
                return mTitleList.get(position);
            }
            return super.getPageTitle(position);
        }

        @Override
        public long getItemId(int position) {
            // Keeping the default id (the position) is what the tag lookup in initTab depends on.
            return super.getItemId(position);
        }
    }
}
