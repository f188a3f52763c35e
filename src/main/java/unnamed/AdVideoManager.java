/*
 * Decides from the count of correctly answered questions when a quiz shows a rewarded ad video or
 * an ad box, and supplies ad icon URLs, a skip flag, the game type and a clickable give-up tip.
 * One shared instance holds the server-sent VideoInitBean plus running totals. setVideoInitBean
 * must run first, since every reader of the bean except the two icon URL getters dereferences it
 * directly. shouldShowAdBox records the count it handled in lastAdBoxCount, and
 * isAdBoxCountReached later compares against that record.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.answer.bean.VideoInitBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AdVideoManager {
    private static AdVideoManager instance;
    private VideoInitBean videoInitBean;
    private int answerExamTotal;
    /**
     * The only input to both the video and box schedules; seeded from the bean and then
     * overwritten through setCorrectTotal.
     */
    private int correctTotal;
    //记录广告盒子最新所在的题数，防止弹出盒子多次
    private int lastAdBoxCount;
    private AdVideoManager(){}

    /**
     * The unlocked first test skips the lock once the instance exists, and the second test inside
     * the lock stops two racing threads from each constructing one.
     */
    public static AdVideoManager getInstance() {
        if(instance==null){
            synchronized (AdVideoManager.class){
                if(instance==null){
                    instance = new AdVideoManager();
                }
            }
        }
        return instance;
    }

    public void setAnswerExamTotal(int mAnswerExamTotal) {
        this.answerExamTotal = mAnswerExamTotal;
    }

    public void setCorrectTotal(int mCorrectTotal) {
        this.correctTotal = mCorrectTotal;
    }

    /**
     * Restarts the totals from the bean. Clearing lastAdBoxCount to 0 makes isAdBoxCountReached
     * return false until shouldShowAdBox records a count.
     */
    public void setVideoInitBean(VideoInitBean videoInitBean) {
        this.videoInitBean = videoInitBean;
        this.answerExamTotal = this.videoInitBean.answerExamTotal;
        this.correctTotal = this.videoInitBean.correctTotal;
        this.lastAdBoxCount = 0;
    }
    //判断是否显示广告视频
    public boolean shouldShowAdVideo(){
        boolean needShow = false;
        int adVideoInterval = videoInitBean.adVideoInterval;
        // A zero interval turns the video off and also keeps the modulo below from dividing by
        // zero.
        if(adVideoInterval==0) {
            // 调试日志文本，未输出
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        int currentCount = correctTotal;
        // Counts at or below adVideoStart never qualify. Above it a video falls every
        // adVideoInterval answers: with start 3 and interval 5, count 7 gives (7-3+1)%5 == 0, then
        // 12, 17 and so on.
        if(currentCount<=videoInitBean.adVideoStart){
            needShow = false;
        }else{
            needShow = (currentCount - videoInitBean.adVideoStart+1)%adVideoInterval==0;
        }

        // 调试日志文本，未输出
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adVideoStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adVideoInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + needShow;
        return needShow;
    }
    /**
     * True only when the given count equals the one shouldShowAdBox last handled. A zero box
     * interval, a zero count, or no handled count yet all give false.
     */
    public boolean isAdBoxCountReached(int itemBoxCorrectTotal) {
        if(videoInitBean.adBoxInterval==0||itemBoxCorrectTotal==0){
            return false;
        }
        if(lastAdBoxCount==0){
            return false;
        }
        return itemBoxCorrectTotal==lastAdBoxCount;
    }
    public int getNextExamNumber(){
        return this.answerExamTotal +1;
    }
    //判断是否显示广告盒子
    public boolean shouldShowAdBox(){
        boolean needShow = false;
        int adBoxInterval = videoInitBean.adBoxInterval;
        if(adBoxInterval==0) {
            // 调试日志文本，未输出
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        int currentCount = correctTotal;
        if(currentCount<=videoInitBean.adBoxStart){
            needShow = false;
        }else{
            needShow = (currentCount - videoInitBean.adBoxStart+1)%adBoxInterval==0;
        }
        if(needShow){
            if(lastAdBoxCount==currentCount){
                //当前题数，已经弹过了
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.correctTotal
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
            // The cooldown compares the last ad time from AdComponentManager with
            // adVideoIntervalTime in seconds, and a time of 0 skips it. With 30 seconds and an ad
            // 12 s ago, 12000 < 30000, so the box is held back.
            long lastOpenAdTime = AdComponentManager.getLastShownTime();
            long currentTime =System.currentTimeMillis();
            long interval = (currentTime - lastOpenAdTime);
            if(lastOpenAdTime>0&&interval<videoInitBean.adVideoIntervalTime *1000L){
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + interval/1000L
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                //还在广告间隔时间之内
                this.lastAdBoxCount = this.correctTotal;
                // The count is recorded before returning, so a box held back by the cooldown is
                // not offered again at this count, and isAdBoxCountReached now matches it.
                return false;
            }
            this.lastAdBoxCount = this.correctTotal;
        }
        // 调试日志文本，未输出
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adBoxStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adBoxInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + needShow;
        return needShow;
    }

    public String getAdBoxIconUrl(){
        // Null-safe, unlike the other bean readers, so it may run before setVideoInitBean.
        return videoInitBean!=null?videoInitBean.adBoxIconUrl:"";
    }
    public boolean canSkipReward(){
        return videoInitBean.canSkipReward;
    }
    public String getAdIconUrl(){
        return videoInitBean!=null?videoInitBean.adIconUrl:"";
    }

    /**
     * Makes one substring of the tip text tappable and runs action on tap. A null TextView is
     * ignored, and a null action still lets the click be tracked.
     */
    public void bindGiveUpRewardTip(TextView giveUpRewardTipTv,Runnable action) {
        if(giveUpRewardTipTv==null){
            return;
        }
        String giveUpRewardTipStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableString spannableString = new SpannableString(giveUpRewardTipStr);
        // The span covers the first occurrence of the link text, which must appear in the tip,
        // because indexOf returns -1 otherwise and setSpan rejects a negative start.
        int start = giveUpRewardTipStr.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int end = start+StringDecoder.decode(new byte[]{}, new byte[]{}).length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                if(action!=null){
                    action.run();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                ds.setUnderlineText(true);
            }
        }, start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        giveUpRewardTipTv.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
        // onClick would not run.
        giveUpRewardTipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public int getCorrectTotal() {
        return correctTotal;
    }

    public Integer getGameType(){
        return videoInitBean.gameType;
    }

    public boolean isGameType0(){
        return videoInitBean.gameType==0;
    }

    public boolean isGameType1(){
        return videoInitBean.gameType==1;
    }

    public boolean isGameType2(){
        return videoInitBean.gameType==2;
    }
}
