/*
 * Shows a user's list of yue entries in a RecyclerView, fetching pages from the server and
 * revealing them ten rows at a time. Each server response lands in callback, which appends its
 * rows to allDataSource, clearing it first when the page is "1", and then calls getDataTask.
 * getDataTask posts a one-second delayed task that slices the next rows out of allDataSource with
 * getData and adds them to the adapter, while the LoadingFooter state records whether more rows
 * may follow. Scrolling near the bottom asks for the next page through the shared request, and
 * pullToRefresh starts again from page "1".
 */
package com.dorvitor.yue.fragment.userMainPage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.request.YueDeleteRequest;
import com.dorvitor.api.request.YueListsRequest;
import com.dorvitor.api.response.YueListsResponse;
import com.dorvitor.api.table.YueTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.CanDoBlankListView;
import com.dorvitor.tframework.view.DividerItemDecoration;
import com.dorvitor.tframework.view.MyDialog;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.MainPageSolicitationAdapter;
import com.dorvitor.yue.adapter.SolicMsgItemAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseRecyleFragment;
import com.dorvitor.yue.fragment.user.UserLoginFragment;
import com.dorvitor.yue.fragment.userMainPage.recyclerloadmore.EndlessRecyclerOnScrollListener;
import com.dorvitor.yue.fragment.userMainPage.recyclerloadmore.LoadingFooter;
import com.dorvitor.yue.fragment.userMainPage.recyclerloadmore.RecyclerLoadMoreAdapater;
import com.dorvitor.yue.fragment.yue.TrendTravelDetailFragment;
import com.tencent.TIMConversationType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 用户主页-约
 */
public class MainPageSolicitationFragment extends BaseRecyleFragment implements ApiClient.OnSuccessListener{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @InjectView(R.id.comment_list)
    RecyclerView comment_list;

    View rootView;
    /**
     * Shared by initDataSource, pullToRefresh and mOnScrollListener, which each send this one
     * object, so its page field tracks the latest page asked for.
     */
    YueListsRequest request;
    MainPageSolicitationAdapter solicitationAdapter;
    List<YueTable> list;
    boolean haveNext = true;
    String type = "";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private LoadingFooter mLoadingFooter;
    RecyclerAdapter recyclerAdapter;
    /**
     * The slice most recently taken by getData; subList makes it a view of allDataSource rather
     * than a separate list.
     */
    List<YueTable> result;

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener(2) {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            // Advances the page on this tab's request, so each scroll asks for the page
            // after the last one requested. A missing or non-numeric page parses as 0 and becomes
            // "1"; "3" becomes "4".
            request.pageParams.page = "" + (Utils.tryParseInteger(request.pageParams.page, 0) + 1);
            // The response reaches callback, which appends the rows and calls getDataTask(false)
            // for any page other than "1".
            apiClient.doYueLists(request, MainPageSolicitationFragment.this);
        }
    };

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1
     * @param param2
     * @return A new instance of fragment MainPageSolicitationFragment.
     */
    public static MainPageSolicitationFragment newInstance(String param1, String param2) {
        // param1 is later used as the uid on every list request this fragment sends.
        MainPageSolicitationFragment fragment = new MainPageSolicitationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MainPageSolicitationFragment() {
        // Sets a static flag on PopActivity at construction time, before any lifecycle call.
        PopActivity.gShowNavigationBar = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.layout_main_page_solicitation, container, false);
        // Binds comment_list before initRecyclerView configures it; getDataTask later needs the
        // footer and adapter that initRecyclerView creates.
        ButterKnife.inject(this,rootView);
        initDataSource();
        initRecyclerView(comment_list);
        return rootView;
    }


    public void initRecyclerView(View view) {
        LinearLayoutManager mLayoutMgr = new LinearLayoutManager(getActivity());
        comment_list.setLayoutManager(mLayoutMgr);
        recyclerAdapter = new RecyclerAdapter();
        recyclerAdapter.socClick = socListen;
        comment_list.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        comment_list.setAdapter(recyclerAdapter);
        //加载更多控件的监听器
        comment_list.addOnScrollListener(mOnScrollListener);
        // The null check keeps one footer per fragment instance, so a recreated view reuses the
        // existing footer object.
        if (mLoadingFooter == null) {
            mLoadingFooter = new LoadingFooter(getActivity());
            recyclerAdapter.setFooterView(mLoadingFooter);
        }
    }

    /**
     * Forwards to mListener only while one is set; onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the injector's reset, which sets comment_list to null once the view is gone.
        ButterKnife.reset(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void callback(JSONObject object) {
        final YueListsResponse response = YueListsResponse.getInstance().fromJson(object);
        // Example: a page "1" response with 8 rows empties allDataSource and adds the 8;
        // getDataTask(true) then clears the adapter and shows rows 0 to 7. Since 8 is fewer than
        // size, it also marks the footer TheEnd.
        if ("1".equals(response.data.pageInfo.page)) {
            allDataSource.clear();
        }
        // Later pages append after the rows already held, so getData keeps slicing from
        // lastPosition onward.
        allDataSource.addAll(response.data.list);
        if ("1".equals(response.data.pageInfo.page)) {
            getDataTask(true);
        } else {
            getDataTask(false);
        }
    }

    /**
     * Left empty; loading here goes through mOnScrollListener and pullToRefresh.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public View getScrollableView() {
        // Hands the list to the base class as this fragment's scrolling view.
        return comment_list;
    }

    @Override
    public void pullToRefresh() {
        // Resets the slice offset; allDataSource itself is only cleared when the page "1" response
        // reaches callback.
        lastPosition = 0;
        // A new request for this tab, so the scroll listener counts pages on from "1" again.
        request = new YueListsRequest();
        request.pageParams = new PageParamsData();
        request.uid = mParam1;
        request.pageParams.page = "1";
        apiClient.doYueLists(request, this);
    }

    @Override
    public void refreshComplete() {
        // Ends the parent page's refresh state only when this fragment sits inside a
        // NewUserMainPageFragment; otherwise nothing happens.
        if (getParentFragment() instanceof NewUserMainPageFragment) {
            ((NewUserMainPageFragment) getParentFragment()).refreshComplete();
        }
    }

    private Runnable mPendingLoad;

    public void getDataTask(final boolean isClear) {
        // Only one delayed load may be pending at a time, and a clearing load replaces a pending
        // one. After the end is reached, only a clearing load can start again.
        if (isClear && mPendingLoad != null) {
            rootView.removeCallbacks(mPendingLoad);
        }
        // A later page that arrives while the footer is Loading or TheEnd is still held in
        // allDataSource, but no slice is taken for it here.
        if (!isClear && (mLoadingFooter.getState() == LoadingFooter.State.Loading || mLoadingFooter.getState() == LoadingFooter.State.TheEnd)) {
            return;
        }

        // Loading is set before posting, so a second non-clearing call inside the one-second delay
        // returns early.
        mLoadingFooter.setState(LoadingFooter.State.Loading);
        rootView.postDelayed(mPendingLoad = new Runnable() {
            @Override
            public void run() {
                // Runs after the one-second delay. It ends the parent refresh first, then puts the
                // footer back, since an earlier TheEnd slice may have removed it.
                refreshComplete();
                recyclerAdapter.setFooterView(mLoadingFooter);
                if (isClear) {
                    // A clearing load empties the adapter and restarts slicing at row 0 of
                    // allDataSource.
                    recyclerAdapter.clear();
                    lastPosition = 0;
                }
                result = getData();
                // Fewer rows than size means the source is exhausted. With 14 rows and
                // lastPosition 10, the slice holds 4, so the footer becomes TheEnd and is removed.
                // A full slice of 10 leaves it Normal, so scrolling can load more.
                if (null == result || result.size() < size) {
                    mLoadingFooter.setState(LoadingFooter.State.TheEnd, false);
                    recyclerAdapter.removeFooterView();
                }else{
                    mLoadingFooter.setState(LoadingFooter.State.Normal);
                }
                if (result != null && result.size() > 0) {
                    recyclerAdapter.addAll(result);
                    // lastPosition advances by the rows shown, for example from 10 to 14, so the
                    // next slice starts after them.
                    lastPosition = lastPosition + result.size();
                }
            }
        }, 1000);
    }

    //分页的请求参数
    private int lastPosition = 0;           //上一页最后一个位置
    private int size = 10;                 //每一页的大小

    //从已加载的数据源中取出分页数据
    public List<YueTable> getData() {
        try {
            // currentPosition is lastPosition plus size, capped at the source size: with
            // lastPosition 10 and size 10, 25 rows give 20 and 14 rows give 14.
            int currentPosition = lastPosition + size > allDataSource.size() ? allDataSource.size() : lastPosition + size;;
            return allDataSource.subList(lastPosition,currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Every row received for this user, in arrival order; callback fills it and getData reads
     * windows of it.
     */
    private final List<YueTable> allDataSource = new ArrayList<>();
    private void initDataSource() {
        // Builds the first request, for page "1" of the user given as param1.
        request = new YueListsRequest();
        request.pageParams = new PageParamsData();
        request.uid = mParam1;
        request.pageParams.page = "1";
        // No filter and no type, so this list is fetched by uid alone.
        request.filter = null;
        request.type = null;
        apiClient.doYueLists(request, this);
    }

    //item的适配器
    public class RecyclerAdapter extends RecyclerLoadMoreAdapater<YueTable> {

        /**
         * Set by initRecyclerView to socListen and attached to every row's bg_id.
         */
        public View.OnClickListener socClick;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolderSuper(ViewGroup viewGroup, int i) {
            Context context = viewGroup.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_page_solicitation, viewGroup, false);
            return new RecyclerItemViewHolder(view);
        }

        @Override
        public void onBindViewHolderSuper(RecyclerView.ViewHolder viewHolder, final int i) {
            // Rows come from mDataList of the load-more base adapter, indexed by i.
            RecyclerItemViewHolder recyclerItemViewHolder = (RecyclerItemViewHolder) viewHolder;
            final YueTable yt = mDataList.get(i);
            // Only types "1" to "5" set an icon; any other value leaves icon_w as it was bound
            // before.
            switch (yt.type) {
                case "1":
                    recyclerItemViewHolder.icon_w.setImageResource(R.drawable.guantui_icon);
                    break;
                case "2":
                    recyclerItemViewHolder.icon_w.setImageResource(R.drawable.car_icon);
                    break;
                case "3":
                    recyclerItemViewHolder.icon_w.setImageResource(R.drawable.tableware_icon);
                    break;
                case "4":
                    recyclerItemViewHolder.icon_w.setImageResource(R.drawable.popcorn_icon);
                    break;
                case "5":
                    recyclerItemViewHolder.icon_w.setImageResource(R.drawable.aircraft_icon);
                    break;
                default:
                    break;
            }
            recyclerItemViewHolder.title.setText(yt.title);

            // Walks backwards so a removal never shifts an entry not yet checked. Entries flagged
            // by Utils.isEmpty are dropped from yt.content_list itself, so the change persists for
            // later binds.
            for (int index = yt.content_list.size() - 1; index >= 0; index--) {
                if (Utils.isEmpty(yt.content_list.get(index))) {
                    yt.content_list.remove(index);
                }
            }
            // Each bind creates a new SolicMsgItemAdapter over the cleaned list and the row
            // position.
            recyclerItemViewHolder.msgs.setAdapter(new SolicMsgItemAdapter(getActivity(), yt.content_list, i));
            // Only the first image of yue_img_list is shown; with none, the image view is hidden.
            if (yt.yue_img_list != null && yt.yue_img_list.size() > 0) {
                recyclerItemViewHolder.img.setVisibility(View.VISIBLE);
                Utils.getImage(getActivity(), recyclerItemViewHolder.img, yt.yue_img_list.get(0).img);
            } else {
                recyclerItemViewHolder.img.setVisibility(View.GONE);
            }
            // The tag carries the whole YueTable, which socListen reads back on click.
            recyclerItemViewHolder.bg_id.setTag(yt);
            recyclerItemViewHolder.bg_id.setOnClickListener(socClick);
            // The listener returns false for every touch position.
            recyclerItemViewHolder.msgs.setOnTouchInvalidPositionListener(new CanDoBlankListView.OnTouchInvalidPositionListener() {
                @Override
                public boolean onTouchInvalidPosition(int motionEvent) {
                    return false;
                }
            });

        }

        /**
         * Looks up the row's views once per holder, so binding doesn't search the layout again.
         */
        private class RecyclerItemViewHolder extends RecyclerView.ViewHolder {

            ImageView icon_w;
            TextView title;
            com.dorvitor.tframework.view.CanDoBlankListView msgs;
            ImageView img;
            LinearLayout bg_id;

            public RecyclerItemViewHolder(View itemView) {
                super(itemView);
                icon_w = (ImageView) itemView.findViewById(R.id.icon_w);
                title = (TextView) itemView.findViewById(R.id.title);
                msgs = (com.dorvitor.tframework.view.CanDoBlankListView) itemView.findViewById(R.id.msgs);
                img = (ImageView) itemView.findViewById(R.id.img);
                bg_id = (LinearLayout) itemView.findViewById(R.id.bg_id);
            }
        }
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    View.OnClickListener topListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Expects the clicked view's tag to be a String id, which is passed to
            // YueTopFragment.newInstance.
            YueTopFragment ytf = YueTopFragment.newInstance((String) v.getTag(), null);
            startActivityWithFragment(ytf);
        }
    };
    View.OnClickListener topDeleteListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The id comes from the view's String tag; the dialog asks for confirmation before any
            // request is sent.
            final String id = (String) v.getTag();
            final MyDialog dialog = new MyDialog(getActivity(), "提示", "是否确认删除？");
            dialog.show();
            dialog.positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YueDeleteRequest request = YueDeleteRequest.getInstance();
                    request.id = id;
                    // After the server answers the deletion, pullToRefresh reloads from page "1"
                    // and the dialog closes; until then the dialog stays open.
                    apiClient.doYueDelete(request, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            pullToRefresh();
                            dialog.dismiss();
                        }
                    });
                }
            });
            dialog.negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }
    };

    View.OnClickListener chatListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Chat opens only for a ready user, with the view's String tag as the peer of a C2C
            // conversation; otherwise the login fragment opens instead.
            if (UserController.getInstance().isUserReady()) {
                ChatActivity.navToChat(getActivity(), (String) v.getTag(), TIMConversationType.C2C);
            } else {
                UserLoginFragment ulf = UserLoginFragment.newInstance(null);
                startActivityWithFragment(ulf);
            }
        }
    };

    View.OnClickListener socListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            YueTable yt = (YueTable) v.getTag();
            // Opens the detail fragment with the row's id and type, taken from the YueTable tag
            // set in onBindViewHolderSuper.
            TrendTravelDetailFragment def = TrendTravelDetailFragment.newInstance(yt.id, yt.type);
            startActivityWithFragment(def);
        }
    };
}
