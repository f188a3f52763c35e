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
        CountDownLatch done = new CountDownLatch(1);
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
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue("the order is not paid", result[0] != 0);
    }
}
