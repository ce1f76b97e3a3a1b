/*
 * Handles BaseResponse envelopes the same way as BaseObserver, but extends DisposableObserver so
 * the caller can dispose it. The loading dialog is shown from onStart, which DisposableObserver
 * calls once the subscription is set. Ok results go to onResult, business errors become a toast of
 * the server message, and transport errors go to onFailure, followed by dialog dismissal and a
 * toast that depends on network availability.
 */
package com.obrorex.dmmc.http;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.entity.BaseEntity;
import com.obrorex.dmmc.http.ExceptionHandle.ResponeThrowable;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer基类
 */

public abstract class BaseSubscriber<T> extends DisposableObserver<BaseResponse<T>> {
    private final Context context;
    private LoadingViewUtil loadingViewUtil = new LoadingViewUtil();
    private boolean isHasLoading;

    /**
     * 不显示Loading
     */
    public BaseSubscriber(Context context) {
        this.context = context;
    }


    /**
     * 可选择是否显示Loading
     */
    public BaseSubscriber(Context context, boolean isHasLoading) {
        this.context = context;
        this.isHasLoading = isHasLoading;
    }

    /**
     * 根据业务返回码处理结果
     */
    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        try {
            if (baseResponse.isOk() && baseResponse.getInfo() != null) {
                ((BaseEntity) baseResponse.getInfo()).setMsg(baseResponse.getMsg());
                onResult(baseResponse.getInfo());
            } else {
                // A null message is replaced with "" before onCodeError, which calls msg.isEmpty()
                // directly and would throw on null.
                onCodeError(baseResponse.getCode(), baseResponse.getMsg() != null ? baseResponse.getMsg() : "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            KLog.e(e.getMessage());
            ResponeThrowable responeThrowable = null;
            if (e instanceof ResponeThrowable) {
                responeThrowable = (ResponeThrowable) e;
                onFailure(responeThrowable);
            } else {
                responeThrowable = new ResponeThrowable(e, ExceptionHandle.ERROR.UNKNOWN);
                onFailure(responeThrowable);
            }
        } catch (Exception es) {
            es.printStackTrace();
        }

        if (isHasLoading)
            dismissDialog();
        ToastUtils.showShort(NetworkUtil.isNetworkAvailable(context) ? "请求失败，请稍后重试" : "网络不可用，请检查您的网络设置");
    }

    @Override
    public void onComplete() {
        if (isHasLoading)
            dismissDialog();
    }

    /**
     * 请求时，业务返回码错误时候的回调
     */
    private void onCodeError(int code, String msg) {
        // Unlike the other observers, this check is not null-safe, so callers must pass a non-null
        // message.
        if (msg.isEmpty()) {
            return;
        }
        ToastUtils.showLong(msg);
    }

    protected abstract void onResult(T t);

    protected abstract void onFailure(ResponeThrowable ex);

    @Override
    public void onStart() {
        super.onStart();
        if (isHasLoading)
            showDialog();

        // With no network, only the dialog is dismissed; the observer is not disposed.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            onComplete();
        }
    }

    private void showDialog() {
        loadingViewUtil.showDialogForLoading(context);
    }

    private void dismissDialog() {
        loadingViewUtil.stopDialog();
    }
}
