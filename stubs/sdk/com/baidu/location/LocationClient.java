// Stand-in for the Baidu location SDK, which can't be had (a device's position service): start()
// delivers one fix on the main thread to the registered listeners, the newest last known position
// of Android's LocationManager, with the address from android.location.Geocoder where it answers.
// Without a known position nothing is delivered.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                BDLocation fix = started ? locate() : null;
                if (fix != null) {
                    for (BDLocationListener listener : new ArrayList<>(listeners)) {
                        listener.onReceiveLocation(fix);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        if (best == null) {
            return null;
        }
        BDLocation fix = new BDLocation(best.getLatitude(), best.getLongitude());
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    fix.getAddress().address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
                    fix.getAddress().province = a.getAdminArea();
                    fix.getAddress().city = a.getLocality();
                    fix.getAddress().district = a.getSubLocality();
                }
            } catch (Exception e) {
                // no address: the fix goes out with its coordinates only
            }
        }
        return fix;
    }
}
