/*
 * Starts a local AppServerStandIn server and points the data store's base URL at it before
 * MainActivity is built, so that the start's requests go to it. The test then polls the main
 * looper until two log lines name that URL. After that it checks for the main container and checks
 * that the permission activity was the next start. It prints the server answers and the visible
 * view tree. The sandbox config keeps state that is set once per process from leaking in from
 * other tests.
 */
package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppBootstrap2;
import unnamed.AppServerStandIn;
import unnamed.BaseApplication;

/** The README's start command: launches the Application and MainActivity with the server stand-in and prints the screen. */
@RunWith(RobolectricTestRunner.class)
// a sandbox of its own, as a fresh process: the start's once-per-process server calls run here whatever test ran before
@Config(instrumentedPackages = "com.syvetor.main.start")
public class AppStartTest {

    @Test
    public void startShowsMainScreen() throws Exception {
        AppServerStandIn server = new AppServerStandIn();
        try {
            // This must come before setup(), which triggers the start's requests.
            AppBootstrap2.getDataStore().setBaseUrl(server.getBaseUrl());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getApplication());
            List<String> answered = new ArrayList<>();
            // Each pass runs posted main-thread work and sleeps so that background requests can
            // finish. It gives up after 200 passes of 50 ms (about 10 s) or stops once two matches
            // are seen.
            for (int i = 0; i < 200 && answered.size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                // The whole log is re-read on every pass, so the list is rebuilt rather than
                // appended to.
                answered.clear();
                for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                    // Keeps the text after the first ": " of each matching line.
                    if (item.msg.contains("for " + server.getBaseUrl())) answered.add(item.msg.substring(item.msg.indexOf(": ") + 2));
                }
            }
            // the global ad config and the strategy file: the stand-in refuses their nameless (hidden) header
            assertEquals(2, answered.size());
            View root = activity.getWindow().getDecorView();
            assertNotNull(root.findViewById(com.solverex.wpzwds.R.id.main_container));
            // Reads the next queued started-activity intent of the application.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(AnswerCheckPermissionActivity.class.getName(), next.getComponent().getClassName());
            System.out.println("server stand-in at " + server.getBaseUrl() + ":");
            for (String line : answered) System.out.println("  " + line);
            System.out.println("screen of " + activity.getClass().getName() + ":");
            print(root, "  ");
            System.out.println("then the permission gate: " + next.getComponent().getClassName());
        } finally {
            // Stops the server even when an assertion fails.
            server.stop();
        }
    }

    /**
     * Prints one line per view, indented two more spaces per depth, and adds quoted text for
     * TextViews. A view that is GONE or INVISIBLE is skipped together with all of its children.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
