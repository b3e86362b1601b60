/*
 * Holds a location record of six strings: two coordinates, an address and three region names. It
 * converts them to and from a JSONObject, and update merges another instance while skipping null
 * fields. getInstance returns a lazily created shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackAddRequest {
    public static TrackAddRequest instance;

    public static TrackAddRequest getInstance() {
        if (instance == null) {
            instance = new TrackAddRequest();
        }
        return instance;
    }

    /**
     * Coordinates are kept as strings, so whatever text is supplied is passed through without
     * numeric parsing or range checks.
     */
    public String add_lat; 
    public String add_lng; 
    public String address; 
    public String area; 
    public String city; 
    public String province; 

    public TrackAddRequest() {
    }

    public TrackAddRequest(JSONObject d) {
        this.fromJson(d);
    }

    public TrackAddRequest fromJson(JSONObject d) {
        // A null d returns null and leaves all six fields as they were.
        if (d == null)
            return null;

        // A missing key yields "" from optString, so each field is set after a non-null parse.
        // Numeric JSON values are stored as their text, e.g. 31.5 becomes "31.5".
        if ( d.optString("add_lat") != null)
            this.add_lat = d.optString("add_lat");

        if ( d.optString("add_lng") != null)
            this.add_lng = d.optString("add_lng");

        if ( d.optString("address") != null)
            this.address = d.optString("address");

        if ( d.optString("area") != null)
            this.area = d.optString("area");

        if ( d.optString("city") != null)
            this.city = d.optString("city");

        if ( d.optString("province") != null)
            this.province = d.optString("province");

        return this;
    }

    public JSONObject toJson() {
        JSONObject d = new JSONObject();

        try {
            // Each field is written only when non-null, so an unset field is absent from the
            // output while an empty string is still sent.
            if (this.add_lat != null)
                d.put("add_lat", this.add_lat);

            if (this.add_lng != null)
                d.put("add_lng", this.add_lng);

            if (this.address != null)
                d.put("address", this.address);

            if (this.area != null)
                d.put("area", this.area);

            if (this.city != null)
                d.put("city", this.city);

            if (this.province != null)
                d.put("province", this.province);

        } catch (JSONException e) {
            // A JSONException is printed and the object built so far is returned.
            e.printStackTrace();
        }

        return d;
    }

    public String toString() {
        JSONObject d = this.toJson();
        return d.toString();
    }


    /**
     * Copies non-null fields of update over this one and returns this. Merging an instance parsed
     * from {"city":"A"} also sets the other five fields to "", because fromJson filled them with
     * empty strings.
     */
    public TrackAddRequest update(TrackAddRequest update) {
        if (update.add_lat != null)
            this.add_lat = update.add_lat;

        if (update.add_lng != null)
            this.add_lng = update.add_lng;

        if (update.address != null)
            this.address = update.address;

        if (update.area != null)
            this.area = update.area;

        if (update.city != null)
            this.city = update.city;

        if (update.province != null)
            this.province = update.province;

        return this;
    }
}// TrackAddRequest
