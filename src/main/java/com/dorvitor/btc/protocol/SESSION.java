package com.dorvitor.btc.protocol;

/** The signed-in session: the token that every API request carries. */
public class SESSION {

    private static SESSION instance;

    public String token;

    public static SESSION getInstance() {
        if (instance == null) {
            instance = new SESSION();
        }
        return instance;
    }
}
