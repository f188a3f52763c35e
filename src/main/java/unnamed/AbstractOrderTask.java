/*
 * Abstract holder for a fixed message and an optional Runnable that starts as null. The
 * two-argument constructor also logs a warning with the message when its flag is true.
 */
package unnamed;

public abstract class AbstractOrderTask {
    public final String message;
    public Runnable task = null;
    public AbstractOrderTask(String message) {
        this.message = message;
    }

    public final String getMessage(){return message;}

    public AbstractOrderTask(String message,boolean b) {
        this.message=message;
        if (b){
            FileDownloaderLogger.warn(this, "do not handle ORDER any more, %s",message);
        }
    }
}
