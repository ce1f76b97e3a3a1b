/*
 * Shows a paged list of HomeBannerBean items in a rounded card and reports a page-dependent color
 * to an OnPageColorChangeListener. The pager calls onBannerDisplay to load each image with Glide,
 * and onBannerClick to open a product, web or list screen chosen by linkType. When a bitmap
 * arrives, HomeBannerRequestListener extracts a dominant color with Palette. It stores that color
 * on the bean and in a static cache keyed by image URL, and reports it if that page is current.
 * While the user swipes, onPageScrolled blends the colors of the current and next pages so the
 * listener sees a gradual change.
 */
package com.obrorex.dmmc.widget.homelayout.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.ui.activity.CustomWebViewActivity;
import com.obrorex.dmmc.ui.activity.GoodsDetailActivity;
import com.obrorex.dmmc.ui.activity.GoodsListActivity;
import com.obrorex.dmmc.widget.homelayout.page.BannerPageIndicator;
import com.obrorex.dmmc.widget.homelayout.page.BannerPagerAdapter;
import com.obrorex.dmmc.widget.homelayout.page.BannerViewPager;
import com.ldy.ui.base.core.util.device.ScreenUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HomeBannerView extends CardView
        implements BannerPagerAdapter.OnBannerPageListener<HomeBannerBean>,
        ViewPager.OnPageChangeListener {
    private static final String TAG = HomeBannerView.class.getSimpleName();
    /**
     * Width-to-height ratio of the banner; the pager's height is its width divided by this.
     */
    private static final float DEFAULT_BANNER_SCALE = 3.45f;
    /**
     * Margin in dp on each side of the banner, doubled in the constructor to get the total width
     * taken off the screen width.
     */
    private static final float DEFAULT_BANNER_PADDING = 12;
    private final BannerViewPager<HomeBannerBean> mViewPager;
    private final BannerPageIndicator mIndicator;
    private OnPageColorChangeListener mOnPageColorListener;

    public HomeBannerView(Context context) {
        this(context, null);
    }


    public HomeBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.banner_image_border_color));
        setPadding(1, 1, 1, 1);
        setRadius(ScreenUtil.dip2px(getContext(), 12));
        setCardElevation(0);
        final int paddingWidth = ScreenUtil.dip2px(getContext(), DEFAULT_BANNER_PADDING * 2);
        final int bannerWidth = ScreenUtil.getScreenWidth(getContext()) - paddingWidth;

        // The layout must be inflated into this card before the indicator and pager can be looked
        // up.
        inflate(context, R.layout.home_banner_view, this);
        mIndicator = findViewById(R.id.home_card_banner_indicator);
        mViewPager = findViewById(R.id.home_card_banner_viewpager);
        // This view serves as the pager's display/click listener and also as its page-change
        // listener, so color updates follow swipes.
        mViewPager.setOnBannerPageListener(this);
        mViewPager.addOnPageChangeListener(this);
        // Example: on a 1080 px screen where dip2px turns 24 dp into 72 px, the width is 1008 and
        // the height is 1008 / 3.45 = 292 after truncation.
        mViewPager.getLayoutParams().height = (int) (bannerWidth / DEFAULT_BANNER_SCALE);
    }

    /**
     * Makes the pager visible and hands it the list together with the indicator, which the pager
     * keeps in step.
     */
    public void bindData(List<HomeBannerBean> data) {
        mViewPager.setVisibility(View.VISIBLE);
        mViewPager.setData(data, mIndicator);
    }

    public void setOnPageColorChangeListener(OnPageColorChangeListener onPageColorListener) {
        mOnPageColorListener = onPageColorListener;
    }

    @Override
    public void onBannerDisplay(ImageView imageView, int position, HomeBannerBean bannerBean) {
        // A null bean is skipped, so an empty slot gets no image load and no color lookup.
        if (bannerBean == null) {
            return;
        }
        Log.d(TAG, "onBannerDisplay position=" + position + ";imageUrl=" + bannerBean.imageUrl);
        // The listener carries the bean and its position, so the color found once the bitmap is
        // ready goes to the right bean and is reported only for the current page. The default
        // image covers both the loading and failure cases.
        Glide.with(getContext())
                .asBitmap()
                // 需要展示的图片地址
                .load(bannerBean.imageUrl)
                // 图片加载错误的时候展示的图片，一般url为空的时候就走这里
                .error(R.drawable.home_banner_default_image)
                .placeholder(R.drawable.home_banner_default_image)
                .centerCrop()
                .listener(new HomeBannerRequestListener(bannerBean, position))
                .into(imageView);
    }

    @Override
    public void onBannerClick(int position, HomeBannerBean bannerBean) {
        if (bannerBean == null) {
            return;
        }
        Log.d(TAG, "onBannerDisplay position=" + position + ";imageUrl=" + bannerBean.imageUrl);
        // linkType selects the target screen, and any other value, including null, does nothing.
        // Every branch wraps its extras in a nested Bundle stored under the "bundle" key instead
        // of putting them on the Intent directly.
        if ("product".equals(bannerBean.linkType)) {
            // 商品详情
            Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            // For product links, otherData is passed as "id".
            bundle.putString("id", bannerBean.otherData);
            intent.putExtra("bundle", bundle);
            getContext().startActivity(intent);
        } else if ("h5".equals(bannerBean.linkType)) {
            // 网页
            Intent intent = new Intent(getContext(), CustomWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", bannerBean.title);
            // For h5 links, otherData is the page URL, and the bean's title is passed alongside
            // it.
            bundle.putString("url", bannerBean.otherData);
            intent.putExtra("bundle", bundle);
            getContext().startActivity(intent);
        } else if ("list".equals(bannerBean.linkType)) {
            // 商品列表
            Intent intent = new Intent(getContext(), GoodsListActivity.class);
            Bundle bundle = new Bundle();
            // For list links, otherData is likewise passed as "id".
            bundle.putString("id", bannerBean.otherData);
            intent.putExtra("bundle", bundle);
            getContext().startActivity(intent);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset runs from 0 toward 1 while moving from page N to N+1, and a color is
        // blended only when both items exist.
        final HomeBannerBean curData = mViewPager.getItem(position); // N
        final HomeBannerBean nextData = mViewPager.getItem(position + 1); // N+1
        if (curData != null && nextData != null) {
            final int position1Color = ColorCache.getColor(curData.imageUrl, curData.bitmapColor);
            final int position2Color = ColorCache.getColor(nextData.imageUrl, nextData.bitmapColor);
            // The blend is linear per ARGB channel: an offset of 0.25 gives three quarters of page
            // N's color and one quarter of page N+1's. Each color comes from the URL's cache entry
            // and falls back to the bean's own field.
            final int newColor = ColorUtils.blendARGB(position1Color, position2Color, positionOffset);
            // Passing null means the blended color is reported to the listener but never stored on
            // a bean.
            updateColor(null, newColor);
        }
    }

    @Override
    public void onPageSelected(int position) {
        final HomeBannerBean curData = mViewPager.getItem(position);
        if (curData == null) {
            return;
        }
        final int bitmapColor;
        // Only a bean with no color yet looks in the cache and reports the result, which may still
        // be 0 if its image has not loaded. A bean that already has a color is only logged, and
        // the listener keeps whatever onPageScrolled last reported.
        if (curData.bitmapColor == 0) {
            bitmapColor = ColorCache.getColor(curData.imageUrl, curData.bitmapColor);
            Log.d(TAG, "onPageSelected position=" + position + ";selectedColor=" + bitmapColor);
            updateColor(curData, bitmapColor);
        } else {
            Log.d(TAG, "onPageSelected position=" + position + ";bitmapColor=" + curData.bitmapColor);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Shared by the scroll, selection and image-load paths: stores the color on the bean when one
     * is given, then notifies the listener if one is set.
     */
    private void updateColor(@Nullable HomeBannerBean curData, int newColorValue) {
        if (curData != null) {
            curData.bitmapColor = newColorValue;
        }
        if (mOnPageColorListener != null) {
            mOnPageColorListener.onColorChange(newColorValue);
        }
    }

    /**
     * Returns the vibrant swatch's RGB and falls back to the first swatch in the palette. It
     * returns 0 for a null bitmap or a palette with no swatches. A 0 leaves the bean looking
     * uncolored, so a later load tries again.
     */
    private int fetchColorFromBitmap(final Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        // Palette.generate runs synchronously on the calling thread.
        final Palette palette = Palette.from(bitmap).generate();
        Palette.Swatch paletteColor = palette.getVibrantSwatch();
        if (paletteColor == null) {
            Iterator its = palette.getSwatches().iterator();
            if (its.hasNext()) {
                paletteColor = (Palette.Swatch) its.next();
            }
        }
        return paletteColor != null ? paletteColor.getRgb() : 0;
    }

    public interface OnPageColorChangeListener {
        void onColorChange(int color);
    }

    /**
     * Glide callback bound to one bean and page position. Both methods return false, so Glide
     * still shows the loaded bitmap or the error drawable.
     */
    private class HomeBannerRequestListener implements RequestListener<Bitmap> {

        private final HomeBannerBean bannerBean;
        private final int position;

        private HomeBannerRequestListener(HomeBannerBean bannerBean, int position) {
            this.bannerBean = bannerBean;
            this.position = position;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                    boolean isFirstResource) {
            if (bannerBean == null) {
                return false;
            }
            // On failure, only the current page pushes a color: the one cached for the URL, or
            // else whatever the bean already holds.
            if (position == mViewPager.getRealCurPosition()) {
                Log.d(TAG, "HomeBannerRequestListener onException updateColor position=" + position
                        + ";bitmapColor=" + bannerBean.bitmapColor
                        + ";imageUrl=" + bannerBean.imageUrl);
                updateColor(bannerBean, ColorCache.getColor(bannerBean.imageUrl, bannerBean.bitmapColor));
            } else {
                Log.d(TAG, "HomeBannerRequestListener onException position=" + position
                        + ";bitmapColor=" + bannerBean.bitmapColor
                        + ";imageUrl=" + bannerBean.imageUrl);
            }
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                       DataSource dataSource
                , boolean isFirstResource) {
            if (bannerBean == null) {
                return false;
            }
            // Color work happens only while the bean has no color; a bean that already holds one
            // is just logged.
            if (bannerBean.bitmapColor == 0) {
                // A color already found for the same URL by an earlier load, in this or another
                // banner view, is reused before Palette runs.
                bannerBean.bitmapColor = ColorCache.getColor(bannerBean.imageUrl, bannerBean.bitmapColor);
                Log.d(TAG, "HomeBannerRequestListener onResourceReady cache bitmapColor=" + bannerBean.bitmapColor);
                if (bannerBean.bitmapColor == 0) {
                    bannerBean.bitmapColor = fetchColorFromBitmap(resource);
                    Log.d(TAG, "HomeBannerRequestListener onResourceReady fetch bitmapColor=" + bannerBean.bitmapColor);
                }
                // Images for other pages store their color silently; the listener hears it only
                // when this position is the pager's current real position.
                if (position == mViewPager.getRealCurPosition()) {
                    Log.d(TAG, "HomeBannerRequestListener onResourceReady updateColor position=" + position);
                    updateColor(bannerBean, bannerBean.bitmapColor);
                }
                // The result is cached even when it is 0, though only under a non-empty URL.
                ColorCache.putColor(bannerBean.imageUrl, bannerBean.bitmapColor);
            } else {
                Log.d(TAG, "HomeBannerRequestListener onResourceReady position=" + position
                        + ";bitmapColor=" + bannerBean.bitmapColor
                        + ";imageUrl=" + bannerBean.imageUrl);
            }
            return false;
        }
    }

    /**
     * Static URL-to-color map shared by every HomeBannerView; entries are never removed.
     */
    private static class ColorCache {
        private static final Map<String, Integer> sColorCacheMap = new HashMap<>();

        private static void putColor(String key, int color) {
            if (!TextUtils.isEmpty(key)) {
                sColorCacheMap.put(key, color);
            }
        }

        /**
         * A null or empty key, or a URL not yet cached, returns defColor, which callers pass as
         * the bean's current color.
         */
        private static int getColor(String key, int defColor) {
            if (TextUtils.isEmpty(key)) {
                return defColor;
            }
            final Integer color = sColorCacheMap.get(key);
            if (color != null) {
                return color;
            }
            return defColor;
        }
    }
}
