/*
 * Plain holder of the signed-in user's server record: every field is public, so fastjson can fill
 * and write it directly, getters cover every field but firstLaunchTime, and setters exist only for
 * deviceId, currentTimeStamp, bindAliFlag and aliUserId.
 */
package com.talratra.guang.base.beans;

/**
 * The signed-in user as the server answers it (parsed with fastjson and cached as JSON):
 * bindings, WeChat profile, create time, server time and city.
 */
public class UserInfo {

    public String userId;
    public String deviceId;
    /**
     * The time fields are primitive longs, so a value the response leaves out stays 0 rather than
     * null.
     */
    public long ctime;
    public long currentTimeStamp;
    /**
     * firstLaunchTime has no accessor, so callers must read or write the public field itself.
     */
    public long firstLaunchTime;
    public String currentCity;
    /**
     * Both binding flags default to false when the response omits them, so a missing flag reads as
     * not bound.
     */
    public boolean bindWeixinFlag;
    public boolean bindAliFlag;
    public String aliUserId;
    public String weixinOpenId;
    public String weixinUnionId;
    public String weixinName;
    public String headImgUrl;
    /**
     * sex is a plain int code; an absent value reads as 0.
     */
    public int sex;
    public String accessToken;

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getCtime() {
        return ctime;
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }

    public boolean isBindAliFlag() {
        return bindAliFlag;
    }

    public void setBindAliFlag(boolean bindAliFlag) {
        this.bindAliFlag = bindAliFlag;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }

    public String getWeixinOpenId() {
        return weixinOpenId;
    }

    public String getWeixinUnionId() {
        return weixinUnionId;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getSex() {
        return sex;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
