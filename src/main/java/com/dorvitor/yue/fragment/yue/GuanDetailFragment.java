/*
 * Shows the detail page of one yue entry, whose id comes in param1, together with its actions;
 * param2 picks the title text. onCreateView binds the views and requests the detail; the success
 * callback fills the header, the counts, the member strip and the HTML body, and stores the parsed
 * response. That stored response is the shared state: favs, chat_llClick, gift_llClick and
 * heard_img return early while it is null, and initDialog, which is built only inside that
 * callback, reads it to choose owner or non-owner options and to compose shares. Other server
 * calls update the UI or navigate from their own callbacks.
 */
package com.dorvitor.yue.fragment.yue;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brivio.umengshare.UMengShareHelper;
import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.MessageSend_all_friendsRequest;
import com.dorvitor.api.request.User_friendsAddRequest;
import com.dorvitor.api.request.YueDeleteRequest;
import com.dorvitor.api.request.YueDetailRequest;
import com.dorvitor.api.request.YueSign_up_detailRequest;
import com.dorvitor.api.request.Yue_favsAddRequest;
import com.dorvitor.api.request.Yue_favsDeleteRequest;
import com.dorvitor.api.response.PublicSettingsResponse;
import com.dorvitor.api.response.YueDetailResponse;
import com.dorvitor.api.response.YueSign_up_detailResponse;
import com.dorvitor.api.table.Yue_userTable;
import com.dorvitor.btc.BtcApp;
import com.dorvitor.tframework.utils.UILUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.MyDialog;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.GuanYueImgAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.WebViewFragment;
import com.dorvitor.yue.fragment.mygift.SendGiftFragment;
import com.dorvitor.yue.view.HorizontalListView;
import com.dorvitor.yue.view.PopUserInfo;
import com.tencent.TIMConversationType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Use the {@link GuanDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GuanDetailFragment extends BaseShikuFragment  implements ApiClient.OnSuccessListener{

    /**
     * The visibility of these four rows is changed only in initDialog, after the detail has
     * loaded.
     */
    @InjectView(R.id.ll1)  LinearLayout ll1;
        @InjectView(R.id.ll2) LinearLayout ll2;
        @InjectView(R.id.ll3)  LinearLayout ll3;
        @InjectView(R.id.ll4)  LinearLayout ll4;


    /**
     * btn_01, btn_02, img_01 and img_02 get their labels and are made visible only in the detail
     * callback.
     */
    @InjectView(R.id.btn_01)
    TextView btn_01;
    @InjectView(R.id.btn_02)
    TextView btn_02;
    @InjectView(R.id.img_01)
    ImageView img_01;
    @InjectView(R.id.img_02)
    ImageView img_02;
    @InjectView(R.id.top_menu_text_title)
    TextView top_menu_text_title;



    @InjectView(R.id.heard_img)
    ImageView heard_img;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.sex)
    ImageView sex;
    @InjectView(R.id.age)
    TextView age;
    @InjectView(R.id.vip_type)
    ImageView vip_type;
    @InjectView(R.id.distance_txt)
    TextView distance_txt;
    @InjectView(R.id.guan_img)
    ImageView guan_img;
    @InjectView(R.id.favs_img)
    ImageView favs_img;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.add_num)
    TextView add_num;
    @InjectView(R.id.total_num)
    TextView total_num;


    @InjectView(R.id.persons)
    HorizontalListView persons;
    @InjectView(R.id.webview)
    WebView webview;


    /**
     * Null until the detail request succeeds; the click handlers check it before they read
     * data.info.
     */
    YueDetailResponse response;

    /**
     * Null until initDialog runs, so toprightbtnClick ignores taps until then.
     */
    Dialog dialog;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * mParam1 is the entry id, used in the detail, delete, favourite, friend-add and sign-up
     * requests and in the web page URLs. mParam2 selects the title, from "1" to "5".
     */
    private String mParam1;
    private String mParam2;
    @InjectView(R.id.sex_age)
    LinearLayout sex_age;

    /**
     * onButtonPressed forwards to this only when it is non-null, and onDetach clears it.
     */
    private OnFragmentInteractionListener mListener;

    public GuanDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GuanDetailFragment.
     */
    public static GuanDetailFragment newInstance(String param1, String param2) {
        // Besides packing the arguments, this sets the static PopActivity.gShowNavigationBar, so
        // the change reaches beyond this instance.
        GuanDetailFragment fragment = new GuanDetailFragment();
        PopActivity.gShowNavigationBar=false;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_guan_detail, container, false);

        // The views must be injected before the switch and the callback below write to them.
        ButterKnife.inject(this, v);
        // Any value other than "1" to "5" leaves the title text as the layout sets it.
        switch (mParam2){
            case "1":
                top_menu_text_title.setText(R.string.gt);
                break;
            case "2":
                top_menu_text_title.setText(R.string.lx);
                break;
            case "3":
                top_menu_text_title.setText(R.string.cf);
                break;
            case "4":
                top_menu_text_title.setText(R.string.dy);
                break;
            case "5":
                top_menu_text_title.setText(R.string.cc);
                break;
        }
        final YueDetailRequest request=new YueDetailRequest();
        request.id=mParam1;

        // The request is asynchronous: v is returned at once, and the views are filled when the
        // callback runs.
        apiClient.doYueDetail(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // The callback can arrive after the fragment is detached, or after onDestroyView's
                // reset has set the views to null. A null heard_img marks the second case.
                if (getActivity() == null || heard_img == null) {
                    return;
                }
                response=YueDetailResponse.getInstance().fromJson(object);
                Utils.getImage(getActivity(),heard_img,response.data.info.user.img);
                name.setText(response.data.info.admin_name);

                // A sex value of "1" gives the male icon on a blue background. Any other value,
                // including null, gives the female icon on pink.
                if ("1".equals(response.data.info.user.sex)){
                    sex.setImageResource(R.drawable.man_white);
                    sex_age.setBackground(sex_age.getResources().getDrawable(R.drawable.ts_round_blue_5));
                }else {
                    sex.setImageResource(R.drawable.woman_white);
                    sex_age.setBackground(sex_age.getResources().getDrawable(R.drawable.ts_round_hot_pink_5));

                }
               // If the birthday does not parse as yyyy-MM-dd, the exception is swallowed and the
               // age label keeps its previous text.
               try{
                   age.setText(""+Utils.getAge(response.data.info.user.birthday, "yyyy-MM-dd"));
               }catch (Exception e){}

                UILUtil.setVipImg(vip_type,response.data.info.user.is_vip);


                // A missing or unparsable last_lat or last_lng becomes 0.0 through the
                // tryParseDouble default.
                double dis=Utils.GetDistance(BtcApp.getInstance().lat,BtcApp.getInstance().lng,Utils.tryParseDouble(response.data.info.user.last_lat,0.0),Utils.tryParseDouble(response.data.info.user.last_lng,0.0));

                // The distance is treated as metres. For example, 1234.5 becomes "1.23km".
                String disStr=String.format("%.2fkm",dis/1000);
                try{
                    // Characters 5 to 9 of a yyyy-MM-dd… value are its MM-dd part. A shorter
                    // add_time throws here, and the label is left unchanged.
                    distance_txt.setText(response.data.info.add_time.substring(5,10)+" | "+disStr);
                }catch (Exception e){
                }

                title.setText(response.data.info.title);
                // add_num and total_num read together as a ratio, for example "3" and "/10".
                add_num.setText((response.data.info.haved)+"");
                total_num.setText("/"+response.data.info.maxs);


                final GuanYueImgAdapter ia=new GuanYueImgAdapter(getActivity(),response.data.info.yue_user_list);
                persons.setAdapter(ia);

                // A tap on a member is ignored when that member has is_hidden "1" or has no user
                // or user id. Otherwise a PopUserInfo is built for the tapped cell.
                persons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if("1".equals(response.data.info.yue_user_list.get(position).is_hidden))return;
                        if(response.data.info.yue_user_list.get(position).user==null||response.data.info.yue_user_list.get(position).user.id==null)return;
                        new PopUserInfo(getActivity(),false,apiClient,response.data.info.yue_user_list.get(position).user,GuanDetailFragment.this,view);
                    }
                });
                // The MIME type carries the charset, so the encoding argument is left null.
                webview.loadData(response.data.info.info, "text/html; charset=UTF-8",null);

                // This is the same is_favs value that favs() reads to choose between adding and
                // deleting.
                if("1".equals(response.data.info.is_favs)){
                    favs_img.setImageResource(R.drawable.guan_star_favs_ed);
                }else{
                    favs_img.setImageResource(R.drawable.guan_star_favs);
                }

                btn_01.setText("    咨询    ");
                btn_02.setText("    报名    ");
                img_01.setVisibility(View.VISIBLE);
                img_02.setVisibility(View.VISIBLE);

                // initDialog must run here because it reads response and compares the author id
                // with the current user.
                initDialog();
            }
        });





        return v;
    }

    /**
     * Collects user.img from each entry, in list order. An empty list gives an empty result, and
     * every entry needs a non-null user.
     */
    ArrayList<String> getimgs(List<Yue_userTable> imgs){
        ArrayList<String> al = new ArrayList<>();

        for (int i = 0; i < imgs.size(); i++) {
            al.add(imgs.get(i).user.img);
        }

        return  al;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After reset the bound fields are null, which the detail callback's heard_img check
        // relies on.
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

    /**
     * An empty ApiClient.OnSuccessListener implementation. The fragment itself is the
     * GuanDetailFragment.this passed to the PopUserInfo constructors.
     */
    @Override
    public void callback(JSONObject object) {

    }

    /**
     * Callback for interaction events raised by this fragment.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    @OnClick(R.id.backbtn)
    void backbtnClick(){
        getActivity().finish();
    }

    @OnClick(R.id.toprightbtn)
    void toprightbtnClick(){
        // Before the detail loads there is no dialog, so the tap does nothing.
        if(dialog==null)return;
        dialog.show();
    }

    void initDialog(){
        // Width is the full screen width, height -2 is WRAP_CONTENT, and bottom gravity pins the
        // dialog to the lower edge.
        dialog=new Dialog(getActivity(),R.style.dialog);
        dialog.setContentView(R.layout.yue_reportdialog);
        WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
        DisplayMetrics d=getResources().getDisplayMetrics();
        params.width=d.widthPixels;
        params.height=-2;
        params.gravity=Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        // Every button is looked up by id in yue_reportdialog, so that layout must contain quxiao,
        // report, delete, share and share_member.
        Button quxiao= (Button) dialog.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button report=(Button)dialog.findViewById(R.id.report);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report page in a WebViewFragment, with the entry id appended to the
                // URL.
                WebViewFragment wvf=WebViewFragment.newInstance("举报邀约", "http://h5.datingapp.example/?g=h5&m=yaoyue&a=report&id="+mParam1);
                startActivityWithFragment(wvf);
                dialog.dismiss();
            }
        });

        Button delete=(Button)dialog.findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the positive button of the confirmation sends the delete request. The
                // negative button just closes the confirmation.
                final MyDialog del=new MyDialog(getActivity(),"提示","是否确认要删除？");
                del.show();
                del.negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del.dismiss();
                    }
                });

                del.positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del.dismiss();
                        // getInstance returns the request object, and its id is overwritten before
                        // each send.
                        YueDeleteRequest request= YueDeleteRequest.getInstance();
                        request.id=mParam1;
                        apiClient.doYueDelete(request, new ApiClient.OnSuccessListener() {
                            @Override
                            public void callback(JSONObject object) {
                                // Only on success does the action dialog close and the hosting
                                // activity finish, so the page does not stay open after a delete.
                                dialog.dismiss();
                                getActivity().finish();
                            }
                        });
                    }
                });
            }
        });

        Button share=(Button)dialog.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMengShareHelper um=new UMengShareHelper(getActivity());
                // The share text uses the author name and title. The image is the first entry of
                // yue_img_list when one exists, otherwise the author's avatar. The link is
                // share_yue_url with the entry id filling its format placeholder.
                String shareStr=String.format("[%s] 发起了《%s》，点击报名。下载APP,与全球海龟约会！",response.data.info.uname,response.data.info.title);
                String shareImg = "";
                if(response.data.info.yue_img_list!=null&&response.data.info.yue_img_list.size()>0){
                    shareImg = response.data.info.yue_img_list.get(0).img;
                }else{
                    shareImg = response.data.info.user.img;
                }
                um.share(shareStr,shareStr,String.format(PublicSettingsResponse.getInstance().data.share_yue_url, mParam1),shareImg);
                dialog.dismiss();
            }
        });

        Button share_member=(Button)dialog.findViewById(R.id.share_member);
        share_member.setVisibility(View.VISIBLE);
        share_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MessageSend_all_friendsRequest request=MessageSend_all_friendsRequest.getInstance();
                // The title is sent as both title and info.
                request.title=response.data.info.title;
                request.info=response.data.info.title;
                apiClient.doMessageSend_all_friends(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        ToastView.showMessage(getActivity(),"分享成功！");
                    }
                });
                // The dialog closes without waiting for the server, and the toast appears only if
                // the send succeeds.
                dialog.dismiss();
            }
        });

        // Without a logged-in user the non-owner options are shown. Non-owners get report
        // plus ll1/ll2; the owner gets delete plus ll3/ll4.
        if(UserController.getInstance().getUser()==null||!response.data.info.user.id.equals(UserController.getInstance().getUser().id)){
            delete.setVisibility(View.GONE);
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
        }else{
            report.setVisibility(View.GONE);
            ll3.setVisibility(View.VISIBLE);
            ll4.setVisibility(View.VISIBLE);
        }

    }


    @OnClick(R.id.favs)
    void  favs(){
        // The toggle follows the cached is_favs. The star and the cache change only in the success
        // callbacks, so a failed request leaves both as they were.
        if(response==null)return;
        if("1".equals(response.data.info.is_favs)){
            Yue_favsDeleteRequest fav=Yue_favsDeleteRequest.getInstance();
            fav.yue_id=mParam1;
            apiClient.doYue_favsDelete(fav, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    response.data.info.is_favs="0";
                    favs_img.setImageResource(R.drawable.guan_star_favs);
                }
            });
        }else {

            Yue_favsAddRequest fav=Yue_favsAddRequest.getInstance();
            fav.yue_id=mParam1;
            apiClient.doYue_favsAdd(fav, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    response.data.info.is_favs="1";
                    favs_img.setImageResource(R.drawable.guan_star_favs_ed);
                }
            });
        }
    }
    //关申请
    @OnClick(R.id.apply_gt)
    void apply_gtClick(){
        // Opens the sign-up page in a WebViewFragment, with the entry id appended.
        WebViewFragment wvf=WebViewFragment.newInstance("申请官推", " http://h5.datingapp.example/?g=h5&m=yaoyue&a=sign&id="+mParam1);
        startActivityWithFragment(wvf);
    }

    @OnClick(R.id.chat_ll)
    void chat_llClick(){
        if(response==null)return;
       // Sends a friend request for official_uid and then opens a one-to-one chat from both the
       // success and the failure callback, so the chat opens whichever way the request ends.
       User_friendsAddRequest friendsAdd=new User_friendsAddRequest();
        friendsAdd.friend_uid=response.data.info.official_uid;
        friendsAdd.yue_id=mParam1;
        apiClient.doUser_friendsAdd(friendsAdd, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                ChatActivity.navToChat(getActivity(),response.data.info.official_uid, TIMConversationType.C2C);
            }
        }, new ApiClient.OnFailListener() {
            @Override
            public void callback(JSONObject object) {
                ChatActivity.navToChat(getActivity(),response.data.info.official_uid, TIMConversationType.C2C);

            }
        });


    }
    @OnClick(R.id.gift_ll)
    void gift_llClick(){
        // A logged-in user is required. A type of "1" leads to a sign-up status check, and any
        // other type opens SendGiftFragment for the author.
        if(UserController.getInstance().getUser()==null){
            ToastView.showMessage(getActivity(),"请登录!");
            return;
        }
        if(response!=null){
            if ("1".equals(response.data.info.type)){
                final YueSign_up_detailRequest detailRequest=YueSign_up_detailRequest.getInstance();
               detailRequest .yue_id=mParam1;
                apiClient.doYueSign_up_detail(detailRequest, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        // When the server returns a yue_user with an id, ApplySuccessFragment
                        // opens; otherwise ApplyFragment opens, both for the same entry id. The
                        // object is parsed again for each check.
                        if(YueSign_up_detailResponse.getInstance().fromJson(object).data.yue_user!=null&& YueSign_up_detailResponse.getInstance().fromJson(object).data.yue_user.id!=null){
                           ApplySuccessFragment asf=ApplySuccessFragment.newInstance(detailRequest.yue_id,null);
                            startActivityWithFragment(asf);
                        }else{
                           ApplyFragment af= ApplyFragment.newInstance(detailRequest.yue_id,null);
                            startActivityWithFragment(af);
                        }
                        is_top = YueSign_up_detailResponse.getInstance().fromJson(object).data.yue.is_top;
                    }
                });
            }else {
                SendGiftFragment sgf = SendGiftFragment.newInstance(response.data.info.user.img,response.data.info.user.username,response.data.info.user.id);
                startActivityWithFragment(sgf);
            }

        }
    }
    @OnClick(R.id.heard_img)
    void heard_img(View v){
        if(response==null)return;
        // Unlike the member strip, this path shows the popup for the author, centred and anchored
        // to the tapped avatar.
        new PopUserInfo(getActivity(),false,apiClient,response.data.info.user,GuanDetailFragment.this,v).showAtLocation(v, Gravity.CENTER,0,0);

    }
    String is_top;
}
