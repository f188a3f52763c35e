/*
 * Carries settings for the answer and video screen, parsed by fastjson: ad video and ad box
 * scheduling counts, icon URLs, answer totals, a layout height, a game type and an embedded exam
 * group. Fields are public and filled by JSON key. Primitive fields stay 0 or false when their key
 * is missing. The constants give names to the gameType values 0, 1 and 2.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.StringDecoder;

@Keep
public class VideoInitBean {

    public static final int GAME_TYPE_EXCITATION = 0;//激励视频
    public static final int GAME_TYPE_TREASURE_BOX = 1;//宝箱
    public static final int GAME_TYPE_EXCITATION_TREASURE_BOX = 2;//激励 + 宝箱

    @JSONField(name = "active")
    public boolean active;

    @JSONField(name = "adBoxIconUrl")
    public String adBoxIconUrl;

    @JSONField(name = "adBoxInterval")
    public int adBoxInterval;

    @JSONField(name = "adBoxStart")
    public int adBoxStart;//多少次开始

    @JSONField(name = "adIconUrl")
    public String adIconUrl;

    @JSONField(name = "adVideoInterval")
    public int adVideoInterval;//间隔多少次，广告

    /**
     * A primitive int like the other counts, so an absent key reads as 0.
     */
    @JSONField(name = "adVideoIntervalTime")
    public int adVideoIntervalTime;

    @JSONField(name = "adVideoStart")
    public int adVideoStart;//多少次开始

    @JSONField(name = "answerBottom")
    public int answerBottom;

    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    @JSONField(name = "correctTotal")
    public int correctTotal;

    @JSONField(name = "height")
    public int height;

    /**
     * Boxed Integer, so a missing key leaves null, which stays distinct from 0
     * (GAME_TYPE_EXCITATION).
     */
    @JSONField(name = "gameType")
    public Integer gameType;//见 GAME_TYPE_* 常量

    @JSONField(name = "canSkipReward")
    public boolean canSkipReward;

    /**
     * Parsed with ExamGroupDto's own key bindings and left null when the key is absent.
     */
    @JSONField(name = "examGroupInfo")
    public ExamGroupDto examGroupInfo;

    @Override
    public String toString() {
        // The two icon URLs get a trailing quote, examGroupInfo prints through
        // ExamGroupDto.toString, and the string ends with a closing brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + active +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + height +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoStart +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoInterval +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adIconUrl + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxIconUrl + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + answerBottom +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + gameType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoIntervalTime +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxStart +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxInterval +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + canSkipReward +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + examGroupInfo +
                "}";
    }
}
