/*
 * Tests the app part's helpers under Robolectric, many through reflection on private fields of
 * singletons the start created. The lifecycle tests first fetch the trackers the start registered
 * and attach them to the current Application, because Robolectric builds one per test while
 * AppBootstrap keeps the first. Tests that change shared static state put it back in finally. The
 * rest drive notification posting and settings, the coordinator and scroll helpers, the city
 * provider, the sign-in reward rule and the load-more rows, using platform views and proxies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.base.beans.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The app part's other jobs: lifecycle trackers, notifications, the refresh helper, the city provider, the sign-in rule. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * The trackers the start registered: [foreground, lifecycle]. AppBootstrap keeps the Application it first
     * saw, which in this test JVM may be an earlier test's (each test's start registers on it again): then the
     * last pair is registered on this test's Application as well.
     */
    @SuppressWarnings("unchecked")
    private static Object[] startTrackers() throws Exception {
        // Reads AppBootstrap's private application field. The callbacks registered on that
        // Application are searched, not those on this test's Application.
        Field appField = AppBootstrap.class.getDeclaredField("application");
        appField.setAccessible(true);
        Application started = (Application) appField.get(AppBootstrap.getInstance());
        // mActivityLifecycleCallbacks is the framework Application's private list of registered
        // callbacks.
        Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        callbacks.setAccessible(true);
        Object[] trackers = new Object[2];
        for (Object callback : (List<Object>) callbacks.get(started)) {
            // The foreground tracker is a nested class of AppForegroundTracker, matched by its "$"
            // name prefix; the lifecycle tracker is matched by type. A later match overwrites an
            // earlier one, so the last registered of each kind is kept.
            if (callback.getClass().getName().startsWith(AppForegroundTracker.class.getName() + "$")) trackers[0] = callback;
            if (callback instanceof AppLifecycleTracker) trackers[1] = callback;
        }
        for (Object tracker : trackers) {
            // Registers again only when the start's Application is not this test's. A tracker that
            // was not found stays null and is skipped.
            if (tracker != null && started != RuntimeEnvironment.getApplication()) {
                RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) tracker);
            }
        }
        return trackers;
    }

    /** The resume route after the configured gap has a hidden (empty) path, which ARouter refuses: not tested here. */
    @Test
    public void foregroundTrackerReportsTheAppEnteringAndLeavingTheForeground() throws Exception {
        assertTrue(startTrackers()[0] != null);
        // The loop below lowers the started count to 0, so activities left by earlier tests do not
        // keep the app counted as foreground.
        AppForegroundTracker tracker = AppForegroundTracker.getInstance();
        while (AppForegroundTracker.getStartedCount(tracker) > 0) AppForegroundTracker.decrementStartedCount(tracker);
        ComponentManager.LifecycleService lifecycle = ComponentManager.Companion.getInstance().getLifecycleService();

        // setup brings the activity to resumed, which the tracker counts as entering the
        // foreground.
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(lifecycle.getForeground());
        page.pause().stop();
        assertFalse(lifecycle.getForeground());
        // Stopping the only activity records a stop time. Starting it again resets the stop time
        // to -1.
        assertTrue(AppForegroundTracker.getStopTimeMillis(tracker) > 0);
        page.start();
        assertTrue(lifecycle.getForeground());
        assertEquals(-1, AppForegroundTracker.getStopTimeMillis(tracker));
    }

    @Test
    public void lifecycleTrackerSendsAnAppStartEventOnlyOnceTheSessionExpired() throws Exception {
        Object tracker = startTrackers()[1];
        // sessionTimer is a private field of the lifecycle tracker.
        Field timer = AppLifecycleTracker.class.getDeclaredField("sessionTimer");
        timer.setAccessible(true);
        ((ServerTimeCache) timer.get(tracker)).updateServerTime(System.currentTimeMillis() - 60_000); // last seen a minute ago
        // Counted before any activity starts, so only events this test adds change the number.
        int before = pendingEvents();
        PrivacyPolicyManager privacy = PrivacyPolicyManager.getInstance();
        boolean accepted = privacy.isPolicyAccepted();
        privacy.setPolicyAccepted(true, false); // events wait in EventTracker3's queue
        try {
            // The first activity start after the expired session queues one event. The stop and
            // restart that follow queue none.
            ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
            assertEquals(before + 1, pendingEvents());
            page.pause().stop().start();
            assertEquals(before + 1, pendingEvents());
        } finally {
            // set back without the flush setPolicyAccepted(false) starts: the stats worker would meet an earlier test's database
            Field flag = PrivacyPolicyManager.class.getDeclaredField("policyAccepted");
            flag.setAccessible(true);
            flag.setBoolean(privacy, accepted);
        }
    }

    private static int pendingEvents() throws Exception {
        Field field = EventTracker3.class.getDeclaredField("pendingEvents");
        field.setAccessible(true);
        List<?> events = (List<?>) field.get(EventTracker3.getInstance());
        // A null queue counts as empty.
        return events == null ? 0 : events.size();
    }

    @Test
    public void notificationPosterShowsTheNotificationOnceTheAppIsUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Channel "quiz", title "prize". postNotification returns true, and the manager holds the
        // notification under id 7 with that title.
        Notification notification = new Notification.Builder(app, "quiz").setContentTitle("prize").build();
        assertTrue(new NotificationPoster().postNotification(7, notification));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("prize", shadowOf(manager).getNotification(7).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void notificationSettingsFollowTheSystemSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric reports notifications enabled by default. Turning the shadow's switch off
        // makes the app-wide check and the "quiz" channel check both return false.
        assertTrue(NotificationSettingsHelper.areNotificationsEnabled2(app));
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertFalse(NotificationSettingsHelper.areNotificationsEnabled2(app));
        assertFalse(NotificationHelper2.isChannelEnabled(app, "quiz"));
    }

    @Test
    public void coordinatorHelperStopsNestedScrollAndReportsTheAppBarEnds() {
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // A bare CoordinatorLayout with one AppBarLayout, never measured or laid out.
        CoordinatorLayout layout = new CoordinatorLayout(activity);
        AppBarLayout bar = new AppBarLayout(activity);
        layout.addView(bar);
        List<String> calls = new ArrayList<>();
        // The footer proxy returns itself and the layout proxy returns the footer, so calls on
        // either land in the same list.
        RefreshFooterPart footer = (RefreshFooterPart) record(RefreshFooterPart.class, calls, null);
        RefreshLayoutApi refresh = (RefreshLayoutApi) record(RefreshLayoutApi.class, calls, footer);
        CoordinatorScrollHelper.configureCoordinator(layout, refresh, (expanded, collapsed) -> calls.add(expanded + "/" + collapsed));
        // configureCoordinator makes exactly these two calls: it fetches the footer, then turns
        // nested scroll off. The footer itself receives no call.
        assertEquals(List.of("getRefreshFooter", "setEnableNestedScroll[false]"), calls);

        calls.clear();
        // Offset 0 reports both ends reached ("true/true"); offset -5 reports only the collapsed
        // end ("false/true").
        offset(bar, 0);
        offset(bar, -5);
        assertEquals(List.of("true/true", "false/true"), calls);
    }

    @Test
    public void refreshScrollChecksReadAListsVerticalScroll() {
        Context context = RuntimeEnvironment.getApplication();
        ScrollView list = new ScrollView(context);
        View content = new View(context);
        content.setMinimumHeight(1000);
        list.addView(content);
        // A 100 by 100 view over 1000 px of content, at scroll 0: it cannot scroll up but can
        // scroll down. After scrolling to 50 it can scroll up as well.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        assertFalse(ScrollUtils.canScrollUp(list));
        assertTrue(ScrollUtils.canScrollDown(list));
        list.scrollTo(0, 50);
        assertTrue(ScrollUtils.canScrollUp(list));
    }

    /** A refresh layout as the refresh library hands it to the helper: records the calls. */
    private static Object record(Class<?> type, List<String> calls, Object answer) {
        // Records each call as the method name plus its arguments. It returns the answer when one
        // is given and the proxy itself otherwise, which suits methods that return the interface
        // type.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
            return answer != null ? answer : proxy;
        });
    }

    private static void offset(AppBarLayout bar, int verticalOffset) throws RuntimeException {
        try {
            // onOffsetChanged is a non-public AppBarLayout method that passes an offset to its
            // listeners. Calling it by reflection avoids a real scroll.
            Method dispatch = AppBarLayout.class.getDeclaredMethod("onOffsetChanged", int.class);
            dispatch.setAccessible(true);
            dispatch.invoke(bar, verticalOffset);
        } catch (ReflectiveOperationException e) {
            // Wrapped unchecked so callers need not declare reflection exceptions.
            throw new RuntimeException(e);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cityProviderRegisteredAtTheStartAnswersTheUsersCity() throws Exception {
        // The registry returns the CityInitModule registered at the start, which already holds the
        // Application.
        AdProvider city = ServiceRegistry.getInstance(AdProvider.class);
        assertTrue(city instanceof CityInitModule);
        assertTrue(city.getApplication() != null);

        UserInfo user = new UserInfo();
        user.currentCity = "Hangzhou";
        // instances is the registry's private static map, keyed by each interface's canonical
        // name.
        Field field = ServiceRegistry.class.getDeclaredField("instances");
        field.setAccessible(true);
        Map<String, Object> instances = (Map<String, Object>) field.get(null);
        Object registered = instances.get(UserService.class.getCanonicalName());
        // Replaces the UserService entry with a proxy whose getUserInfo returns a user in
        // "Hangzhou". The provider answers with that city; once the registered service is restored
        // in finally, it answers null.
        instances.put(UserService.class.getCanonicalName(), Proxy.newProxyInstance(UserService.class.getClassLoader(),
                new Class<?>[]{UserService.class}, (proxy, method, args) -> method.getName().equals("getUserInfo") ? user : null));
        try {
            assertEquals("Hangzhou", city.getPlatformName());
        } finally {
            instances.put(UserService.class.getCanonicalName(), registered);
        }
        assertNull(city.getPlatformName());
    }

    @Test
    public void signInRewardRuleFollowsTheRecordsDayAndCount() {
        // day 0: from the second streak day on; count 1 = only the first sign-in of a new streak
        assertTrue(SignInStreak.isRewardEligible(0, 0, 2, 2));
        assertFalse(SignInStreak.isRewardEligible(0, 0, 1, 2));
        assertTrue(SignInStreak.isRewardEligible(0, 1, 3, 1));
        // For day 0 with count 1, changing only the last argument from 1 to 2 flips the result.
        assertFalse(SignInStreak.isRewardEligible(0, 1, 3, 2));
        // day 1: a streak that began on the first day; day 2: any day, by count
        assertTrue(SignInStreak.isRewardEligible(1, 1, 1, 1));
        assertFalse(SignInStreak.isRewardEligible(1, 2, 2, 1));
        assertTrue(SignInStreak.isRewardEligible(2, 2, 9, 9));
        // For day 2, only the count changes between these two calls: 2 passes and 3 fails, with
        // the other values at 9.
        assertFalse(SignInStreak.isRewardEligible(2, 3, 9, 9));
        // With a first argument of 3, the values that pass for day 0 give false.
        assertFalse(SignInStreak.isRewardEligible(3, 0, 2, 2));
    }

    @Test
    public void loadMoreRowsShowTheTextsTheirCallerSet() {
        Application app = RuntimeEnvironment.getApplication();
        // Both row classes share LoadMoreTextView. Texts set before convert must appear in the
        // inflated layout's no-more and fail views.
        for (LoadMoreTextView row : new LoadMoreTextView[]{new LoadMoreView2(), new SimpleLoadMoreView()}) {
            row.setNoMoreText("No more questions");
            row.setFailText("Load failed");
            android.view.View view = android.view.LayoutInflater.from(app).inflate(row.getLayoutId(), null);
            // convert binds through a BaseViewHolder that wraps the view inflated from the row's
            // own layout id.
            row.convert(new com.chad.library.adapter.base.BaseViewHolder(view));
            assertEquals("No more questions", ((android.widget.TextView) view.findViewById(com.syvetor.basis.R.id.tv_no_more_data)).getText().toString());
            assertEquals("Load failed", ((android.widget.TextView) view.findViewById(com.syvetor.basis.R.id.tv_fail_prompt)).getText().toString());
        }
    }
}
