/*
 * Keeps a clock aligned to server time: setServerTime stores a server timestamp along with the
 * monotonic elapsedRealtime at that moment, and getServerTime adds the time elapsed since then,
 * falling back to the device wall clock until the first set. isSameShiftedDay compares two
 * timestamps by days whose boundary falls at 16:00 of the epoch (UTC) day.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * 服务器时钟,时间对齐
 */
public class ServerClock2 {

    private static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * Integer.MIN_VALUE marks "not set yet"; a server time of exactly that value reads as unset.
     */
    private static long serverTimeMillis = Integer.MIN_VALUE;
    private static long elapsedBaseMillis = Integer.MIN_VALUE;

    public static void setServerTime(long serverTime) {
        long startTime = System.currentTimeMillis();
        serverTimeMillis = serverTime;
        // elapsedRealtime is monotonic and counts deep sleep, so later readings stay correct even
        // if the user changes the device clock.
        elapsedBaseMillis = SystemClock.elapsedRealtime();

        if((System.currentTimeMillis() - startTime) > 1704856075438L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * 是否同一天（以16点为日界）
     *
     * @param time1 时间1
     * @param time2 时间2
     */
    public static boolean isSameShiftedDay(long time1, long time2) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long dayStart1 = time1 / DAY_MILLIS * DAY_MILLIS;
        long dayStart2 = time2 / DAY_MILLIS * DAY_MILLIS;
        long shiftedDay1;
        long shiftedDay2;
        // Hour of the UTC day taken from epoch millis; from 16:00 on, a time counts toward the
        // next day. Example: 15:00 on day D stays on D, and 17:00 on day D-1 moves to D, so the
        // two compare as equal.
        if (time1 % DAY_MILLIS / HOUR_MILLIS >= 16L) {
            shiftedDay1 = dayStart1 + DAY_MILLIS;
        } else {
            shiftedDay1 = dayStart1;
        }

        if (time2 % DAY_MILLIS / HOUR_MILLIS >= 16L) {
            shiftedDay2 = dayStart2 + DAY_MILLIS;
        } else {
            shiftedDay2 = dayStart2;
        }

        result = shiftedDay1 == shiftedDay2;
        if((System.currentTimeMillis() - startTime) > 1704856075438L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    public static long getServerTime() {
        long startTime = System.currentTimeMillis();
        long result = 0;
        // Either sentinel still being in place means setServerTime has not run yet.
        if (serverTimeMillis == Integer.MIN_VALUE || elapsedBaseMillis == Integer.MIN_VALUE) {
            result = System.currentTimeMillis();
        }else {
            long elapsedMillis = SystemClock.elapsedRealtime() - elapsedBaseMillis;
            result = serverTimeMillis + elapsedMillis;
        }
        if((System.currentTimeMillis() - startTime) > 1704856075438L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

}
