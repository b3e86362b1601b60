/*
 * Represents a request with no parameters. Its JSON form is always the empty object {}, and
 * parsing or merging changes nothing. getInstance returns one shared lazily created object.
 */
package com.dorvitor.api.request;

import org.json.JSONObject;

public class PublicSettingsRequest {
    public static PublicSettingsRequest instance;

    public static PublicSettingsRequest getInstance() {
        if (instance == null) {
            instance = new PublicSettingsRequest();
        }
        return instance;
    }


    public PublicSettingsRequest() {
    }

    public PublicSettingsRequest(JSONObject d) {
        this.fromJson(d);
    }

    /**
     * Returns null for null input and this otherwise, without reading anything from d.
     */
    public PublicSettingsRequest fromJson(JSONObject d) {
        if (d == null)
            return null;

        return this;
    }

    /**
     * Always produces a new empty object, so toString yields {}.
     */
    public JSONObject toJson() {
        JSONObject d = new JSONObject();

        return d;
    }

    public String toString() {
        JSONObject d = this.toJson();
        return d.toString();
    }


    /**
     * The argument is never read, so null is accepted and this is returned unchanged.
     */
    public PublicSettingsRequest update(PublicSettingsRequest update) {
        return this;
    }
}// PublicSettingsRequest
