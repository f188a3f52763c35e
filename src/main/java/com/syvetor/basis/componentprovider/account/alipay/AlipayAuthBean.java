package com.syvetor.basis.componentprovider.account.alipay;

/** An Alipay authorisation: the user's open id and user id (the auth code ModernPageOne hands over). */
public class AlipayAuthBean {
    public String aliOpenId;
    public String aliUserId;
}
