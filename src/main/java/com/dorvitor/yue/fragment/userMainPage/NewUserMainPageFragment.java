/*
 * Shows one user's profile screen, identified by mParam1. The header comes from the homepage API:
 * avatar, name, sex, VIP and hot badges, and video and ID-card verification states. Below the
 * header, four child pages sit in a ViewPager. The pager and a RadioGroup stay in step:
 * onPageSelected checks a radio button through getTabState, and onCheckedChanged moves the pager
 * and repaints the indicator bars through initTv. Pull-to-refresh is delegated to the current
 * page, and the title bar fades in with the scroll offset. onCreateView must create the child
 * fragments before init builds the adapter from them; the report/block/share dialog and the
 * own-page share dialog are built last.
 */
package com.dorvitor.yue.fragment.userMainPage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brivio.umengshare.UMengShareHelper;
import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.UserHomepageRequest;
import com.dorvitor.api.request.User_blockAddRequest;
import com.dorvitor.api.response.PublicSettingsResponse;
import com.dorvitor.api.response.UserHomepageResponse;
import com.dorvitor.tframework.utils.UILUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.PagerChangeAdapter;
import com.dorvitor.yue.adapter.PagerChangeAdapter2;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseRecyleFragment;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.comment.UserReportFragment;
import com.dorvitor.yue.fragment.mygift.SendGiftFragment;
import com.dorvitor.yue.fragment.user.UserInfoFragment;
import com.dorvitor.yue.view.PopYaoYue;
import com.scrollablelayout.ScrollableLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Registers itself as the pager's page listener, the radio group's listener and the refresh
 * layout's handler, so all three kinds of event arrive in this one instance.
 */
public class NewUserMainPageFragment extends BaseShikuFragment implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, PtrHandler {
    /**
     * Bundle keys for newInstance's arguments, read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * mParam1 is the user id used for the homepage request, the block request and the own-page
     * check; it is also passed to each child page.
     */
    private String mParam1;
    /**
     * When non-null, mParam2 hides both action bars, and if it parses as a positive integer it
     * also selects the starting page index.
     */
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private PagerChangeAdapter adapter;

    /**
     * dialog offers report, block and share for another user's page; dialog_share offers only
     * share and cancel, and is shown on the user's own page.
     */
    Dialog dialog;
    Dialog dialog_share;
    /**
     * Null until the homepage request in initUI returns; the share button in dialog and
     * fitgttClick return early while it is null.
     */
    UserHomepageResponse response;
    @InjectView(R.id.v_scroll)
    ViewPager pager;
    /**
     * Page order 0 to 3 matches buttonMain, buttonAct, buttonLine and buttonSolic, and indicators
     * 1 to 4.
     */
    private List<BaseRecyleFragment> fragments;
    @InjectView(R.id.radioGroup1)
    RadioGroup group;
    @InjectView(R.id.radio_main)
    RadioButton buttonMain;
    @InjectView(R.id.radio_act)
    RadioButton buttonAct;
    @InjectView(R.id.radio_line)
    RadioButton buttonLine;
    @InjectView(R.id.radio_solicitation)
    RadioButton buttonSolic;
    @InjectView(R.id.tv_indicator1)
    View tv_indicator1;
    @InjectView(R.id.tv_indicator2)
    View tv_indicator2;
    @InjectView(R.id.tv_indicator3)
    View tv_indicator3;
    @InjectView(R.id.tv_indicator4)
    View tv_indicator4;
    /**
     * 下拉刷新
     */
    @InjectView(R.id.pfl_root)
    PtrClassicFrameLayout pfl_root;

    /**
     * 滚动布局
     */
    @InjectView(R.id.sl_root)
    ScrollableLayout sl_root;
    @InjectView(R.id.username)
    TextView username;
    @InjectView(R.id.user_avatar)
    ImageView user_avatar;
    @InjectView(R.id.sex_icon)
    ImageView sex_icon;
    @InjectView(R.id.vip_type)
    ImageView vip_type;

    @InjectView(R.id.id_txt)
    TextView id_txt;
    @InjectView(R.id.main_page_title)
    View main_page_title;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.focus_ll)
    LinearLayout focus_ll;
    @InjectView(R.id.focus_icon)
    ImageView focus_icon;
    @InjectView(R.id.other_ll)
    LinearLayout other_ll;
    @InjectView(R.id.my_ll)
    LinearLayout my_ll;

    @InjectView(R.id.hot_type)
    ImageView hot_type;
    @InjectView(R.id.auth_tv)
    TextView auth_tv;
    @InjectView(R.id.is_auth_tv)
    TextView is_auth_tv;
    @InjectView(R.id.authid_tv)
    TextView authid_tv;
    @InjectView(R.id.is_authid_tv)
    TextView is_authid_tv;
    @InjectView(R.id.card_id_rl)
    RelativeLayout card_id_rl;
    @InjectView(R.id.no_card_id_rl)
    RelativeLayout no_card_id_rl;
    @InjectView(R.id.video_rl)
    RelativeLayout video_rl;
    @InjectView(R.id.no_video_rl)
    RelativeLayout no_video_rl;
    private float maxScrollHeight;//最大滚动高度
    private float titleMaxScrollHeight;//标题大滚动高度
    /**
     * A value of 0 means not yet measured; onScroll fills it from username.getTop() on the first
     * scroll event, after layout has given the view a position.
     */
    private float hearderMaxHeight;//头部最大滚动高度
    /**
     * Filled lazily from user_avatar.getTop() on the first scroll event, for the same reason as
     * hearderMaxHeight.
     */
    private float avatarTop;//头像图片最大滚动高度

    /**
     * Recreated in every onCreateView, each for the user in mParam1.
     */
    private NewMainPageTrendFragment fragment2;
    private MainPageDetailFragment fragment1;
    private MainPageLocusFragment fragment3;
    private MainPageSolicitationFragment fragment4;

    public NewUserMainPageFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both strings in the arguments Bundle so onCreate can read them back, including when
     * the framework recreates the fragment through the empty constructor.
     */
    public static NewUserMainPageFragment newInstance(String param1, String param2) {
        NewUserMainPageFragment fragment = new NewUserMainPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    {
        // Instance initializer: it runs for every new instance before the constructor body and
        // clears a static flag on PopActivity, so it affects every PopActivity, not just this
        // fragment.
        PopActivity.gShowNavigationBar = false;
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
        // ButterKnife.inject must run before any view field is touched; every init step below
        // reads the bound views.
        View v = inflater.inflate(R.layout.layout_new_user_main_page_2, container, false);
        ButterKnife.inject(this, v);
        fragment1 = MainPageDetailFragment.newInstance(mParam1, null);
        fragment2 = NewMainPageTrendFragment.newInstance(mParam1, null,false);
        fragment3 = MainPageLocusFragment.newInstance(mParam1, null,false);
        fragment4 = MainPageSolicitationFragment.newInstance(mParam1, null);
        // init needs the four fragments created just above; initUI starts the network load; the
        // dialogs only need getActivity and resources.
        init();
        initUI();
        initDialog();
        initDialog_share();
        return v;
    }

    void init() {
        // It is the user's own page when someone is logged in and their id equals mParam1; then
        // my_ll shows, otherwise other_ll shows.
        if (UserController.getInstance().isUserReady() && mParam1.equals(UserController.getInstance().getUser().id)) {
            my_ll.setVisibility(View.VISIBLE);
            other_ll.setVisibility(View.GONE);
        } else {
            my_ll.setVisibility(View.GONE);
            other_ll.setVisibility(View.VISIBLE);
        }
        // A non-null mParam2 overrides the choice above and hides both bars.
        if (mParam2 != null) {
            my_ll.setVisibility(View.GONE);
            other_ll.setVisibility(View.GONE);
        }

        fragments = new ArrayList<BaseRecyleFragment>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        FragmentManager fragmentManager = getChildFragmentManager();
        PagerChangeAdapter2 pca = new PagerChangeAdapter2(fragmentManager, fragments);
        pager.setAdapter(pca);
        // A limit of 4 keeps every page alive, so switching tabs never destroys a page's state.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setOnPageChangeListener(this);
        // mParam2 is a 0-based page index, while initTv is 1-based; for example "2" selects the
        // third page and paints indicator 3. "0", a negative number or unparseable text (default
        // 0) leaves page 0 selected.
        if(mParam2!=null&&Utils.tryParseInteger(mParam2,0)>0){
            pager.setCurrentItem(Utils.tryParseInteger(mParam2,0));
            initTv(Utils.tryParseInteger(mParam2,0)+1);
        }else{
            pager.setCurrentItem(0);
        }
        // The listener is attached after the initial setCurrentItem. The radio check that
        // getTabState makes through onPageSelected during that call therefore does not reach
        // onCheckedChanged.
        group.setOnCheckedChangeListener(this);

        sl_root.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                // After the sign flip, 0 means the header is fully expanded and any scroll makes
                // currentY negative, which selects the visible-title branch below.
                currentY = -currentY;
                float percentage;

                // The lazy measurements below cache positions the first time a scroll arrives; a
                // cached 0 is treated as not yet measured and is taken again.
                if (titleMaxScrollHeight == 0) {
                    maxScrollHeight = hearderMaxHeight + titleMaxScrollHeight;
                }
                if (hearderMaxHeight == 0) {
                    hearderMaxHeight = username.getTop();
                    maxScrollHeight = hearderMaxHeight + titleMaxScrollHeight;
                }
                if (avatarTop == 0) {
                    avatarTop = user_avatar.getTop();
                }
                int alpha;
                if (currentY < 0) {


                    // The fade span is 180dp minus 50dp. At density 2 that is 260px, so scrolling
                    // 130px gives percentage 0.5 and alpha 127; past the span the bar stays opaque.
                    percentage = (float) (-currentY) / (Utils.pxFromDip(getActivity(), 180) - Utils.pxFromDip(getActivity(), 50));
                    alpha = Math.min(255, (int) (255 * percentage));
                    main_page_title.setVisibility(View.VISIBLE);
                } else {
                    // Back at the top, the title bar is hidden and its background reset to fully
                    // transparent.
                    main_page_title.setVisibility(View.GONE);
                    alpha = 0;

                }
                main_page_title.getBackground().setAlpha(alpha); //设置透明度

            }
        });

        // Routes checkCanDoRefresh and onRefreshBegin to this fragment and keeps the header
        // visible while a refresh runs, until refreshComplete is called.
        pfl_root.setEnabledNextPtrAtOnce(true);
        pfl_root.setLastUpdateTimeRelateObject(this);
        pfl_root.setPtrHandler(this);
        pfl_root.setKeepHeaderWhenRefresh(true);

        // disallow parent interrupt touch event
        sl_root.getHelper().setCurrentScrollableContainer(fragments.get(0));
    }

    void initUI() {
        UserHomepageRequest uhR = UserHomepageRequest.getInstance();
        uhR.uid = mParam1;
        // The request is asynchronous: the header stays empty until the callback fills it, and
        // response is set at the same time.
        apiClient.doUserHomepage(uhR, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                response = new UserHomepageResponse(object);
                Utils.getImage(getActivity(), user_avatar, response.data.user.img);
                username.setText(response.data.user.username);
                // Any sex value other than "1", including an empty one, shows the woman icon.
                if (!response.data.user.sex.equals("1")) {
                    sex_icon.setImageResource(R.drawable.woman);
                } else {
                    sex_icon.setImageResource(R.drawable.man);
                }
                UILUtil.setVipImg(vip_type,response.data.user.is_vip);
                // The flags use "1" for true, compared with "1".equals so that a null flag counts
                // as false.
                if ("1".equals(response.data.user.is_hots)) {
                    hot_type.setVisibility(View.VISIBLE);
                } else {
                    hot_type.setVisibility(View.GONE);
                }
                // For example, user id 1024 is shown as "ID:1024".
                id_txt.setText("ID:" + response.data.user.id);
                tv_title.setText(response.data.user.username);
                // UILUtil.initFocus receives the follow state together with the icon, the
                // container and the API client, so follow handling is delegated there.
                UILUtil.initFocus(mParam1, focus_icon, focus_ll, apiClient, response.data.user.is_favs);
                if ("1".equals(response.data.user.is_video)) {
                    video_rl.setVisibility(View.VISIBLE);
                    no_video_rl.setVisibility(View.GONE);
                } else {
                    video_rl.setVisibility(View.GONE);
                    no_video_rl.setVisibility(View.VISIBLE);
                }
                if ("1".equals(response.data.user.is_cardid)) {
                    card_id_rl.setVisibility(View.VISIBLE);
                    no_card_id_rl.setVisibility(View.GONE);
                } else {
                    card_id_rl.setVisibility(View.GONE);
                    no_card_id_rl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so code that runs after this, such as refreshComplete, has
        // to check for null.
        ButterKnife.reset(this);
    }

    /**
     * Does nothing when no listener is set, including after onDetach.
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

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh can start only when the scroll layout reports it may.
        if (sl_root.isCanPullToRefresh())
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        // Returns false whenever the scroll layout forbids pulling, so no refresh gesture starts
        // even if the content could be pulled down.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The bounds check guards the list access; the refresh itself is left to the current
        // page's pullToRefresh.
        if (fragments.size() > pager.getCurrentItem()) {
            fragments.get(pager.getCurrentItem()).pullToRefresh();
        }
    }

    /**
     * 刷新结束，恢复下拉刷新初始状态
     */
    public void refreshComplete() {
        // The null check covers a refresh that finishes after onDestroyView has reset the views.
        if (pfl_root != null)
            pfl_root.refreshComplete();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }


    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }


    /**
     * After a swipe to page 1, getTabState(1) checks buttonAct. onCheckedChanged then calls
     * setCurrentItem(1), which does nothing because page 1 is already current, and initTv(2)
     * repaints the indicator.
     */
    @Override
    public void onPageSelected(int arg0) {
        //disallow parent touch event
        sl_root.getHelper().setCurrentScrollableContainer(fragments.get(arg0));
        getTabState(arg0);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Unchecking a button also reports its id; only a button that is now checked moves the pager.
        if (!((RadioButton) group.findViewById(checkedId)).isChecked()) {
            return;
        }
        // Only the first tab shows an action bar, again chosen by the own-page test; the other
        // three tabs hide both bars. Unknown ids fall through to default and do nothing.
        switch (checkedId) {
            case R.id.radio_main:
                pager.setCurrentItem(0);
                initTv(1);
                if (UserController.getInstance().isUserReady() && mParam1.equals(UserController.getInstance().getUser().id)) {
                    my_ll.setVisibility(View.VISIBLE);
                    other_ll.setVisibility(View.GONE);
                } else {
                    my_ll.setVisibility(View.GONE);
                    other_ll.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.radio_act:
                pager.setCurrentItem(1);
                initTv(2);
                my_ll.setVisibility(View.GONE);
                other_ll.setVisibility(View.GONE);

                break;
            case R.id.radio_line:
                pager.setCurrentItem(2);
                initTv(3);
                my_ll.setVisibility(View.GONE);
                other_ll.setVisibility(View.GONE);

                break;
            case R.id.radio_solicitation:
                pager.setCurrentItem(3);
                initTv(4);
                my_ll.setVisibility(View.GONE);
                other_ll.setVisibility(View.GONE);

                break;

            default:
                break;
        }

    }

    /**
     * i is 1-based: the matching indicator is painted in main_color_pink and the other three lose
     * their background; any value outside 1 to 4 leaves all four unchanged.
     */
    void initTv(int i) {
        switch (i) {
            case 1:
                tv_indicator1.setBackgroundColor(getResources().getColor(R.color.main_color_pink));
                tv_indicator2.setBackground(null);
                tv_indicator3.setBackground(null);
                tv_indicator4.setBackground(null);
                break;
            case 2:
                tv_indicator2.setBackgroundColor(getResources().getColor(R.color.main_color_pink));
                tv_indicator1.setBackground(null);
                tv_indicator3.setBackground(null);
                tv_indicator4.setBackground(null);
                break;
            case 3:
                tv_indicator3.setBackgroundColor(getResources().getColor(R.color.main_color_pink));
                tv_indicator2.setBackground(null);
                tv_indicator1.setBackground(null);
                tv_indicator4.setBackground(null);
                break;
            case 4:
                tv_indicator4.setBackgroundColor(getResources().getColor(R.color.main_color_pink));
                tv_indicator2.setBackground(null);
                tv_indicator1.setBackground(null);
                tv_indicator3.setBackground(null);
                break;

            default:
                break;
        }
    }

    /**
     * 设置当前选中的RadioButton
     */
    private void getTabState(int which) {
        buttonAct.setChecked(false);
        buttonLine.setChecked(false);
        buttonSolic.setChecked(false);
        buttonMain.setChecked(false);

        switch (which) {
            case 0:
                buttonMain.setChecked(true);
                break;
            case 1:
                buttonAct.setChecked(true);
                break;
            case 2:
                buttonLine.setChecked(true);
                break;
            case 3:
                buttonSolic.setChecked(true);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.black_btn)
    void black_btnClick() {
        // Both buttons share this rule: the user's own page gets the share-only dialog, anyone
        // else's page gets the report/block/share dialog.
        if (UserController.getInstance().isUserReady() && mParam1.equals(UserController.getInstance().getUser().id)) {
            dialog_share.show();
        } else {
            dialog.show();
        }


    }

    @OnClick(R.id.black_btn2)
    void black_btnClick2() {

        if (UserController.getInstance().isUserReady() && mParam1.equals(UserController.getInstance().getUser().id)) {
            dialog_share.show();
        } else {
            dialog.show();
        }

    }

    /**
     * Builds the dialog once per view. Report opens UserReportFragment for mParam1 with type
     * "user". Cancel dismisses. Block dismisses only after the block request succeeds. Share
     * dismisses first and then returns early if the profile has not loaded.
     */
    private void initDialog() {
        dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.setContentView(R.layout.reportdialog);
        Button b = (Button) dialog.findViewById(R.id.report);
        b.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UserReportFragment userReportFragment = UserReportFragment.newInstance(mParam1,"user");
                startActivityWithFragment(userReportFragment);
            }
        });
        Button q = (Button) dialog.findViewById(R.id.quxiao);
        q.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button black = (Button) dialog.findViewById(R.id.black);
        black.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                User_blockAddRequest request = User_blockAddRequest.getInstance();
                request.block_uid = mParam1;
                apiClient.doUser_blockAdd(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        ToastView.showMessage(getActivity(), "操作成功!");
                        dialog.dismiss();
                    }
                });
            }
        });
        Button share = (Button) dialog.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String shareStr;
                dialog.dismiss();
                UMengShareHelper uh = new UMengShareHelper(getActivity());


                if (response == null) {
                    return;
                }
                // With at least one invitation in yue_list, the text also names the first entry's
                // title; otherwise the shorter text with just the username is used.
                if (response.data.yue_list != null && response.data.yue_list.size() > 0) {
                    shareStr = String.format("[%s] 正在海龟约，想去《%s》，下载APP,与全球海龟约会！", response.data.user.username, response.data.yue_list.get(0).title);
                } else {
                    shareStr = String.format("[%s] 正在海龟约，下载APP,与全球海龟约会！", response.data.user.username);
                }
                // share_person_url is a format string that receives the shown user's id to build
                // the shared link; the avatar URL is passed as the share image.
                uh.share(shareStr, shareStr, String.format(PublicSettingsResponse.getInstance().data.share_person_url, response.data.user.id), response.data.user.img);
            }
        });
        // The dialog is laid out as a full-width sheet at the bottom of the screen: width is the
        // screen width in pixels, height wraps the content.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * The share button here is the view with id report. The text is built from response, while the
     * link and image use the logged-in user's id and avatar from UserController.
     */
    private void initDialog_share() {
        dialog_share = new Dialog(getActivity(), R.style.dialog);
        dialog_share.setContentView(R.layout.sharedialog);
        Button b = (Button) dialog_share.findViewById(R.id.report);
        b.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String shareStr;

                UMengShareHelper uh = new UMengShareHelper(getActivity());
                if (response.data.yue_list != null && response.data.yue_list.size() > 0) {
                    shareStr = String.format("[%s] 正在海龟约，想去《%s》，下载APP,与全球海龟约会！", response.data.user.username, response.data.yue_list.get(0).title);
                } else {
                    shareStr = String.format("[%s] 正在海龟约，下载APP,与全球海龟约会！", response.data.user.username);
                }
                uh.share(shareStr, shareStr, String.format(PublicSettingsResponse.getInstance().data.share_person_url, UserController.getInstance().getUser().id), UserController.getInstance().getUser().img);


                dialog_share.dismiss();
            }
        });
        Button q = (Button) dialog_share.findViewById(R.id.quxiao);
        q.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_share.dismiss();
            }
        });
        // Same bottom-sheet placement as initDialog.
        WindowManager.LayoutParams params = dialog_share.getWindow().getAttributes();
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialog_share.getWindow().setAttributes(params);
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
     * 邀请
     */
    @OnClick(R.id.chat_btn)
    void chatClick(final View v) {
        // Loads the logged-in user's own homepage, not the shown user's, to get their invitations.
        // If they have none, a toast is shown and nothing more happens. Otherwise PopYaoYue offers
        // that list for target user mParam1 and is shown centred, using the clicked view as its
        // anchor.
        if (UserController.getInstance().isUserReady()) {
            final UserHomepageRequest home = UserHomepageRequest.getInstance();
            home.uid = UserController.getInstance().getUser().id;
            apiClient.doUserHomepage(home, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    UserHomepageResponse resp = new UserHomepageResponse(object);
                    if (resp.data.yue_list == null || resp.data.yue_list.isEmpty()) {
                        ToastView.showMessage(NewUserMainPageFragment.this.getActivity(), "您还没有发布邀约活动！");
                        return;
                    }
                    PopYaoYue yy = new PopYaoYue(NewUserMainPageFragment.this.getActivity(), resp.data.yue_list, mParam1, apiClient);
                    yy.showAtLocation(v, Gravity.CENTER, 0, 0);
                }
            });
        } else {
            ToastView.showMessage(getActivity(), "请登录！");
        }
    }

    @OnClick(R.id.gift_ll)
    void fitgttClick() {
        // Needs both a login and a loaded response, because the gift screen takes the shown user's
        // avatar, name and id from response.
        if (UserController.getInstance().isUserReady()) {
            if (response == null) {
                return;
            }
            SendGiftFragment sgf = SendGiftFragment.newInstance(response.data.user.img, response.data.user.username, response.data.user.id);
            startActivityWithFragment(sgf);
        } else {
            ToastView.showMessage(getActivity(), "请登录！");
        }
    }

    @OnClick(R.id.back_btn)
    void back_btnClick() {
        // Both back buttons finish the hosting activity rather than popping this fragment.
        getActivity().finish();
    }

    @OnClick(R.id.backbtn)
    void backbtnClick() {
        getActivity().finish();
    }

    @OnClick(R.id.my_ll)
    void my_llClick() {
        // Opens the profile editor in a new screen; the button is visible only on the user's own
        // page, on the first tab.
        UserInfoFragment uif = new UserInfoFragment();
        startActivityWithFragment(uif);
    }
}
