/*
 * Binding adapter that orders a map of index strings to image URLs and hands the URLs, with the
 * click command, to a RollBannerView.
 */
package com.obrorex.dmmc.binding.viewadapter.banner;

import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.widget.RollBannerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ViewAdapter {
    /**
     * 轮播图：images 为 下标 -> 图片地址，按下标顺序显示；点击时执行 command(图片地址)
     */
    public static void setImages(RollBannerView banner, Map<String, String> images, BindingCommand<String> command) {
        List<String> keys = new ArrayList<>();
        if (images != null) {
            keys.addAll(images.keySet());
        }
        // Shorter keys come first, then lexical order, which sorts non-negative integer keys
        // numerically: "10","2","1" gives "1","2","10", where plain string order gives
        // "1","10","2". A null map leaves keys empty, so the banner gets an empty list.
        Collections.sort(keys, (a, b) -> a.length() != b.length() ? a.length() - b.length() : a.compareTo(b));
        List<String> urls = new ArrayList<>();
        for (String key : keys) {
            urls.add(images.get(key));
        }
        banner.setImages(urls, command);
    }
}
