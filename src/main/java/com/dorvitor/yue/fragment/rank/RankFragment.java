/*
 * Shows the score ranking in a pull-to-refresh list. The view is built, this fragment is set as
 * the list's refresh listener, and a first request goes out at once. Each refresh asks the server
 * for the top-score list. The reply replaces the whole adapter with a new RankAdapter over that
 * list. A reply can arrive after the view is gone, so onDestroyView clears rank_list and callback
 * drops any reply that finds it null.
 */
package com.dorvitor.yue.fragment.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.UserGet_top_score_listRequest;
import com.dorvitor.api.response.UserGet_top_score_listResponse;
import com.dorvitor.external.view.XListView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.RankAdapter;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import org.json.JSONObject;

/**
 * The score ranking: users as the server orders them, numbered from 1 by RankAdapter.
 */
public class RankFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Null before onCreateView and after onDestroyView; callback takes null to mean there is no
     * list left to fill.
     */
    XListView rank_list;

    public RankFragment() {
        // A static field shared by every fragment class that writes it, set here at construction;
        // the last writer's value is the one that stands.
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.social_rank_title;
    }

    public static RankFragment newInstance(String param1, String param2) {
        RankFragment fragment = new RankFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_social_list, container, false);
        rank_list = (XListView) v.findViewById(R.id.social_list);
        rank_list.setPullRefreshEnable(true);
        // Load-more is off: the ranking comes in one reply, with no paging.
        rank_list.setPullLoadEnable(false);
        rank_list.setXListViewListener(this);
        // Runs after rank_list is assigned and the listener is set, so the first reply has a list
        // to fill.
        onRefresh();
        return v;
    }

    @Override
    public void onRefresh() {
        // The shared request instance goes out unchanged, with this fragment as the listener for
        // the reply.
        apiClient.doUserGet_top_score_list(UserGet_top_score_listRequest.getInstance(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rank_list = null;
    }

    @Override
    public void callback(JSONObject object) {
        if (rank_list == null) return;
        UserGet_top_score_listResponse response = UserGet_top_score_listResponse.getInstance().fromJson(object);
        // Ends the refresh indicator whether the refresh came from a pull or from onCreateView.
        rank_list.stopRefresh();
        rank_list.setRefreshTime();
        // A fresh adapter for each reply, so a refresh replaces the rows rather than appending to
        // them.
        rank_list.setAdapter(new RankAdapter(getActivity(), response.data.list));
    }
}
