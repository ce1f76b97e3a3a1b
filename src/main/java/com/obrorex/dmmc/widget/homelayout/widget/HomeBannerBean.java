/*
 * Holds one banner's title, image URL, link type and extra data, plus a dominant color that
 * HomeBannerView fills in, where 0 means none found yet.
 */
package com.obrorex.dmmc.widget.homelayout.widget;

public class HomeBannerBean {
    String title;// 标题
    String imageUrl;// 图片路径
    String linkType;// 跳转类型,list,h5,product
    /**
     * Meaning depends on linkType: HomeBannerView passes it on as a product id, a web page URL or
     * a list id.
     */
    String otherData;
    /**
     * 图片颜色缓存
     */
    int bitmapColor;
    public HomeBannerBean(String imageUrl, String otherData, String linkType, String title) {
        this.imageUrl = imageUrl;
        this.otherData = otherData;
        this.linkType = linkType;
        this.title = title;
    }
}
