package com.syvetor.answer;

import static org.junit.Assert.assertTrue;

import com.syvetor.answer.dialog.FanliSuccessRedEnvelopeViewDialog;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quiz module's jobs, as the app's start joins them. */
@RunWith(RobolectricTestRunner.class)
public class AnswerModuleTest {

    @Test
    public void redEnvelopeDialogShowsAndCannotBeCancelled() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FanliSuccessRedEnvelopeViewDialog dialog = new FanliSuccessRedEnvelopeViewDialog(activity);
        dialog.show();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
