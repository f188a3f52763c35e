package com.syvetor.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BaseApplication;

/** The README's start command: launches the Application and MainActivity and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getApplication());
        View root = activity.getWindow().getDecorView();
        assertNotNull(root.findViewById(com.solverex.wpzwds.R.id.main_container));
        System.out.println("screen of " + activity.getClass().getName() + ":");
        print(root, "  ");
    }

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
