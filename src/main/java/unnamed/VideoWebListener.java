package unnamed;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/** What the quiz page asks of its web view through the video web interface. */
public interface VideoWebListener {

    /** Page areas (in page pixels) where touches stay with the page. */
    void setDisableTouchAreas(List<DisableTouchAreaBean> areas);

    void onAnswerCallback(AnswerWebCallbackBean bean);

    void onVideoInitBean(VideoInitBean bean);

    /** The web view's size in page pixels, as JSON. */
    String getContainerSize();

    void setMuted(boolean mute);

    /** The page's play control: true plays the current question, false pauses. */
    void onAutoPlayChanged(boolean autoPlay);

    void onVideoEnabledChanged(Boolean enabled);

    void onVideoVisibleChanged(Boolean visible);
}
