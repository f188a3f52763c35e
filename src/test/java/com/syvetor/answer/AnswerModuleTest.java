package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.answer.dialog.FanliSuccessRedEnvelopeViewDialog;
import com.syvetor.answer.home.VideoWebViewFragment;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.answer.video.AnswerVideoView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerPermissionHelper;
import unnamed.BooleanHolder;
import unnamed.PermissionListener;
import unnamed.PrefsStore2;
import xyz.doikki.videoplayer.player.MyVideoView;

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

    /** Answers a grey for the hidden (empty) colour strings, so that the quiz player's answer buttons can be built. */
    @Implements(Color.class)
    public static class ShadowHiddenColor {
        @Implementation
        protected static int parseColor(String color) {
            return color.isEmpty() ? Color.GRAY : Shadow.directlyOn(Color.class, "parseColor", ClassParameter.from(String.class, color));
        }
    }

    /** What the page's "_dsbridge.call" runs for the quiz page's video interface. */
    private static void page(VideoQuanWebView web, String method, String args) {
        web.getInnerWebView().call("VideoWebInterface." + method, args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(VideoQuanWebView web, float x, float y) {
        long now = SystemClock.uptimeMillis();
        web.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        web.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = ShadowHiddenColor.class)
    public void quizHomePlaysTheFirstClipAnswersOutsideDisabledAreasAndGoesOnToTheNextExam() {
        // Each clip lasts one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        forgetDenial();
        AnswerCheckPermissionActivity.mAnswerPermissionCallback = null; // left by an earlier request in this JVM
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        // First launch: the permission screen asks; once the user answers, the quiz home shows.
        Robolectric.buildActivity(AnswerCheckPermissionActivity.class).get().onStorageDenied();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = app.get().getSupportFragmentManager().findFragmentById(com.solverex.wpzwds.R.id.main_container);
        assertTrue(home instanceof VideoWebViewFragment);
        VideoQuanWebView web = home.getView().findViewById(R.id.quan_web_view);

        // The page loads, sends its init data (two exams; clips: tier 1 right, 2 wrong, 3 waiting) and its play control.
        shadowOf(web.getWebView()).getWebViewClient().onPageFinished(web.getWebView(), "");
        String clips = "http://127.0.0.1:9/";
        page(web, "onVideoInitBean", "{examGroupInfo:{commonUrls:{'1':'" + clips + "right.mp4','2':'" + clips + "wrong.mp4','3':'"
                + clips + "wait.mp4'},exams:[{examId:1,playUrl:'" + clips + "q1.mp4',question:'Q1',answerVos:[{answerName:'A',correct:true},"
                + "{answerName:'B'}]},{examId:2,playUrl:'" + clips + "q2.mp4',question:'Q2',answerVos:[{answerName:'C'},{answerName:'D'}]}]}}");
        page(web, "onAutoPlayChanged", "true");
        AnswerVideoView quiz = (AnswerVideoView) ((ViewGroup) web.findViewById(R.id.container_fl)).getChildAt(0);
        MyVideoView<?> player = (MyVideoView<?>) quiz.getChildAt(0);
        assertEquals(clips + "q1.mp4", player.liIil1lI1());
        assertTrue(player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(clips + "wait.mp4", player.liIil1lI1());

        // A tap on the first answer inside a disabled area stays with the page; outside it, it answers.
        TextView first = quiz.findViewById(R.id.selection_1_stv);
        int[] button = new int[2];
        int[] page = new int[2];
        first.getLocationInWindow(button);
        web.getLocationInWindow(page);
        float x = button[0] - page[0] + first.getWidth() / 2f;
        float y = button[1] - page[1] + first.getHeight() / 2f;
        // A real WebView fills its place and its page takes each touch; Robolectric's keeps a 0x0 frame and takes none.
        ReflectionHelpers.setField(web.getWebView(), "mRight", web.getWidth());
        ReflectionHelpers.setField(web.getWebView(), "mBottom", web.getHeight());
        web.getWebView().setOnTouchListener((v, e) -> true);
        page(web, "setDisableTouchAreas", "[{x:0,y:0,w:10000,h:10000}]");
        tap(web, x, y);
        assertEquals(clips + "wait.mp4", player.liIil1lI1());
        page(web, "setDisableTouchAreas", "[]");
        tap(web, x, y);
        assertEquals(clips + (first.getText().toString().equals("A") ? "right.mp4" : "wrong.mp4"), player.liIil1lI1());

        // The page stops auto play during the result clip and turns it on again before its data comes;
        // the page reports the result; once the result clip ends, the next exam plays.
        page(web, "onAutoPlayChanged", "false");
        page(web, "onAutoPlayChanged", "true");
        page(web, "onAnswerCallback", "{}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(clips + "q2.mp4", player.liIil1lI1());
        assertEquals("Q2", ((TextView) quiz.findViewById(R.id.question_content_tv)).getText().toString());
        app.pause().stop().destroy();
    }
}
