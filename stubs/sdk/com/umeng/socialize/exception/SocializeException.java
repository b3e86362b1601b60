package com.umeng.socialize.exception;

/** Stand-in for UMeng's error (not served by any registry). */
public class SocializeException extends Exception {

    public SocializeException(String message) {
        super(message);
    }
}
