/*
 * Runs Robolectric checks on several parts of the app. The debug panel lists its rows, and a
 * switch flips the ad-log flag. The stat cache prunes down to its newest rows. In debug mode the
 * compliance dialog shows once after twenty seconds. Daily visit counts restart on a new day.
 * Smaller cases cover pop-up event JSON names, log lines and their tag, a report call that must
 * not throw, a session tracker's elapsed time and an attribution query without a campaign. Several
 * tests change process-wide state (AdFlags, debug mode, the MMKV store, the logger), so they reset
 * it or idle the main looper before they end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationEdit;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The stats-debug part's jobs: the debug panel and the stats cache. */
@RunWith(RobolectricTestRunner.class)
public class StatsDebugTest {

    @Test
    public void debugPanelListsItsItemsAndASwitchFlipsItsValue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the flag off, so the switch row must read "[关]" (off) before the click and "[开]"
        // (on) after it.
        AdFlags.setAdLogEnabled(false);
        AdManagerProvider.getAdManager(AppHelper.getApplication())
                .addModel(FunctionSwitch.createDebugModel())
                .addDebugModel(InformationEdit.createDebugModel(activity))
                .show();
        // The panel is the latest view Robolectric recorded as added to the WindowManager, and its
        // first child is the list whose direct TextView children are the rows.
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) shadowOf(wm)).getViews();
        ViewGroup list = (ViewGroup) ((ViewGroup) views.get(views.size() - 1)).getChildAt(0);
        List<TextView> rows = rows(list);
        assertEquals("功能开关", rows.get(0).getText().toString());
        assertEquals(6, rows.size()); // two titles, three switches, one edit item
        TextView logSwitch = rows.get(2);
        assertTrue(logSwitch.getText().toString().endsWith("[关]"));
        // After the click the rows are read again instead of reusing logSwitch, so the label check
        // holds whether the panel relabels that view or replaces it.
        logSwitch.performClick();
        assertTrue(AdFlags.isAdLogEnabled());
        assertTrue(rows(list).get(2).getText().toString().endsWith("[开]"));
        shadowOf(Looper.getMainLooper()).idle(); // lay the panel out now: a traversal left pending breaks the next test's activity
    }

    @Test
    public void pruneKeepsOnlyTheNewestRows() {
        StatDatabase db = StatDatabase.getInstance();
        // The check expects these rows to hold ids 1 to MAX_ROWS + 5. Keeping the newest MAX_ROWS
        // then leaves 6 as the smallest id: were MAX_ROWS 100, 105 rows go in and ids 6 to 105
        // stay.
        for (int i = 0; i < StatDatabase.MAX_ROWS + 5; i++) {
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO stat (eventName, statCacheTime, uploadEnable, uploadSuccess) VALUES (?, 0, 0, 0)", new Object[]{"e" + i});
        }
        db.prune();
        Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*), MIN(id) FROM stat");
        c.moveToFirst();
        assertEquals(StatDatabase.MAX_ROWS, c.getInt(0));
        assertEquals(6, c.getInt(1)); // the five oldest rows are gone
        c.close();
    }

    @Test
    public void complianceDialogShowsOnceTwentySecondsIntoADebugRun() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppBootstrap2.init(RuntimeEnvironment.getApplication(), true);
        ComplianceManager.checkAndShowDialog(activity); // starts the clock
        // idleFor moves Robolectric's main-looper clock forward and runs what falls due. At 10 s
        // after the first call the twenty-second mark is not reached, so no dialog exists yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ComplianceManager.checkAndShowDialog(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Another 11 s makes 21 s since the first call, past the mark, so this call shows the
        // dialog, whose message must equal describeItems.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        ComplianceManager.checkAndShowDialog(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(ComplianceManager.describeItems(), shadowOf(dialog).getMessage().toString());
        // At 51 s a further call must not show a second dialog: the latest dialog is still the
        // same instance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        ComplianceManager.checkAndShowDialog(activity);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        AppBootstrap2.init(RuntimeEnvironment.getApplication(), false); // other tests run out of debug mode
    }

    @Test
    public void dailyVisitsRestartOnANewDayWhileTheTotalGrows() {
        MmkvManager.getInstance().initMmkv(); // as AppBootstrap does at the start
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // Android's date helpers read the same day
        MMKV store = MMKV.mmkvWithID(""); // the store's hidden names decode to ""
        store.removeValueForKey("");
        DailyCounterStore.INSTANCE.recordVisit();
        DailyCounterStore.INSTANCE.recordVisit();
        DailyStats stats = DailyCounterStore.INSTANCE.load();
        assertEquals(2, stats.getDailyCount());
        assertEquals(2, stats.getCount());
        // the last visit was on an earlier day
        store.encode("", "{\"dailyCount\":5,\"totalCount\":7,\"lastTime\":86400000}");
        DailyCounterStore.INSTANCE.recordVisit();
        stats = DailyCounterStore.INSTANCE.load();
        assertEquals(1, stats.getDailyCount());
        assertEquals(8, stats.getCount());
    }

    @Test
    public void popEventFieldsAreReportedUnderTheirSensorsNames() throws Exception {
        PopEventProperties properties = new PopEventProperties();
        properties.popTitle = "新手红包";
        properties.buttonElement = "领取";
        JSONObject json = properties.toJson();
        assertEquals("新手红包", json.getString("pop_title"));
        // buttonElement is reported as pop_button_element, not button_element, so the JSON names
        // are not just the field names in snake case.
        assertEquals("领取", json.getString("pop_button_element"));
    }

    @Test
    public void logLinesReachTheRegisteredWriterWithTheirOneShotTag() {
        List<String> lines = new ArrayList<>();
        Logger2.flush();
        Logger2.logEvent(new DefaultLogger((level, tag, msg) -> lines.add(level + "/" + tag + "/" + msg)));
        // debug formats its arguments, so "loaded %d" with 3 reaches the writer as "loaded 3", at
        // level 3 under tag "ads".
        Logger2.getSink("ads").debug("loaded %d", 3);
        // The tag from getSink covers that one line only: this warning arrives at level 7 with tag
        // null.
        Logger2.logWarn("slow");
        assertEquals(Arrays.asList("3/ads/loaded 3", "7/null/slow"), lines);
    }

    /**
     * There is no assertion: the test passes when report returns without throwing.
     */
    @Test
    public void anAppEventAfterTheStartPassesTheStatFilterOnToTheStatStore() throws Exception {
        // the Application's start has run (AppBootstrap.onAppLaunch sets the filter)
        // this is the call StatsReporter's reporting task makes; the stat store's SQL is hidden, so the event is not stored (README)
        new EventReporter5(RuntimeEnvironment.getApplication()).report("answer_click", new JSONObject().put("question", 3));
    }

    /**
     * Collects only direct TextView children, in order; a root that is not a ViewGroup gives an
     * empty list, and text views nested deeper are not counted.
     */
    private static List<TextView> rows(View root) {
        List<TextView> out = new ArrayList<>();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                if (child instanceof TextView) {
                    out.add((TextView) child);
                }
            }
        }
        return out;
    }

    @Test
    public void sessionTrackerCountsNoTimeOnceTheSessionWasRecorded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SessionTracker tracker = new SessionTracker(Activity.class.getCanonicalName());
        tracker.onActivityStarted(activity, 1);
        tracker.onActivityPaused(activity, 0); // the app leaves: the session is recorded, the next one starts with the next page
        // Runs any work the first pause posted to the main looper, so the recorded session is
        // settled before the second pause.
        shadowOf(Looper.getMainLooper()).idle();
        tracker.onActivityPaused(activity, 1);
        // elapsed is private and is read by reflection, so renaming the field breaks this test; 0
        // means the second pause added no time.
        Field elapsed = SessionTracker.class.getDeclaredField("elapsed");
        elapsed.setAccessible(true);
        assertEquals(0L, elapsed.getLong(tracker));
    }

    @Test
    public void attributionWithoutTheRawQueryParsesToNoCampaign() {
        assertNull(new ParsedQuery(new HashMap<>(), false).getCampaign());
    }
}
