/*
 * Ties a video view's playback to Android audio focus. requestFocus and abandonFocus talk to the
 * AudioManager, and changes reported through onAudioFocusChange are posted to the main thread.
 * There, playback is paused on a loss and restarted on a gain if this helper paused it or the
 * earlier request was denied. focusState, focusDenied and pausedByFocus are shared by these paths
 * and decide whether a change is acted on.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.MyVideoView;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Held weakly so the helper does not keep the view alive; handleFocusChange does nothing once
     * the view is gone.
     */
    private WeakReference<MyVideoView> videoViewRef;
    private AudioManager audioManager;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean focusDenied = false;
    private boolean pausedByFocus = false;

    private int focusState = AudioManager.AUDIOFOCUS_NONE;


    public AudioFocusHelper(@NonNull MyVideoView videoView) {
        videoViewRef = new WeakReference<>(videoView);

        // Uses the application context's AudioManager; if it is null, requestFocus and
        // abandonFocus return without effect.
        audioManager = (AudioManager) videoView.getContext()
                .getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }


    public void requestFocus() {
        // Full focus is already held, so a repeated request is skipped.
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return;
        }

        if (audioManager == null) {
            return;
        }

        int result = audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
        );

        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            // Remembered so that a later focus gain restarts playback even though this helper
            // paused nothing.
            focusDenied = true;
        }
    }

    public void abandonFocus() {
        if (audioManager == null)
            return;
        // Resetting focusState to NONE lets the next requestFocus call ask the system again.
        focusDenied = false;
        focusState = AudioManager.AUDIOFOCUS_NONE;
        audioManager.abandonAudioFocus(this);
    }

    private void handleFocusChange(int focusChange) {
        MyVideoView videoView = videoViewRef.get();
        if (videoView == null)
            return;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                // Playback restarts only if focus had been denied or this helper paused it, so a
                // gain does not start a video that was stopped some other way.
                if (focusDenied || pausedByFocus) {
                    videoView.start();
                    focusDenied = false;
                    pausedByFocus = false;
                }
                // When Ililii1li() returns false, il1l1 is called with 1.0f for both arguments on
                // every gain.
                if (!videoView.Ililii1li()) {
                    videoView.il1l1(1.0f, 1.0f);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (videoView.isPlaying()) {
                    // Set only if the view was playing, so a later gain resumes just the playback
                    // that the focus loss interrupted.
                    pausedByFocus = true;
                    videoView.pause();
                }
                break;
        }
    }

    @Override
    public void onAudioFocusChange(final int focusChange) {
        // A repeated report of the same state is dropped. focusState is updated on the calling
        // thread right after posting, before the posted handler runs.
        if (focusState == focusChange)
            return;
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                AudioFocusHelper.this.handleFocusChange(focusChange);
            }
        });
        focusState = focusChange;
    }
}
