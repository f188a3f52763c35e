/*
 * Supplies the player with a TextureView that sizes itself through AspectRatioMeasurer and hands
 * its surface to the player. The AdImageHolder methods carry player meanings here:
 * setImageResource takes a rotation, setPlaceholder a scale type and setLoadListener the player.
 * The view keeps its SurfaceTexture after TextureView lets go of it, so release must be called to
 * free the surface and the texture.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

/** The video player's default render view factory: a TextureView sized by AspectRatioMeasurer. */
public class TextureRenderViewFactory extends AdViewFactory2 {

    public static TextureRenderViewFactory create() {
        return new TextureRenderViewFactory();
    }

    @Override
    public AdImageHolder createView(Context context) {
        return new TextureRenderView(context);
    }

    /** Draws the player's frames on a TextureView kept at the video's aspect ratio. */
    public static class TextureRenderView extends TextureView implements AdImageHolder, TextureView.SurfaceTextureListener {
        private final AspectRatioMeasurer measurer = new AspectRatioMeasurer();
        private SurfaceTexture surfaceTexture;
        private Surface surface;
        private MediaPlayerBase player;

        public TextureRenderView(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public Bitmap getBitmap() {
            return super.getBitmap();
        }

        /** The video's rotation in degrees. */
        @Override
        public void setImageResource(int degree) {
            measurer.setVideoRotation(degree);
            setRotation(degree);
        }

        /** The screen scale type. */
        @Override
        public void setPlaceholder(int scaleType) {
            measurer.setScreenScale(scaleType);
            requestLayout();
        }

        @Override
        public void setSize(int videoWidth, int videoHeight) {
            // Non-positive sizes are ignored, leaving the last valid size in the measurer.
            if (videoWidth > 0 && videoHeight > 0) {
                measurer.setVideoSize(videoWidth, videoHeight);
                requestLayout();
            }
        }

        @Override
        public void setLoadListener(@NonNull MediaPlayerBase player) {
            // Only stores the player. The surface is handed over in onSurfaceTextureAvailable, so
            // the player must be set before the texture first becomes available.
            this.player = player;
        }

        @Override
        public void release() {
            if (surface != null) {
                surface.release();
            }
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The measurer returns width and height as a two-element array.
            int[] size = measurer.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(size[0], size[1]);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            // On a later availability, such as after the view is attached again, the kept texture
            // replaces the new one, so the player keeps drawing on the same surface.
            if (surfaceTexture != null) {
                setSurfaceTexture(surfaceTexture);
            } else {
                surfaceTexture = texture;
                surface = new Surface(texture);
                if (player != null) {
                    player.setSurface(surface);
                }
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // Returning false tells TextureView not to release the texture, so it survives
            // detachment and release() frees it instead.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    }
}
