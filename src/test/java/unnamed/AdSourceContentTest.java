/*
 * Loads the content feed through ContentInfoManager after AdInitializer3 has been started with an
 * ad SDK config that names an app sid or leaves it empty. useBaiduSid swaps AppBootstrap2's static
 * appConfig by reflection, remembering the first value it replaced, and restoreConfig puts that
 * value back after each test so later tests see the config the start built. loadFeed asks for one
 * channel, idles the main looper, and returns each list of titles the callback got.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.talratra.guang.content.base.info.InfoLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** adsources (Baidu): the Baidu SDK start and the Baidu content feed that ContentInfoManager loads through it. */
@RunWith(RobolectricTestRunner.class)
public class AdSourceContentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AdConfig2 startConfig;

    /** The ad SDK config the start built, replaced by one that names the Baidu app sid (null: none). */
    private AdConfig2 useBaiduSid(String sid) throws Exception {
        Field f = AppBootstrap2.class.getDeclaredField("appConfig");
        f.setAccessible(true);
        // Only the first swap is saved, so a second call in one test can't overwrite the original
        // with a replacement.
        if (startConfig == null) startConfig = (AdConfig2) f.get(null);
        AdConfig2 config = AdConfig2.newBuilder().enabled(true).sourceName(sid).build();
        f.set(null, config);
        return config;
    }

    @After
    public void restoreConfig() throws Exception {
        // Nothing to restore when the test never swapped the config.
        if (startConfig == null) return;
        Field f = AppBootstrap2.class.getDeclaredField("appConfig");
        f.setAccessible(true);
        f.set(null, startConfig);
    }

    private List<List<String>> loadFeed(String channel) {
        List<List<String>> answers = new ArrayList<>();
        // The callback adds each answer, including a null one, so the size counts callbacks and an
        // entry can be null.
        ContentInfoManager.getInstance().loadInfo(app, new ContentRequest(channel, 1022), titles -> {
            answers.add(titles);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    @Test
    public void startedBaiduSdkServesTheContentFeedAndKeepsTheChannelLoader() throws Exception {
        new AdInitializer3().performLoad(app, useBaiduSid("baidu-sid"));

        List<List<String>> answers = loadFeed("news");

        assertEquals(1, answers.size());
        // One callback with a page of 20 titles.
        assertEquals(20, answers.get(0).size());
        InfoLoader loader = ContentInfoManager.getInstance().getLoader("news");
        assertNotNull(loader);
        BaiduContentItem item = new BaiduContentItem(
                (com.talratra.guang.content.baidu.BaiduInfoData) loader.getItems().get(0));
        assertEquals(answers.get(0).get(0), item.getTitle());
        assertEquals(BaiduContentItem.TYPE_MULTI_IMAGE, item.getItemType());
    }

    @Test
    public void feedWithoutTheBaiduAppSidAnswersNothing() throws Exception {
        AdConfig2 config = useBaiduSid("");
        new AdInitializer3().performLoad(app, config);

        List<List<String>> answers = loadFeed("video");

        assertEquals(1, answers.size());
        // Without the sid, the callback still runs once, with null, and no loader is kept for the
        // channel.
        assertNull(answers.get(0));
        assertTrue(ContentInfoManager.getInstance().getLoader("video") == null);
    }
}
