// Stand-in for EasyPay's Alipay strategy (EasyPay is not served by any registry).
package com.xgr.alipay.alipay;

import com.xgr.easypay.base.IPayStrategy;

public class AliPay implements IPayStrategy<AlipayInfoImpli> {
}
