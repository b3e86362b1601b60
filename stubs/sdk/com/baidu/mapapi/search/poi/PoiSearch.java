package com.baidu.mapapi.search.poi;

import android.location.Address;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.Searches;

/**
 * Stand-in for the Baidu map SDK's place search (a map service that can't be had): a nearby
 * search asks android.location.Geocoder for the keyword within the radius of the centre and
 * answers the listener on the main thread with the places it names (none when it can't answer or
 * there is no centre yet).
 */
public class PoiSearch {

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void searchNearby(final PoiNearbySearchOption option) {
        Searches.run(new Searches.Answer<PoiResult>() {
            @Override
            public PoiResult compute() {
                PoiResult result = new PoiResult();
                for (Address address : Searches.addresses(option.location, option.keyword, option.radius)) {
                    PoiInfo info = new PoiInfo();
                    info.address = Searches.line(address);
                    info.name = address.getFeatureName() == null ? info.address : address.getFeatureName();
                    if (address.hasLatitude() && address.hasLongitude()) {
                        info.location = new LatLng(address.getLatitude(), address.getLongitude());
                    }
                    result.pois.add(info);
                }
                result.error = result.pois.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
                return result;
            }

            @Override
            public void deliver(PoiResult result) {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
    }

    /** Answers that come after this are not handed to the listener. */
    public void destroy() {
        listener = null;
    }
}
