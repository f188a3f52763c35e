/*
 * Names the kinds of ad a source delivers, plus ERROR and OTHER.
 */
package com.talratra.guang.adcore.global;

/**
 * 广告源的广告类型
 */
public enum AdSourceType {
    ERROR, OTHER, REWARD_VIDEO, FULL_VIDEO, FEED, INTERACTION, SPLASH, BANNER, NOTIFICATION
}
