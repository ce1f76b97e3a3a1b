/*
 * Shows a list of items as recycled ImageViews in a ViewPager. For more than one item it reports
 * Integer.MAX_VALUE pages, so swiping never reaches an end. Each page position maps back to an
 * item by modulo, and the listener fills each ImageView and handles its clicks.
 */
package com.obrorex.dmmc.widget.homelayout.page;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BannerPagerAdapter<T> extends PagerAdapter {

    /**
     * Holds up to three detached ImageViews from destroyItem, which instantiateItem reuses before
     * creating new ones; releases beyond three are dropped.
     */
    private final Pools.Pool<ImageView> mBannerImageViewPool = new Pools.SynchronizedPool<>(3);

    private final Context mContext;
    private List<T> mData;


    //避免复用时事件更新失败
    private OnBannerPageListener<T> mListener;

    public BannerPagerAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;

    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        ImageView imageView = mBannerImageViewPool.acquire();
        if (imageView == null) {
            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.addView(imageView);
        final int index;
        final T info;
        if (mData != null && mData.size() > 0) {
            //取余  0 1 2 0
            index = position % mData.size();
            // Example with three items: position 152 gives index 2, the third item.
            info = getItem(position);
            if(mListener!=null){
                mListener.onBannerDisplay(imageView,index,info);
            }

            // The listener field is read at click time, so a listener set after binding still gets
            // the click; index and item are fixed at bind time.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onBannerClick(index, info);
                    }
                }
            });

        }

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView imageView = (ImageView) object;
        imageView.setOnTouchListener(null);
        container.removeView(imageView);
        // The view goes back to the pool only after leaving the container, so it has no parent
        // when instantiateItem adds it again.
        mBannerImageViewPool.release(imageView);
    }



    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        mData = data;
    }

    public T getItem(int position) {
        if (mData != null && mData.size() > 0) {
            int mod = position % mData.size();
            // mod is negative only for a negative position, and that case falls back to the first
            // item.
            int index = mod >= 0 && mod < mData.size() ? mod : 0;
            return mData.get(index);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (mData.size() <= 1) {
            return mData.size();
        }
        //支持滑动循环
        return Integer.MAX_VALUE;
    }

    public void setOnBannerPageListener(OnBannerPageListener<T> listener) {
        mListener=listener;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and re-instantiate every page on
        // notifyDataSetChanged, so the pages are rebound to the current data.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public interface OnBannerPageListener<T> {

        void onBannerDisplay(ImageView imageView, int pos, T data);

        void onBannerClick(int pos, T data);
    }

}
