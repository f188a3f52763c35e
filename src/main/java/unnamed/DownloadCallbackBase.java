/*
 * Binder interface through which the download service hands MessageSnapshot objects to a client.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/** The callback the download service sends its messages to. */
public interface DownloadCallbackBase extends IInterface {
    void onMessage(MessageSnapshot snapshot) throws RemoteException;

    /**
     * asBinder returns the object itself, so callers in the same process use it without a proxy.
     */
    abstract class CallbackStub extends Binder implements DownloadCallbackBase {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
