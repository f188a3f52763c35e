/*
 * Reads and writes one string under a fixed key in a PrefsStore opened on the application context
 * when the instance is created, timing each access like the other classes.
 */
package unnamed;

public class LocalSettings {
    /**
     * Opened at construction; AppBootstrap2.getApplication() must already return the application.
     */
    private final PrefsStore storage = new PrefsStore(AppBootstrap2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    public String getValue() {
        long t1 = System.currentTimeMillis();
        try {
            return storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1704856075276L) {
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setValue(String value) {
        long t1 = System.currentTimeMillis();
        try {
            storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } finally {
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1704856075276L) {
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
