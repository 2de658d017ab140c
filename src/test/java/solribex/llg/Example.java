/*
 * Drives both payment modules once inside a Robolectric activity, the way the Weex host would, and
 * prints every reply sent to JavaScript as JSON. Its inputs come from the system properties
 * options, tn, mode and pay_result. The UnionPay leg needs create to have opened a screen for
 * result, whose request code is then echoed back with RESULT_OK.
 */
package solribex.llg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import solribex.llg.payment.mpay;
import solribex.llg.yunshanfu.upay;

/** The start: plays the Weex host for both modules (see README). */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Activity page = Robolectric.setupActivity(Activity.class);
        WXSDKInstance instance = new WXSDKInstance(page);
        JSCallback toJs = data -> System.out.println("to JS: " + JSON.toJSONString(data));

        mpay mpay = new mpay();
        mpay.mWXSDKInstance = instance;
        // A missing options property becomes an empty JSON object.
        mpay.macauPay(JSON.parseObject(System.getProperty("options", "{}")), toJs);

        upay upay = new upay();
        upay.mWXSDKInstance = instance;
        upay.create(System.getProperty("tn"), System.getProperty("mode"), toJs);
        IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        System.out.println("startPay opened: " + opened.intent + " " + opened.intent.getExtras());
        // Reusing the started request code, with pay_result defaulting to cancel, mimics the pay
        // screen returning to the module.
        upay.onActivityResult(opened.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("pay_result", System.getProperty("pay_result", "cancel")));
    }
}
