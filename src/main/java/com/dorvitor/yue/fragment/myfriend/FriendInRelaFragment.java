/*
 * Shows the signed-in user's friends in a pull-to-refresh list, fetched from the server one page
 * at a time. load records the page it asks for and sends the friends-list request for the current
 * user's id, with this fragment as the success listener. callback clears the shared friends list
 * only when the answer is page "1", appends the rows, ends the list's refresh and load-more
 * states, and turns paging on or off from isFetchAll. onRefresh restarts at page 1, and onLoadMore
 * asks for the page after the one last requested.
 */
package com.dorvitor.yue.fragment.myfriend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.request.User_friendsListsRequest;
import com.dorvitor.api.response.User_friendsListsResponse;
import com.dorvitor.api.table.UserTable;
import com.dorvitor.external.view.XListView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.adapter.FriendRelaAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Page 0 of FriendSwitchFragment: my friends, a page at a time. A row's chat button (in
 * FriendRelaAdapter) opens the chat with that friend.
 */
public class FriendInRelaFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    XListView friend_list;
    FriendRelaAdapter adapter;
    ArrayList<UserTable> friends = new ArrayList<UserTable>();
    /**
     * The page last asked for, not the last one received; onLoadMore asks for the next, e.g. 3
     * after 2.
     */
    int page = 1;

    public static FriendInRelaFragment newInstance(String param1, String param2) {
        FriendInRelaFragment fragment = new FriendInRelaFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_social_list, container, false);
        friend_list = (XListView) v.findViewById(R.id.social_list);
        friend_list.setPullRefreshEnable(true);
        // Paging starts off; callback turns it on once the server says there is more to fetch.
        friend_list.setPullLoadEnable(false);
        friend_list.setXListViewListener(this);
        // The adapter holds this same friends list, so callback's changes to it show after
        // notifyDataSetChanged.
        adapter = new FriendRelaAdapter(getActivity(), friends, false);
        friend_list.setAdapter(adapter);
        load(1);
        return v;
    }

    void load(int page) {
        this.page = page;
        User_friendsListsRequest request = User_friendsListsRequest.getInstance();
        request.uid = UserController.getInstance().getUser().id;
        request.pageParams = new PageParamsData();
        request.pageParams.page = "" + page;
        apiClient.doUser_friendsLists(request, this);
    }

    @Override
    public void onRefresh() {
        load(1);
    }

    @Override
    public void onLoadMore() {
        load(page + 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        friend_list = null;
    }

    @Override
    public void callback(JSONObject object) {
        // onDestroyView nulls friend_list, so an answer that arrives after the view is gone is
        // dropped.
        if (friend_list == null) return;
        User_friendsListsResponse response = User_friendsListsResponse.getInstance().fromJson(object);
        // Only a first page replaces the rows; any later page appends, so page 2's rows follow
        // page 1's.
        if ("1".equals(response.data.pageInfo.page)) {
            friends.clear();
        }
        friends.addAll(response.data.list);
        adapter.notifyDataSetChanged();
        friend_list.stopRefresh();
        friend_list.stopLoadMore();
        friend_list.setRefreshTime();
        // isFetchAll "1" means nothing is left to fetch, so pull-to-load is turned off; any other
        // value turns it on.
        friend_list.setPullLoadEnable(!"1".equals(response.data.pageInfo.isFetchAll));
    }
}
