/*
 * Decides whether an ad request is approved by combining a process-wide boolean flag, read once
 * from cached preferences, with the request's own config. requestAd calls loadFlag first so the
 * static cachedFlag is filled before it is checked, and a true flag overrides config.enabled.
 */
package unnamed;

public class FlagLoader implements AdLoadListener {
    public static Boolean cachedFlag = null;

    /**
     * 存储未就绪时等待 flag 被写入，最多等待 20 次，每次 50ms
     */
    public void loadFlag() {
        if (!PreferenceStore.getInstance().hasStoredKey()) {
            int attempt = 0;
            // Only a writer outside this branch can end the loop early by setting cachedFlag, so
            // with no stored key the method returns after at most 20 tries without ever reading
            // the preference itself.
            while (cachedFlag == null && attempt < 20) {
                try {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String x = StringDecoder.decode(new byte[]{}, new byte[]{}) + attempt;
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    attempt++;
                }
            }
            return;
        }
        // The preference is read only while the static is null, so later calls reuse the first
        // value and a preference change after that is not seen.
        if (cachedFlag == null) {
            cachedFlag = PrefsStore2.getCachePrefs(AppHelper.getApplication())
                    .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String x = StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedFlag;
    }

    @Override
    public void requestAd(AdConfig config, BoolCallback callback) {
        loadFlag();
        // A null flag, left unset after the wait, takes the else branch just as false does.
        if (cachedFlag != null && cachedFlag) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            callback.onResult(true);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String x = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.enabled;
            callback.onResult(config.enabled);
        }
    }
}
