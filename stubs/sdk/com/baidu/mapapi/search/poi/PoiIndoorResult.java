package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for a Baidu map SDK search result type (never produced here). */
public class PoiIndoorResult extends SearchResult {
}
