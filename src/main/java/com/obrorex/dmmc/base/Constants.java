/*
 * Mutable static settings shared in memory, empty or false until assigned.
 */
package com.obrorex.dmmc.base;

public class Constants {
    /**
     * 是否绑定微信
     */
    public static boolean ISBINDWX = false;
    /**
     * 客服电话
     */
    public static String CUSTOMER_PHONE = "";
    /**
     * 客服时间
     */
    public static String CUSTOMER_TIME_RANGE = "";
}
