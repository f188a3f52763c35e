/*
 * Keeps one lazily created manager holding three compliance items, each with a position, a title,
 * a description and an accepted flag. It shows their combined text in a dialog at most once.
 * Callers mark items accepted by position through acceptItem and query them through isItemAccepted
 * or allAccepted. checkAndShowDialog uses elapsed real time and a stored preference flag to decide
 * when the dialog appears, and describeItems supplies its text. Each method times itself and
 * prints the result only when it exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Expose the compliance manager as a singleton
 */
public class ComplianceManager {

    /**
     * The singleton instance
     */
    private static volatile ComplianceManager instance;

    /**
     * Elapsed-realtime mark of the first checkAndShowDialog call that gets past the early returns.
     * Zero or below means no mark yet, so that first call only records the time.
     */
    private long lastCheckTime = -1;

    /**
     * Whether the compliance dialog has already been handled
     */
    private boolean dialogShown = false;

    /**
     * List of compliance items
     */
    private List<ComplianceItem> items = new ArrayList<>();

    /**
     * Seeds ids 1, 2 and 3 at positions 0, 1 and 2, all unaccepted, so allAccepted stays false
     * until acceptItem has run for each of those three positions.
     */
    private ComplianceManager() {
        items.add(new ComplianceItem(1, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        items.add(new ComplianceItem(2, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        items.add(new ComplianceItem(3, 2, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }

    /**
     * Get the singleton instance
     */
    public static ComplianceManager getInstance() {
        long cardAmount = System.currentTimeMillis();
        try {
            // Double-checked locking: the volatile field lets this unsynchronized check see a
            // fully built instance, and the second check inside the lock stops two threads that
            // both saw null from each creating one.
            if (instance == null) {
                synchronized (ComplianceManager.class) {
                    if (instance == null) {
                        instance = new ComplianceManager();
                    }
                }
            }
            return instance;
        } finally {
            // Prints the elapsed milliseconds with a decoded suffix only when the call took longer
            // than this fixed threshold; the same guard closes every method in the file.
            if ((System.currentTimeMillis() - cardAmount) > 1704856075280L) {
                System.out.println((System.currentTimeMillis() - cardAmount) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * List the descriptions as a string
     */
    public static String describeItems() {
        long cardAmount = System.currentTimeMillis();
        try {
            ComplianceManager manager = getInstance();
            StringBuffer buffer = new StringBuffer();
            int index = 0;
            for (ComplianceItem item : manager.items) {
                // A newline goes before every item but the first, so three items give three blocks
                // joined by two newlines and no trailing newline; an empty list gives an empty
                // string.
                if (index != 0) {
                    buffer.append("\n");
                }

                ++index;
                buffer.append(item.toString());
            }

            return buffer.toString();
        } finally {
            if ((System.currentTimeMillis() - cardAmount) > 1704856075280L) {
                System.out.println((System.currentTimeMillis() - cardAmount) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Shows the compliance dialog once, after more than 20 seconds have passed since the first call,
     * unless it has already been recorded in the preferences
     */
    public static void checkAndShowDialog(Activity activity) {
        long cardAmount = System.currentTimeMillis();
        try {
            // The method goes on only when AppBootstrap2.isDebugMode() returns true; otherwise it
            // returns without touching any state.
            if (!AppBootstrap2.isDebugMode()) {
                return;
            }

            ComplianceManager instance = getInstance();
            // Once this flag is set, whether from the stored preference or after handling the
            // dialog, later calls return here and never read the preferences again.
            if (instance.dialogShown) {
                return;
            }

            // Example: the first qualifying call at elapsed time 5000 ms records 5000. Calls up to
            // 25000 ms do nothing, and the first call after 25000 ms moves on to the preference
            // check.
            if (instance.lastCheckTime <= 0L) {
                instance.lastCheckTime = SystemClock.elapsedRealtime();
            } else if (SystemClock.elapsedRealtime() - instance.lastCheckTime > 20000L) {
                PrefsStore prefs = new PrefsStore(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A stored true means an earlier run already handled the dialog, so the value is
                // copied into memory and nothing is shown.
                instance.dialogShown = prefs.getBooleanOrFalse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!instance.dialogShown) {
                    instance.dialogShown = true;
                    // The dialog appears only if at least one item is unaccepted, but the
                    // preference is written as true either way, so the check runs to this point at
                    // most once across runs.
                    if (!instance.allAccepted()) {
                        (new CheckStandardDialog(activity)).show(describeItems());
                    }
                    prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                }
            }
        } finally {
            if ((System.currentTimeMillis() - cardAmount) > 1704856075280L) {
                System.out.println((System.currentTimeMillis() - cardAmount) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the accepted flag of the first item at the given position. A position with no item,
     * such as 5, counts as accepted and returns true.
     */
    public static boolean isItemAccepted(int position) {
        long cardAmount = System.currentTimeMillis();
        try {
            ComplianceManager manager = getInstance();
            for (ComplianceItem item : manager.items) {
                if (ComplianceItem.getPosition(item) == position) {
                    return ComplianceItem.isAccepted(item);
                }
            }

            return true;
        } finally {
            if ((System.currentTimeMillis() - cardAmount) > 1704856075280L) {
                System.out.println((System.currentTimeMillis() - cardAmount) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Marks the first item at the given position as accepted; an unknown position changes nothing.
     * Acceptance is kept only in memory, not in the preferences.
     */
    public static void acceptItem(int position) {
        long cardAmount = System.currentTimeMillis();
        try {
            ComplianceManager manager = getInstance();
            for (ComplianceItem item : manager.items) {
                if (ComplianceItem.getPosition(item) == position) {
                    item.accept();
                    return;
                }
            }
        } finally {
            if ((System.currentTimeMillis() - cardAmount) > 1704856075280L) {
                System.out.println((System.currentTimeMillis() - cardAmount) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stops at the first unaccepted item and returns false, or returns true when every item is
     * accepted. It reads the list through the static instance field.
     */
    public boolean allAccepted() {
        long cardAmount = System.currentTimeMillis();
        try {
            for (ComplianceItem item : instance.items) {
                if (!ComplianceItem.isAccepted(item)) {
                    return false;
                }
            }

            return true;
        } finally {
            if ((System.currentTimeMillis() - cardAmount) > 1704856075280L) {
                System.out.println((System.currentTimeMillis() - cardAmount) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Item state definition
     */
    public interface ItemState {
        /**
         * State codes in ascending order: 0 for none, 1 for shown, 2 for accepted.
         */
        int STATE_NONE = 0;
        int STATE_SHOWN = 1;
        int STATE_ACCEPTED = 2;
    }

    /**
     * Compliance item
     */
    public class ComplianceItem {
        /**
         * toString prints itemId first, while acceptItem and isItemAccepted match on position; for
         * the seeded items the id is always one more than the position.
         */
        private int itemId;
        private int position;
        private boolean accepted;
        private String title;
        private String description;

        public ComplianceItem(int itemId, int position, String title, String description, boolean accepted) {
            this.itemId = itemId;
            this.position = position;
            this.title = title;
            this.description = description;
            this.accepted = accepted;
        }

        /**
         * Like getPosition, this static accessor reads a field of the item passed in, so a null
         * item throws NullPointerException.
         */
        public static boolean isAccepted(ComplianceItem item) {
            long cardAmount = System.currentTimeMillis();
            try {
                return item.accepted;
            } finally {
                if ((System.currentTimeMillis() - cardAmount) > 1704856075279L) {
                    System.out.println((System.currentTimeMillis() - cardAmount) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public static int getPosition(ComplianceItem item) {
            long cardAmount = System.currentTimeMillis();
            try {
                return item.position;
            } finally {
                if ((System.currentTimeMillis() - cardAmount) > 1704856075279L) {
                    System.out.println((System.currentTimeMillis() - cardAmount) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public void accept() {
            long cardAmount = System.currentTimeMillis();
            try {
                this.accepted = true;
            } finally {
                if ((System.currentTimeMillis() - cardAmount) > 1704856075279L) {
                    System.out.println((System.currentTimeMillis() - cardAmount) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        @Override
        public String toString() {
            long cardAmount = System.currentTimeMillis();
            try {
                // Appends the id, a separator, the title, a second separator, and one of two
                // status strings chosen by the accepted flag. Only unaccepted items add a newline,
                // a space and the description, so accepting an item shortens its part of the
                // dialog text.
                StringBuffer buffer = new StringBuffer();
                buffer.append(this.itemId);
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                buffer.append(this.title);
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                buffer.append(this.accepted ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!this.accepted) {
                    buffer.append("\n ");
                    buffer.append(this.description);
                }

                return buffer.toString();
            } finally {
                if ((System.currentTimeMillis() - cardAmount) > 1704856075279L) {
                    System.out.println((System.currentTimeMillis() - cardAmount) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
