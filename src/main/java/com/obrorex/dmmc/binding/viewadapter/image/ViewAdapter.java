/*
 * Binding adapter that loads a URL into an ImageView with Glide, one resource serving as both
 * placeholder and error image.
 */
package com.obrorex.dmmc.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ViewAdapter {
    /**
     * 加载网络图片
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        // A null or empty URL shows the placeholder without starting a request.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderRes);
            return;
        }
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
