package com.syvetor.basis.componentprovider.account.other;

/** The steps of a social login as its caller sees them. */
public interface LoginCallback {

    enum LOGIN_STYLE {
        WEIXIN
    }

    void onLoginStart(LOGIN_STYLE style);

    void onError();
}
