// Stand-in for the MPay SDK, a payment service: it pays nothing and answers unpaid.
package com.macau.pay.sdk;

import android.app.Activity;

import com.macau.pay.sdk.base.PayResult;
import com.macau.pay.sdk.interfaces.MPaySdkInterfaces;

public class MPaySdk {
    public static void setMPayAppId(int appId) {
    }

    public static void setEnvironmentType(int environmentType) {
    }

    public static void mPayNew(Activity activity, String data, MPaySdkInterfaces listener) {
        listener.MPayInterfaces(new PayResult("unpaid", data));
    }
}
