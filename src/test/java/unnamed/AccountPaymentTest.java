/*
 * Checks that three payment paths end without a payment in the test environment. The Alipay path
 * goes through ModernPageOne.showUpdateDialog. The WeChat path goes through
 * WeChatApiManager.showAd with appid and prepayId JSON. The last test checks that an Alipay auth
 * answer given only a memo yields no auth code. Each manager gets the Robolectric application
 * before it is used.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AccountPaymentTest {

    @Test
    public void alipayOrderEndsUnpaid() throws Exception {
        ModernPageOne alipay = new ModernPageOne();
        alipay.setApplication(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback may arrive on another thread, so the test waits on a latch instead of
        // reading the result right away.
        CountDownLatch done = new CountDownLatch(1);
        // -1 marks that no callback has run, 0 marks onComplete, and any other value is the error
        // code.
        int[] result = {-1};
        alipay.showUpdateDialog(activity, "signed-order", "callback", new ResultCallback5() {
            @Override
            public void onComplete() {
                result[0] = 0;
                done.countDown();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                result[0] = errorCode;
                done.countDown();
            }
        });
        // Fails if neither callback fires within 10 s, before the result is inspected.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue("the order is not paid", result[0] != 0);
    }

    @Test
    public void weChatPayEndsUnpaidWithoutTheWeChatClient() {
        WeChatApiManager weChat = new WeChatApiManager();
        weChat.setApplication(RuntimeEnvironment.getApplication());
        int[] result = {-1};
        // The result is read right after this call, so the callback is expected to run
        // synchronously.
        weChat.showAd(RuntimeEnvironment.getApplication(), "{\"appid\":\"wx1\",\"prepayId\":\"p1\"}", new LoadCallback2() {
            @Override
            public void onStart() {
                result[0] = 0;
            }

            @Override
            public void onError(int code, String message) {
                result[0] = code;
            }
        });
        // With no WeChat client installed, the error path is expected to report code 2.
        assertEquals(2, result[0]);
    }

    @Test
    public void alipayAuthAnswerWithoutItsResultDataGivesNoAuthCode() {
        // The map has only a memo entry and no result data.
        KeyValueConfig auth = new KeyValueConfig(java.util.Collections.singletonMap("memo", "cancelled"), true);
        assertEquals(null, auth.getClickUrl());
    }
}
