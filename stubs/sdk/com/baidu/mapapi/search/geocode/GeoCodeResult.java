package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu map SDK's forward geocode result (never produced here). */
public class GeoCodeResult extends SearchResult {
}
