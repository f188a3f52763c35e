/*
 * Holds a compile-time enabled switch and integer codes for download and install states.
 */
package unnamed;

public class BuildFlags {
    public static final boolean ENABLED = true;

    public interface StatusCodes {
        int STATUS_IDLE = 0;
        int STATUS_DOWNLOADING = 5;
        int STATUS_DOWNLOADED = 6;
        int STATUS_INSTALLED = 7;
    }
}
