/*
 * Keeps a per-day set of event names and uses it to decide whether a later request should be
 * throttled. configure stores the sampling percent and whitelist, and it enables the policy only
 * when the whitelist is non-empty. recordResponse adds a name when an event of type 20001 carries
 * the matching key, and it removes the name on any other event for that name. checkThrottle reads
 * the same set and returns 5 for a tracked id with probability samplePercent out of 100. Both of
 * these methods call resetOnNewDay before touching the set, and they log through AdChainManager.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class DailySamplingPolicy implements AdHandler {
    private final int targetType = 20001;
    /**
     * Only a response whose keys argument equals this value can add a name to seenIds.
     */
    private final String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * -1 means no day has been recorded yet, so the first call only stores today's day and clears
     * nothing.
     */
    private int lastDay = -1;
    /**
     * Written by recordResponse using eventName and read by checkThrottle using policyId, so a
     * request matches only when its policyId equals an earlier event name exactly.
     */
    private Set<String> seenIds = new HashSet();
    private boolean enabled = false;
    /**
     * This is the list reference passed to configure, not a copy, so later changes the caller
     * makes to that list affect the contains check.
     */
    private List<String> whitelist;
    private int samplePercent;

    /**
     * Returns the id unchanged, so lookups in seenIds compare the raw strings.
     */
    private String normalizeKey(String id) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    // Forgets the recorded ids once the day of month changes.
    private void resetOnNewDay() {
        long start = System.currentTimeMillis();
        // Field 5 is Calendar.DAY_OF_MONTH. Going from the 31st to the 1st triggers a clear, but
        // two calls exactly one month apart on the same day number, such as the 3rd and the 3rd,
        // do not.
        int today = Calendar.getInstance().get(5);
        if (this.lastDay == -1) {
            this.lastDay = today;
        } else if (this.lastDay != today) {
            this.seenIds.clear();
            this.lastDay = today;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void recordResponse(final String eventId, final String eventName, final String pid, final int eventType, final String keys) {
        long start = System.currentTimeMillis();
        if (!this.enabled) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075024L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pid)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075024L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            this.resetOnNewDay();
            if (eventType == 20001 && this.key.equals(keys)) {
                if (this.seenIds.add(this.normalizeKey(eventName))) {
                    AdChainManager.getInstance().recordMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + eventName + "   " + eventId);
                }
            } else if (this.seenIds.remove(this.normalizeKey(eventName))) {
                AdChainManager.getInstance().recordMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + eventName + "   " + eventId + eventType + "  " + keys);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075024L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Returns 5 when the id was tracked today and passes the sampling check, otherwise 0.
    @Override
    public int checkThrottle(String policyId, String subname, String param1, boolean param2, boolean param3) {
        long start = System.currentTimeMillis();
        if (!this.enabled) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075024L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(subname)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075024L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (!param2 && !param3) {
            if (!TextUtils.isEmpty(param1)) {
                List<String> list = this.whitelist;
                if (list != null && list.contains(param1)) {
                    this.resetOnNewDay();
                    if (this.seenIds.contains(this.normalizeKey(policyId))) {
                        // nextInt(100) yields a value from 0 to 99. With samplePercent 30, values
                        // 0 to 29 pass, which is 30 in 100. A value of 0 or less never passes, and
                        // 100 or more always passes.
                        if (new Random().nextInt(100) < this.samplePercent) {
                            AdChainManager.getInstance().recordMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + policyId);
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1704856075024L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return 5;
                        }
                        // A tracked id that loses the draw is logged here and then falls through
                        // to return 0.
                        AdChainManager.getInstance().recordMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + policyId);
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1704856075024L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return 0;
                }
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075024L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075024L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    @Override
    public void recordRequest(final String subname, String content1, String content2) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075024L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An empty or null whitelist sets enabled to false, which turns off both recordResponse and
     * checkThrottle, but already recorded ids stay in seenIds. The samplePercent value is stored
     * without any range check.
     */
    public void configure(int samplePercent, List<String> whitelist) {
        long start = System.currentTimeMillis();
        this.samplePercent = samplePercent;
        this.whitelist = whitelist;
        this.enabled = whitelist != null && whitelist.size() > 0;
        String whitelistStr = whitelist != null ? whitelist.toString() : StringDecoder.decode(new byte[]{}, new byte[]{});
        // Logs the new percent, the whitelist text and the enabled state, so every reconfiguration
        // leaves a trace.
        AdChainManager.getInstance().recordMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(samplePercent).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(whitelistStr).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.enabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075024L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
