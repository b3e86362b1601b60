package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu map SDK's reverse geocode answer: the address of a place. */
public class ReverseGeoCodeResult extends SearchResult {

    String address;
    LatLng location;

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
