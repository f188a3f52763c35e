/*
 * Routes FileDownloader message snapshots to one process-wide listener. Snapshots that implement
 * Marker go straight to the listener; all others go through a DownloadMessageDispatcher built for
 * that listener. Setting a new listener replaces the dispatcher, and setting null clears both, so
 * later snapshots are dropped.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public class SnapshotRouter {
    private volatile Listener2 listener;
    private volatile DownloadMessageDispatcher dispatcher;


    public static SnapshotRouter getInstance() {
        return SingletonHolder.getInstance();
    }

    public void setListener(Listener2 listener) {
        this.listener = listener;
        if (listener == null) {
            dispatcher = null;
        } else {
            // A fresh dispatcher is built on each call, so dispatch stops using the one built for
            // the previous listener.
            dispatcher = new DownloadMessageDispatcher(5, this.listener);
        }
    }

    public void dispatch(MessageSnapshot snapshot) {
        // Listener and dispatcher are read as separate volatile fields, so a concurrent
        // setListener can take effect between snapshots.
        if (snapshot instanceof Marker) {
            if (listener != null) {
                listener.onSnapshot(snapshot);
            }
        } else if (dispatcher != null) {
            dispatcher.dispatch(snapshot);
        }
    }

    public interface Listener2 {
        void onSnapshot(MessageSnapshot snapshot);
    }

    public static final class SingletonHolder {
        /**
         * The instance is created when the holder class is first loaded, on the first getInstance
         * call.
         */
        private static final SnapshotRouter instance = new SnapshotRouter();

        public static SnapshotRouter getInstance() {
            return instance;
        }
    }
}
