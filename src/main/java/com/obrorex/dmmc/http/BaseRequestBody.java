/*
 * Wraps a JSON string in an OkHttp RequestBody with the application/json media type.
 */
package com.obrorex.dmmc.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能：网络请求协议参数封装类。
 */
public class BaseRequestBody {

    /**
     * 功能：RequestBody参数封装。
     *
     * @param requestBodys JSON格式参数。
     * @return RequestBody对象。
     */
    public static RequestBody RequestBodys(String requestBodys) {

        // The media type has no charset, so OkHttp encodes the string as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestBodys);
        return requestBody;
    }

}
