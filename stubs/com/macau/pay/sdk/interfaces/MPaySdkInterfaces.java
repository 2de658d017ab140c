// Stand-in for the MPay SDK, a payment service.
package com.macau.pay.sdk.interfaces;

import com.macau.pay.sdk.base.PayResult;

public interface MPaySdkInterfaces {
    void MPayInterfaces(PayResult payResult);

    void AliPayInterfaces(PayResult payResult);

    void WeChatPayInterfaces(PayResult payResult);
}
