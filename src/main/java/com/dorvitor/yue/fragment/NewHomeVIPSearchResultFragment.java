/*
 * Shows a pull-to-refresh grid of "vip" users whose filter tag is the first argument, using a
 * request object of its own. onCreateView sets type, tag, page 1 and 30 per page, then sends the
 * request at once with the app-wide coordinates or after a one-shot location fix. Replies reach
 * callback, which appends each page to the list behind the adapter and closes the progress dialog
 * opened in onCreate. A pull-down empties the list and starts again from page 1, a pull-up
 * requests the next page, and a tap on a tile opens NewUserMainPageFragment for that tile's tag.
 */
package com.dorvitor.yue.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorvitor.api.response.IndexIndexResponse;
import com.dorvitor.api.table.UserTable;
import com.dorvitor.btc.BtcApp;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.MyProgressDialog;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.MainImageAdapter;
import com.dorvitor.yue.fragment.userMainPage.NewUserMainPageFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONObject;

public class NewHomeVIPSearchResultFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    MyProgressDialog dialog;
    @InjectView(R.id.main_grid)
    PullToRefreshGridView main_grid;
    /**
     * Built over l, so appending to l and calling notifyDataSetChanged is all it takes to show new
     * tiles.
     */
    MainImageAdapter ia;

    boolean isFirst = true;

    ArrayList<UserTable> l = new ArrayList<UserTable>();

    /**
     * A new request per fragment, so the type, tag and page set here live only on this object.
     */
    IndexIndexRequest index = new IndexIndexRequest();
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
     * @return A new instance of fragment NewHomeVIPSearchResultFragment.
     */
    public static NewHomeVIPSearchResultFragment newInstance(String param1, String param2) {
        NewHomeVIPSearchResultFragment fragment = new NewHomeVIPSearchResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The static PopActivity flag is last-writer-wins; this fragment shows the navigation bar and
     * sets its title to the find string.
     */
    public NewHomeVIPSearchResultFragment() {
        // Required empty public constructor
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.find;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Shown before any request starts and dismissed in callback or when the fragment is destroyed.
        dialog = new MyProgressDialog(getActivity(), "请稍候");
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_new_home, container, false);
        ButterKnife.inject(this, v);
        ia = new MainImageAdapter(getActivity(), l);
        ia.setimagClickListener(imgClick);
        main_grid.setAdapter(ia);
        main_grid.getRefreshableView().setSelector(R.color.transparent);
        main_grid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // callback never clears the list, so this clear keeps a pull-down from showing the
                // old items followed by page 1 again.
                l.clear();
                ia.notifyDataSetChanged();
                index.type = "vip";
                // filter was created in onCreateView before the grid could be pulled, so it is not
                // null here.
                index.filter.tag = mParam1;
                index.pageParams = new PageParamsData();
                index.pageParams.page = "1";
                index.pageParams.perPage = "30";
                apiClient.doIndexIndex(index, NewHomeVIPSearchResultFragment.this);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // "1" becomes "2", so each pull-up requests the page after the last one sent.
                index.pageParams.page = ""+(Utils.tryParseInteger(index.pageParams.page, 0)+1);
                apiClient.doIndexIndex(index, NewHomeVIPSearchResultFragment.this);
            }
        });
        index.type = "vip";
        // The filter is created only when missing, so fields already on it are kept and only the
        // tag is overwritten.
        if(index.filter == null){
            index.filter = new IndexFilterData();
        }
        index.filter.tag = mParam1;
        index.pageParams = new PageParamsData();
        index.pageParams.page = "1";
        index.pageParams.perPage = "30";

        // A latitude of exactly 0 means no stored fix; any other value is sent at once and no
        // location client is created.
        if(BtcApp.getInstance().lat != 0){
            index.pos_lat = ""+BtcApp.getInstance().lat;
            index.pos_lng = ""+BtcApp.getInstance().lng;
            apiClient.doIndexIndex(index, NewHomeVIPSearchResultFragment.this);
        } else{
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
        // Sets main_grid to null, which callback checks to drop late replies.
        ButterKnife.reset(this);
        if(mLocationClient != null){
            mLocationClient.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here, in onDestroy, rather than in onDestroyView, and is checked
        // for null first.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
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
            // Nulls the support Fragment's private child manager field; a reflection failure only
            // prints the stack trace.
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
        // The reply is parsed before the view check, so a reply for a destroyed view is parsed and
        // then dropped.
        IndexIndexResponse response = IndexIndexResponse.getInstance().fromJson(object);
        if(main_grid == null || getActivity() == null){
            return;
        }

        // A status other than "1" finishes the hosting activity.
        if( !response.status.equals("1")){
            getActivity().finish();
        }

        // Every page is appended: after pages 1 and 2 of 30 items the grid holds 60, and only a
        // pull-down empties it.
        l.addAll(response.data.list);
        ia.notifyDataSetChanged();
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
            // No login check is made here; any tap opens the user page with the tile's String tag.
            NewUserMainPageFragment numpf = NewUserMainPageFragment.newInstance( (String)v.getTag(), null);
            startActivityWithFragment(numpf);
        }
    };

    @Override
    public boolean onBackPressed() {
        return false;
    }

    // ==============location===================
    private void initLocation(){
        // Asks for a single high-accuracy fix in bd09ll coordinates. No address output is
        // requested, since the listener reads only latitude and longitude.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll"); // 默认坐标系为gcj02
        option.setScanSpan(0); // 设置扫描间隔，单位毫秒，默认0，即仅定位一次
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // The first fix is stored for other screens while the app-wide latitude is still 0,
            // and sends this view's first page; the client is then stopped so later fixes are ignored.
            if(BtcApp.getInstance().lat == 0){
                BtcApp.getInstance().lat = location.getLatitude();
                BtcApp.getInstance().lng = location.getLongitude();
            }
            // The request uses this fix's own coordinates, even when the app had already stored a
            // location.
            index.pos_lat = ""+location.getLatitude();
            index.pos_lng = ""+location.getLongitude();
            mLocationClient.stop();
            apiClient.doIndexIndex(index, NewHomeVIPSearchResultFragment.this);
        }

    }
}
