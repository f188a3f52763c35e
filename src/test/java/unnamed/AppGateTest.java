/*
 * Tests the start gates. The privacy dialog reports state 0 when shown, then state 1 and
 * completion once its positive button is clicked; after that, a check completes at once without a
 * new dialog. AppStartManager, given a response through handleResponse, either opens
 * AppUnusableNoticeActivity and finishes with true or lets the start continue with false. A
 * hand-built APK file checks that ChannelResolver reads the channel from the APK signing block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppGateTest {

    /**
     * Turns gate callbacks into strings: "state" plus the number for each state change, and "done"
     * on completion.
     */
    private static StateCallback record(List<String> events) {
        return new StateCallback() {
            @Override
            public void onStateChanged(int state) {
                events.add("state" + state);
            }

            @Override
            public void onComplete() {
                events.add("done");
            }
        };
    }

    @Test
    public void privacyDialogAgreementCompletesTheGateAndTheGateDoesNotAskAgain() {
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        PrivacyPolicyManager privacy = PrivacyPolicyManager.getInstance();
        List<String> events = new ArrayList<>();
        PrivacyPolicyManager.showPolicyDialog(privacy, activity, record(events));
        // The privacy dialog is the last one shown. The shown-dialog count is reused at the end to
        // prove the second check opens none.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Dialog dialog = shown.get(shown.size() - 1);
        assertTrue(dialog.isShowing());
        assertEquals(List.of("state0"), events);

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so every callback that follows the click is recorded before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("state0", "state1", "done"), events);

        events.clear();
        privacy.checkAndShowPolicy(activity, record(events));
        assertEquals(List.of("done"), events);
        assertEquals(shown.size(), ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void startGateOpensTheUnusableNoticeOnABlockedAnswerAndLetsTheStartOnOnceLifted() {
        // maxRetry is 200 in both responses, so isReward is the only difference between the
        // blocked and lifted answers.
        AdRequestData blocked = new AdRequestData();
        blocked.maxRetry = 200;
        blocked.isReward = true;
        AppStartManager gate = AppStartManager.getInstance();
        gate.handleResponse(blocked);
        List<Boolean> finished = new ArrayList<>();
        LoadListener listener = new LoadListener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onFinished(boolean keepSplash) {
                finished.add(keepSplash);
            }
        };
        gate.requestAccess(listener);
        // Blocked: the notice activity is started and the listener finishes with true.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppUnusableNoticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of(true), finished);

        AdRequestData lifted = new AdRequestData();
        lifted.maxRetry = 200;
        gate.handleResponse(lifted);
        gate.requestAccess(listener);
        assertEquals(List.of(true, false), finished);
        // Lifted: the listener finishes with false and no activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The gate is a singleton. Resetting its started flag keeps this test's state out of later
        // tests.
        gate.setStarted(false);
    }

    @Test
    public void channelIsTheOneThePackedApkCarriesInItsSigningBlock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The JSON value {"channel":"store7"} is 20 bytes, so size = 12 + 20 + 24 = 56. That is
        // the 8-byte pair length, the 4-byte pair id, the value, the 8-byte trailing size and the
        // 16-byte magic.
        byte[] value = "{\"channel\":\"store7\"}".getBytes(StandardCharsets.UTF_8);
        long size = 12 + value.length + 24;
        // 56, plus 8 for the leading size field, plus 22 for the ZIP end-of-central-directory
        // record, gives an 86-byte file.
        ByteBuffer apk = ByteBuffer.allocate((int) size + 8 + 22).order(ByteOrder.LITTLE_ENDIAN);
        // Writes the block as: size, one pair (length 4 + 20 = 24, id 0x71777777, the value), size
        // again, then "APK Sig Block 42". The end record follows: ZIP signature 0x06054b50, zero
        // counts, a zero central-directory size and a central-directory offset of 64, which is
        // where the block ends. The block therefore sits right before the central directory.
        apk.putLong(size).putLong(4 + value.length).putInt(0x71777777).put(value).putLong(size)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII))
                .putInt(0x06054b50).putLong(0).putInt(0).putInt((int) size + 8).putShort((short) 0);
        File file = new File(app.getCacheDir(), "channel.apk");
        Files.write(file.toPath(), apk.array());
        // Points the app's sourceDir at the file so ChannelResolver reads it.
        app.getApplicationInfo().sourceDir = file.getPath();
        try {
            assertEquals("store7", ChannelResolver.getChannel(app));
        } finally {
            // Clears the static channelName so later tests do not start with "store7".
            ApkChannelReader.channelName = null;
        }
    }
}
