/*
 * Shows gifts that can be sent to another user in a chat, under a header with that user's avatar,
 * name, up to two web links and a coin balance. The three arguments carry the avatar image
 * reference, the displayed name and the conversation id passed to ChatActivity.sendGiftToChat.
 * onCreateView binds the list, disables pulling and requests the send-detail data. callback builds
 * the header and a SendGiftImageAdapter whose item images use imgClick. imgClick reads the gift's
 * amount, name and id from the tapped view's tags, shows a MyDialog for confirmation, and on
 * confirm hands the gift id to the chat as a one-to-one (C2C) conversation.
 */
package com.dorvitor.yue.fragment.mygift;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.GiftGet_send_detailData;
import com.dorvitor.api.request.GiftGet_send_detailRequest;
import com.dorvitor.api.request.GiftListsRequest;
import com.dorvitor.api.response.GiftGet_send_detailResponse;
import com.dorvitor.api.table.GiftTable;
import com.dorvitor.external.view.XListView;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.MyDialog;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.GiftImageAdapter;
import com.dorvitor.yue.adapter.SendGiftImageAdapter;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.WebViewFragment;
import com.dorvitor.yue.fragment.buy.BuyPPFragment;
import com.tencent.TIMConversationType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SendGiftFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    @InjectView(R.id.gift_grid)
    XListView gift_grid;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    TextView gui_num;
    TextView money_num;

    View headview;
    GiftImageAdapter adapter;

    List<GiftTable> l = new ArrayList<GiftTable>();

    boolean haveNext = true;
    private String mParam1;
    private String mParam2;
    private String mParam3;
    GiftListsRequest request;

    public SendGiftFragment() {
        // Sets the shared PopActivity flag and the title resource at construction, before the
        // fragment is attached.
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.my_send_gift_title;
    }

    /**
     * param1 becomes the avatar image reference, param2 the displayed name, and param3 the
     * conversation id used when sending.
     */
    public static SendGiftFragment newInstance(String param1, String param2, String param3) {
        SendGiftFragment fragment = new SendGiftFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three params stay null, so the header shows no name and sending
        // gets a null conversation id.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_sendgift, container, false);
        ButterKnife.inject(this, v);
        gift_grid.setPullRefreshEnable(false);
        //下拉刷新，false
        gift_grid.setPullLoadEnable(false);
        //上拉加载更多，false
        gift_grid.setXListViewListener(this);
        GiftGet_send_detailRequest gets = GiftGet_send_detailRequest.getInstance();
        // The reply is delivered to callback with this fragment as the success listener.
        apiClient.doGiftGet_send_detail(gets, this);
        return v;
    }

    void initHead(final GiftGet_send_detailData data) {
        // Everything inside this block, including the links and the coin balance, is filled only
        // when the header is first inflated. Later calls with new data reuse the existing header
        // unchanged.
        if (headview == null) {
            headview = LayoutInflater.from(getActivity()).inflate(R.layout.head_sendgift, null);
            ImageView head = (ImageView) headview.findViewById(R.id.head);
            Utils.getImage(getActivity(), head, mParam1);
            TextView name = (TextView) headview.findViewById(R.id.name);
            name.setText(mParam2);
            // A link row is shown only when link_list has an entry for it. With one link only the
            // first row appears; with three or more, only the first two are used.
            if(data.link_list.size()>0)
            {
                TextView title1 = (TextView) headview.findViewById(R.id.title1);
                LinearLayout title_ll_1 = (LinearLayout) headview.findViewById(R.id.title_ll_1);
                title_ll_1.setVisibility(View.VISIBLE);
                title1.setText(data.link_list.get(0).title);
                title1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // link_list is read when the link is clicked; data is final so the
                        // anonymous listener can capture it.
                        WebViewFragment wvf = WebViewFragment.newInstance("", data.link_list.get(0).url);
                        startActivityWithFragment(wvf);
                    }
                });
            }
            if(data.link_list.size()>1)
            {
                TextView title1 = (TextView) headview.findViewById(R.id.title2);
                LinearLayout title_ll_1 = (LinearLayout) headview.findViewById(R.id.title_ll_2);
                title_ll_1.setVisibility(View.VISIBLE);
                title1.setText(data.link_list.get(1).title);
                title1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WebViewFragment wvf = WebViewFragment.newInstance("", data.link_list.get(1).url);
                        startActivityWithFragment(wvf);
                    }
                });
            }
            TextView coin = (TextView) headview.findViewById(R.id.coin);
            coin.setText(data.coins);
            TextView getCoin = (TextView) headview.findViewById(R.id.get_coin);
            getCoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BuyPPFragment bf = BuyPPFragment.newInstance(null,null);
                    startActivityWithFragment(bf);
                }
            });
        }
        // This runs on every call, outside the first-inflation block.
        gift_grid.addHeaderView(headview);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Only headview is cleared, so the next view inflates a new header and fills it from the
        // data it receives.
        headview = null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private OnFragmentInteractionListener mListener;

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
        // A reply that arrives after onDestroyView finds gift_grid null and is dropped.
        if (gift_grid == null) {
            return;
        }
        GiftGet_send_detailResponse response = GiftGet_send_detailResponse.getInstance().fromJson(object);
        initHead(response.data);
        // The list uses this local SendGiftImageAdapter over the reply's gift_list, not the
        // adapter field.
        SendGiftImageAdapter adapter = new SendGiftImageAdapter(getActivity(), response.data.gift_list);
        adapter.setImgClick(imgClick);
        gift_grid.setAdapter(adapter);
        gift_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }
    /**
     * Expects the tapped view to carry three String tags: tag_first is the total amount in coins,
     * tag_second the gift name, and tag_third the gift id. A tag of any other type fails the cast.
     */
    View.OnClickListener imgClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final String money_num = (String)view.getTag(R.id.tag_first);
            final String name = (String)view.getTag(R.id.tag_second);
            final String giftId = (String)view.getTag(R.id.tag_third);
           // The name fills the first %s and the amount the second. For example, name "Rose" and
           // amount "10" appear in that order in the message.
           final MyDialog md = new MyDialog(getActivity(),"提示",String.format("%s礼物一个,共%s约币", name, money_num));
            md.show();
            // md is final so both button listeners can dismiss it; the negative button only
            // dismisses.
            md.negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    md.dismiss();
                }
            });
            md.positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The gift is sent before the dialog is dismissed, with mParam3 as the
                    // conversation id.
                    ChatActivity.sendGiftToChat(getActivity(),mParam3, TIMConversationType.C2C,giftId,"1");
                    md.dismiss();
                }
            });
        }
    };
}
