/*
 * Shows a pull-to-refresh grid of users fetched page by page, in a layout chosen by the first
 * argument: "hot" gives a one-column red packet list and any other value gives the image grid.
 * onCreateView fills the request with type, page 1 and 30 per page. It then either sends the
 * request at once with the app-wide coordinates or starts a one-shot location fix whose listener
 * sends it. Each reply reaches callback, which replaces the list on page 1 or appends to it, then
 * ends the refresh animation and the progress dialog opened in onCreate. Pulling down restarts
 * from page 1, pulling up asks for the next page, and the filter screen opened by openSelect
 * returns criteria through onActivityResult that reload the grid from page 1.
 */
package com.dorvitor.yue.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.IndexFilterData;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.request.IndexIndexRequest;
import com.dorvitor.api.request.TrackAddRequest;
import com.dorvitor.api.response.IndexIndexResponse;
import com.dorvitor.api.table.UserTable;
import com.dorvitor.btc.BtcApp;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.MyProgressDialog;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.MainImageAdapter;
import com.dorvitor.yue.adapter.MainImage_redAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.red.RedDetailFragment;
import com.dorvitor.yue.fragment.select.RedSelectFragment;
import com.dorvitor.yue.fragment.select.SelectFragment;
import com.dorvitor.yue.fragment.user.UserLoginFragment;
import com.dorvitor.yue.fragment.user.UserLoginPreFragment;
import com.dorvitor.yue.fragment.userMainPage.NewUserMainPageFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.tencent.TIMManager;
import com.tencent.TIMUserStatusListener;
import com.tencent.qcloud.presentation.event.MessageEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implements OnSuccessListener so that this fragment itself is passed to every doIndexIndex call
 * and receives each reply in callback.
 */
public class NewHomeFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Created and shown in onCreate, then dismissed by the first reply that reaches callback, or
     * in onDestroyView if none came.
     */
    MyProgressDialog dialog;
    @InjectView(R.id.main_grid)
    PullToRefreshGridView main_grid;
    /**
     * Holds whichever adapter onCreateView built; both are built over l, so the other methods only
     * change l and call notifyDataSetChanged.
     */
    BaseAdapter ia;

    boolean isFirst = true;

    /**
     * Backing list of the adapter: it is emptied on page 1, on a pull-down or on a new filter, and
     * later pages are appended to it.
     */
    public ArrayList<UserTable> l = new ArrayList<UserTable>();

    /**
     * Obtained through getInstance, and every path here mutates and resends it. Its type, page,
     * coordinates and filter persist between requests, so a pull-up continues from whatever page
     * the last request used.
     */
    IndexIndexRequest index = IndexIndexRequest.getInstance();
    private OnFragmentInteractionListener mListener;
    private String mParam1;
    private String mParam2;

    // location
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewHomeFragment.
     */
    public static NewHomeFragment newInstance(String param1, String param2) {
        NewHomeFragment fragment = new NewHomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes a static flag on PopActivity, so the fragment constructed last decides its value;
     * this one hides the navigation bar.
     */
    public NewHomeFragment() {
        // Required empty public constructor
        PopActivity.gShowNavigationBar = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // The session listener is installed only when a user is already ready. When the user
        // signature expires, it clears the message events and opens the login fragment through
        // startActivityWithFragment.
        if(UserController.getInstance().isUserReady()){
            TIMManager.getInstance().setUserStatusListener (new TIMUserStatusListener () {
                @Override
                public void onForceOffline () {

                }

                @Override
                public void onUserSigExpired () {
                    MessageEvent.getInstance().clear();
                    UserLoginFragment ulf = UserLoginFragment.newInstance(null);
                    NewHomeFragment.this.startActivityWithFragment(ulf);
                }
            });
        }

        // Shown before any request starts and dismissed in callback or when the view is destroyed.
        dialog = new MyProgressDialog(getActivity(), "请稍候");
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_new_home, container, false);
        ButterKnife.inject(this, v);
        // mParam1 is also sent as the request type, so the same value picks both the layout and
        // the data set.
        if ("hot".equals(mParam1)) {
            // the red-packet grid: one wide tile a row, a tap opens the red packet
            MainImage_redAdapter ra = new MainImage_redAdapter(getActivity(), l);
            ra.setimagClickListener(redClick);
            main_grid.getRefreshableView().setNumColumns(1);
            ia = ra;
        } else {
            MainImageAdapter ma = new MainImageAdapter(getActivity(), l);
            ma.setimagClickListener(imgClick);
            ia = ma;
        }
        main_grid.setAdapter(ia);
        main_grid.getRefreshableView().setSelector(R.color.transparent);
        main_grid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Empties the grid at once; the filter and coordinates already stored in index
                // stay and are sent again with page 1.
                l.clear();
                ia.notifyDataSetChanged();
                index.type = mParam1;
                index.pageParams = new PageParamsData();
                index.pageParams.page = "1";
                index.pageParams.perPage = "30";
                apiClient.doIndexIndex(index, NewHomeFragment.this);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Computes the next page from the one last sent, with 0 as the fallback given to
                // tryParseInteger: "2" becomes "3", and an unreadable value becomes "1".
                index.pageParams.page = ""+(Utils.tryParseInteger(index.pageParams.page, 0)+1);
                apiClient.doIndexIndex(index, NewHomeFragment.this);
            }
        });

        // This sets up the first request; it is sent below, either directly or from the location
        // listener, once coordinates are known.
        index.type = mParam1;
        index.pageParams = new PageParamsData();
        index.pageParams.page = "1";
        index.pageParams.perPage = "30";

        // A latitude of exactly 0 is read as no fix yet. Any other value is reused without
        // starting the location client, which then stays null.
        if(BtcApp.getInstance().lat != 0){
            index.pos_lat = ""+BtcApp.getInstance().lat;
            index.pos_lng = ""+BtcApp.getInstance().lng;
            apiClient.doIndexIndex(index, NewHomeFragment.this);
        } else{
            // The listener registered here sends the first page after the first fix and stops the
            // client.
            mLocationClient = new LocationClient(getActivity().getApplicationContext());
            mLocationClient.registerLocationListener(myListener);
            initLocation();
            mLocationClient.start();
        }

        initTrack();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset sets main_grid to null, which callback checks in order to drop replies that arrive
        // after the view is gone.
        ButterKnife.reset(this);
        if(mLocationClient != null){
            mLocationClient.stop();
        }
        // The dialog can still be up here when no reply arrived before the view was destroyed.
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        // Drops any filter that onActivityResult set on the request returned by getInstance, the
        // same accessor that supplied index.
        IndexIndexRequest.getInstance().filter = null;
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
        try {
            // Nulls the support Fragment's private child manager field through reflection. If the
            // field is missing or not accessible, the stack trace is printed and detaching carries
            // on.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    @Override
    public void callback(JSONObject object) {
        // The activity is gone, or the view was reset in onDestroyView, so the reply is ignored.
        if(getActivity() == null || main_grid == null){
            return;
        }
        IndexIndexResponse response = IndexIndexResponse.getInstance().fromJson(object);
        // Page "1" replaces the list instead of appending, so an initial load, a pull-down and a
        // filter reload all start from an empty grid; page "2" adds its items after the first 30.
        if( "1".equals(response.data.pageInfo.page)){
            l.clear();
        }
        l.addAll(response.data.list);

        ia.notifyDataSetChanged();
        // Stops the pull indicator started by either pull direction.
        main_grid.onRefreshComplete();
        isFirst = false;
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    private View.OnClickListener imgClick = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // A tap opens the user page for the String stored as the tile's tag, but only for a
            // ready user; otherwise the pre-login screen opens.
            if(UserController.getInstance().isUserReady()){
                NewUserMainPageFragment numpf = NewUserMainPageFragment.newInstance( (String)v.getTag(), null);
                startActivityWithFragment(numpf);
            } else{
                UserLoginPreFragment pf = UserLoginPreFragment.newInstance();
                startActivityWithFragment(pf);
            }
        }
    };

    private View.OnClickListener redClick = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // The view's two keyed tags, tag_first and tag_second, become the two arguments of the
            // red packet detail screen.
            startActivityWithFragment(RedDetailFragment.newInstance((String) v.getTag(R.id.tag_first),
                    (String) v.getTag(R.id.tag_second)));
        }
    };

    /** Opens the filter screen of this grid's type; its result comes back to onActivityResult. */
    public void openSelect() {
        // Passes request code 2; onActivityResult checks only the result code.
        startActivityForResultWithFragment("hot".equals(mParam1) ? RedSelectFragment.newInstance(null, null)
                : SelectFragment.newInstance(null, null), 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter screens answer with resultCode 2; their extras become the shared filter and
        // the grid reloads from page 1. An empty extra leaves that field unset.
        if (resultCode == 2) {
            // Each extra fills one filter field: city1 goes to province, city2 goes to city, and
            // the s_ and e_ keys give the minimum and maximum of age and height.
            IndexFilterData filter = new IndexFilterData();
            filter.sort_by = empty(data.getStringExtra("sort"));
            filter.sex = empty(data.getStringExtra("sex"));
            filter.province = empty(data.getStringExtra("city1"));
            filter.city = empty(data.getStringExtra("city2"));
            filter.is_video = empty(data.getStringExtra("isVideo_auth"));
            filter.is_cardid = empty(data.getStringExtra("isHaigui_auth"));
            filter.age_min = empty(data.getStringExtra("s_age"));
            filter.age_max = empty(data.getStringExtra("e_age"));
            filter.height_min = empty(data.getStringExtra("s_height"));
            filter.height_max = empty(data.getStringExtra("e_height"));
            // The new filter replaces any earlier one as a whole, and the coordinates already
            // stored in index are sent with it.
            index.filter = filter;
            index.type = mParam1;
            index.pageParams = new PageParamsData();
            index.pageParams.page = "1";
            index.pageParams.perPage = "30";
            l.clear();
            ia.notifyDataSetChanged();
            apiClient.doIndexIndex(index, this);
        }
    }

    /**
     * Returns null for an extra that Utils.isEmpty rejects and the extra itself otherwise; for
     * example "25" stays "25".
     */
    private static String empty(String extra) {
        return Utils.isEmpty(extra) ? null : extra;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    // ==============location===================
    private void initLocation(){
        // Asks for a single high-accuracy fix in bd09ll coordinates, with address output turned on
        // because the listener reads the address, district, city and province from the fix.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll"); // 默认坐标系为gcj02
        option.setScanSpan(0); // 设置扫描间隔，单位毫秒，默认0，即仅定位一次
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        option.setAddrType("all");
        option.setPriority(2);
        mLocationClient.setLocOption(option);
    }

    class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // The first fix, while the app-wide latitude is still 0, fills the track request and
            // stores the coordinates for later screens. Each listener sends its first page with the
            // stored coordinates and stops the client, so no later fix arrives.
            if(BtcApp.getInstance().lat == 0){
                BtcApp.getInstance().trackAddRequest = new TrackAddRequest();
                BtcApp.getInstance().trackAddRequest.add_lat = ""+location.getLatitude();
                BtcApp.getInstance().trackAddRequest.add_lng = ""+location.getLongitude();
                // These address parts are filled because initLocation asks for the address, the
                // location description and the nearby place list.
                BtcApp.getInstance().trackAddRequest.address = location.getAddress().address;
                BtcApp.getInstance().trackAddRequest.area = location.getDistrict();
                BtcApp.getInstance().trackAddRequest.city = location.getCity();
                BtcApp.getInstance().trackAddRequest.province = location.getProvince();

                BtcApp.getInstance().lat = location.getLatitude();
                BtcApp.getInstance().lng = location.getLongitude();
            }
            // The request takes the stored coordinates, not this fix, so a location already saved
            // by another screen wins over this one.
            index.pos_lat = ""+BtcApp.getInstance().lat;
            index.pos_lng = ""+BtcApp.getInstance().lng;
            mLocationClient.stop();
            apiClient.doIndexIndex(index, NewHomeFragment.this);
        }

    }
}
