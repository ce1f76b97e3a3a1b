/*
 * Builds Retrofit instances over one shared OkHttpClient with a scalars converter and an RxJava 2
 * call adapter, so service interfaces can return Observables of raw bodies such as String. Each
 * getInstance call makes a new instance. When headers are given, a derived client adds them to
 * every request and keeps the base client's timeouts.
 */
package com.obrorex.dmmc.service;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * RetrofitClient
 */
public class RetrofitClient {
    /**
     * Seconds, used for each of the connect, read and write timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    /**
     * 服务器地址，以"/"结尾；由系统属性 dmmc.baseUrl 设置
     */
    public static String baseUrl = System.getProperty("dmmc.baseUrl", "http://localhost:8080/");

    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .build();

    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        return new RetrofitClient(baseUrl, null);
    }

    public static RetrofitClient getInstance(String url, Map<String, String> headers) {
        return new RetrofitClient(url, headers);
    }

    private RetrofitClient(String url, Map<String, String> headers) {
        OkHttpClient client = okHttpClient;
        if (headers != null && !headers.isEmpty()) {
            // newBuilder starts from the shared client's settings, so only this instance's calls
            // get the extra interceptor.
            client = okHttpClient.newBuilder().addInterceptor(chain -> {
                Request.Builder builder = chain.request().newBuilder();
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    // header() replaces any existing value with the same name instead of adding a
                    // second one.
                    builder.header(header.getKey(), header.getValue());
                }
                return chain.proceed(builder.build());
            }).build();
        }
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
