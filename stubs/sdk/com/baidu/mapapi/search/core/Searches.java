package com.baidu.mapapi.search.core;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Part of the Baidu map SDK stand-in: runs android.location.Geocoder off the main thread and
 * hands the answer back on the main thread, as the SDK's searches do.
 */
public class Searches {

    public interface Answer<T> {
        T compute();

        void deliver(T result);
    }

    public static <T> void run(final Answer<T> answer) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final T result = answer.compute();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.deliver(result);
                    }
                });
            }
        }).start();
    }

    /** The addresses that the device's geocoder gives for the place or name (empty if it can't answer). */
    public static List<Address> addresses(LatLng near, String name, int radius) {
        List<Address> found = null;
        try {
            if (SDKInitializer.context() != null && Geocoder.isPresent() && near != null) {
                Geocoder geocoder = new Geocoder(SDKInitializer.context(), Locale.getDefault());
                if (name == null) {
                    found = geocoder.getFromLocation(near.latitude, near.longitude, 10);
                } else {
                    // about 111 km to a degree
                    double dLat = radius / 111000.0;
                    double dLng = dLat / Math.max(0.01, Math.cos(Math.toRadians(near.latitude)));
                    found = geocoder.getFromLocationName(name, 10, near.latitude - dLat, near.longitude - dLng,
                            near.latitude + dLat, near.longitude + dLng);
                }
            }
        } catch (Exception e) {
            found = null;
        }
        return found == null ? new ArrayList<Address>() : found;
    }

    /** The address's lines joined, or null. */
    public static String line(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            text.append(address.getAddressLine(i));
        }
        return text.length() == 0 ? null : text.toString();
    }
}
