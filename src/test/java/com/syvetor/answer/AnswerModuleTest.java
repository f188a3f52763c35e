package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.answer.dialog.FanliSuccessRedEnvelopeViewDialog;
import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.answer.web.AnswerWebInterface;
import com.syvetor.basis.componentprovider.web.IWebBusinessService;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerPermissionHelper;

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

    @Test
    public void permissionScreenAllowsRejectsAndAfterADenialStaysSilentForADay() {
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
}
