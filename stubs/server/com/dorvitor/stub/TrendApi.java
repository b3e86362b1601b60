package com.dorvitor.stub;

/** The API stand-in's endpoints for trend feed, comments, reports. */
class TrendApi {

    static void register(ApiServer server) {
    }
}
