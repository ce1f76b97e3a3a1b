// Stand-in for EasyPay's IPayStrategy (EasyPay is not served by any registry): a way to pay, typed by
// what it carries. EasyPay.pay (the stand-in) answers by itself, so no method is needed here.
package com.xgr.easypay.base;

public interface IPayStrategy<T extends IPayInfo> {
}
