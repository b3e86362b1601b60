package com.dorvitor.stub;

/** The API stand-in's endpoints for chat and system messages. */
class ChatApi {

    static void register(ApiServer server) {
    }
}
