package com.talratra.guang.pack.bean;

/** The WeChat Pay parameters of an order, as the server answers them. */
public class AppWXPayBean {
    public String appid;
    public String partnerId;
    public String prepayId;
    public String replacePackage;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
