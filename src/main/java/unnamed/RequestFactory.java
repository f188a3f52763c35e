/*
 * A PluginFactory for IjkVideoPlayer: the static create() returns a new factory, and
 * create(Context) builds a new player for the given context on every call.
 */
package unnamed;

import android.content.Context;

public class RequestFactory extends PluginFactory<IjkVideoPlayer> {

    public static RequestFactory create() {
        return new RequestFactory();
    }

    @Override
    public IjkVideoPlayer create(Context context) {
        return new IjkVideoPlayer(context);
    }
}
