// Stand-in for EasyPay's IPayInfo (EasyPay is not served by any registry): what a payment carries.
package com.xgr.easypay.base;

public interface IPayInfo {
}
