/*
 * Exposes a Weex JS method that hands a payment parameter string to the MPay SDK and sends the
 * SDK's MPay result back through the JS callback. Only MPay results are forwarded, because the
 * Alipay and WeChat result hooks are empty. A missing parameter yields a fixed code 1 JSON string.
 */
package solribex.llg.payment;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.macau.pay.sdk.MPaySdk;
import com.macau.pay.sdk.base.PayResult;
import com.macau.pay.sdk.interfaces.MPaySdkInterfaces;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

public class mpay extends WXSDKEngine.DestroyableModule {
    /**
     * Key read from the JS options object; its string value is passed unchanged to mPayNew.
     */
    public static String PARAM_DATA = "data";//支付参数键名

    @JSMethod(uiThread = true)
    // java暴露给JS的方法需要使用JSMethod注解。
    public void macauPay(JSONObject options, final JSCallback callback) {
        // The SDK needs an Activity, so with any other context the method returns without invoking
        // the callback.
        if (mWXSDKInstance.getContext() instanceof Activity) {
            String data = options.getString(PARAM_DATA);
            if(!TextUtils.isEmpty(data)){
                // SDK configuration is set on every call, just before the payment starts.
                MPaySdk.setMPayAppId(0);
                MPaySdk.setEnvironmentType(0);

                MPaySdk.mPayNew((Activity)mWXSDKInstance.getContext(),data,new MPaySdkInterfaces(){
                    @Override
                    public void MPayInterfaces(PayResult payResult){
                        // Passes the PayResult object itself, not a JSON string as the error
                        // branch does.
                        callback.invoke(payResult);
                    }
                    @Override
                    public void AliPayInterfaces(PayResult payResult){}
                    @Override
                    public void WeChatPayInterfaces(PayResult payResult) {}
                });
            }else {
                // Empty or missing data yields code 1 without contacting the SDK.
                callback.invoke("{\"code\":1,\"data\":\"系统繁忙\"}");
            }
        }
    }

    @Override
    public void destroy() {

    }
}
