/*
 * Wraps one config reference, set at construction, and reports whether its request-frequency
 * settings are of type 1. Both methods only read that reference and add the elapsed-time print.
 */
package unnamed;

public class ConfigHolder {
    private final AdConfig4 config;

    public ConfigHolder(final AdConfig4 config) {
        this.config = config;
    }

    public boolean isValid() {
        final long currentTimeMillis = System.currentTimeMillis();
        boolean b = false;
        // Each null check guards the next dereference, so a missing config or frequency DTO gives
        // false rather than throwing. A frequencyType of 0 or 2 also gives false.
        if (this.getConfig() != null && this.getConfig().adReqFreqConfigDto != null && this.getConfig().adReqFreqConfigDto.frequencyType == 1) {
            b = true;
        }
        final long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075138L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return b;
    }

    public AdConfig4 getConfig() {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdConfig4 config = this.config;
        final long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075138L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return config;
    }
}
