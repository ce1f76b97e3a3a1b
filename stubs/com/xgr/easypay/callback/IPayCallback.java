// Stand-in for EasyPay's IPayCallback (EasyPay is not served by any registry).
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}
