/*
 * Shows one user's trend posts in a paged RecyclerView, with an optional titled header.
 * onCreateView requests page 1 for the user id passed as an argument, then builds the list, the
 * loading footer and the scroll listener. Each reply comes back through callback, which appends it
 * to allDataSource. getDataTask then moves the next slice of up to size items into the adapter
 * after a one-second delay, with lastPosition marking how far the list has been shown. Scrolling
 * near the end asks for the next page on the shared request object. A pull-to-refresh restarts at
 * page 1 and position 0.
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
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.request.TrendListsRequest;
import com.dorvitor.api.response.TrendListsResponse;
import com.dorvitor.api.table.TrendTable;
import com.dorvitor.api.table.Trend_imgTable;
import com.dorvitor.tframework.utils.DateUtils;
import com.dorvitor.tframework.utils.UILUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.SquareAdapter;
import com.dorvitor.yue.adapter.SquareImageAdapter;
import com.dorvitor.yue.fragment.BaseRecyleFragment;
import com.dorvitor.yue.fragment.comment.CommentListFragment;
import com.dorvitor.yue.fragment.image.ImageViewFragemt;
import com.dorvitor.yue.fragment.userMainPage.recyclerloadmore.EndlessRecyclerOnScrollListener;
import com.dorvitor.yue.fragment.userMainPage.recyclerloadmore.LoadingFooter;
import com.dorvitor.yue.fragment.userMainPage.recyclerloadmore.RecyclerLoadMoreAdapater;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Use the {@link NewMainPageTrendFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NewMainPageTrendFragment extends BaseRecyleFragment implements ApiClient.OnSuccessListener {
    /**
     * These are the argument keys; newInstance writes them and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "is_show_title";


    /**
     * mParam1 holds the user id, sent as request.uid in every trend list request.
     */
    private String mParam1;
    private String mParam2;

    /**
     * When true, the header shows the title; when false, onCreateView hides the whole header.
     */
    private boolean is_show_title;

    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.top_menu_text_title)
    TextView top_menu_text_title;
    @InjectView(R.id.header)
    View header;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewMainPageTrendFragment.
     */
    public static NewMainPageTrendFragment newInstance(String param1, String param2, boolean is_show_title) {
        NewMainPageTrendFragment fragment = new NewMainPageTrendFragment();
        // Arguments are kept when the system recreates the fragment, so onCreate reads them
        // instead of newInstance setting the fields directly.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, is_show_title);
        fragment.setArguments(args);
        return fragment;
    }

    public NewMainPageTrendFragment() {
        // This writes a static flag on PopActivity each time the fragment is constructed,
        // including when the system recreates it.
        PopActivity.gShowNavigationBar = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: the uid is null and is_show_title is
        // false, so the header is hidden.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            this.is_show_title = getArguments().getBoolean(ARG_PARAM3);

        }
    }

    /**
     * The root view is kept so that getDataTask can post its delayed work through it.
     */
    View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_common_recycler, container, false);
        // The injected fields must be bound before the title and header are touched below.
        // getDataTask, reached from callback, reads mLoadingFooter, which initRecyclerView
        // creates.
        ButterKnife.inject(this, v);
        initDataSource();
        initRecyclerView(recyclerView);
        if (is_show_title) {
            top_menu_text_title.setText("动态");
        } else {
            header.setVisibility(View.GONE);
        }

        return v;
    }

    @OnClick(R.id.backbtn)
    void backbtnClick() {
        // Back closes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the injected view references so they do not outlive the destroyed view.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the host.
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

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onLoadMore() {

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * The footer is created once in initRecyclerView. Its state (Loading, Normal or TheEnd)
     * decides whether getDataTask may run.
     */
    private LoadingFooter mLoadingFooter;

    @Override
    public void callback(JSONObject object) {
        TrendListsResponse response = TrendListsResponse.getInstance().fromJson(object);
        // Page numbers are compared as strings. A first-page reply, from the initial load or a
        // refresh, replaces the cached list instead of adding to it.
        if ("1".equals(response.data.pageInfo.page)) {
            allDataSource.clear();
        }
        allDataSource.addAll(response.data.list);
        if ("1".equals(response.data.pageInfo.page)) {
            // Only a first-page reply passes true, which makes the delayed task clear the adapter
            // before it adds rows.
            getDataTask(true);
        } else {
            getDataTask(false);
        }
    }

    @Override
    public void onRefresh() {
    }

    public void initRecyclerView(View view) {
        // This looks up the same id that ButterKnife bound, from the view passed in.
        recyclerView = (RecyclerView) view.findViewById(R.id.v_scroll);
        LinearLayoutManager mLayoutMgr = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutMgr);
        recyclerAdapter = new RecyclerAdapter();
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.addOnScrollListener(mOnScrollListener);
        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // indexOfChild returns -1 for a view that is not a direct child, and then nothing
                // opens.
                if (recyclerView.indexOfChild(view) < 0) {
                    return;
                }
                CommentListFragment clf = CommentListFragment.newInstance(allDataSource.get(recyclerView.indexOfChild(view)).id, null);
                startActivityWithFragment(clf);
            }
        });
        // On a recreated view the existing footer is kept. It joins the new adapter only when
        // getDataTask's runnable calls setFooterView.
        if (mLoadingFooter == null) {
            mLoadingFooter = new LoadingFooter(getActivity());
            recyclerAdapter.setFooterView(mLoadingFooter);
        }
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void pullToRefresh() {
        // lastPosition is reset so slicing starts again from 0. The page-1 reply then clears
        // allDataSource and, through getDataTask(true), the adapter.
        lastPosition = 0;
        // onLoadMore reads and increments the page on the object getInstance returns, so setting
        // "1" here is the base it counts up from.
        TrendListsRequest request = TrendListsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.uid = mParam1;
        request.pageParams.page = "1";
        apiClient.doTrendLists(request, this);

    }

    @Override
    public void refreshComplete() {
        // The parent is told to stop its refresh indicator only when it is a
        // NewUserMainPageFragment; with any other parent this does nothing.
        if (getParentFragment() instanceof NewUserMainPageFragment) {
            ((NewUserMainPageFragment) getParentFragment()).refreshComplete();
        }
    }


    public void getDataTask(final boolean isClear) {
        // While a load is pending, a further call is dropped. Its data stays in allDataSource and
        // a later call shows it, because lastPosition has not moved.
        if (mLoadingFooter.getState() == LoadingFooter.State.Loading) {
            return;
        }

        // After the end has been reached, only a clearing (first-page) call may go on.
        if (!isClear) {
            if (mLoadingFooter.getState() == LoadingFooter.State.TheEnd) {
                return;
            }
        }
        mLoadingFooter.setState(LoadingFooter.State.Loading);

        //模拟耗时操作
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshComplete();
                // The footer is attached again because an earlier end state removed it.
                recyclerAdapter.setFooterView(mLoadingFooter);
                if (isClear) {
                    recyclerAdapter.clear();
                }

                List<TrendTable> result = getData();
                // A full slice means more may follow. For example, with 25 cached items and
                // lastPosition 20, the slice has 5 items, fewer than 10, so the footer becomes
                // TheEnd and is removed.
                if ((result != null) && (result.size() >= size)) {
                    mLoadingFooter.setState(LoadingFooter.State.Normal);
                } else {
                    mLoadingFooter.setState(LoadingFooter.State.TheEnd, false);
                    recyclerAdapter.removeFooterView();
                }
                if (result != null && result.size() > 0) {
                    recyclerAdapter.addAll(result);
                    // lastPosition grows by the rows just added, so the next call starts its slice
                    // right after them.
                    lastPosition += result.size();
                }
            }
        }, 1000);
    }

    @InjectView(R.id.v_scroll)
    RecyclerView recyclerView;
    RecyclerAdapter recyclerAdapter;
    /**
     * allDataSource holds every item received across pages. lastPosition counts how many are
     * already in the adapter. size is the number moved per slice.
     */
    private final List<TrendTable> allDataSource = new ArrayList<>();
    private int lastPosition = 0;
    private int size = 10;

    public List<TrendTable> getData() {

        try {
            int startIndex = lastPosition;
            // endIndex is clamped to the list size; for example, with 15 items and lastPosition 10
            // it is 15. If lastPosition is past the end, subList throws, the catch logs it and
            // null is returned, which getDataTask treats as the end.
            int endIndex = (lastPosition + size) > allDataSource.size() ? allDataSource.size() : (lastPosition + size);

            List<TrendTable> result = allDataSource.subList(startIndex, endIndex);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void initDataSource() {
        TrendListsRequest request = TrendListsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.uid = mParam1;
        request.pageParams.page = "1";
        apiClient.doTrendLists(request, this);
    }

    ArrayList<String> getStringList(List<Trend_imgTable> imgList) {
        // The image URLs keep their order, so a grid position matches an index in this list.
        ArrayList<String> l = new ArrayList<String>();
        for (Trend_imgTable obj : imgList) {
            l.add(obj.img);
        }
        return l;
    }

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener(2) {
        @Override
        public void onLoadMore(View currentView) {
            super.onLoadMore(currentView);
            TrendListsRequest request = TrendListsRequest.getInstance();
            // The page is parsed with 0 as the fallback, so "3" becomes "4" and text that cannot
            // be parsed becomes "1". The call reuses pageParams that initDataSource or
            // pullToRefresh set on the same object.
            request.pageParams.page = "" + (Utils.tryParseInteger(request.pageParams.page, 0) + 1);
            apiClient.doTrendLists(request, NewMainPageTrendFragment.this);
        }
    };

    /**
     * Rows come from mDataList, which is filled by addAll and emptied by clear. The footer is
     * added and removed through the footer methods this adapter inherits.
     */
    public class RecyclerAdapter extends RecyclerLoadMoreAdapater<TrendTable> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolderSuper(ViewGroup viewGroup, int i) {
            Context context = viewGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_square, viewGroup, false);
            RecyclerItemViewHolder recyclerItemViewHolder = new RecyclerItemViewHolder(view);
            return recyclerItemViewHolder;
        }

        @Override
        public void onBindViewHolderSuper(final RecyclerView.ViewHolder viewHolder, int position) {
            RecyclerItemViewHolder holder = (RecyclerItemViewHolder) viewHolder;
            final TrendTable tt = mDataList.get(position);

            Utils.getImage(getActivity(), holder.heard_img, tt.user.img);
            holder.uname.setText(tt.user.username);
            // A sex of "1" shows the man icon; any other value shows the woman icon.
            if (!tt.user.sex.equals("1")) {
                holder.sex.setImageResource(R.drawable.woman);
            } else {
                holder.sex.setImageResource(R.drawable.man);
            }
            UILUtil.setVipImg(holder.vip_type, tt.user.is_vip);
            // An is_favs value of "1" shows the focused icon; any other value shows the plain
            // icon.
            if (tt.user.is_favs.equals("1")) {
                holder.like.setImageResource(R.drawable.focused_icon);
            } else {
                holder.like.setImageResource(R.drawable.focus_icon);
            }
            try {
                // If TimeDiff fails, the time is left blank so the rest of the row still binds.
                holder.time_tv.setText(DateUtils.TimeDiff(tt.add_time));
            } catch (Exception e) {
                holder.time_tv.setText("");
            }

            holder.content.setText(tt.content);
            // Holders are reused, so the grid is hidden explicitly for posts without images.
            if (tt.img_list != null && !tt.img_list.isEmpty()) {
                SquareImageAdapter ia = new SquareImageAdapter(getActivity(), SquareAdapter.getimgs(tt.img_list));
                // Each image is set to a third of the window height.
                ia.setHeight(Utils.getWindowHeight(getActivity()) / 3);
                holder.square_grid.setAdapter(ia);
                holder.square_grid.setVisibility(View.VISIBLE);
                holder.square_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The tapped position i is passed on, so the viewer opens at that image.
                        ImageViewFragemt ivf = ImageViewFragemt.newInstance(getStringList(tt.img_list), i);
                        startActivityWithFragment(ivf);
                    }
                });
            } else {
                holder.square_grid.setVisibility(View.GONE);
            }

            holder.pos_title.setText(tt.pos_title);
            holder.msg_tv.setText(tt.comments);
            holder.zan_tv.setText(tt.likes);
            holder.msg_iv.setTag(tt.id);

            // The listener on msg_iv is cleared on each bind, and only its tag carries the trend
            // id.
            holder.msg_iv.setOnClickListener(null);
            // Tapping the content area opens the comment list for this row's trend id.
            holder.content_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommentListFragment clf = CommentListFragment.newInstance(tt.id, null);
                    startActivityWithFragment(clf);
                }
            });
        }

        /**
         * The holder looks up each view once when it is created, so binding does no view searches.
         */
        private class RecyclerItemViewHolder extends RecyclerView.ViewHolder {
            private final ImageView heard_img;
            private final TextView uname;
            private final ImageView sex;
            private final ImageView vip_type;
            private final ImageView like;
            private final TextView time_tv;
            private final TextView content;
            private final GridView square_grid;
            private final TextView pos_title;
            private final ImageView msg_iv;
            private final ImageView zan_iv;
            private final TextView msg_tv;
            private final TextView zan_tv;
            private final LinearLayout content_ll;

            public RecyclerItemViewHolder(View itemView) {
                super(itemView);
                heard_img = (ImageView) itemView.findViewById(R.id.heard_img);
                uname = (TextView) itemView.findViewById(R.id.uname);
                vip_type = (ImageView) itemView.findViewById(R.id.vip_type);
                like = (ImageView) itemView.findViewById(R.id.like);
                time_tv = (TextView) itemView.findViewById(R.id.time_tv);
                content = (TextView) itemView.findViewById(R.id.content);
                square_grid = (GridView) itemView.findViewById(R.id.square_grid);
                pos_title = (TextView) itemView.findViewById(R.id.pos_title);
                msg_iv = (ImageView) itemView.findViewById(R.id.msg_iv);
                zan_iv = (ImageView) itemView.findViewById(R.id.zan_iv);
                msg_tv = (TextView) itemView.findViewById(R.id.msg_tv);
                zan_tv = (TextView) itemView.findViewById(R.id.zan_tv);
                sex = (ImageView) itemView.findViewById(R.id.sex);
                content_ll = (LinearLayout) itemView.findViewById(R.id.content_ll);
            }
        }
    }
}
