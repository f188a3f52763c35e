/*
 * Makes random identifiers. generateId hashes the Android ID together with a random UUID, the
 * wall-clock time and elapsed nanoseconds through HashUtils. randomNumericId returns a nine-digit
 * int.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

public final class IdGenerator {

    public static String generateId() {
        long currentTimeMillis = System.currentTimeMillis();
        String id = "";
        try {
            id = DeviceInfo2.getAndroidId(ServiceRegistry.getInstance(AppInfo2.class).getApplication());
        } catch (Exception e) {
        }
        String hexString = HashUtils.hash(id + UUID.randomUUID().toString() + System.currentTimeMillis() + SystemClock.elapsedRealtimeNanos());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075437L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return hexString;
    }


    public static int randomNumericId() {
        long currentTimeMillis = System.currentTimeMillis();
        // nextInt(899999999) yields 0 to 899999998. Adding 100000000 gives 100000000 to 999999998,
        // so the result always has nine digits.
        int nextInt = new Random(System.nanoTime()).nextInt(899999999) + 100000000;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075437L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return nextInt;
    }
}
