/*
 * Checks both payment modules inside a Robolectric activity and records every JSCallback reply, in
 * order, in one list. MPay answers synchronously through its SDK. UnionPay is driven by create and
 * then onActivityResult, with a fixed tn and mode.
 */
package solribex.llg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.macau.pay.sdk.base.PayResult;
import com.taobao.weex.WXSDKInstance;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import solribex.llg.payment.mpay;
import solribex.llg.yunshanfu.upay;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    /**
     * A test that makes several calls compares this whole list, so the order of replies matters.
     */
    private final List<Object> sent = new ArrayList<>();
    private final Activity page = Robolectric.setupActivity(Activity.class);
    private final upay upay = new upay();

    /**
     * The context decides the outcome: an Activity context reaches the SDK, while the application
     * context gets no reply at all.
     */
    private void macauPay(Context context, String options) {
        mpay module = new mpay();
        module.mWXSDKInstance = new WXSDKInstance(context);
        module.macauPay(JSON.parseObject(options), sent::add);
    }

    private void relay(Intent data) {
        upay.mWXSDKInstance = new WXSDKInstance(page);
        upay.create("tn-1", "01", sent::add);
        // Request code 10 is the one startPay uses when it opens the pay screen.
        upay.onActivityResult(10, Activity.RESULT_OK, data);
    }

    @Test
    public void macauPayHandsTheOrdersPayResultToTheCallback() {
        macauPay(page, "{\"data\":\"order-1\"}");
        assertEquals("order-1", ((PayResult) sent.get(0)).data);
    }

    @Test
    public void macauPayIsBusyWithoutDataAndSilentOffAnActivity() {
        macauPay(page, "{}");
        macauPay(page, "{\"data\":\"\"}");
        macauPay(RuntimeEnvironment.getApplication(), "{\"data\":\"order-1\"}");
        // Missing data and empty data each give one code-1 reply, and the application-context call
        // adds nothing.
        assertEquals(List.of("{\"code\":1,\"data\":\"系统繁忙\"}", "{\"code\":1,\"data\":\"系统繁忙\"}"), sent);
    }

    @Test
    public void createStartsThePayScreenAndItsResultReachesTheCallback() {
        relay(new Intent().putExtra("pay_result", "success").putExtra("result_data", "signed"));
        IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        // create passes the tn to the pay screen as the data of a code-0 JSON string in orderInfo.
        assertEquals("{\"code\":0,\"msg\":\"success\",\"data\":\"tn-1\"}", started.intent.getStringExtra("orderInfo"));
        assertEquals("01", started.intent.getStringExtra("mode"));
        assertEquals(List.of("{\"code\":0,\"msg\":\"success\",\"data\":\"signed\"}"), sent);
    }

    @Test
    public void onActivityResultAnswersByPayResultAndIgnoresTheRest() {
        for (String payResult : new String[] {"SUCCESS", "fail", "Cancel", "paid", null}) {
            relay(new Intent().putExtra("pay_result", payResult));
        }
        relay(null);
        // Only lowercase success, fail and cancel get an answer, with codes 0, 1 and 2, and data
        // is empty when result_data is absent. Other casing, unknown values, a missing extra and a
        // null intent send nothing.
        assertEquals(List.of("{\"code\":0,\"msg\":\"success\",\"data\":\"\"}", "{\"code\":1,\"msg\":\"fail\",\"data\":\"\"}",
                "{\"code\":2,\"msg\":\"cancel\",\"data\":\"\"}"), sent);
    }
}
