package com.dorvitor.stub;

/** The API stand-in's endpoints for home grid, tag search, red packets. */
class HomeApi {

    static void register(ApiServer server) {
    }
}
