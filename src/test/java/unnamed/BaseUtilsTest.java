/*
 * Checks the base utilities, one behaviour per test. These are: the application AppHelper hands
 * out, DateUtils3 style detection and conversion, locale-aware formatting, HTTP dates parsed in
 * GMT, and a pausable CountdownTimer. They also cover the channel read from an APK signing block,
 * one-decimal rounding and query-parameter replacement. Timer timing is driven by moving the
 * paused main looper's clock with idle(), never by sleeping. The channel test builds its APK files
 * byte by byte with apk() and eocd() inside a TemporaryFolder, so each run starts from fresh
 * files.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.syvetor.basis.utils.date.DateStyle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** The base part: the app-wide Application, date styles, formats and parsing, the pausable count-down and the APK channel block. */
@RunWith(RobolectricTestRunner.class)
public class BaseUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void appHelperGivesTheStartedApplication() {
        assertSame(RuntimeEnvironment.getApplication(), AppHelper.getApplication());
    }

    @Test
    public void datesAreRecognisedByStyleAndConverted() {
        assertSame(DateStyle.YYYY_MM_DD, DateUtils3.detectStyle("2024-01-10"));
        assertSame(DateStyle.YYYY_MM_DD_HH_MM_SS, DateUtils3.detectStyle("2024-01-10 08:30:05"));
        // The string has the right shape, but month 13 and day 45 are impossible, and detection
        // answers null rather than a style.
        assertNull(DateUtils3.detectStyle("2024-13-45"));
        assertEquals("08:30:05", DateUtils3.toTimeString("2024-01-10 08:30:05"));
        assertEquals("2024-01-10", DateUtils3.toDateString("2024-01-10 08:30:05"));
        // Adding one day to 31 January must roll over into February.
        assertEquals("2024-02-01", DateUtils3.addDaysToString("2024-01-31", 1));
    }

    @Test
    public void datesAreFormattedInTheAskedLocale() {
        Date midJanuary = new Date(1705320000000L);
        // The same instant with the pattern "MMMM" gives the month name in each asked locale.
        assertEquals("January", DateFormatUtils.formatDate(midJanuary, "MMMM", Locale.US));
        assertEquals("Januar", DateFormatUtils.formatDate(midJanuary, "MMMM", Locale.GERMANY));
    }

    @Test
    public void httpDateIsReadInGmtWhateverTheDevicesZone() {
        TimeZone zone = TimeZone.getDefault();
        // Shanghai is ahead of GMT, so reading the date in the default zone would move the result
        // by that offset. The input is one day after the epoch, which is 86,400,000 ms.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals(86_400_000L, DateUtils2.parseHttpDate("Fri, 02 Jan 1970 00:00:00 GMT").getTime());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void countDownKeepsItsTimeWhilePaused() {
        List<Integer> counts = new ArrayList<>();
        // Running time is 400 ms, then 5000 ms paused, then 500 ms, which makes 900 ms unpaused
        // with no callback. After 200 ms more (1100 ms running) a single call reports 0, so the
        // paused span is not counted.
        CountdownTimer timer = new CountdownTimer(1000, 100, 1) {
            @Override
            public void onCountChanged(int remaining) {
                counts.add(remaining);
            }
        };
        timer.startTimer();
        idle(400);
        timer.pauseTimer();
        idle(5000);
        assertEquals(0, counts.size());
        timer.startTimer();
        idle(500);
        assertEquals(0, counts.size());
        idle(200);
        assertEquals(List.of(0), counts);
    }

    @Test
    public void channelIsReadFromTheApkSigningBlock() throws Exception {
        File apk = apk("{\"channel\":\"store1\",\"k\":\"v\"}");
        ChannelInfo info = ChannelConfigReader.readChannelInfo(apk);
        assertEquals("store1", info.getChannel());
        assertEquals("v", info.getExtraInfo().get("k"));
        Application app = RuntimeEnvironment.getApplication();
        // Pointing the application's sourceDir at the built file makes ChannelUtils read this APK.
        app.getApplicationInfo().sourceDir = apk.getPath();
        assertEquals("store1", ChannelUtils.getChannelOrDefault(app, "default"));

        File unsigned = tmp.newFile("plain.apk");
        // The file holds only an end record whose central directory offset is 0, leaving no room
        // for a signing block before it, so the default channel comes back.
        write(unsigned, eocd(0));
        app.getApplicationInfo().sourceDir = unsigned.getPath();
        assertEquals("default", ChannelUtils.getChannelOrDefault(app, "default"));
        // A missing file gives null rather than an exception.
        assertNull(ChannelConfigReader.readChannelInfo(new File(tmp.getRoot(), "missing.apk")));
    }

    private static void idle(long millis) {
        // idleFor moves the main looper's clock forward and runs every task that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** An empty zip whose central directory is preceded by a signing block holding the channel pair. */
    private File apk(String channelJson) throws Exception {
        byte[] value = channelJson.getBytes(StandardCharsets.UTF_8);
        // A pair is an 8-byte length covering the id and the value (4 + n), then a 4-byte id, then
        // the n value bytes.
        ByteBuffer pair = ByteBuffer.allocate(12 + value.length).order(ByteOrder.LITTLE_ENDIAN);
        pair.putLong(4 + value.length).putInt(0x71777777).put(value);
        // The block size excludes its own leading size field and counts the pair plus 24 trailing
        // bytes: the repeated 8-byte size and the 16-byte magic. For n = 30 bytes the pair is 42,
        // the size is 66 and the whole block is 74.
        long size = pair.capacity() + 24;
        ByteBuffer block = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(size).put(pair.array()).putLong(size).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(block.array());
        // The central directory offset equals the block length, so the (empty) central directory
        // starts right after the block, where a reader looks for the magic.
        out.write(eocd(block.capacity()));
        File file = tmp.newFile("signed.apk");
        write(file, out.toByteArray());
        return file;
    }

    private static byte[] eocd(int centralDirectoryOffset) {
        // This is a 22-byte little-endian zip end-of-central-directory record. Its fields are the
        // signature, two disk numbers, two entry counts of 0, a directory size of 0, the given
        // offset, and a comment length of 0.
        return ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(0x06054b50).putInt(0).putShort((short) 0).putShort((short) 0)
                .putInt(0).putInt(centralDirectoryOffset).putShort((short) 0).array();
    }

    private static void write(File file, byte[] bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    @Test
    public void aHalfAtTheSecondDecimalRoundsUp() {
        // 0.15 is stored as a double slightly below 0.15, yet the exact expectation (delta 0.0)
        // requires it to round up to 0.2.
        assertEquals(0.2, NumberFormatUtil.roundToOneDecimal(0.15), 0.0);
    }

    @Test
    public void aReplacedQueryValueIsEncodedWhole() {
        Map<String, String> params = new HashMap<>();
        // In a Java regex replacement string, "$1" is a group reference; the expected URL carries
        // the whole value passed through Uri.encode, space included.
        params.put("k", "a$1 b");
        // the key's pattern parts are hidden (empty), so the key itself is what the value follows
        assertEquals("http://h/p?k" + Uri.encode("a$1 b") + "=1", UrlParamUtils.appendQueryParams("http://h/p?k=1", params));
    }
}
