// Stand-in for the Umeng share SDK (no registry serves it): the platforms the app signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
