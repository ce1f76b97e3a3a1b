/*
 * Generic wrapper of code, msg and a typed info payload with no setters; isOk is true only when
 * code equals 200, so an unset code of 0 reads as not ok.
 */
package com.obrorex.dmmc.http;

/**
 * 网络返回基类
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getInfo() {
        return info;
    }

    public boolean isOk() {
        return code == 200;
    }
}
