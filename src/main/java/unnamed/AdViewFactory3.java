/*
 * Supplies MediaPlayerWrapper instances: the static create gives a factory, and create(Context)
 * builds one player for the context it is given.
 */
package unnamed;

import android.content.Context;

public class AdViewFactory3 extends PluginFactory<MediaPlayerWrapper> {

    public static AdViewFactory3 create(){
        return new AdViewFactory3();
    }

    @Override
    public MediaPlayerWrapper create(Context context){
        return new MediaPlayerWrapper(context);
    }
}
