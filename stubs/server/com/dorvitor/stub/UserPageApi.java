package com.dorvitor.stub;

/** The API stand-in's endpoints for a user's profile page. */
class UserPageApi {

    static void register(ApiServer server) {
    }
}
