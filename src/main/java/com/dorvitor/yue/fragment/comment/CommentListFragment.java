/*
 * Shows one trend with its comment list and lets the user like it, follow its author, share,
 * report or delete it, and post comments or replies. onCreateView binds the views and requests the
 * trend detail, using mParam1 as the trend id. callback parses the reply, and initUI builds a
 * header view, wires its buttons and the report dialog, then fetches the comments into the list
 * adapter. Each post, whether addressed to the author from initUI or a reply from onItemClick,
 * sends the comment and then refetches the whole list into the same list object. The emoji pager
 * and the soft keyboard are switched through delayed posts and focus changes on the input field.
 */
package com.dorvitor.yue.fragment.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnItemClick;

import com.brivio.umengshare.UMengShareHelper;
import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.TrendDeleteRequest;
import com.dorvitor.api.request.TrendDetailRequest;
import com.dorvitor.api.request.Trend_commentAddRequest;
import com.dorvitor.api.request.Trend_commentListsRequest;
import com.dorvitor.api.request.Trend_likeAddRequest;
import com.dorvitor.api.request.Trend_likeDeleteRequest;
import com.dorvitor.api.request.User_favsAddRequest;
import com.dorvitor.api.request.User_favsDeleteRequest;
import com.dorvitor.api.response.PublicSettingsResponse;
import com.dorvitor.api.response.TrendDetailResponse;
import com.dorvitor.api.response.Trend_commentListsResponse;
import com.dorvitor.api.table.Trend_commentTable;
import com.dorvitor.api.table.Trend_imgTable;
import com.dorvitor.api.table.Trend_likeTable;
import com.dorvitor.api.table.UserTable;
import com.dorvitor.external.emoji.EmojiPagerAdapter;
import de.greenrobot.event.EventBus;
import com.dorvitor.tframework.utils.DateUtils;
import com.dorvitor.tframework.utils.UILUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.MyGridView;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.DeleteItemEvent;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.CommentListAdapter;
import com.dorvitor.yue.adapter.FavsCircleImageAdapter;
import com.dorvitor.yue.adapter.SquareImageAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.image.ImageViewFragemt;
import com.dorvitor.yue.view.HorizontalListView;
import com.dorvitor.yue.view.PopUserInfo;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Acts as the success listener only for the trend detail request. Every other request in the class
 * gets its own anonymous listener.
 */
public class CommentListFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    /**
     * Lets txtFocus ignore the first focus change of the input. After that it switches the
     * keyboard on each change.
     */
    boolean firstClick = true;

    /**
     * Starts empty and is replaced in initUI by the list from the detail response. Liking and
     * unliking then add or remove the current user here and refresh head_ada.
     */
    ArrayList<Trend_likeTable> trend_like_list = new ArrayList<Trend_likeTable>();
    /**
     * Shared with CommentListAdapter. The clicked view's tag must hold a UserTable, and the user
     * popup opens for that user.
     */
    View.OnClickListener popClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UserTable ut = (UserTable) view.getTag();
            new PopUserInfo(getActivity(), true, apiClient, ut,CommentListFragment.this, view);
        }
    };
    /**
     * Always reports the back press as not handled.
     */
    public boolean onBackPressed() {
        return false;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Dialog dialog;
    FavsCircleImageAdapter head_ada;
    private String mParam1;
    private String mParam2;
    /**
     * Trend author's id, set in initUI. showReportDialog does nothing while it is null, which is
     * the case before the detail has loaded.
     */
    String uid;
    TrendDetailResponse response;
    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.comment_list)
    ListView comment_list;
    CommentListAdapter adapter;
    @InjectView(R.id.emoji_titile_input)
    EditText msg_et;
    @InjectView(R.id.pager_ll)
    LinearLayout pager_ll;
    @InjectView(R.id.emoji_pager)
    ViewPager mEmojiPager;
    @InjectView(R.id.forfocus)
    TextView forfocus;

    ImageView like;
    /**
     * Comment rows shown by adapter. The first comment fetch sets it, and later fetches only clear
     * and refill it, so the adapter keeps seeing the same list object.
     */
    ArrayList<Trend_commentTable> list;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of this fragment.
     */
    public static CommentListFragment newInstance(String param1, String param2) {
        CommentListFragment fragment = new CommentListFragment();
        Bundle args = new Bundle();
        // mParam1 is read back in onCreate and used as the trend id for the detail, comment,
        // share, report and delete calls.
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public CommentListFragment() {
        // Clears a static flag on PopActivity and sets the inherited title resource when the
        // fragment is constructed.
        PopActivity.gShowNavigationBar = false;
        titleResId = R.string.comment_list_title;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Keeps the soft keyboard hidden when the window opens, and resizes the window when the
        // keyboard does appear.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_comment_list, container, false);
        // Must run before any bound field is touched, because forfocus and mEmojiPager below are
        // null until it fills them.
        ButterKnife.inject(this, v);
        // Gives initial focus to forfocus so that the input field does not take focus when the
        // view appears.
        forfocus.requestFocus();
        TrendDetailRequest request = TrendDetailRequest.getInstance();
        request.id = mParam1;
        // The reply arrives in callback below, which builds the whole header. Until then the list
        // shows no header and no comments.
        apiClient.doTrendDetail(request, this);
        // This local adapter hides the field of the same name. The field is kept for the comment
        // list.
        EmojiPagerAdapter adapter = new EmojiPagerAdapter(getFragmentManager());
        mEmojiPager.setAdapter(adapter);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields. Delayed runnables and focus handlers check those fields for null
        // before using them.
        ButterKnife.reset(this);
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

    @Override
    public void callback(JSONObject object) {
        // initUI receives this parsed object, and its listeners read and flip like and follow
        // flags on it.
        response = TrendDetailResponse.getInstance().fromJson(object);
        initUI(response);
    }

    void initUI(final TrendDetailResponse response) {
        // Network replies can arrive after the fragment has detached or its views were reset. In
        // either case the header is not built.
        if(getActivity()==null || comment_list==null)return;
        View headview = LayoutInflater.from(getActivity()).inflate(R.layout.head_comment_list, null);

        ImageView heard_img = (ImageView) headview.findViewById(R.id.heard_img);
        Utils.getImage(getActivity(), heard_img, response.data.trend.user.img);

        ImageView sex = (ImageView) headview.findViewById(R.id.sex);
        // Any sex value other than "1", including null, shows the woman icon.
        if (!"1".equals(response.data.trend.user.sex)) {
            sex.setImageResource(R.drawable.woman);
        } else {
            sex.setImageResource(R.drawable.man);
        }

        TextView vip_type = (TextView) headview.findViewById(R.id.vip_type);

        UILUtil.setVipText(vip_type,response.data.trend.user.is_vip);

        like = (ImageView) headview.findViewById(R.id.like);
        // The author's follow state picks the icon. The follow listener further down changes this
        // flag and the icon together.
        if ("1".equals(response.data.trend.user.is_favs)) {
            like.setImageResource(R.drawable.focused_icon);
        } else {
            like.setImageResource(R.drawable.focus_icon);
        }
        TextView time_tv = (TextView) headview.findViewById(R.id.time_tv);
        // A failure while formatting add_time is swallowed, and time_tv keeps its layout text.
        try {
            time_tv.setText(DateUtils.TimeDiff(response.data.trend.add_time));
        }catch (Exception e){}

        TextView content = (TextView) headview.findViewById(R.id.content);
        content.setText(response.data.trend.content);

        MyGridView square_grid = (MyGridView) headview.findViewById(R.id.square_grid);
        // A null or empty image list hides the grid. Otherwise each image cell is set to a third
        // of the window height.
        if (response.data.trend.img_list == null || response.data.trend.img_list.isEmpty()) {
            square_grid.setVisibility(View.GONE);
        } else {
            SquareImageAdapter ia = new SquareImageAdapter(getActivity(), getimgs(response.data.trend.img_list));
            ia.setHeight(Utils.getWindowHeight(getActivity()) / 3);
            square_grid.setAdapter(ia);
            square_grid.setVisibility(View.VISIBLE);
            square_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Opens the image viewer at the tapped index i over the full list of image
                    // URLs.
                    ImageViewFragemt ivf = ImageViewFragemt.newInstance(getimgs(response.data.trend.img_list), i);
                    startActivityWithFragment(ivf);
                }
            });
        }

        TextView pos_title = (TextView) headview.findViewById(R.id.pos_title);
        pos_title.setText(response.data.trend.pos_title);


        final TextView comment_num = (TextView) headview.findViewById(R.id.comment_num);
        comment_num.setText(response.data.trend.comments);

        final TextView zan_num = (TextView) headview.findViewById(R.id.zan_num);
        zan_num.setText(response.data.trend.likes);

        final ImageView zan = (ImageView) headview.findViewById(R.id.zan);
        if ("1".equals(response.data.trend.is_like)) {
            zan.setImageResource(R.drawable.favsed_icon);
        } else {
            zan.setImageResource(R.drawable.favs_icon);
        }
        zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageView view1 = (ImageView) view;
                // The like flag on the shared response decides which request is sent. The flag,
                // the count and the icon change only inside the success callback.
                if ("1".equals(response.data.trend.is_like)) {
                    Trend_likeDeleteRequest deleteRequest = Trend_likeDeleteRequest.getInstance();
                    deleteRequest.trend_id = response.data.trend.id;
                    apiClient.doTrend_likeDelete(deleteRequest, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            response.data.trend.is_like = "0";
                            // The count is read back from the label, so "5" becomes "4". Text that
                            // does not parse counts as 0.
                            zan_num.setText("" + (Utils.tryParseInteger(zan_num.getText().toString(), 0) - 1));
                            zan.setImageResource(R.drawable.favs_icon);
                            // Removes only the first like entry whose user id matches the current
                            // user.
                            for (int i = 0; i < trend_like_list.size(); i++) {
                                if (trend_like_list.get(i).user.id.equals(UserController.getInstance().
                                        getUser().id)) {
                                    trend_like_list.remove(i);
                                    head_ada.notifyDataSetChanged();
                                    break;
                                }
                            }

                        }
                    });

                } else {
                    Trend_likeAddRequest addRequest = Trend_likeAddRequest.getInstance();
                    addRequest.trend_id = response.data.trend.id;
                    apiClient.doTrend_likeAdd(addRequest, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            response.data.trend.is_like = "1";
                            zan_num.setText("" + (Utils.tryParseInteger(zan_num.getText().toString(), 0) + 1));
                            zan.setImageResource(R.drawable.favsed_icon);
                            // Appends a like row that carries just the current user, so the avatar
                            // strip shows them without a refetch.
                            Trend_likeTable tt = new Trend_likeTable();
                            tt.user = UserController.getInstance().
                                    getUser();
                            trend_like_list.add(tt);
                            head_ada.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        HorizontalListView hlv = (HorizontalListView) headview.findViewById(R.id.head_list);
        // The adapter is given the response's list itself, so the adds and removes above appear
        // after notifyDataSetChanged.
        trend_like_list = response.data.trend_like_list;
        head_ada = new FavsCircleImageAdapter(getActivity(), trend_like_list);
        head_ada.setHeight(Utils.pxFromDip(getActivity(), 40.0f));
        hlv.setAdapter(head_ada);
        hlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i matches the strip position because the adapter was built on this same
                // list object.
                Trend_likeTable tt = response.data.trend_like_list.get(i);
                new PopUserInfo(getActivity(), "1".equals(tt.user.is_favs), apiClient, tt.user,CommentListFragment.this, view);
            }
        });
        TextView uname = (TextView) headview.findViewById(R.id.uname);
        uname.setText(response.data.trend.user.username);
        // The header takes list position 0, so onItemClick maps position p to comment p - 1.
        comment_list.addHeaderView(headview);

        Trend_commentListsRequest tclRequest = Trend_commentListsRequest.getInstance();
        tclRequest.trend_id = mParam1;
        // Runs after the header is added, so the comments appear below it. The adapter also
        // receives the author's id.
        apiClient.doTrend_commentLists(tclRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                Trend_commentListsResponse res = Trend_commentListsResponse.getInstance().fromJson(object);
                list = res.data.list;
                adapter = new CommentListAdapter(getActivity(), list, response.data.trend.user.id);
                adapter.setPopListener(popClick);
                comment_list.setAdapter(adapter);
            }
        });
        // This listener posts top-level comments addressed to the trend author. onItemClick
        // replaces it with a reply listener once a row is tapped.
        msg_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
                // Only editor action id 4 sends a comment. Every path returns false, so the action
                // is never consumed here.
                if (arg1 == 4) {
                    if(!UserController.getInstance().isUserReady()){
                        ToastView.showMessage(getActivity(),"请登陆！");
                        return false;
                    }

                    // Blank input sends nothing.
                    if (Utils.isEmpty(arg0.getText().toString())) {
                        return false;
                    }
                    Trend_commentAddRequest re = new Trend_commentAddRequest();
                    re.comment_uid = response.data.trend.user.id;
                    re.content = arg0.getText().toString();
                    re.trend_id = mParam1;
                    // On success the whole comment list is refetched instead of the new comment
                    // being appended locally.
                    apiClient.doTrend_commentAdd(re, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            Trend_commentListsRequest tclRequest = Trend_commentListsRequest.getInstance();
                            tclRequest.trend_id = mParam1;
                            apiClient.doTrend_commentLists(tclRequest, new ApiClient.OnSuccessListener() {
                                @Override
                                public void callback(JSONObject object) {
                                    Trend_commentListsResponse res = Trend_commentListsResponse.getInstance().fromJson(object);
                                    // Clearing and refilling keeps the object the adapter holds.
                                    // This assumes the first comment fetch has already set list
                                    // and adapter.
                                    list.clear();
                                    list.addAll(res.data.list);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            msg_et.setText("");
                            // Hides the keyboard 100 ms after the field is cleared.
                            hideKeyboard(new Handler(), 100, getActivity());
                        }
                    });
                }
                return false;
            }
        });
        // Looks up the same like view again as a final local for the listeners. The field like set
        // above points at the same view.
        final ImageView like = (ImageView) headview.findViewById(R.id.like);
        like.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Follow and unfollow mirror each other. is_favs picks the request, and the icon
                // and flag change only when the request succeeds.
                if (!"1".equals(response.data.trend.user.is_favs)) {
                    User_favsAddRequest favsAddRequest = User_favsAddRequest.getInstance();
                    favsAddRequest.favs_uid = response.data.trend.user.id;
                    apiClient.doUser_favsAdd(favsAddRequest, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            like.setImageResource(R.drawable.focused_icon);
                            response.data.trend.user.is_favs = "1";
                        }
                    });
                } else {
                    User_favsDeleteRequest favsAddRequest = User_favsDeleteRequest.getInstance();
                    favsAddRequest.favs_uid = response.data.trend.user.id;
                    apiClient.doUser_favsDelete(favsAddRequest, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            like.setImageResource(R.drawable.focus_icon);
                            response.data.trend.user.is_favs = "0";
                        }
                    });
                }
            }
        });
        LinearLayout share = (LinearLayout) headview.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMengShareHelper uh = new UMengShareHelper(getActivity());
                // The share text embeds the author's username.
                String shareStr = String.format("[%s] 在海龟约发布的最新动态中@你，点击此处查看。下载APP,与全球海龟约会!", response.data.trend.user.username);
                // The share link is the server-supplied share_trend_url template, formatted with
                // the trend id.
                uh.share(shareStr, shareStr, String.format(PublicSettingsResponse.getInstance().data.share_trend_url, mParam1), BitmapFactory.decodeResource(getResources(), R.drawable.hgy_red_lanc));
            }
        });
        View backbtn = headview.findViewById(R.id.backbtn);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        TextView top_menu_text_title = (TextView) headview.findViewById(R.id.top_menu_text_title);
        top_menu_text_title.setText("评论");
        View toprightbtn = headview.findViewById(R.id.toprightbtn);
        toprightbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReportDialog();
            }
        });
        //举报
        uid = response.data.trend.user.id;
        // The dialog is built once each time the header is built, and it sits full width at the
        // bottom of the screen.
        dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.setContentView(R.layout.commont_reportdialog);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);

        Button quxiao = (Button) dialog.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button report = (Button) dialog.findViewById(R.id.report);
        report.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reports name the trend by its id with the type string "trend".
                UserReportFragment urf = UserReportFragment.newInstance(mParam1, "trend");
                startActivityWithFragment(urf);
            }
        });
        Button black = (Button) dialog.findViewById(R.id.delete);
        // The author sees only the delete button and everyone else sees only report. With no
        // logged-in user, report is shown.
        if (uid != null && UserController.getInstance().getUser() != null && uid.equals(UserController.getInstance().getUser().id)) {
            report.setVisibility(View.GONE);
            black.setVisibility(View.VISIBLE);
        } else {
            report.setVisibility(View.VISIBLE);
            black.setVisibility(View.GONE);
        }
        black.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                TrendDeleteRequest request = TrendDeleteRequest.getInstance();
                request.id = mParam1;
                apiClient.doTrendDelete(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        ToastView.showMessage(getActivity(), "删除成功!");
                        // Posts the deleted trend's id so subscribers can drop it, then closes the
                        // dialog and the activity.
                        EventBus.getDefault().post(new DeleteItemEvent(mParam1));
                        dialog.dismiss();
                        getActivity().finish();
                    }
                });
            }
        });

        // The author is stored as the avatar's tag because the click listener reads the user from
        // the view.
        heard_img.setTag(response.data.trend.user);
        heard_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserTable ut = (UserTable) view.getTag();

                new PopUserInfo(getActivity(), true, apiClient, ut,CommentListFragment.this, view);
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    /**
     * Collects each row's img in order. An empty list gives an empty result, and a null list
     * throws.
     */
    public static ArrayList<String> getimgs(ArrayList<Trend_imgTable> l) {
        ArrayList<String> r = new ArrayList<>();
        for (Trend_imgTable ti : l) {
            r.add(ti.img);
        }
        return r;
    }

    /**
     * Works like getimgs but takes each liker's avatar from user.img.
     */
    public static ArrayList<String> getimgs2(ArrayList<Trend_likeTable> l) {
        ArrayList<String> r = new ArrayList<>();
        for (Trend_likeTable ti : l) {
            r.add(ti.user.img);
        }
        return r;
    }

    @OnClick(R.id.emoji_iv)
    void emoji_iv() {
        // Shows the emoji pager first, then hides the keyboard 100 ms later.
        pager_ll.setVisibility(View.VISIBLE);
        hideKeyboard(new Handler(), 100, getActivity());
    }

    /**
     * Runs after s milliseconds on the given handler's thread. The msg_et null check covers a view
     * reset in the meantime.
     */
    private void hideKeyboard(Handler mHandler, int s, final Activity c) {
        mHandler.postDelayed(new Runnable() {

            public void run() {
                if (msg_et == null) return;
                InputMethodManager imm = (InputMethodManager) c
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(msg_et.getWindowToken(), 0);
            }
        }, s);
    }

    @OnClick(R.id.emoji_titile_input)
    void emoji_titile_inputClick() {
        // Ends as GONE, so the pager stops taking layout space when the input is tapped.
        pager_ll.setVisibility(View.INVISIBLE);
        pager_ll.setVisibility(View.GONE);
    }

    @OnFocusChange(R.id.emoji_titile_input)
    void txtFocus(View v, boolean hasFocus) {
        // Focus events can arrive after reset has cleared the bound views.
        if (pager_ll == null) return;
        // The first focus change is consumed without touching the pager or the keyboard.
        if (firstClick) {
            firstClick = false;
        } else {
            pager_ll.setVisibility(View.INVISIBLE);
            pager_ll.setVisibility(View.GONE);

            // Gaining focus opens the keyboard and losing it hides the keyboard, each after 100
            // ms.
            if (hasFocus) {
                openKeyboard(new Handler(), 100, getActivity());
            } else {
                hideKeyboard(new Handler(), 100, getActivity());
            }

        }
    }

    private void openKeyboard(Handler mHandler, int s, final Activity c) {
        mHandler.postDelayed(new Runnable() {

            public void run() {
                InputMethodManager imm = (InputMethodManager) c.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's current visibility rather than forcing it
                // open.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, s);
    }

    @OnItemClick(R.id.comment_list)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a logged-in user a toast is shown and nothing else happens.
        if(!UserController.getInstance().isUserReady()){
            ToastView.showMessage(getActivity(),"请登录！");
            return;
        }
        // Position 0 is the header view, and tapping it does nothing.
        if (position == 0) {

        } else {
            // For example, tapping position 3 replies to the user of list item 2.
            final UserTable ut = list.get(position - 1).user;
            msg_et.setHint("回复:" + ut.username);
            msg_et.requestFocus();
            // Replaces the input's listener, so each later send replies to this comment's user
            // until another row is tapped.
            msg_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
                    if (arg1 == 4) {
                        String username = UserController.getInstance().getUser().username;
                        if (Utils.isEmpty(arg0.getText().toString())) {
                            return false;
                        }
                        Trend_commentAddRequest request = Trend_commentAddRequest.getInstance();
                        // The reply is addressed to the tapped comment's user instead of the trend
                        // author.
                        request.comment_uid = ut.id;
                        request.content = arg0.getText().toString();
                        request.trend_id = mParam1;
                        apiClient.doTrend_commentAdd(request, new ApiClient.OnSuccessListener() {
                            @Override
                            public void callback(JSONObject object) {
                                Trend_commentListsRequest tclRequest = Trend_commentListsRequest.getInstance();
                                tclRequest.trend_id = mParam1;
                                apiClient.doTrend_commentLists(tclRequest, new ApiClient.OnSuccessListener() {
                                    @Override
                                    public void callback(JSONObject object) {
                                        Trend_commentListsResponse res = Trend_commentListsResponse.getInstance().fromJson(object);
                                        list.clear();
                                        list.addAll(res.data.list);
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                                msg_et.setText("");
                                hideKeyboard(new Handler(), 100, getActivity());
                            }
                        });
                    }
                    return false;
                }
            });
        }
    }

    private void showReportDialog() {
        // Neither value is set before the detail has loaded, so the button does nothing until
        // then.
        if (uid != null && dialog != null) {
            dialog.show();
        }
    }
}
