/*
 * Starts a UnionPay payment from JS and reports its outcome later through onActivityResult. create
 * stores the JS callback in mCallback and launches the payment with the transaction number and
 * mode. The payment control returns its result in an Intent, and the pay_result extra is mapped to
 * a JSON string: code 0 for success, 1 for fail and 2 for cancel. create must therefore run before
 * the result arrives, and each call to create replaces the stored callback.
 */
package solribex.llg.yunshanfu;

import android.app.Activity;
import android.content.Intent;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.unionpay.UPPayAssistEx;

public class upay extends WXModule {

    /**
     * Shared between create and onActivityResult; it holds the callback from the latest create
     * call, and results are dropped while it is null.
     */
    public JSCallback mCallback;

    @JSMethod(uiThread = true)
    // java暴露给JS的方法需要使用JSMethod注解。
    public void create(String tn, String mode, final JSCallback callback) {
        mCallback = callback;
        if (mWXSDKInstance!=null && mWXSDKInstance.getContext() instanceof Activity) {
            // Wraps tn as the data field, e.g. tn 123 gives
            // {"code":0,"msg":"success","data":"123"}; startPay receives this JSON string as its
            // order argument, not the bare tn.
            String result = "{" +
                    "\"code\":0," +
                    "\"msg\":\"success\"," +
                    "\"data\":\""+tn+"\""+
                    "}";
            UPPayAssistEx.startPay(mWXSDKInstance.getContext(), null, null, result, mode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent carries no result, so the callback is not invoked.
        if( data == null ){
            return;
        }
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表
         * 支付成功，支付失败，支付取消
         */
        String str = data.getStringExtra( "pay_result" );
        // Matching ignores case, and any value other than success, fail or cancel produces no
        // callback.
        if( str != null ){
            if (str.equalsIgnoreCase( "success" )) {
                // When result_data is present it is embedded as the data string; without it, data
                // is an empty string.
                if( data.hasExtra( "result_data" ) ){
                    String result = data.getExtras().getString( "result_data" );
                    final String json = "{" +
                            "\"code\":0," +
                            "\"msg\":\"success\"," +
                            "\"data\":\""+result+"\"" +
                            "}";
                    if (mCallback != null) {
                        mCallback.invoke(json);
                    }
                }else {
                    String json = "{" +
                            "\"code\":0," +
                            "\"msg\":\"success\"," +
                            "\"data\":\"\"" +
                            "}";
                    if (mCallback != null) {
                        mCallback.invoke(json);
                    }
                }
            }else if (str.equalsIgnoreCase( "fail" )) {
                // Fail and cancel each send empty data, with codes 1 and 2.
                final String json = "{" +
                        "\"code\":1," +
                        "\"msg\":\"fail\"," +
                        "\"data\":\"\"" +
                        "}";
                if (mCallback != null) {
                    mCallback.invoke(json);
                }
            }
            else if (str.equalsIgnoreCase( "cancel" )) {
                final String json = "{" +
                        "\"code\":2," +
                        "\"msg\":\"cancel\"," +
                        "\"data\":\"\"" +
                        "}";
                if (mCallback != null) {
                    mCallback.invoke(json);
                }
            }
        }
    }

}
