package com.umeng.socialize.bean;

/** Stand-in for UMeng's share/login platforms (not served by any registry). */
public enum SHARE_MEDIA {
    WEIXIN
}
