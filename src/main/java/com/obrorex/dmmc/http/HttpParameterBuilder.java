/*
 * Collects multipart form parts in a HashMap keyed by field name, as UTF-8 plain-text or form-data
 * bodies.
 */
package com.obrorex.dmmc.http;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 表单(含文件)上传参数
 */
public class HttpParameterBuilder {
    private final Map<String, RequestBody> params = new HashMap<>();

    public static HttpParameterBuilder newBuilder() {
        return new HttpParameterBuilder();
    }

    public HttpParameterBuilder addParameter(String key, String value) {
        // A null value becomes an empty string; adding the same key twice keeps only the last
        // value.
        params.put(key, RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), value == null ? "" : value));
        return this;
    }

    public HttpParameterBuilder addParameter(String key, File file) {
        // The key carries a filename: key avatar with file a.jpg becomes avatar"; filename="a.jpg,
        // so inside a quoted name="..." header value it reads name="avatar"; filename="a.jpg". The
        // file must be non-null.
        params.put(key + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        return this;
    }

    /**
     * Returns the live map, not a copy, so later addParameter calls change a map already handed
     * out.
     */
    public Map<String, RequestBody> bulider() {
        return params;
    }
}
