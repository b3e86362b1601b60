package com.dorvitor.stub;

/** The API stand-in's endpoints for friends, follows, gifts, coins, ranking. */
class SocialApi {

    static void register(ApiServer server) {
    }
}
