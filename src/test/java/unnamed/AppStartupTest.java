/*
 * Checks what the app does at start-up and on a crash. It reads the launch activity and open count
 * that the ComponentManager singleton already holds when the test body runs. It checks that
 * CrashRestarter's installed handler starts MainActivity and passes the throwable on to the
 * handler that was the default before install. It also checks that a thread dying from an uncaught
 * exception leaves a new file beside external storage. The default-handler test restores the
 * process-wide handler in finally, so later tests keep the earlier handler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The app part's jobs: the start, restart after a crash, the crash file. */
@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {

    @Test
    public void startRunsAppBootstrapWithTheLaunchActivity() {
        // The test makes no start call itself, so both values must already be in place before the
        // body runs.
        ComponentManager components = ComponentManager.Companion.getInstance();
        assertSame(MainActivity.class, components.getSdkProvider().getOptions().launchActivity);
        assertTrue(components.getStatProvider().getOpenCount() > 0);
    }

    @Test
    public void crashRestartsLaunchActivityAndHandsOnTheCrash() {
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // This must be set before install(), because the assertion on handedOn expects
        // CrashRestarter to forward to whatever handler was the default when it was installed.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.set(e));
        try {
            new CrashRestarter().install();
            RuntimeException crash = new RuntimeException("crash");
            // The handler is called directly instead of throwing, so the test thread survives and
            // can check the result.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            // Robolectric records started activities on the application's shadow; this takes the
            // earliest one queued.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.syvetor.main.MainActivity", next.getComponent().getClassName());
            assertSame(crash, handedOn.get());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void uncaughtExceptionOfAThreadWritesACrashFile() throws Exception {
        File dir = Environment.getExternalStorageDirectory().getParentFile();
        // The names present beforehand are snapshotted, so only a file created by this test
        // counts.
        List<String> before = Arrays.asList(dir.list());
        // an earlier crash in this JVM (the stats worker's, on the hidden SQL, at the start) cached that test's crash folder
        Field crashDir = CrashHandler.class.getDeclaredField("crashDir");
        crashDir.setAccessible(true);
        // Nulling the field on the getInstance() singleton makes the crash folder be worked out
        // again for this test's environment.
        crashDir.set(CrashHandler.getInstance(), null);
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("crash in a worker");
        });
        thread.start();
        // join() returns after the thread has finished, including its uncaught-exception handling,
        // so the crash file is on disk before the listing.
        thread.join();
        File written = null;
        // Directories are skipped, and if several new files appear, the last one listed is kept.
        for (File file : dir.listFiles()) if (file.isFile() && !before.contains(file.getName())) written = file;
        assertTrue(written != null);
    }
}
