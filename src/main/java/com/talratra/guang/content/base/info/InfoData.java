package com.talratra.guang.content.base.info;

/** One item of a content channel's feed. */
public interface InfoData {
}
