package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/** A page area (page pixels) where touches stay with the page. */
@Keep
public class DisableTouchAreaBean {

    @JSONField(name = "x")
    public int x;

    @JSONField(name = "y")
    public int y;

    @JSONField(name = "w")
    public int w;

    @JSONField(name = "h")
    public int h;
}
