/*
 * Shows a swipeable row of images with one ImageView per URL, each loaded with Glide, and hands
 * the tapped page's URL to a BindingCommand. setImages replaces the URL list and the command, then
 * tells the adapter to rebuild. The adapter reads the shared urls list when it builds a page and
 * reads clickCommand when a page is tapped. The ViewPager itself decides when pages are built and
 * removed as the user scrolls.
 */
package com.obrorex.dmmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.obrorex.dmmc.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每页一张图片，点击时把图片地址交给命令
 */
public class RollBannerView extends ViewPager {
    /**
     * Backing list for the adapter's count and lookups. It is refilled in place, never replaced,
     * so the adapter always sees the current contents.
     */
    private final List<String> urls = new ArrayList<>();
    private BindingCommand<String> clickCommand;

    public RollBannerView(Context context) {
        this(context, null);
    }

    public RollBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                String url = urls.get(position);
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The command is read at tap time, not when the page is built. A command swapped
                // in by a later setImages therefore applies to pages already on screen, while the
                // URL stays the one captured for this page.
                imageView.setOnClickListener(v -> {
                    if (clickCommand != null) {
                        clickCommand.execute(url);
                    }
                });
                Glide.with(container.getContext()).load(url).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every
                // live page. Without it, a new URL list would leave old images on pages that were
                // already created.
                return POSITION_NONE;
            }
        });
    }

    public void setImages(List<String> images, BindingCommand<String> command) {
        urls.clear();
        urls.addAll(images);
        clickCommand = command;
        getAdapter().notifyDataSetChanged();
    }

    public void addPageChangeListener(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }
}
