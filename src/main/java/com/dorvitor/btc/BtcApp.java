package com.dorvitor.btc;

import android.app.Application;

import com.dorvitor.api.data.PublicSettingsData;
import com.dorvitor.api.request.TrackAddRequest;
import com.dorvitor.api.table.GiftTable;
import com.dorvitor.yue.R;

import java.util.ArrayList;

/**
 * The application: a context for the whole app, the last position fix (lat/lng, 0 when there is
 * none, and the address in trackAddRequest), what the server sent after sign-in, and the one
 * setting that says where the API server is.
 */
public class BtcApp extends Application {

    private static final String SETTINGS = "settings";
    private static final String API_URL = "api_url";

    private static BtcApp instance;

    public double lat;
    public double lng;
    public TrackAddRequest trackAddRequest = new TrackAddRequest();
    public PublicSettingsData publicSettingsData;
    public ArrayList<GiftTable> giftTables;

    public static BtcApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The API server's base URL, without a trailing "/". */
    public String getApiUrl() {
        return getSharedPreferences(SETTINGS, MODE_PRIVATE).getString(API_URL, getString(R.string.api_url));
    }

    public void setApiUrl(String url) {
        getSharedPreferences(SETTINGS, MODE_PRIVATE).edit().putString(API_URL, url).apply();
    }
}
