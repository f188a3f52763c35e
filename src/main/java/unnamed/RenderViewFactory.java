/*
 * Factory whose createView returns a new SurfaceRenderView for the given context; create returns a
 * new factory each call.
 */
package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.render.SurfaceRenderView;

public class RenderViewFactory extends AdViewFactory2 {

    public static RenderViewFactory create() {
        return new RenderViewFactory();
    }

    @Override
    public AdImageHolder createView(Context context) {
        return new SurfaceRenderView(context);
    }

}
