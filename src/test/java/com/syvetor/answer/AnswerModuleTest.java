package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.dialog.FanliSuccessRedEnvelopeViewDialog;
import com.syvetor.answer.home.VideoWebViewFragment;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.answer.util.UserGroupTestManager;
import com.syvetor.answer.web.AnswerWebInterface;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.basis.componentprovider.web.IWebBusinessService;
import com.syvetor.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerPermissionHelper;
import unnamed.AnswerVideoListener;
import unnamed.BooleanHolder;
import unnamed.PermissionListener;
import unnamed.PrefsStore2;

/** The quiz module's jobs, as the app's start joins them. */
@RunWith(RobolectricTestRunner.class)
public class AnswerModuleTest {

    private final List<String> events = new ArrayList<>();

    private final AnswerCheckPermissionActivity.PermissionCallback callback = new AnswerCheckPermissionActivity.PermissionCallback() {
        @Override
        public void onAllowed() {
            events.add("allowed");
        }

        @Override
        public void onRejected() {
            events.add("rejected");
        }
    };

    private final PermissionListener listener = new PermissionListener() {
        @Override
        public void onRequestPermission() {
            events.add("request");
        }

        @Override
        public void onPermissionGranted() {
            events.add("granted");
        }

        @Override
        public void onPermissionDenied() {
            events.add("denied");
        }
    };

    /** Forgets a denial kept by an earlier test (its key is hidden: empty at run time). */
    private static void forgetDenial() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(RuntimeEnvironment.getApplication());
        prefs.putLong("", 0L);
        prefs.apply();
    }

    private static IMainBusinessService mainService() {
        return (IMainBusinessService) ARouter.getInstance().build("/main_business/service/main").navigation();
    }

    @Test
    public void permissionScreenAllowsRejectsAndAfterADenialStaysSilentForADay() {
        forgetDenial();
        AnswerCheckPermissionActivity.mAnswerPermissionCallback = callback;
        // The statement's texts are hidden (empty) and bolding them throws, so the screen is driven by its dispatcher.
        AnswerCheckPermissionActivity screen = Robolectric.buildActivity(AnswerCheckPermissionActivity.class).get();
        AnswerPermissionHelper.onRequestPermissionsResult(screen, 1, new int[]{PackageManager.PERMISSION_GRANTED});
        AnswerPermissionHelper.onRequestPermissionsResult(screen, 1, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(AnswerCheckPermissionActivity.needRequestPermission(screen));

        screen.onStorageDenied();
        assertFalse(AnswerCheckPermissionActivity.needRequestPermission(screen));
        assertTrue(Robolectric.buildActivity(AnswerCheckPermissionActivity.class).setup().get().isFinishing());
        assertEquals(List.of("allowed", "rejected", "rejected", "rejected"), events);
    }

    @Test
    public void mainServiceGatesOnThePermissionScreen() {
        forgetDenial();
        mainService().checkPermission(listener);
        Robolectric.buildActivity(AnswerCheckPermissionActivity.class).get().onStorageDenied();
        mainService().checkPermission(listener);
        assertEquals(List.of("request", "denied", "granted"), events);
    }

    @Test
    public void mainServiceParsesUserGroupsAndCountsVisits() throws Exception {
        // The group keys are hidden strings, empty at run time.
        mainService().parseUserGroup(new JSONObject().put("", new JSONObject().put("", "3|5")));
        assertEquals("3|5", UserGroupTestManager.Companion.getInstance().getTertiaryChannel());
        mainService().onMainVisit(null);
        mainService().onMainVisit(null);
        assertFalse(BooleanHolder.instance.getValue());
    }

    @Test
    public void webServiceGivesTheQuizWebInterface() {
        IWebBusinessService web = (IWebBusinessService) ARouter.getInstance().build("/web_business/service/main").navigation();
        assertTrue(web.createWebInterface() instanceof AnswerWebInterface);
    }

    @Test
    public void redEnvelopeDialogShowsAndCannotBeCancelled() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FanliSuccessRedEnvelopeViewDialog dialog = new FanliSuccessRedEnvelopeViewDialog(activity);
        dialog.show();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void quizHomeOpensFromTheStartAndPassesTouchesOutsideDisabledAreasToTheVideo() throws Exception {
        forgetDenial();
        AnswerCheckPermissionActivity.mAnswerPermissionCallback = null; // left by an earlier request in this JVM
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // First launch: the permission screen asks; once the user answers, the quiz home shows.
        Robolectric.buildActivity(AnswerCheckPermissionActivity.class).get().onStorageDenied();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(com.solverex.wpzwds.R.id.main_container);
        assertTrue(home instanceof VideoWebViewFragment);
        VideoQuanWebView web = home.getView().findViewById(R.id.quan_web_view);

        // The page loads: its container shows. (The quiz player itself cannot be built here: SelectionStrokeTextView
        // parses its hidden colours, empty at run time, so a recording player stands in for AnswerVideoView.)
        shadowOf(web.getWebView()).getWebViewClient().onPageFinished(web.getWebView(), "");
        assertEquals(View.VISIBLE, web.findViewById(R.id.container_fl).getVisibility());
        List<Float> reached = new ArrayList<>();
        Field player = VideoQuanWebView.class.getDeclaredField("videoView");
        player.setAccessible(true);
        player.set(web, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AnswerVideoListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onUserTouch")) reached.add(((MotionEvent) args[0]).getRawX());
                    return method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args) : null;
                }));
        web.setVideoEnabled(true);

        DisableTouchAreaBean area = new DisableTouchAreaBean();
        area.w = 100;
        area.h = 100;
        web.setDisableTouchAreas(List.of(area));
        float inside = 50 * activity.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        web.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, inside, inside, 0));
        web.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, inside * 4, inside * 4, 0));
        assertEquals(List.of(inside * 4), reached);
    }
}
