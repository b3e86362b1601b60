/*
 * Shows a paged, pull-to-refresh list of YueTable entries with a header strip of six type
 * selectors, a publish dialog and a filter screen. Every fetch goes through the shared request
 * field and apiClient.doYueLists. callback merges each reply into the list the adapter wraps: it
 * builds the adapter on page 1 and only notifies it on later pages. Type taps, filter results,
 * refresh and delete events each clear or shrink list, then refetch or notify. onCreateView must
 * run before any fetch path, since it creates request, list, the header images and the dialog,
 * while EventBus registration spans onCreate to onDestroy.
 */
package com.dorvitor.yue.fragment.yue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.data.YueFilterData;
import com.dorvitor.api.request.YueListsRequest;
import com.dorvitor.api.request.YueSign_up_detailRequest;
import com.dorvitor.api.response.YueListsResponse;
import com.dorvitor.api.response.YueSign_up_detailResponse;
import com.dorvitor.api.table.UserTable;
import com.dorvitor.api.table.YueTable;
import com.dorvitor.api.table.Yue_userTable;
import com.dorvitor.btc.BtcApp;
import de.greenrobot.event.EventBus;
import com.dorvitor.external.view.XListView;
import com.dorvitor.yue.DeleteItemEvent;
import com.dorvitor.yue.R;
import com.dorvitor.yue.adapter.SolicitationAdapter;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.select.YueSelectFragment;
import com.dorvitor.yue.fragment.trend.TrendTravelWriteFragment;
import com.dorvitor.yue.view.BlurDialog;
import com.dorvitor.yue.view.PopUserInfo;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SolicitationFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @InjectView(R.id.silic_list)
    XListView silic_list;
    @InjectView(R.id.toprightbtn)
    TextView toprightbtn;
    @InjectView(R.id.top_menu_text_title)
    TextView top_menu_text_title;
    @InjectView(R.id.topleftbtn)
    TextView topleftbtn;
    YueListsRequest request;
    private OnFragmentInteractionListener mListener;
    View headView;
    ImageView all, gt, cc, lx, cf, dy;
    /**
     * Set by callback from pageInfo; onLoadMore asks for another page only while this is true.
     */
    boolean haveNext = true;
    /**
     * Type code sent with list requests, where empty means the all selector. onChangeOrderStatus
     * sets it and initSeg maps it back to the highlighted header image.
     */
    String type = "";
    /**
     * The six header images in a fixed order, walked by initSeg through ButterKnife.apply.
     */
    List<ImageView> lls = new ArrayList<>();
    SolicitationAdapter sa;
    BlurDialog bd;
    /**
     * Backing list shared with the adapter. callback appends to it and the refresh, filter, type
     * and delete paths clear or shrink it in place, so the adapter picks up changes after
     * notifyDataSetChanged.
     */
    List<YueTable> list;
    /**
     * Counts type changes. A type-change reply is applied only if no newer type change has
     * started: taps giving generations 1 then 2 make a late reply for 1 get dropped.
     */
    int listGeneration;
    /**
     * Shared by all six header images; onChangeOrderStatus tells them apart by view id.
     */
    View.OnClickListener Item_click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onChangeOrderStatus(v);
        }
    };


    AdapterView.OnItemClickListener popUserListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The parent's tag must hold the row's user list, which position indexes into.
            // "1".equals gives false for a null is_favs instead of throwing.
            List<Yue_userTable> yuts = (List<Yue_userTable>) parent.getTag();
            new PopUserInfo(getActivity(), "1".equals(yuts.get(position).user.is_favs), apiClient, yuts.get(position).user, SolicitationFragment.this, view);
        }

    };
    View.OnClickListener applynow = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
//            点击先查询是否已经报名
            final YueSign_up_detailRequest detailRequest = YueSign_up_detailRequest.getInstance();
            // The clicked view's tag carries the yue id string, which is passed on to whichever
            // screen opens.
            detailRequest.yue_id = (String) view.getTag();
            apiClient.doYueSign_up_detail(detailRequest, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject response) {
                    if (YueSign_up_detailResponse.getInstance().fromJson(response).data.yue_user != null && YueSign_up_detailResponse.getInstance().fromJson(response).data.yue_user.id != null) {

                        //如果请求结果不为空，说明已经报名
                        ApplySuccessFragment asf = ApplySuccessFragment.newInstance(detailRequest.yue_id, null);
                        startActivityWithFragment(asf);
                    } else {
                        //否则跳到申请界面
                        ApplyFragment af = ApplyFragment.newInstance(detailRequest.yue_id, null);
                        startActivityWithFragment(af);
                    }
                }
            });
        }
    };
    View.OnClickListener popListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag must hold a UserTable; the popup's flag is true only when is_favs is "1".
            UserTable ut = (UserTable) view.getTag();
            new PopUserInfo(getActivity(), "1".equals(ut.is_favs), apiClient, ut, SolicitationFragment.this, view);
        }
    };
    View.OnClickListener msgItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is unboxed to an int index into list. A type of "1" opens
            // GuanDetailFragment, and any other type opens TrendTravelDetailFragment, both given
            // the entry's id and type.
            int position = (int) view.getTag();
            if (list.get(position).type.equals("1")) {
                GuanDetailFragment gf = GuanDetailFragment.newInstance(list.get(position).id, list.get(position).type);
                startActivityWithFragment(gf);
            } else {

                TrendTravelDetailFragment def = TrendTravelDetailFragment.newInstance(list.get(position).id, list.get(position).type);
                startActivityWithFragment(def);

            }


        }
    };

    public SolicitationFragment() {

    }


    /**
     * Stores both strings in the arguments bundle, so onCreate can read them back even after the
     * fragment is re-created.
     */
    public static SolicitationFragment newInstance(String param1, String param2) {
        SolicitationFragment fragment = new SolicitationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Pairs with unregister in onDestroy, so onEvent keeps receiving DeleteItemEvent posts
        // while no view exists; list and sa outlive the view.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_solicitation, container, false);
        // Fills the @InjectView fields and binds the two top-button clicks; these fields are null
        // before this call and again after onDestroyView.
        ButterKnife.inject(this, v);
        toprightbtn.setText("发布");
        top_menu_text_title.setText("邀约");
        topleftbtn.setText("筛选");
        silic_list.setPullRefreshEnable(true);
        silic_list.setPullLoadEnable(true);
        // Pull-to-refresh and load-more gestures on the list come back to this fragment's
        // onRefresh and onLoadMore.
        silic_list.setXListViewListener(this);

        headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_solicitation, null);
        all = (ImageView) headView.findViewById(R.id.all);
        gt = (ImageView) headView.findViewById(R.id.gt);
        cc = (ImageView) headView.findViewById(R.id.cc);
        lx = (ImageView) headView.findViewById(R.id.lx);
        cf = (ImageView) headView.findViewById(R.id.cf);
        dy = (ImageView) headView.findViewById(R.id.dy);
        lls.add(all);
        lls.add(gt);
        lls.add(cc);
        lls.add(lx);
        lls.add(cf);
        lls.add(dy);
        all.setOnClickListener(Item_click);
        gt.setOnClickListener(Item_click);
        cc.setOnClickListener(Item_click);
        lx.setOnClickListener(Item_click);
        cf.setOnClickListener(Item_click);
        dy.setOnClickListener(Item_click);
        // The header is added before any adapter is set, which older Android list views require;
        // callback sets the adapter later.
        silic_list.addHeaderView(headView);
        // First request: current location from BtcApp, no uid, the current type, an empty filter
        // and page "1". Its reply arrives through callback.
        request = YueListsRequest.getInstance();
        request.pos_lat = BtcApp.getInstance().lat + "";
        request.pos_lng = BtcApp.getInstance().lng + "";
        request.uid = null;
        request.type = type;
        request.filter = new YueFilterData();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        apiClient.doYueLists(request, this);
        list = new ArrayList<>();
        // Highlights the image matching the current type, which is the all image for the initial
        // empty type.
        initSeg();
        // Publish dialog: each option starts TrendTravelWriteFragment with its own type code and
        // request code 3, then dismisses the dialog.
        bd = new BlurDialog(getActivity()) {
            @Override
            protected void onCreateDialog() {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.trend_write, null);
                // This findViewById belongs to the dialog, so fl_add_views must be in BlurDialog's
                // own layout; the trend_write view is inserted at index 0.
                FrameLayout content = (FrameLayout) findViewById(R.id.fl_add_views);
                content.addView(view, 0);
                LinearLayout travel_btn = (LinearLayout) view.findViewById(R.id.travel_btn);
                travel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrendTravelWriteFragment ttwf = TrendTravelWriteFragment.newInstance("2", null);
                        startActivityForResultWithFragment(ttwf, 3);
                        bd.dismiss();
                    }
                });

                LinearLayout cc = (LinearLayout) view.findViewById(R.id.cc_btn);
                cc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrendTravelWriteFragment ttwf = TrendTravelWriteFragment.newInstance("5", null);
                        startActivityForResultWithFragment(ttwf, 3);

                        bd.dismiss();
                    }
                });

                LinearLayout eat_btn = (LinearLayout) view.findViewById(R.id.eat_btn_hide);
                eat_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrendTravelWriteFragment ttwf = TrendTravelWriteFragment.newInstance("3", null);
                        startActivityForResultWithFragment(ttwf, 3);
                        bd.dismiss();
                    }
                });
                LinearLayout movie_btn = (LinearLayout) view.findViewById(R.id.movie_btn);
                movie_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrendTravelWriteFragment ttwf = TrendTravelWriteFragment.newInstance("4", null);
                        startActivityForResultWithFragment(ttwf, 3);
                        bd.dismiss();
                    }
                });
                TextView close = (TextView) view.findViewById(R.id.close);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bd.dismiss();
                    }
                });
            }
        };

        silic_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 0 and 1 are not data rows; data starts at position 2, so position 5
                // maps to list index 3.
                if (i < 2) {
                    return;
                }
                if (list.get(i - 2).type.equals("1")) {
                    GuanDetailFragment gf = GuanDetailFragment.newInstance(list.get(i - 2).id, list.get(i - 2).type);
                    startActivityWithFragment(gf);
                } else {

                    TrendTravelDetailFragment def = TrendTravelDetailFragment.newInstance(list.get(i - 2).id, list.get(i - 2).type);
                    startActivityWithFragment(def);

                }
            }
        });
        initTrack();
        return v;
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false, so this fragment never claims the back press.
        return false;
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views; callback checks silic_list for null because a reply can arrive
        // after this.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void callback(JSONObject response) {
        // Both guards drop replies that arrive after detach or after onDestroyView cleared
        // silic_list.
        if (getActivity() != null) {
            if (silic_list != null) {
                YueListsResponse yuelistRes = YueListsResponse.getInstance().fromJson(response);
                // Runs on every reply, so a load-more spinner stops even when the page comes back
                // empty.
                silic_list.stopLoadMore();
                // Missing or empty data ends the refresh and turns off load-more, while haveNext
                // and list keep their values.
                if (yuelistRes.data == null || yuelistRes.data.list.size() == 0) {
                    silic_list.stopRefresh();
                    silic_list.setPullLoadEnable(false);
                } else {

                    // Pages are compared as strings. Page "2" of totalPage "3" keeps haveNext
                    // true, while page "3" of "3" sets it false and disables load-more.
                    if (!yuelistRes.data.pageInfo.totalPage.equals(yuelistRes.data.pageInfo.page)) {
                        haveNext = true;

                    } else {
                        haveNext = false;
                        silic_list.setPullLoadEnable(false);
                    }
                    // Appends before the page check, so page 1 rows are already in list when the
                    // adapter is built on it.
                    list.addAll(yuelistRes.data.list);
                    // Page "1" builds a new adapter over the same list, wires the four row
                    // listeners and ends the refresh. Later pages only notify the existing
                    // adapter.
                    if ("1".equals(yuelistRes.data.pageInfo.page)) {
                        sa = new SolicitationAdapter(getActivity(), list);
                        sa.setPopUserListener(popUserListener);
                        sa.setOnApplyNowListener(applynow);
                        sa.setpopListener(popListener);
                        sa.setMsgItemClick(msgItemClick);
                        silic_list.setRefreshTime();
                        silic_list.stopRefresh();
                        silic_list.setAdapter(sa);
                        // Turns load-more back on when more than one page exists, for example
                        // totalPage "3" after an earlier reply had disabled it.
                        if (Integer.valueOf(yuelistRes.data.pageInfo.totalPage) > 1) {
                            silic_list.setPullLoadEnable(true);
                        }
                    } else {
                        sa.notifyDataSetChanged();
                    }

                }


            }
        }
    }


    @Override
    public void onLoadMore() {
        if (haveNext) {
            // Advances the page stored on request, so "1" becomes "2", and reuses that request's
            // type and filter; callback appends the reply.
            int page = Integer.valueOf(request.pageParams.page);
            request.pageParams.page = String.valueOf(page + 1);
            apiClient.doYueLists(request, this);
        }
    }

    @Override
    public void onRefresh() {
        // Clears and notifies first, so old rows vanish before the page 1 reply builds a new
        // adapter.
        list.clear();
        if (sa != null) {
            sa.notifyDataSetChanged();
        }
        // The request gets page 1 and the current type only; unlike onCreateView, no filter or
        // position is set here.
        request = YueListsRequest.getInstance();
        request.uid = null;
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.type = type;
        apiClient.doYueLists(request, this);
    }

    void initSeg() {
        int selectedId;
        // Maps type codes to header ids: "1" to gt, "5" to cc, "2" to lx, "3" to cf and "4" to dy.
        // Empty or any other code selects all.
        switch (type) {
            case "1":
                selectedId = R.id.gt;
                break;
            case "5":
                selectedId = R.id.cc;
                break;
            case "2":
                selectedId = R.id.lx;
                break;
            case "3":
                selectedId = R.id.cf;
                break;
            case "4":
                selectedId = R.id.dy;
                break;
            default:
                selectedId = R.id.all;
                break;
        }
        final int finalSelectedId = selectedId;
        // apply runs the action once per image in lls. The action ignores its arguments and sets
        // all six images each time, leaving the _sel drawable only on the selected id.
        ButterKnife.apply(lls, new ButterKnife.Action<ImageView>() {
            public void apply(ImageView view, int index) {
                switch (finalSelectedId) {
                    case R.id.all:
                        all.setImageResource(R.drawable.yue_all_sel);
                        gt.setImageResource(R.drawable.yue_gt);
                        cc.setImageResource(R.drawable.yue_cc);
                        lx.setImageResource(R.drawable.yue_lx);
                        cf.setImageResource(R.drawable.yue_cf);
                        dy.setImageResource(R.drawable.yue_dy);

                        break;
                    case R.id.gt:
                        all.setImageResource(R.drawable.yue_all);
                        gt.setImageResource(R.drawable.yue_gt_sel);
                        cc.setImageResource(R.drawable.yue_cc);
                        lx.setImageResource(R.drawable.yue_lx);
                        cf.setImageResource(R.drawable.yue_cf);
                        dy.setImageResource(R.drawable.yue_dy);
                        break;
                    case R.id.cc:
                        all.setImageResource(R.drawable.yue_all);
                        gt.setImageResource(R.drawable.yue_gt);
                        cc.setImageResource(R.drawable.yue_cc_sel);
                        lx.setImageResource(R.drawable.yue_lx);
                        cf.setImageResource(R.drawable.yue_cf);
                        dy.setImageResource(R.drawable.yue_dy);
                        break;
                    case R.id.lx:
                        all.setImageResource(R.drawable.yue_all);
                        gt.setImageResource(R.drawable.yue_gt);
                        cc.setImageResource(R.drawable.yue_cc);
                        lx.setImageResource(R.drawable.yue_lx_sel);
                        cf.setImageResource(R.drawable.yue_cf);
                        dy.setImageResource(R.drawable.yue_dy);
                        break;
                    case R.id.cf:
                        all.setImageResource(R.drawable.yue_all);
                        gt.setImageResource(R.drawable.yue_gt);
                        cc.setImageResource(R.drawable.yue_cc);
                        lx.setImageResource(R.drawable.yue_lx);
                        cf.setImageResource(R.drawable.yue_cf_sel);
                        dy.setImageResource(R.drawable.yue_dy);
                        break;
                    case R.id.dy:
                        all.setImageResource(R.drawable.yue_all);
                        gt.setImageResource(R.drawable.yue_gt);
                        cc.setImageResource(R.drawable.yue_cc);
                        lx.setImageResource(R.drawable.yue_lx);
                        cf.setImageResource(R.drawable.yue_cf);
                        dy.setImageResource(R.drawable.yue_dy_sel);
                        break;

                }
            }
        });
    }

    public void onChangeOrderStatus(View view) {
        // Inverse of initSeg's mapping; an unrecognized id falls back to the empty type.
        switch (view.getId()) {
            case R.id.all:
                type = "";
                break;
            case R.id.gt:
                type = "1";
                break;
            case R.id.cc:
                type = "5";
                break;
            case R.id.lx:
                type = "2";
                break;
            case R.id.cf:
                type = "3";

                break;
            case R.id.dy:
                type = "4";

                break;
            default:
                type = "";
        }
        initSeg();
        // Resets request to page 1 with the new type; no filter is set on this path.
        request = YueListsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.type = type;
        // Clears list and notifies before the fetch, so rows of the old type do not stay on
        // screen.
        list.clear();
        if (sa != null) {
            sa.notifyDataSetChanged();
        }

        // Each type change takes a new generation number. The wrapped listener forwards a reply to
        // callback only while it is still the latest, so rapid taps show only the last type's
        // rows.
        final int generation = ++listGeneration;
        apiClient.doYueLists(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject response) {
                if (generation == listGeneration) {
                    SolicitationFragment.this.callback(response);
                }
            }
        });

    }

    @OnClick(R.id.toprightbtn)
    void toprightbtnClick() {
        // bd is created in onCreateView, so this click relies on that having run.
        bd.show();
    }

    @OnClick(R.id.topleftbtn)
    void topleftbtnClick() {
        YueSelectFragment sf = YueSelectFragment.newInstance(null, null);
        // Request code 2 is passed, but onActivityResult branches on resultCode, so the filter
        // screen must return result code 2 for its extras to be read.
        startActivityForResultWithFragment(sf, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data must be non-null with result code 2, since its extras are read without a check.
        if (resultCode == 2) {
            String sort = data.getStringExtra("sort");
            String sex = data.getStringExtra("sex");
            String city1 = data.getStringExtra("city1");
            String city2 = data.getStringExtra("city2");
            String isVideo_auth = data.getStringExtra("isVideo_auth");
            String isHaigui_auth = data.getStringExtra("isHaigui_auth");
            String s_age = data.getStringExtra("s_age");
            String e_age = data.getStringExtra("e_age");
            String s_height = data.getStringExtra("s_height");
            String e_height = data.getStringExtra("e_height");
            request = YueListsRequest.getInstance();
            request.pageParams = new PageParamsData();
            request.pageParams.page = "1";
            request.filter = new YueFilterData();
            // Only non-empty extras are copied onto the fresh YueFilterData. city2 becomes city,
            // city1 becomes province, isHaigui_auth becomes is_cardid, isVideo_auth becomes
            // is_video, and s_age and e_age become the age bounds.
            if (!StringUtils.isEmpty(e_age)) {
                request.filter.age_max = e_age;
            }
            if (!StringUtils.isEmpty(s_age)) {
                request.filter.age_min = s_age;
            }
            if (!StringUtils.isEmpty(city2)) {
                request.filter.city = city2;
            }

            if (!StringUtils.isEmpty(e_height)) {
                request.filter.height_max = e_height;
            }
            if (!StringUtils.isEmpty(s_height)) {
                request.filter.height_min = s_height;
            }
            if (!StringUtils.isEmpty(isHaigui_auth)) {
                request.filter.is_cardid = isHaigui_auth;
            }
            if (!StringUtils.isEmpty(isVideo_auth)) {
                request.filter.is_video = isVideo_auth;
            }
            if (!StringUtils.isEmpty(city1)) {
                request.filter.province = city1;
            }
            if (!StringUtils.isEmpty(sex)) {

                request.filter.sex = sex;
            }
            if (!StringUtils.isEmpty(sort)) {
                request.filter.sort_by = sort;
            }
            list.clear();
            if (sa != null) {
                sa.notifyDataSetChanged();
            }
            // The page 1 reply rebuilds the adapter in callback over the cleared list.
            apiClient.doYueLists(request, this);
        } else if (resultCode == 3) {
            // Result code 3 reloads from page 1 through onRefresh, which clears list again itself.
            list.clear();
            onRefresh();
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * EventBus delivers DeleteItemEvent here by the onEvent method name. Only the first entry
     * whose id equals itemId is removed before the loop stops, so later duplicates stay.
     */
    public void onEvent(DeleteItemEvent event) {
        for (int i = 0; i < list.size(); i++) {
            if (event.itemId.equals(list.get(i).id)) {
                list.remove(i);
                sa.notifyDataSetChanged();
                break;
            }
        }
    }

}
