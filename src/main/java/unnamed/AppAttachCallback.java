/*
 * Callback that receives the Application instance in onAttach.
 */
package unnamed;

import android.app.Application;

public interface AppAttachCallback {

    void onAttach(Application Application);

}
