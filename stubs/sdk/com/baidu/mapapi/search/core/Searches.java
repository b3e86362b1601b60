package com.baidu.mapapi.search.core;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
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

    /**
     * The addresses that the device's geocoder gives for the place, or the places of that name
     * within radius metres of it (empty if it can't answer).
     */
    public static List<Address> addresses(LatLng near, String name, int radius) {
        List<Address> found = null;
        try {
            if (SDKInitializer.context() != null && Geocoder.isPresent() && near != null) {
                Geocoder geocoder = new Geocoder(SDKInitializer.context(), Locale.getDefault());
                if (name == null) {
                    found = geocoder.getFromLocation(near.latitude, near.longitude, 10);
                } else {
                    found = new ArrayList<>();
                    float[] metres = new float[1];
                    for (Address place : geocoder.getFromLocationName(name, 20)) {
                        Location.distanceBetween(near.latitude, near.longitude, place.getLatitude(), place.getLongitude(), metres);
                        if (place.hasLatitude() && place.hasLongitude() && metres[0] <= radius) {
                            found.add(place);
                        }
                    }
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
