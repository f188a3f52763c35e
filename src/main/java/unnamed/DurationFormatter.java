/*
 * Formats a millisecond span as days, hours, minutes and seconds, each followed by a label from
 * StringDecoder.
 */
package unnamed;

import java.util.Date;

public class DurationFormatter {


    private DurationFormatter() {
    }

    public static String formatBetween(Date startDate, Date endDate) {
        return formatDuration(endDate.getTime() - startDate.getTime());
    }

    public static String formatDuration(long timeDifference) {
        // Each unit is the remainder below the next larger unit. For example, 90061000 ms gives 1
        // day, 1 hour, 1 minute and 1 second. Leftover milliseconds are dropped, and a negative
        // span gives negative parts.
        long days = timeDifference / (1000 * 60 * 60 * 24);
        long hours = timeDifference % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        long minutes = timeDifference % (1000 * 60 * 60) / (1000 * 60);
        long seconds = timeDifference % (1000 * 60) / 1000;

        return days + StringDecoder.decode(new byte[]{}, new byte[]{})
                + hours + StringDecoder.decode(new byte[]{}, new byte[]{})
                + minutes + StringDecoder.decode(new byte[]{}, new byte[]{})
                + seconds + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
