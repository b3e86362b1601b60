package com.baidu.mapapi.search.geocode;

import android.location.Address;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.Searches;

import java.util.List;

/**
 * Stand-in for the Baidu map SDK's geocoder (a map service that can't be had): a reverse geocode
 * asks android.location.Geocoder and answers the listener on the main thread; where the device's
 * geocoder has no address, the address is the coordinates themselves.
 */
public class GeoCoder {

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void reverseGeoCode(final ReverseGeoCodeOption option) {
        Searches.run(new Searches.Answer<ReverseGeoCodeResult>() {
            @Override
            public ReverseGeoCodeResult compute() {
                ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                result.location = option.location;
                List<Address> found = Searches.addresses(option.location, null, 0);
                if (option.location != null) {
                    result.address = found.isEmpty() || Searches.line(found.get(0)) == null
                            ? String.format(java.util.Locale.US, "%.5f, %.5f", option.location.latitude, option.location.longitude)
                            : Searches.line(found.get(0));
                    result.error = SearchResult.ERRORNO.NO_ERROR;
                }
                return result;
            }

            @Override
            public void deliver(ReverseGeoCodeResult result) {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
    }

    /** Answers that come after this are not handed to the listener. */
    public void destroy() {
        listener = null;
    }
}
