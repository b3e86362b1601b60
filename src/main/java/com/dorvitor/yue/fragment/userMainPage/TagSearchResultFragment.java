/*
 * Shows a pull-to-refresh grid of users matching one tag, passed as the first argument, and lets
 * the current user add that tag to their own tags. onCreate shows a progress dialog; onCreateView
 * binds the views, sets up the tag button and the grid, then fills the shared IndexIndexRequest
 * with the tag, page 1 and 30 per page. If the app already holds a latitude, that position is sent
 * at once; otherwise a single Baidu location fix supplies it before the request goes out. Every
 * response goes through callback, which appends the returned users to items, ends the refresh and
 * dismisses the dialog.
 */
package com.dorvitor.yue.fragment.userMainPage;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.IndexFilterData;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.request.IndexIndexRequest;
import com.dorvitor.api.request.User_tagsAddRequest;
import com.dorvitor.api.response.IndexIndexResponse;
import com.dorvitor.api.table.UserTable;
import com.dorvitor.btc.BtcApp;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.MyProgressDialog;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.MainImageAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.user.UserLoginFragment;
import com.dorvitor.yue.fragment.user.UserLoginPreFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.tencent.TIMManager;
import com.tencent.TIMUserStatusListener;
import com.tencent.qcloud.presentation.event.MessageEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The fragment itself is the success listener for every index request, so every page, first load
 * or refresh, lands in callback.
 */
public class TagSearchResultFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * mParam1 is the tag: it titles the page, is checked against the user's own tags and is sent
     * as the search filter.
     */
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.main_grid)
    PullToRefreshGridView main_grid;

    @InjectView(R.id.top_menu_text_title)
    TextView top_menu_text_title;
    @InjectView(R.id.toprightbtn)
    TextView toprightbtn;
    boolean isFirst = true;
    /**
     * items is shared with the adapter: callback appends to it and pull-down clears it, each
     * followed by notifyDataSetChanged so the grid matches the list.
     */
    ArrayList<UserTable> items = new ArrayList<>();
    MainImageAdapter adapter;
    /**
     * One request object is reused for every page; its filter, page and position persist between
     * calls, so a pull-up only has to change the page.
     */
    IndexIndexRequest index = new IndexIndexRequest();
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();

    MyProgressDialog dialog;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TagSearchResultFragment.
     */
    public static TagSearchResultFragment newInstance(String param1, String param2) {
        // The arguments go into a Bundle so the framework can recreate the fragment with them;
        // onCreate reads them back.
        TagSearchResultFragment fragment = new TagSearchResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public TagSearchResultFragment() {
        // Runs on each construction, including recreation, and sets the shared PopActivity flag so
        // the navigation bar is hidden.
        PopActivity.gShowNavigationBar = false;
        titleResId = R.string.vip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The session-expiry listener is installed only when a user is ready; on expiry it clears
        // message events and opens the login screen.
        if(UserController.getInstance().isUserReady()){
            TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
                @Override
                public void onForceOffline() {
                }

                @Override
                public void onUserSigExpired() {
                    //退出登录
                    MessageEvent.getInstance().clear();
                    UserLoginFragment ulf = UserLoginFragment.newInstance(null);
                    startActivityWithFragment(ulf);
                }
            });
        }
        // The dialog stays up until the first index response arrives in callback, or until
        // onDestroy dismisses it.
        dialog = new MyProgressDialog(getActivity(), "请稍候");
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_tag_search_result, container, false);
        ButterKnife.inject(this, v);
        top_menu_text_title.setText(mParam1);
        // A user whose tags_my already contains the tag sees the in-use label and gets no click
        // handler; otherwise a tap sends an add request of type my, and on success the label
        // switches and the handler is removed so the tag can't be added twice.
        if(UserController.getInstance().getUser().tags_my!= null && UserController.getInstance().getUser().tags_my.contains(mParam1)){
            toprightbtn.setText("使用中");
        }else{
            toprightbtn.setText("使用");
            toprightbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    User_tagsAddRequest add = User_tagsAddRequest.getInstance();
                    add.name=mParam1;
                    add.type="my";
                    apiClient.doUser_tagsAdd(add, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            toprightbtn.setText("使用中");
                            toprightbtn.setOnClickListener(null);
                        }
                    });
                }
            });

        }
        adapter = new MainImageAdapter(getActivity(), items);
        adapter.setimagClickListener(imgClick);
        main_grid.setAdapter(adapter);
        main_grid.getRefreshableView().setSelector(R.color.transparent);
        main_grid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-down clears the list before asking for page 1, so the reply replaces the
                // grid rather than being appended; the page is reset because pull-ups have
                // advanced it.
                items.clear();
                adapter.notifyDataSetChanged();
                index.filter.tag = mParam1;
                index.pageParams = new PageParamsData();
                index.pageParams.page = "1";
                index.pageParams.perPage = "30";
                apiClient.doIndexIndex(index, TagSearchResultFragment.this);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-up asks for the next page, e.g. page "1" parses to 1 and becomes "2", with
                // 0 passed as the fallback; the reply is appended after the items already shown.
                index.pageParams.page = "" + (Utils.tryParseInteger(index.pageParams.page, 0) + 1);
                apiClient.doIndexIndex(index, TagSearchResultFragment.this);
            }
        });

        // The filter is created only if absent, then the tag and first page are set before the
        // first request.
        if (index.filter == null) index.filter = new IndexFilterData();
        index.filter.tag = mParam1;
        index.pageParams = new PageParamsData();
        index.pageParams.page = "1";
        index.pageParams.perPage = "30";
        // A nonzero latitude in BtcApp counts as an already known position; the coordinates are
        // sent as strings.
        if (BtcApp.getInstance().lat != 0) {
            index.pos_lat = "" + BtcApp.getInstance().lat;
            index.pos_lng = "" + BtcApp.getInstance().lng;
            apiClient.doIndexIndex(index, this);
        } else {
            // The client is created on the application context and its listener registered before
            // initLocation, which applies the options to mLocationClient, and start comes last.
            mLocationClient = new LocationClient(getActivity().getApplicationContext());
            mLocationClient.registerLocationListener(myListener);
            initLocation();
            mLocationClient.start();

        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // The location client exists only when no stored position was found, hence the null check.
        if(mLocationClient!=null) mLocationClient.stop();
    }

    @Override
    public void onDestroy() {
        // Covers the case where the fragment is destroyed before any response arrived.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        super.onDestroy();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Clears the support Fragment's private mChildFragmentManager through reflection; if the
        // field is missing or can't be set, the exception is printed and detaching carries on.
        try {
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

    @Override
    public void callback(JSONObject object) {
        // The parsed list is appended to items, so page N adds to the pages already shown;
        // main_grid is checked because ButterKnife.reset in onDestroyView nulls it if the view is
        // gone before the reply arrives.
        IndexIndexResponse response = IndexIndexResponse.getInstance().fromJson(object);
        items.addAll(response.data.list);
        adapter.notifyDataSetChanged();
        if (main_grid != null) main_grid.onRefreshComplete();
        isFirst = false;
        if(dialog.isShowing()) dialog.dismiss();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    /**
     * Left empty; paging here is driven by the grid's refresh listener set in onCreateView.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Each grid image's tag holds a user id; a ready user opens that user's main page, anyone else
     * is sent to the login screen first.
     */
    private View.OnClickListener imgClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (UserController.getInstance().isUserReady()) {
                String userid = (String) v.getTag();
                NewUserMainPageFragment numpf = NewUserMainPageFragment.newInstance(userid, null);
                startActivityWithFragment(numpf);
            } else {
                UserLoginPreFragment pf = UserLoginPreFragment.newInstance();
                startActivityWithFragment(pf);
            }
        }
    };

    /**
     * 实现定位回调监听
     */
    class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Receive Location
            if (BtcApp.getInstance().lat == 0) {
                BtcApp.getInstance().lat = location.getLatitude();
                BtcApp.getInstance().lng = location.getLongitude();
            }
            index.pos_lat = "" + location.getLatitude();
            index.pos_lng = "" + location.getLongitude();
            // Stopping after the fix keeps further location callbacks from sending repeated
            // requests.
            mLocationClient.stop();
            apiClient.doIndexIndex(index, TagSearchResultFragment.this);

        }

    }

    //设置相关参数
    private void initLocation(){
        // Configures single-shot, high-accuracy locating in Baidu coordinates; it must run after
        // mLocationClient is created, since the last step applies the options to it.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        option.setScanSpan(0);//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效

        option.setOpenGps(true);//可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true

        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false

        option.setIsNeedLocationDescribe(true);//可选，设置是否需要位置语义化结果

        option.setIsNeedLocationPoiList(true);//可选，设置是否收集Poi信息，默认不收集

        option.setIgnoreKillProcess(false);//可选，定位SDK内部是一个SERVICE，并放到了独立进程，
//设置是否在stop的时候杀死这个进程，默认不杀死

        option.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息，默认收集，即参数为false

        option.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果，默认需要
        mLocationClient.setLocOption(option);
    }

    @OnClick(R.id.backbtn)
    void backbtn(){
        // Bound to the back button through the injector; it finishes the whole hosting activity,
        // not just this fragment.
        getActivity().finish();
    }
}
