package com.syvetor.basis.bean;

/** One entry of the splash-timeout config (JSON): the user group (device-id slot) and its timeout in seconds. */
public class FirstSplashTimeoutBean {
    public Integer userGroup;
    public Integer timeout;
}
