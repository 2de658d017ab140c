// Stand-in for the UnionPay control, a payment service: it opens its pay screen for a result and pays nothing.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    public static void startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        ((Activity) context).startActivityForResult(
                new Intent("com.unionpay.PAY").putExtra("orderInfo", orderInfo).putExtra("mode", mode), 10);
    }
}
