package com.dorvitor.stub;

/** The API stand-in's endpoints for the me tab: own profile, photos, auth, VIP, settings. */
class MeApi {

    static void register(ApiServer server) {
    }
}
