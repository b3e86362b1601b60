package com.dorvitor.stub;

/** The API stand-in's endpoints for invitations (yue), sign-up and payment. */
class YueApi {

    static void register(ApiServer server) {
    }
}
