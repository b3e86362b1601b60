/*
 * Lets the user pick a place near their current position and returns it to the hosting activity.
 * init creates a reverse geocoder, a nearby POI search and a location client. Each location fix
 * stores the position in lastInfo and starts both a reverse geocode and a 1000 m nearby search.
 * The two result listeners fill the shared datas list, and refreshAdapter shows the list only
 * after both have reported. Typing reruns the nearby search around currentLL, and tapping a row
 * puts its coordinates and title into the result intent and finishes the activity.
 */
package com.dorvitor.yue.fragment.trend;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.location.BaiduMapAdatper;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import java.util.ArrayList;
import java.util.List;

public class LocationFragment extends BaseShikuFragment {
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String ADDRESS = "address";
    public static final String NAME = "name";
    @InjectView(R.id.search_et)
    EditText search_et;

    @InjectView(R.id.search_txt_ll)
    LinearLayout search_txt_ll;

    /**
     * These two flags are set by the two result callbacks and cleared together in refreshAdapter.
     */
    private boolean isSearchFinished;
    private boolean isGeoCoderFinished;
    private ProgressDialog progressDialog;
    private OnFragmentInteractionListener mListener;
    LatLng p;
    private GeoCoder mSearch = null;
    /**
     * This is the entry for the latest fix. It is replaced on each fix and cleared in onPause, and
     * reverse geocode results are dropped while it is null.
     */
    private PoiInfo lastInfo = null;
    private boolean changeState = true;
    /**
     * This stays null until the first fix arrives, and searchClick does nothing until then.
     */
    private LatLng currentLL;
    private PoiSearch mPoiSearch;
    private BaiduMapAdatper adatper;
    /**
     * The adapter and both listeners share this list, so list positions are indexes into it.
     */
    private List<PoiInfo> datas;
    private String city;
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();
    @InjectView(R.id.bmap_listview)
    ListView listView;

    public LocationFragment() {
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.title_location;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The SDK must be initialized with the application context before init creates the
        // GeoCoder, PoiSearch and LocationClient in onCreateView.
        SDKInitializer.initialize(getActivity().getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_location, container, false);
        // Injection must come before init, because init sets the adapter on listView.
        ButterKnife.inject(this, v);
        init();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // These objects are created in init, so this relies on onCreateView having run.
        mLocationClient.stop();
        mSearch.destroy();
        mPoiSearch.destroy();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void init() {
        mSearch = GeoCoder.newInstance();
        datas = new ArrayList<PoiInfo>();
        adatper = new BaiduMapAdatper(getActivity(), datas, R.layout.adapter_baidumap_item);
        listView.setAdapter(adatper);
        mPoiSearch = PoiSearch.newInstance();
        setOnclick();
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        // The listener is registered and the options are applied before start, so the first fix
        // uses them and reaches MyLocationListener.
        mLocationClient.registerLocationListener(myListener);
        initLocation();
        mLocationClient.start();

    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();

        option.setOpenGps(true);
        option.setCoorType("gcj02");
        option.setIsNeedAddress(true);
        option.setPriority(LocationClientOption.NetWorkFirst);
        // The scan span is 10 * 1000 = 10000 ms, so a fix comes about every 10 s, and each fix
        // restarts both searches and rebuilds the list.
        option.setScanSpan(10 * 1000);
        mLocationClient.setLocOption(option);

    }

    // Shows the list only once both the POI search and the reverse geocode have delivered
    private void refreshAdapter() {
        if (isSearchFinished && isGeoCoderFinished) {
            adatper.notifyDataSetChanged();
            listView.setVisibility(View.VISIBLE);
            // Both flags are cleared here, so the next refresh waits for a new pair. For example,
            // if the POI result arrives first, only isSearchFinished is true and nothing is shown;
            // when the geocode arrives, both are true, the list appears and the flags reset.
            isSearchFinished = false;
            isGeoCoderFinished = false;
        }
    }

    private void setOnclick() {
        mPoiSearch.setOnGetPoiSearchResultListener(new MyGetPoiSearchResult());
        mSearch.setOnGetGeoCodeResultListener(new MyGetGeoCoderResultListener());
    }

    @Override
    public void onPause() {
        super.onPause();
        lastInfo = null;
    }

    private class MyGetPoiSearchResult implements OnGetPoiSearchResultListener {

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {


        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            if (poiResult != null) {
                // The list is rebuilt in a fixed order: the fixed text entry at position 0, the
                // city name at 1, all found POIs, and then lastInfo if the geocode has already
                // finished. The first two entries have no location, so tapping them returns no lat
                // or lng extras.
                datas.clear();
                try {
                    PoiInfo p1 = new PoiInfo();
                    p1.name = "不显示位置";
                    PoiInfo p2 = new PoiInfo();
                    p2.name = city;
                    datas.add(p1);
                    datas.add(p2);
                    datas.addAll(poiResult.getAllPoi());
                    if (isGeoCoderFinished && lastInfo != null) {
                        datas.add(lastInfo);
                    }
                } catch (Exception e) {
                    adatper.notifyDataSetChanged();
                    return;
                }
                adatper.notifyDataSetChanged();
                isSearchFinished = true;
                refreshAdapter();
            }
        }

    }

    private class MyGetGeoCoderResultListener implements OnGetGeoCoderResultListener {

        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // This is skipped on a null or failed result, and after onPause has cleared lastInfo.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || lastInfo == null) {
                return;
            }
            lastInfo.address = result.getAddress();
            lastInfo.location = result.getLocation();
            lastInfo.name = "[位置]";
            // lastInfo is added to the end of datas without a notify here; refreshAdapter notifies
            // once the POI search has also finished.
            datas.add(lastInfo);
            adatper.setSelection(0);
            isGeoCoderFinished = true;
            refreshAdapter();
        }

    }

    @OnTextChanged(R.id.search_et)
    void searchClick() {
        // This runs on every edit. An empty field or no fix yet means no search; otherwise the
        // results rebuild datas through MyGetPoiSearchResult.
        if (!Utils.isEmpty(search_et.getText().toString()) && currentLL != null)
            mPoiSearch.searchNearby(new PoiNearbySearchOption().keyword(search_et.getText().toString()).location(currentLL)
                    .radius(1000));
    }

    @OnClick(R.id.search_txt_ll)
    void search_txt_llClick() {
        // The placeholder row is hidden, then the field is focused before the soft keyboard is
        // toggled, so typing goes into search_et.
        search_txt_ll.setVisibility(View.GONE);
        search_et.requestFocus();
        InputMethodManager m = (InputMethodManager) search_et.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    @OnItemClick(R.id.bmap_listview)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes datas directly, because the adapter is backed by the same list.
        PoiInfo pi = datas.get(position);
        Intent data = new Intent();
        if (pi.location != null) {
            data.putExtra("lat", String.valueOf(pi.location.latitude));
            data.putExtra("lng", String.valueOf(pi.location.longitude));
        }
        // The title prefers the address and falls back to the name. For example, the city entry
        // has only a name.
        data.putExtra("title", Utils.isEmpty(pi.address) ? pi.name : pi.address);
        // The activity receives the result code SquareSpeakFragment.TAKE_LOCATION, and finishing
        // it delivers the intent to its caller.
        getActivity().setResult(SquareSpeakFragment.TAKE_LOCATION, data);
        getActivity().finish();
    }

    /**
     * This is called on every fix. Each call replaces lastInfo and updates the city and currentLL
     * before starting the reverse geocode and the nearby search for the typed keyword, or for
     * "小区" when the search box is empty.
     */
    class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // currentLL and lastInfo.location hold the same coordinates as separate LatLng
            // objects.
            currentLL = new LatLng(location.getLatitude(), location.getLongitude());
            lastInfo = new PoiInfo();
            LatLng llA = new LatLng(location.getLatitude(), location.getLongitude());
            city = location.getCity();
            lastInfo.location = llA;
            lastInfo.address = location.getAddrStr();
            lastInfo.name = "[位置]";
            // The two requests run on their own and may finish in either order; the flags in
            // refreshAdapter wait for both.
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(currentLL));
            String keyword = Utils.isEmpty(search_et.getText().toString()) ? "小区" : search_et.getText().toString();
            mPoiSearch.searchNearby(new PoiNearbySearchOption().keyword(keyword).location(currentLL).radius(1000));

        }

    }
}
