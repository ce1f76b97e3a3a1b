/*
 * Auto-scrolling banner built on ViewPager. setData creates the adapter, builds the indicator dots
 * and jumps to a page deep inside the endless range, so both swipe directions stay open. A
 * self-reposting Runnable turns one page every three seconds, and touch and window-focus changes
 * stop and restart it through pause and resume. Each page selection passes through
 * setCurrentIndicator, which folds the huge pager position back to a real item index.
 */
package com.obrorex.dmmc.widget.homelayout.page;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obrorex.dmmc.R;

import java.util.List;

/**
 * 描述 BannerView 核心控件
 * 1, 自定义PagerAdapter -- BannerPagerAdapter,支持:
 * 1)使用ImageView填充 item数据;
 * 2)重写getCount(),当数据大于1时,返回Integer.MAX_VALUE,实现循环滚动;
 * 3) 复写getItemPosition()方法对指定 item 做DestroyItem和Create操作;
 * 4) 复写destroyItem()方法,回收ImageView,避免频繁创建对象;
 * 2, 自定义轮播指示器 -- BannerPageIndicator
 * 3, 在继承ViewPager基础上onTouchEvent()监听,更新定时轮播操作;onWindowFocusChanged()方法,切换tab时暂停/开始定时;
 * 4 添加 OnBannerPageListener监听器, 支持绑定数据及ImageView控件处理,点击处理;
 * 5 setData(),初始化,支持:
 * 1) 融合了 BannerPagerAdapter 初始化;
 * 2) 设置指示器适配器 ;
 * 3) 设置首页对齐空数据居中偏移,默认初始偏移量50个数据;让用户不管上滑、下滑都能无限轮训播放
 * 4 setCurrentIndicator(),对指示器、ViewPager当前位置设置  并对getRealCurPosition()对真实位置,index的操作;
 * 5 内部维护控件Runnable定时循环,mLoopCallback:支持自动滚动
 */

public class BannerViewPager<T> extends ViewPager {

    private static final String TAG = BannerViewPager.class.getSimpleName();
    /**
     * Delay in milliseconds between automatic turns, and before the first turn after resume.
     */
    private static final long BANNER_LOOP_TIME = 3000;
    private static final int BANNER_INITIAL_OFFSET = 50;

    //点击监听
    private BannerPagerAdapter.OnBannerPageListener<T> mListener;

    private BannerPagerAdapter<T> mPagerAdapter;
    private BannerPageIndicator mPageIndicator;

    /**
     * 主要 定时runnable,负责自动滚动
     */
    private final Runnable mLoopCallback = new Runnable() {
        @Override
        public void run() {

            //判断 是否支持循环,有可显示的数据及  控件可见
            if (getCount() > 1 && getVisibility() == View.VISIBLE) {
                // The two-argument setCurrentItem scrolls smoothly and is not covered by the
                // override below. The callback reposts itself only while the check holds, so the
                // loop ends once the banner is hidden or has one item.
                setCurrentItem(getCurrentItem() + 1, true);
                //此处做了循环监听
                postDelayed(this, BANNER_LOOP_TIME);
                Log.i(TAG, "postDelayed code=[" + this.hashCode() + "];");
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }


    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPagerListener();
    }

    @Override
    public void setCurrentItem(int item) {
        try {
            // Positions at or past the page count wrap to 0, and any exception from ViewPager is
            // printed and swallowed.
            super.setCurrentItem(item >= getCount() ? 0 : item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any other action, such as DOWN or MOVE, removes the pending turn so the banner does not
        // move under a finger. UP or CANCEL restarts the full delay.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            //开始轮播
            Log.i(TAG, "onTouchEvent ev=[" + ev + "];resume");
            resume();
        } else {
            //暂停轮播
            Log.i(TAG, "onTouchEvent ev=[" + ev + "];pause");
            pause();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        Log.i(TAG, "onWindowFocusChanged hasWindowFocus=[" + hasWindowFocus + "];");
        //是否在窗口

        if (!hasWindowFocus) {
            //窗口不在前台 ,就暂停
            pause();
        } else {
            //窗口在前台
            resume();
        }
    }



    /**
     * Needs a non-null indicator, and setOnBannerPageListener must be called first. The listener
     * is copied into the new adapter here, and a later call does not reach it. This method does
     * not start the loop; resume does.
     */
    public final void setData(List<T> data, BannerPageIndicator indicator) {
        Log.i(TAG, "setData code=[" + this.hashCode() + "];");

        mPageIndicator = indicator;
        //无数据时,隐藏banner跟 轮播条

        if (data == null || data.isEmpty()) {
            // Removes any pending turn so an emptied banner stops scrolling.
            pause();
            this.setVisibility(GONE);
            indicator.setViewVisibility(GONE);
            return;
        }

          setVisibility(VISIBLE);

        //1 创建Pagerdapter
        mPagerAdapter = new BannerPagerAdapter<>(getContext(), data);
      //2  关联点击事件
        mPagerAdapter.setOnBannerPageListener(mListener);
       // add to viewpager
        setAdapter(mPagerAdapter);
        //3 设置指示器
         indicator.init(data.size(), R.drawable.banner_page_indicator_nor, R.drawable.banner_page_indicator_sel);
        //4 设置对齐偏移

        if(data.size()>1){
            // The start page is a multiple of the size, so it maps to item 0: four items give 200,
            // and 200 % 4 = 0, leaving 200 pages to swipe back through.
            int mOffset = data.size() * BANNER_INITIAL_OFFSET;
            setCurrentItem(mOffset);
            //设置 指示器滚动
            setCurrentIndicator(mOffset);
        }

    }


    /**
     * 设置banner当前游标坐标
     */
    public void setCurrentIndicator(int position) {
        // A negative position, or a pager whose setData has not run, leaves the dots unchanged.
        if (position < 0 || mPageIndicator == null) {
            return;
        }
        //获取真实数量
        int size = getRealSize();
        if (size>0){
            // Folds a pager position to an item index: page 203 with four items selects dot 3.
            position = position % size;
            //设置指示器当前界面index
            mPageIndicator.setCurrentIndicator(position);
        }
    }

    /**
     * set banner OnclickListener
     */
    public void setOnBannerPageListener(BannerPagerAdapter.OnBannerPageListener<T> listener) {
        mListener = listener;
    }

    private void initPagerListener() {
        // Registered once in the constructor, so swiped and auto-scrolled page changes both update
        // the dots.
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i(TAG, "onPageSelected position=[" + position + "];]");
                setCurrentIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void startLoop() {
        // Removing first keeps at most one pending callback, so repeated resume calls do not speed
        // up the rotation.
        removeCallbacks(mLoopCallback);
        postDelayed(mLoopCallback, BANNER_LOOP_TIME);
    }



    public void resume() {
        Log.i(TAG, "resume code=[" + this.hashCode() + "];");
        // getCount exceeds 1 only with two or more items, so an empty or single-item banner never
        // starts the loop.
        if (getCount() > 1 && getVisibility() == View.VISIBLE) {
            startLoop();
        }
    }

    public void pause() {
        Log.i(TAG, "pause code=[" + this.hashCode() + "];");

        removeCallbacks(mLoopCallback);
    }


    /**
     * 获取单个数据
     */
    public T getItem(int position) {
        // Takes a pager position, not an item index; the adapter reduces it by modulo.
        if (mPagerAdapter != null) {
            return mPagerAdapter.getItem(position);
        }
        return null;
    }

    /**
     * 获取 滚动数量
     */
    public int getCount() {
        // Returns the page count, Integer.MAX_VALUE while looping, not the item count that
        // getRealSize gives.
        if (mPagerAdapter != null) {
            return mPagerAdapter.getCount();
        }
        return 0;
    }

    /**
     * 获取数据 数量
     */

    public int getRealSize() {
        if (mPagerAdapter != null && mPagerAdapter.getData() != null) {
            return mPagerAdapter.getData().size();
        }
        return 0;
    }

    /**
     * 返回当前position
     */
    public int getRealCurPosition() {
        int size = getRealSize();
        if (size == 0) {
            return 0;
        }
        return getCurrentItem() % size;
    }

    /**
     * 获取所有数据
     */
    public List<T> getData() {
        if(mPagerAdapter!=null){
            return mPagerAdapter.getData();
        }
        return null;
    }


}
