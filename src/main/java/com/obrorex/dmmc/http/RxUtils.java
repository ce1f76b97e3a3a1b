/*
 * Supplies three RxJava helpers for use with compose. One ties a stream to the lifecycle of the
 * screen behind a Context. One subscribes upstream on the io scheduler and delivers results on the
 * Android main thread. The third passes any error through ExceptionHandle.handleException before
 * subscribers see it.
 */
package com.obrorex.dmmc.http;

import android.content.Context;
import android.content.ContextWrapper;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * 生命周期绑定：页面销毁时取消请求
     *
     * @param context Activity(实现了LifecycleProvider)
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(Context context) {
        // Unwraps ContextWrapper layers, such as a themed wrapper around an Activity, until a
        // LifecycleProvider is found or no wrapper is left.
        while (!(context instanceof LifecycleProvider) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) context).bindToLifecycle();
        }
        // Reached when the unwrapping ends on a context that is not a LifecycleProvider.
        throw new IllegalArgumentException("context not the LifecycleProvider type");
    }

    /**
     * 线程调度：io线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 网络错误的异常转换
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        // onErrorResumeNext swaps the failure for a new error, so the stream still ends in
        // onError, only with the converted throwable.
        return upstream -> upstream.onErrorResumeNext((Throwable throwable) -> Observable.error(ExceptionHandle.handleException(throwable)));
    }
}
