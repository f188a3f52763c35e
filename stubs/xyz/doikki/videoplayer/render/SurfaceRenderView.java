/*
 * Stand-in for the video player library's SurfaceView render view
 * (xyz.doikki.videoplayer.render), which the served dkplayer does not hold: a SurfaceView that
 * hands its surface holder to the player and keeps the video's aspect ratio.
 */
package xyz.doikki.videoplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import unnamed.AdImageHolder;
import unnamed.AspectRatioMeasurer;
import unnamed.MediaPlayerBase;

public class SurfaceRenderView extends SurfaceView implements AdImageHolder, SurfaceHolder.Callback {
    private final AspectRatioMeasurer measurer = new AspectRatioMeasurer();
    private MediaPlayerBase player;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public View getView() {
        return this;
    }

    /** A SurfaceView cannot be read back. */
    @Override
    public Bitmap getBitmap() {
        return null;
    }

    @Override
    public void setImageResource(int degree) {
        measurer.setVideoRotation(degree);
        setRotation(degree);
    }

    @Override
    public void setPlaceholder(int scaleType) {
        measurer.setScreenScale(scaleType);
        requestLayout();
    }

    @Override
    public void setSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            measurer.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setLoadListener(MediaPlayerBase player) {
        this.player = player;
    }

    @Override
    public void release() {
        getHolder().removeCallback(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
