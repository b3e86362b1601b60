/*
 * Keeps one lazily created instance that stores the current user. getUser returns whatever
 * setUserTable last stored, and isUserReady only tests that value for null.
 */
package com.dorvitor.yue.controller;

import com.dorvitor.api.table.UserTable;

/** Holds the signed-in user in memory; null means signed out. */
public class UserController {

    private static UserController instance;

    private UserTable user;

    public static UserController getInstance() {
        if (instance == null) {
            instance = new UserController();
        }
        return instance;
    }

    public UserTable getUser() {
        return user;
    }

    public boolean isUserReady() {
        return user != null;
    }

    public void setUserTable(UserTable user) {
        this.user = user;
    }
}
