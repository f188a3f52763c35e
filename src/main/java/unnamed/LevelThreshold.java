/*
 * Turns a level string into a numeric threshold once, at construction, and then reports whether a
 * given integer level reaches it. The threshold starts at 100 and drops to a value from 7 down to
 * 2 when the string equals one of six constants; the first match wins, and a null or unmatched
 * string keeps 100. isAllowed and isBlocked depend only on two final flags.
 */
package unnamed;

public class LevelThreshold {

    private final int baseThreshold = 100;
    private int threshold = baseThreshold;

    private final boolean isPaused = false;
    private final boolean isActive = true;

    public LevelThreshold() {
        loadThreshold();
    }

    private synchronized void loadThreshold() {
        String level = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (level != null) {
            if (level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) this.threshold = 7;
            else if (level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) this.threshold = 6;
            else if (level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) this.threshold = 5;
            else if (level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) this.threshold = 4;
            else if (level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) this.threshold = 3;
            else if (level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) this.threshold = 2;
        }
    }

    public final boolean meetsThreshold(int level) {
        // With threshold 5, level 5 passes and level 4 fails; while the threshold is still 100,
        // only levels of 100 or more pass.
        return level >= this.threshold;
    }

    public final boolean isAllowed() {
        return this.isActive && !this.isPaused;
    }

    public final boolean isBlocked() {
        return !this.isAllowed();
    }

}
