/*
 * Shows a user's detailed profile page. onCreateView inflates the layout, binds the views and
 * sends a homepage request for the uid passed as the first argument. The asynchronous success
 * callback then fills the basic-info line, signature, photo strip, two tag clouds, invitation
 * list, gift strip, auth badges and favourites list. Item clicks open further fragments through
 * startActivityWithFragment. Photo viewing and tag search check the current user from
 * UserController: others' private photos are blocked, and tag search needs is_vip "3" or "4".
 * Three listener fields are shared by the invitation rows, which carry their target in the clicked
 * view's tag.
 */
package com.dorvitor.yue.fragment.userMainPage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.UserHomepageRequest;
import com.dorvitor.api.response.UserHomepageResponse;
import com.dorvitor.api.table.User_imgTable;
import com.dorvitor.api.table.User_tagsTable;
import com.dorvitor.api.table.YueTable;
import com.dorvitor.tframework.utils.DateUtils;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.tframework.view.flowtag.FlowTagLayout;
import com.dorvitor.tframework.view.flowtag.TagAdapter;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.GiftImageRightAdapter;
import com.dorvitor.yue.adapter.MainPageSolicitationAdapter2;
import com.dorvitor.yue.adapter.TaIntrestAdapter;
import com.dorvitor.yue.adapter.UserImageAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseRecyleFragment;
import com.dorvitor.yue.fragment.image.ImageViewFragemt;
import com.dorvitor.yue.fragment.user.UserLoginFragment;
import com.dorvitor.yue.fragment.yue.GuanDetailFragment;
import com.dorvitor.yue.fragment.yue.TrendTravelDetailFragment;
import com.dorvitor.yue.view.HorizontalListView;
import com.dorvitor.yue.view.SignatureDialog;
import com.ta.utdid2.android.utils.StringUtils;
import com.tencent.TIMConversationType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MainPageDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 * <p/>
 * 我的主页（详细）
 */
public class MainPageDetailFragment extends BaseRecyleFragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Filled by ButterKnife.inject in onCreateView and set back to null by ButterKnife.reset in
     * onDestroyView.
     */
    @InjectView(R.id.basic_info_txt)
    TextView basic_info_txt;
    @InjectView(R.id.signature_txt)
    TextView signature_txt;
    @InjectView(R.id.photo_list)
    HorizontalListView photo_list;
    @InjectView(R.id.about_me_tag)
    FlowTagLayout about_me_tag;
    @InjectView(R.id.ilike_tag)
    FlowTagLayout ilike_tag;
    @InjectView(R.id.home_favs_lv)
    ListView home_favs_lv;
    @InjectView(R.id.gift_list)
    HorizontalListView gift_list;
    @InjectView(R.id.scroll_view)
    ScrollView scroll_view;
    @InjectView(R.id.my_invate_lv)
    ListView my_invate_lv;

    @InjectView(R.id.my_intrest_lv)
    ListView my_intrest_lv;
    /**
     * In the homepage callback, auth_1 to auth_4 each switch between a gray drawable and a colored
     * drawable according to a flag on the user.
     */
    @InjectView(R.id.auth_1)
    ImageView auth_voice;
    @InjectView(R.id.auth_2)
    ImageView auth_movie;
    @InjectView(R.id.auth_3)
    ImageView auth_vip;
    @InjectView(R.id.auth_4)
    ImageView auth_photo;
    @InjectView(R.id.auth_5)
    ImageView auth_invite;

    /**
     * Expects the clicked view's tag to be a String id, which becomes YueTopFragment's first
     * argument.
     */
    View.OnClickListener topListen = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            YueTopFragment fg = YueTopFragment.newInstance((String) view.getTag(), null);
            startActivityWithFragment(fg);
        }
    };

    /**
     * The tag holds the chat peer's identifier. A user who is not ready is sent to the login
     * screen instead of a C2C conversation.
     */
    View.OnClickListener chatListen = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (UserController.getInstance().isUserReady()) {
                ChatActivity.navToChat(getActivity(), (String) view.getTag(), TIMConversationType.C2C);
            } else {
                UserLoginFragment ulf = UserLoginFragment.newInstance(null);
                startActivityWithFragment(ulf);
            }
        }
    };

    /**
     * Unlike the row listener set in the callback, this one expects the tag to hold the YueTable
     * itself rather than its position.
     */
    View.OnClickListener socClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            YueTable yt = (YueTable) view.getTag();
            TrendTravelDetailFragment def = TrendTravelDetailFragment.newInstance(yt.id, yt.type);
            startActivityWithFragment(def);
        }
    };
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;

    /**
     * Writes a static flag on PopActivity every time an instance is constructed, newInstance
     * included, so every reader of that flag is affected.
     */
    public MainPageDetailFragment() {
        PopActivity.gShowNavigationBar = false;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainPageDetailFragment.
     */
    public static MainPageDetailFragment newInstance(String param1, String param2) {
        // The parameters travel in the arguments bundle, which Android restores when the fragment
        // is recreated; onCreate reads them back from there.
        MainPageDetailFragment fragment = new MainPageDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the constructor is called directly. mParam1 then stays
        // null, and the request below goes out with a null uid.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_main_page_detail, container, false);
        // Binding must happen before the request, because the callback writes into the injected
        // fields.
        ButterKnife.inject(this, v);
        UserHomepageRequest ugr = UserHomepageRequest.getInstance();
        // The profile shown is always that of the uid given as param1.
        ugr.uid = mParam1;
        apiClient.doUserHomepage(ugr, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {

                final UserHomepageResponse response = new UserHomepageResponse(object);

                // Builds "<constellation>/<age>/<height>CM/<weight>KG", for example
                // ".../25/170CM/60KG". Any exception, such as a birthday that cannot be parsed, is
                // swallowed and leaves the text as laid out.
                try {
                    basic_info_txt.setText(DateUtils.getConstellation(response.data.user.birthday) + "/" +

                            Utils.getAge(response.data.user.birthday, "yyyy-MM-dd") + "/" +
                            response.data.user.height + "CM/" +
                            response.data.user.weight + "KG");
                } catch (Exception e) {
                }
                signature_txt.setText(response.data.user.abst);

                final UserImageAdapter ia = new UserImageAdapter(getActivity(), response.data.user_img_list);
                photo_list.setAdapter(ia);
                photo_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // A photo opens if the current user owns it or its type is not "2".
                        // Otherwise a toast reports a private album.
                        final User_imgTable uit = response.data.user_img_list.get(i);
                        //看的是自己图片私密可看
                        if ((UserController.getInstance().getUser() != null && uit.uid.equals(UserController.getInstance().getUser().id)) || !uit.type.equals("2")) {
                            // index maps the tapped position onto the filtered list from
                            // getImgStrs, which drops other users' non-"1" images. Example: [A
                            // type 1, B type 2 of another user, C type 1] with C tapped at i=2
                            // gives imgs [A, C] and index 1. If there is no match, which happens
                            // for an image whose type is neither "1" nor "2", the viewer opens at
                            // 0.
                            int index = 0;
                            ArrayList<String> imgs = getImgStrs(response.data.user_img_list);
                            for (int ii = 0; ii < imgs.size(); ii++) {
                                if (imgs.get(ii).equals(uit.img)) {
                                    index = ii;
                                }
                            }
                            ImageViewFragemt ivf = ImageViewFragemt.newInstance(getImgStrs(response.data.user_img_list), index);
                            startActivityWithFragment(ivf);
                        } else {
                            ToastView.showMessage(getActivity(), "私密相册！");
                        }
                    }
                });

                //关于我
                final TagAdapter<User_tagsTable> tagAdapter = new TagAdapter<User_tagsTable>(getActivity());
                tagAdapter.setTagClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tag search opens only for a logged-in user whose is_vip is "3" or "4".
                        // A null user or any other value gets the toast.
                        if (UserController.getInstance().getUser() != null
                                && ("3".equals(UserController.getInstance().getUser().is_vip) || "4".equals(UserController.getInstance().getUser().is_vip))) {

                            TagSearchResultFragment tsrf = TagSearchResultFragment.newInstance((String) view.getTag(), null);
                            startActivityWithFragment(tsrf);
                        } else {
                            ToastView.showMessage(getActivity(), "仅对VIP/SVIP开放！");
                        }
                    }
                });
                // Tags are copied into a fresh list and handed over with onlyAddAll.
                // notifyDataSetChanged then makes the FlowTagLayout draw them.
                about_me_tag.setAdapter(tagAdapter);
                List<User_tagsTable> dataSource = new ArrayList<>();
                for (int i = 0; i < response.data.tags_my_list.size(); i++) {
                    dataSource.add(response.data.tags_my_list.get(i));
                }
                tagAdapter.onlyAddAll(dataSource);
                tagAdapter.notifyDataSetChanged();


                final TagAdapter<User_tagsTable> tagAdapter_i = new TagAdapter<User_tagsTable>(getActivity());
                tagAdapter_i.setTagClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UserController.getInstance().getUser() != null
                                && ("3".equals(UserController.getInstance().getUser().is_vip) || "4".equals(UserController.getInstance().getUser().is_vip))) {

                            TagSearchResultFragment tsrf = TagSearchResultFragment.newInstance((String) view.getTag(), null);
                            startActivityWithFragment(tsrf);
                        } else {
                            ToastView.showMessage(getActivity(), "仅对VIP/SVIP开放！");
                        }
                    }
                });
                ilike_tag.setAdapter(tagAdapter_i);
                List<User_tagsTable> dataSource_i = new ArrayList<>();
                for (int i = 0; i < response.data.tags_like_list.size(); i++) {
                    dataSource_i.add(response.data.tags_like_list.get(i));
                }
                tagAdapter_i.onlyAddAll(dataSource_i);
                tagAdapter_i.notifyDataSetChanged();

                // The invitation adapter gets the three shared listeners plus a row listener. That
                // row listener's tag is an Integer position into yue_list.
                MainPageSolicitationAdapter2 sa = new MainPageSolicitationAdapter2(getActivity(), response.data.yue_list);
                sa.setTopListener(topListen);
                sa.setChatListen(chatListen);
                sa.setsocListen(socClick);
                sa.setMsgItemListen(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int i = (int) v.getTag();
                        YueTable yt = response.data.yue_list.get(i);
                        TrendTravelDetailFragment def = TrendTravelDetailFragment.newInstance(yt.id, yt.type);
                        startActivityWithFragment(def);
                    }
                });
                my_invate_lv.setAdapter(sa);

                GiftImageRightAdapter gtra = new GiftImageRightAdapter(getActivity(), response.data.gift_list);
                gift_list.setAdapter(gtra);

                // The voice, video and ID-card badges are gray only for "0"; any other value, null
                // included, shows the colored drawable. The VIP badge is the reverse: it is
                // colored only for "3" or "4".
                if ("0".equals(response.data.user.is_sound)) {
                    auth_voice.setImageResource(R.drawable.um_voice_g);
                } else {
                    auth_voice.setImageResource(R.drawable.um_voice);
                }
                if ("0".equals(response.data.user.is_video)) {
                    auth_movie.setImageResource(R.drawable.um_movie_g);
                } else {
                    auth_movie.setImageResource(R.drawable.um_movie);
                }
                if ("3".equals(response.data.user.is_vip) || "4".equals(response.data.user.is_vip)) {
                    auth_vip.setImageResource(R.drawable.um_vip);
                } else {
                    auth_vip.setImageResource(R.drawable.um_vip_g);
                }
                if ("0".equals(response.data.user.is_cardid)) {
                    auth_photo.setImageResource(R.drawable.um_tv_g);
                } else {
                    auth_photo.setImageResource(R.drawable.um_tv);
                }

                TaIntrestAdapter taIntrestAdapter = new TaIntrestAdapter(getActivity(), response.data.yue_favs_list);
                my_intrest_lv.setAdapter(taIntrestAdapter);

                // Favourites of type "1" open GuanDetailFragment, and every other type opens
                // TrendTravelDetailFragment.
                my_intrest_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        YueTable yt = response.data.yue_favs_list.get(position);
                        if (yt.type.equals("1")) {
                            GuanDetailFragment gf = GuanDetailFragment.newInstance(yt.id, yt.type);
                            startActivityWithFragment(gf);
                        } else {
                            TrendTravelDetailFragment def = TrendTravelDetailFragment.newInstance(yt.id, yt.type);
                            startActivityWithFragment(def);
                        }
                    }
                });
            }
        });


        // The view is returned before the response arrives. Its contents appear only when the
        // callback runs.
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected fields so the fragment does not keep the destroyed view tree.
        ButterKnife.reset(this);
    }

    /**
     * Forwards only while a listener is set; onDetach clears it.
     */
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returning false leaves the back press to the host.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View getScrollableView() {
        // Returns null once onDestroyView has reset the fields.
        return scroll_view;
    }

    /**
     * Builds a small gray bordered label. The margins apply because LinearLayout.LayoutParams is a
     * MarginLayoutParams; the padding and margins are raw pixels.
     */
    TextView createTextView(String text) {
        TextView tv = new TextView(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(lp);
        tv.setText(text);
        tv.setTextSize(12);
        tv.setTextColor(getResources().getColor(R.color.gray_text_color));
        tv.setBackgroundResource(R.drawable.ts_line_gray);
        tv.setPadding(20, 5, 20, 5);
        setMargins(tv, 10, 0, 10, 0);
        return tv;
    }

    /**
     * Does nothing when the view has no layout params or non-margin params. requestLayout makes
     * new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Forwards the refresh-complete signal only when the parent fragment is a
     * NewUserMainPageFragment; under any other parent it is dropped.
     */
    @Override
    public void refreshComplete() {
        if (getParentFragment() instanceof NewUserMainPageFragment) {
            ((NewUserMainPageFragment) getParentFragment()).refreshComplete();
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

    /**
     * Returns all image URLs owned by the current user, and only the type "1" images of others.
     * Example: the viewer does not own [X type 1, Y type 2] and gets [X].
     */
    ArrayList<String> getImgStrs(ArrayList<User_imgTable> list) {
        ArrayList<String> arrs = new ArrayList<String>();
        for (User_imgTable obj : list) {
            //看的是自己图片私密可看
            if (UserController.getInstance().getUser() != null && obj.uid.equals(UserController.getInstance().getUser().id)) {
                arrs.add(obj.img);
            } else {
                if (obj.type.equals("1")) {
                    arrs.add(obj.img);
                }
            }
        }
        return arrs;
    }

    /**
     * Opens the full signature in a dialog only when StringUtils.isEmpty reports the displayed
     * text as non-empty.
     */
    @OnClick(R.id.signature_ll)
    void signature_txtClick(View v) {
        String sigStr = signature_txt.getText().toString();
        if (!StringUtils.isEmpty(sigStr)) {
            SignatureDialog sd = new SignatureDialog(getActivity(), sigStr);
            sd.show();
        }
    }
}
