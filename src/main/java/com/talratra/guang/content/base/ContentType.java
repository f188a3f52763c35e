package com.talratra.guang.content.base;

/** What a content item is: an article (text and pictures) or a video. */
public enum ContentType {
    NEWS, VIDEO
}
