/*
 * Shows a user's track entries as a RecyclerView timeline and pages through them. initDataSource
 * and pullToRefresh send a page "1" request through the shared TrackListsRequest singleton, and
 * onLoadMore asks for the following pages. Each reply reaches callback, which adds the entries to
 * allDataSource and calls getDataTask. getDataTask waits one second, then moves the next slice of
 * up to ten entries into the adapter, using getData and lastPosition. The LoadingFooter state
 * decides whether more slices are accepted. onCreate must read the arguments before onCreateView
 * uses is_show_title and mParam1.
 */
package com.dorvitor.yue.fragment.userMainPage;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.request.TrackListsRequest;
import com.dorvitor.api.response.TrackListsResponse;
import com.dorvitor.api.table.TrackTable;
import com.dorvitor.tframework.utils.DateUtils;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.BaseRecyleFragment;
import com.dorvitor.yue.fragment.userMainPage.recyclerloadmore.EndlessRecyclerOnScrollListener;
import com.dorvitor.yue.fragment.userMainPage.recyclerloadmore.LoadingFooter;
import com.dorvitor.yue.fragment.userMainPage.recyclerloadmore.RecyclerLoadMoreAdapater;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the success listener for every track list request it sends, so first load, refresh and
 * later pages all return through callback.
 */
public class MainPageLocusFragment extends BaseRecyleFragment implements ApiClient.OnSuccessListener {

    @InjectView(R.id.top_menu_text_title)
    TextView top_menu_text_title;
    @InjectView(R.id.v_scroll)
    RecyclerView recyclerView;
    @InjectView(R.id.header)
    View header;

    /**
     * ARG_PARAM1 holds the user id, which is sent as request.uid.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "is_show_title";

    private String mParam1;
    private String mParam2;
    private boolean is_show_title;
    private OnFragmentInteractionListener mListener;
    private LoadingFooter mLoadingFooter;

    /**
     * Runs for every instance, including those built by newInstance, and sets the static
     * navigation bar flag on PopActivity to false.
     */
    public MainPageLocusFragment() {
        PopActivity.gShowNavigationBar = false;
    }

    /**
     * The values travel in the arguments Bundle and are read back in onCreate.
     */
    public static MainPageLocusFragment newInstance(String param1, String param2, boolean is_show_title) {
        MainPageLocusFragment fragment = new MainPageLocusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, is_show_title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, uid stays null and is_show_title stays false, so the header is
        // hidden.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            is_show_title = getArguments().getBoolean(ARG_PARAM3);
        }
    }

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because getDataTask posts and cancels its delayed runnables on this
        // view.
        rootView = inflater.inflate(R.layout.fragment_common_recycler, container, false);
        ButterKnife.inject(this, rootView);
        TrackListsRequest.getInstance();
        initDataSource();
        initRecyclerView(recyclerView);
        // When true, the title is set to a fixed text; when false, the whole header is removed
        // from the layout with GONE.
        if (is_show_title) {
            top_menu_text_title.setText("我的轨迹");
        } else {
            header.setVisibility(View.GONE);
        }
        return rootView;
    }

    RecyclerAdapter recyclerAdapter;

    public void initRecyclerView(View view) {
        LinearLayoutManager mLayoutMgr = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutMgr);
        recyclerAdapter = new RecyclerAdapter();
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.addOnScrollListener(mOnScrollListener);
        // The footer is built once per fragment instance, but the runnable in getDataTask calls
        // setFooterView on every slice, so a reused footer still reaches a newly created adapter.
        if (mLoadingFooter == null) {
            mLoadingFooter = new LoadingFooter(getActivity());
            recyclerAdapter.setFooterView(mLoadingFooter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views through the injector's reset method.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onBackPressed() {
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

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    /**
     * Index in allDataSource of the next entry to show, which also equals the number of entries
     * shown since the last clear.
     */
    private int lastPosition = 0;

    /**
     * Both the slice length and the end test: any slice shorter than this marks the end of the
     * list.
     */
    private int size = 10;

    /**
     * Example: a page "1" reply with 25 entries clears allDataSource, stores the 25 entries, and
     * calls getDataTask(true), which shows entries 0 to 9.
     */
    @Override
    public void callback(JSONObject object) {
        TrackListsResponse trackListsResponse = TrackListsResponse.getInstance().fromJson(object);
        // A page of "1" starts allDataSource afresh and clears the adapter before showing the first
        // slice; later pages are appended.
        if ("1".equals(trackListsResponse.data.pageInfo.page)) {
            allDataSource.clear();
        }
        allDataSource.addAll(trackListsResponse.data.list);
        if ("1".equals(trackListsResponse.data.pageInfo.page)) {
            getDataTask(true);
        } else {
            getDataTask(false);
        }
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void pullToRefresh() {
        // A fresh PageParamsData makes onLoadMore count pages up again from 1.
        lastPosition = 0;
        TrackListsRequest request = TrackListsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.uid = mParam1;
        request.pageParams.page = "1";
        apiClient.doTrackLists(request, this);
    }

    @Override
    public void refreshComplete() {
        // Passes the signal on only when the parent is a NewUserMainPageFragment; in any other
        // case it does nothing.
        if (getParentFragment() instanceof NewUserMainPageFragment) {
            ((NewUserMainPageFragment) getParentFragment()).refreshComplete();
        }
    }

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener(2) {
        @Override
        public void onLoadMore(View v) {
            super.onLoadMore(v);
            // Continue from the shared request and ask for the next page
            TrackListsRequest request = TrackListsRequest.getInstance();
            // Example: page "1" becomes "2", and a page that cannot be parsed counts as 0, so it
            // becomes "1". The uid from the earlier request is kept.
            request.pageParams.page = "" + (Utils.tryParseInteger(request.pageParams.page, 0) + 1);
            apiClient.doTrackLists(request, MainPageLocusFragment.this);
        }
    };

    /**
     * The most recently posted slice runnable, kept so that a clearing call can cancel it.
     */
    private Runnable mPendingLoad;

    public void getDataTask(final boolean isClear) {
        // Ignores calls while an earlier slice is still waiting to be shown; a clearing call
        // replaces that slice.
        if (isClear && mPendingLoad != null) {
            rootView.removeCallbacks(mPendingLoad);
        }
        if (!isClear && mLoadingFooter.getState() == LoadingFooter.State.Loading) {
            return;
        }


        if (!isClear && mLoadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }

        // Set before posting, so that non-clearing calls made during the delay see Loading and
        // return.
        mLoadingFooter.setState(LoadingFooter.State.Loading);
        rootView.postDelayed(mPendingLoad = new Runnable() {

            @Override
            public void run() {
                // Sent on every slice, so the parent stops its refresh indicator after the delay.
                refreshComplete();
                recyclerAdapter.setFooterView(mLoadingFooter);

                // Clearing also resets lastPosition, so getData starts again at index 0.
                if (isClear) {
                    recyclerAdapter.clear();
                    lastPosition = 0;
                }
                List<TrackTable> result = getData();
                // Example: with 25 entries and lastPosition at 20, the slice has 5 entries, which
                // is fewer than 10. The footer goes to TheEnd and is removed. A slice of exactly
                // 10 leaves the state at Normal.
                if (result == null || result.size() < size) {
                    mLoadingFooter.setState(LoadingFooter.State.TheEnd, false);
                    recyclerAdapter.removeFooterView();
                } else {
                    mLoadingFooter.setState(LoadingFooter.State.Normal);
                }
                if (result != null && result.size() > 0) {
                    recyclerAdapter.addAll(result);
                    // Moves the window forward, so the next call to getData returns the following
                    // slice.
                    lastPosition += result.size();
                }
            }

        }, 1000);
    }

    /**
     * Every entry received since the last page "1" reply; the list is cleared in place rather than
     * replaced.
     */
    private final List<TrackTable> allDataSource = new ArrayList<>();

    /**
     * Returns the window from lastPosition to lastPosition plus size, capped at the list length.
     * Example: with lastPosition 10 and 15 entries, end is 15 and the result is subList(10, 15).
     * The result is a view backed by allDataSource. An out-of-range window throws, the exception
     * is caught, and null is returned, which the caller treats as the end.
     */
    public List<TrackTable> getData() {
        try {
            int end;
            end = lastPosition + size > allDataSource.size() ? allDataSource.size() : lastPosition + size;
            return allDataSource.subList(lastPosition, end);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void initDataSource() {
        // Performs the same page "1" request as pullToRefresh and runs while the view is being
        // created.
        lastPosition = 0;
        TrackListsRequest request = TrackListsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.uid = mParam1;
        request.pageParams.page = "1";
        apiClient.doTrackLists(request, this);
    }

    /**
     * Lays out each entry on one side of the timeline, using the item layout's left and right
     * views.
     */
    public class RecyclerAdapter extends RecyclerLoadMoreAdapater<TrackTable> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolderSuper(ViewGroup viewGroup, int viewType) {
            Context context = viewGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_nylocus_all, viewGroup, false);
            RecyclerItemViewHolder recyclerItemViewHolder = new RecyclerItemViewHolder(view);
            return recyclerItemViewHolder;
        }

        @Override
        public void onBindViewHolderSuper(RecyclerView.ViewHolder viewHolder, int position) {
            RecyclerItemViewHolder holder = (RecyclerItemViewHolder) viewHolder;
            TrackTable tt = mDataList.get(position);
            // Even positions show the city and time on the right, and odd positions show them on
            // the left. For example, item 0 is on the right and item 1 on the left.
            if (position % 2 == 0) {
                holder.city_l.setVisibility(View.GONE);
                holder.time_l.setVisibility(View.GONE);
                holder.city_r.setVisibility(View.VISIBLE);
                holder.time_r.setVisibility(View.VISIBLE);
                holder.city_r.setText(tt.city);
                // add_time is parsed with the given pattern before being formatted in friendly
                // form.
                holder.time_r.setText(DateUtils.formatFriendly(DateUtils.parseDate(tt.add_time, "yyyy-MM-dd HH:mm:ss")));
            } else {
                holder.city_r.setVisibility(View.GONE);
                holder.time_r.setVisibility(View.GONE);
                holder.city_l.setVisibility(View.VISIBLE);
                holder.time_l.setVisibility(View.VISIBLE);
                holder.city_l.setText(tt.city);
                holder.time_l.setText(DateUtils.formatFriendly(DateUtils.parseDate(tt.add_time, "yyyy-MM-dd HH:mm:ss")));
            }
            // The end marker goes only on the last loaded item, so it moves down as more slices
            // are added.
            if (position == mDataList.size() - 1) {
                holder.end_point.setVisibility(View.VISIBLE);
            } else {
                holder.end_point.setVisibility(View.GONE);
            }
        }

        private class RecyclerItemViewHolder extends
                RecyclerView.ViewHolder {

            private final TextView city_r;
            private final TextView time_r;
            private final TextView city_l;
            private final TextView time_l;
            private final LinearLayout end_point;

            /**
             * Looks up the item's views once, so binding does not need to search for them again.
             */
            public RecyclerItemViewHolder(View itemView) {
                super(itemView);
                this.city_r = (TextView) itemView.findViewById(R.id.city_r);
                this.time_r = (TextView) itemView.findViewById(R.id.time_r);
                this.city_l = (TextView) itemView.findViewById(R.id.city_l);
                this.time_l = (TextView) itemView.findViewById(R.id.time_l);
                this.end_point = (LinearLayout) itemView.findViewById(R.id.end_point);
            }
        }
    }
}
