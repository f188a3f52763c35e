package unnamed;

import android.view.MotionEvent;

import com.syvetor.answer.bean.AnswerWebCallbackBean;

/** The quiz player as its host web view drives it. */
public interface AnswerVideoListener {

    /** The page's answer result: counts and the next exams. */
    void onWebCallback(AnswerWebCallbackBean data);

    void onFingerGuide(boolean show);

    void onAutoPlayChanged(boolean autoPlay);

    /** A touch that the host passes through to the player. */
    void onUserTouch(MotionEvent event);

    void onInteractiveChanged(boolean interactive);

    void onPause();

    void onResume();

    void setMuted(boolean mute);

    void setVideoVisible(boolean visible);

    void release();

    default void onAnswer(AnswerWebCallbackBean bean) {
        onWebCallback(bean);
    }

    default void dispatchTouch(MotionEvent event) {
        onUserTouch(event);
    }

    /** An enabled player takes answers; a disabled one only reports them to the page. */
    default void setVideoEnabled(boolean enabled) {
        onInteractiveChanged(enabled);
    }
}
