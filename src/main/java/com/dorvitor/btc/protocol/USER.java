package com.dorvitor.btc.protocol;

/** The signed-in user as UserLoginFragment.UserLoginListener hands it on. */
public class USER {
}
