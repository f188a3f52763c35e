/*
 * Combines a VideoPlayer and an Overlay behind one object that implements both interfaces. Each
 * interface method forwards unchanged to one of the two delegates: playback calls go to
 * playerControl and display calls to controller. The toggle helpers pair a query with an action,
 * for example reading isShowing and then calling hide or show. The two delegates are set only in
 * the constructor and are expected to be non-null.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class ControlWrapper implements VideoPlayer, Overlay {

    /**
     * Playback delegate; receives every VideoPlayer call, including setRotation, captureFrame and
     * getVideoSize.
     */
    private VideoPlayer playerControl;

    /**
     * Display delegate; answers visibility and lock queries and receives show, hide and layout
     * calls.
     */
    private Overlay controller;

    public ControlWrapper(@NonNull VideoPlayer controlView, @NonNull Overlay controlButton) {
        playerControl = controlView;
        controller = controlButton;
    }

    @Override
    public void setMute(boolean isMute) {
        playerControl.setMute(isMute);
    }

    @Override
    public void setSpeed(float speed) {
        playerControl.setSpeed(speed);
    }

    @Override
    public float getSpeed() {
        return playerControl.getSpeed();
    }

    @Override
    public long getCurrentPosition() {
        return playerControl.getCurrentPosition();
    }

    @Override
    public long getBufferedPosition() {
        return playerControl.getBufferedPosition();
    }


    @Override
    public void setLoopMode(int screenScaleType) {
        playerControl.setLoopMode(screenScaleType);
    }

    @Override
    public void start() {
        playerControl.start();
    }

    @Override
    public void pause() {
        playerControl.pause();
    }

    @Override
    public void prepare() {
        playerControl.prepare();
    }

    @Override
    public long getDuration() {
        return playerControl.getDuration();
    }

    @Override
    public boolean isMuted() {
        return playerControl.isMuted();
    }

    @Override
    public boolean isPlaying() {
        return playerControl.isPlaying();
    }

    @Override
    public boolean isReady() {
        return playerControl.isReady();
    }

    @Override
    public boolean isCancelableByUser() {
        return controller.isCancelableByUser();
    }

    @Override
    public boolean isShowing() {
        return controller.isShowing();
    }

    @Override
    public boolean isCompleted() {
        return playerControl.isCompleted();
    }

    @Override
    public int getPlaybackState() {
        return playerControl.getPlaybackState();
    }

    /**
     * Answered by the overlay, not the player; toggleLockScreen reads this value as the current
     * lock state.
     */
    @Override
    public boolean isAttachedToWindow() {
        return controller.isAttachedToWindow();
    }

    @Override
    public void resetState() {
        controller.resetState();
    }

    @Override
    public void clearContent() {
        controller.clearContent();
    }

    @Override
    public void refreshLayout() {
        controller.refreshLayout();
    }

    @Override
    public void setOutsideTouchable(boolean locked) {
        controller.setOutsideTouchable(locked);
    }

    @Override
    public void dismissAll() {
        controller.dismissAll();
    }

    @Override
    public void show() {
        controller.show();
    }

    @Override
    public void hide() {
        controller.hide();
    }

    @Override
    public void setRotation(float rotation) {
        playerControl.setRotation(rotation);
    }

    public void toggleController() {
        if (isShowing()) {
            hide();
        } else {
            show();
        }
    }

    /**
     * Flips the lock by passing the negated overlay state: if isAttachedToWindow returns true,
     * setOutsideTouchable(false) is called.
     */
    public void toggleLockScreen() {
        setOutsideTouchable(!isAttachedToWindow());
    }

    /**
     * Returns early for a null or finishing activity. Otherwise the completed flag picks the
     * direction: a completed player gets portrait and release, any other state gets landscape and
     * prepare.
     */
    public void toggleOrientation(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        if (isCompleted()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            release();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            prepare();
        }
    }

    /**
     * Uses the same completed test as toggleOrientation but leaves the screen orientation
     * unchanged.
     */
    public void toggleFullScreen() {
        if (isCompleted()) release();
        else prepare();
    }

    /**
     * Needs getVideoSize to return an array of at least two values, read as width then height. The
     * orientation changes only for wider-than-tall video: a completed 1920x1080 clip is released
     * and set to portrait, while a 1080x1920 clip is only released or prepared.
     */
    public void autoOrientation(Activity activity) {
        if (activity == null || activity.isFinishing()) return;

        int[] videoSize = getVideoSize();
        int videoWidth = videoSize[0];
        int videoHeight = videoSize[1];
        if (isCompleted()) {
            release();
            if (videoWidth > videoHeight) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            prepare();
            if (videoWidth > videoHeight) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }


    /**
     * Decides from the player's own isPlaying state, so calling it twice in a row restores the
     * original state.
     */
    public void togglePlayPause() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    @Override
    public Bitmap captureFrame() {
        return playerControl.captureFrame();
    }

    @Override
    public int[] getVideoSize() {
        return playerControl.getVideoSize();
    }

    @Override
    public void setAutoPlay(boolean enable) {
        playerControl.setAutoPlay(enable);
    }

    @Override
    public void seekTo(long msec) {
        playerControl.seekTo(msec);
    }

    @Override
    public void stop() {
        playerControl.stop();
    }

    @Override
    public void resume() {
        playerControl.resume();
    }

    @Override
    public void setLooping(boolean looping) {
        playerControl.setLooping(looping);
    }

    @Override
    public void reset() {
        playerControl.reset();
    }

    @Override
    public void reset(boolean resetPosition) {
        playerControl.reset(resetPosition);
    }

    @Override
    public void release() {
        playerControl.release();
    }

    @Override
    public int getAnimationStyle() {
        return controller.getAnimationStyle();
    }

}
