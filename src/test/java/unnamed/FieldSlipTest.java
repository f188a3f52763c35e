package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Values a job reads that its loader now stores: a load failure's error code. */
@RunWith(RobolectricTestRunner.class)
public class FieldSlipTest {

    /** The retired Baidu banner (type 13) fails each load with code -100, the code the position's stats read. */
    @Test
    public void baiduBannerLoadFailsWithItsErrorCode() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(13);
        item.setAdId("bd-banner-1");
        List<String> events = new ArrayList<>();
        AdListenerAdapter2 caller = new AdListenerAdapter2() {
            @Override public void onAdFailed(String msg) { events.add("failed"); }
        };

        AdLoader loader = new AdLoaderCreator().createAdLoader(RuntimeEnvironment.getApplication(), new AdInitializer3(),
                item, caller, new RequestOptions2(), "pos-banner");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("failed"), events);
        assertEquals(-100, loader.getLoadCode());
    }
}
