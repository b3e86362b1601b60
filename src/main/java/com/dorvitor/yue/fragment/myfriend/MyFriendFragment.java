package com.dorvitor.yue.fragment.myfriend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.request.User_favsAddRequest;
import com.dorvitor.api.request.User_favsDeleteRequest;
import com.dorvitor.api.request.User_favsListsRequest;
import com.dorvitor.api.response.User_favsListsResponse;
import com.dorvitor.api.table.User_favsTable;
import com.dorvitor.external.view.XListView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.adapter.MyFriendAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Page 1 of FriendSwitchFragment: the people I follow, then my fans, a page at a time. A fan I
 * don't follow can be followed back, and anyone I follow unfollowed; the list then reloads.
 */
public class MyFriendFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    XListView favs_list;
    MyFriendAdapter adapter;
    ArrayList<User_favsTable> rows = new ArrayList<User_favsTable>();
    int page = 1;
    /** null while the list is in my follows; my id once it has gone on to my fans. */
    String fansOf;
    /** Counts list requests; only the answer to the latest one is used. */
    int loadSeq;

    public static MyFriendFragment newInstance(String param1, String param2) {
        MyFriendFragment fragment = new MyFriendFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_social_list, container, false);
        favs_list = (XListView) v.findViewById(R.id.social_list);
        favs_list.setPullRefreshEnable(true);
        favs_list.setPullLoadEnable(false);
        favs_list.setXListViewListener(this);
        adapter = new MyFriendAdapter(getActivity(), rows, false);
        adapter.setFavsListener(follow);
        adapter.setDisFoucsListener(unfollow);
        favs_list.setAdapter(adapter);
        load(null, 1);
        return v;
    }

    void load(String fansOf, int page) {
        this.fansOf = fansOf;
        this.page = page;
        final int seq = ++loadSeq;
        User_favsListsRequest request = User_favsListsRequest.getInstance();
        request.favs_uid = fansOf;
        request.pageParams = new PageParamsData();
        request.pageParams.page = "" + page;
        apiClient.doUser_favsLists(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                if (seq == loadSeq) MyFriendFragment.this.callback(object);
            }
        });
    }

    @Override
    public void onRefresh() {
        load(null, 1);
    }

    @Override
    public void onLoadMore() {
        load(fansOf, page + 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        favs_list = null;
    }

    @Override
    public void callback(JSONObject object) {
        if (favs_list == null) return;
        User_favsListsResponse response = User_favsListsResponse.getInstance().fromJson(object);
        if (fansOf == null && page == 1) {
            rows.clear();
        }
        rows.addAll(response.data.list);
        adapter.notifyDataSetChanged();
        favs_list.stopRefresh();
        favs_list.stopLoadMore();
        favs_list.setRefreshTime();
        boolean fetchAll = "1".equals(response.data.pageInfo.isFetchAll);
        if (fetchAll && fansOf == null) {
            // my follows are all here: go on with my fans
            load(UserController.getInstance().getUser().id, 1);
            return;
        }
        favs_list.setPullLoadEnable(!fetchAll);
    }

    /** The focus button of a fan row: follow back the user its tag_first names. */
    View.OnClickListener follow = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            User_favsAddRequest request = User_favsAddRequest.getInstance();
            request.favs_uid = (String) view.getTag(R.id.tag_first);
            apiClient.doUser_favsAdd(request, reload);
        }
    };

    /** The focused button of a row: unfollow the user its tag_first names. */
    View.OnClickListener unfollow = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            User_favsDeleteRequest request = User_favsDeleteRequest.getInstance();
            request.favs_uid = (String) view.getTag(R.id.tag_first);
            apiClient.doUser_favsDelete(request, reload);
        }
    };

    ApiClient.OnSuccessListener reload = new ApiClient.OnSuccessListener() {
        @Override
        public void callback(JSONObject object) {
            if (favs_list != null) onRefresh();
        }
    };
}
