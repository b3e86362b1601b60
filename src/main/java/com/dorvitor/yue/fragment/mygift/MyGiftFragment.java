/*
 * Shows the signed-in user's gift list under a header with balance, withdrawable amount and
 * contribution score. onCreateView binds the list, turns off pull-to-refresh and load-more, and
 * sends one my-gift request with this fragment as the success listener. callback parses the JSON
 * reply, refills the list through a new adapter and then calls initHead. initHead lazily inflates
 * the header, fills its text from the current user held by UserController, and links it to
 * BuyPPFragment, PPManageFragment and RankFragment. onDestroyView drops the bound views and the
 * header, so a new view starts with a fresh header.
 */
package com.dorvitor.yue.fragment.mygift;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.UserMy_giftRequest;
import com.dorvitor.api.response.UserMy_giftResponse;
import com.dorvitor.api.table.GiftTable;
import com.dorvitor.external.view.XListView;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.GiftImageAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.buy.BuyPPFragment;
import com.dorvitor.yue.fragment.buy.PPManageFragment;
import com.dorvitor.yue.fragment.rank.RankFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyGiftFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    @InjectView(R.id.gift_grid)
    XListView gift_grid;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    TextView gui_num;
    TextView money_num;
    TextView rank_tv;
    TextView score_num_tv;

    View headview;
    GiftImageAdapter adapter;

    List<GiftTable> l = new ArrayList<GiftTable>();

    boolean haveNext = true;
    private String mParam1;
    private String mParam2;
    UserMy_giftRequest request;

    public MyGiftFragment() {
        // Sets the shared PopActivity flag and the title resource at construction, before the
        // fragment is attached.
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.my_gift_title;
    }

    /**
     * Both parameters go into the arguments bundle, so they are kept when the system recreates the
     * fragment; onCreate reads them back.
     */
    public static MyGiftFragment newInstance(String param1, String param2) {
        MyGiftFragment fragment = new MyGiftFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the bare constructor is used, and then mParam1 and mParam2
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_mygift, container, false);
        ButterKnife.inject(this, v);
        gift_grid.setPullRefreshEnable(false);
        //下拉刷新，false
        gift_grid.setPullLoadEnable(false);
        //上拉加载更多，false
        gift_grid.setXListViewListener(this);
        request = new UserMy_giftRequest();
        // The reply arrives later in callback. By then the view may already be gone, which
        // callback checks before touching it.
        apiClient.doUserMy_gift(request,this);
        return v;
    }

    void initHead(UserMy_giftResponse response) {
        // The header and each of its text views are created or looked up only while still null, so
        // repeated calls reuse them. onDestroyView nulls them all.
        if (headview == null) {
            headview = LayoutInflater.from(getActivity()).inflate(R.layout.head_mygift, null);

        }
        if (gui_num == null) {
            gui_num = (TextView) headview.findViewById(R.id.gui_num);
        }
        if (money_num == null) {
            money_num = (TextView) headview.findViewById(R.id.money_num);
        }
        if (score_num_tv == null)
        {
            score_num_tv = (TextView)headview.findViewById(R.id.score_num_tv);
        }
        if (rank_tv == null)
        {
            rank_tv = (TextView) headview.findViewById(R.id.rank_tv);
        }
        // The coins string goes through Utils.tryParseInteger with 0 as the fallback before %d
        // formatting. The same number fills both the balance line and the withdrawable line.
        gui_num.setText(String.format("账户余额:%d约币", Utils.tryParseInteger(UserController.getInstance().getUser().coins, 0)));
        money_num.setText(String.format("可提取数量:￥%d个", Utils.tryParseInteger(UserController.getInstance().getUser().coins, 0)));
        // score is inserted as is with %s, without parsing.
        score_num_tv.setText(String.format("贡献值:%s",UserController.getInstance().getUser().score));
        // The header view is inflated once per view and reused, but it is added to the list on each call.
        gift_grid.addHeaderView(headview);
        TextView getCoin = (TextView) headview.findViewById(R.id.get_coin);
        getCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuyPPFragment bf = BuyPPFragment.newInstance(null,null);
                startActivityWithFragment(bf);
            }
        });
        TextView getMoney = (TextView) headview.findViewById(R.id.get_money);
        getMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PPManageFragment pp = new PPManageFragment();
                startActivityWithFragment(pp);
            }
        });
        rank_tv = (TextView) headview.findViewById(R.id.rank_tv);
        rank_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               RankFragment rf = RankFragment.newInstance(null,null);
                startActivityWithFragment(rf);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        headview = null;
        // Clearing the cached text views along with headview makes initHead look them up in the
        // next inflated header instead of writing to the old one.
        gui_num = money_num = rank_tv = score_num_tv = null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private OnFragmentInteractionListener mListener;

    public void onButtonPressed(Uri uri) {
        // mListener is null-checked because onDetach clears it.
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
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void callback(JSONObject object) {
        // A reply that arrives after the fragment is detached or its view is destroyed is dropped,
        // because both the activity and gift_grid are needed below.
        if (getActivity() == null) return;
        if (gift_grid == null) return;
        UserMy_giftResponse response = UserMy_giftResponse.getInstance().fromJson(object);
        // stopLoadMore runs before the branch, so the list's loading state is ended whether or not
        // gifts came back.
        gift_grid.stopLoadMore();
        // A missing data block or an empty gift_list leaves the current list and header as they
        // are. Load-more stays disabled in both branches.
        if (response.data == null || response.data.gift_list.size() == 0) {
            //没有更多
            gift_grid.setPullLoadEnable(false);
        } else {
            gift_grid.setPullLoadEnable(false);
            // New gifts replace the contents of l, and a new adapter is built over the whole list each
            // time.
            l.clear();
            l.addAll(response.data.gift_list);
            adapter = new GiftImageAdapter(getActivity(), l);
            gift_grid.setRefreshTime();
            gift_grid.stopRefresh();
            gift_grid.setAdapter(adapter);
            initHead(response);
        }
    }
}
