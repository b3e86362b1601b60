/*
 * Shows a centred popup card for one user, filled from that user's homepage data, with actions to
 * follow or unfollow, invite to a meetup, and open the user's main page. The constructor inflates
 * the layout, binds views through ButterKnife and requests the homepage. Only the success callback
 * fills the fields, dims the activity and shows the popup, so a failed request leaves the popup
 * unshown. The callback replaces user with the fetched user and sets focused from its is_favs, so
 * later clicks act on that state rather than on the constructor arguments. Dismissal restores the
 * activity's full opacity.
 */
package com.dorvitor.yue.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.UserHomepageRequest;
import com.dorvitor.api.request.User_favsAddRequest;
import com.dorvitor.api.request.User_favsDeleteRequest;
import com.dorvitor.api.response.UserHomepageResponse;
import com.dorvitor.api.table.UserTable;
import com.dorvitor.tframework.utils.UILUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.user.UserLoginPreFragment;
import com.dorvitor.yue.fragment.userMainPage.NewUserMainPageFragment;

import org.json.JSONObject;

public class PopUserInfo extends PopupWindow {
    Activity cxt;
    /**
     * Whether the shown user is already followed. It decides whether ll1Click removes or adds the
     * follow, and it flips only when that request succeeds.
     */
    boolean focused;
    ApiClient apiClient;
    UserTable user;
    UserHomepageResponse response;
    BaseShikuFragment bsf;
    @InjectView(R.id.ll1)
    public LinearLayout focus;
    @InjectView(R.id.ll2)
    public LinearLayout chat;
    @InjectView(R.id.ll3)
    public LinearLayout home;
    /**
     *  关注图标
     */
    @InjectView(R.id.focus_icon)
    public ImageView focus_icon;

    /**
     *  昵称
     */
    @InjectView(R.id.name)
    public TextView name;
    /**
     *  性别
     */
    @InjectView(R.id.sex)
    public ImageView sex;
    /**
     *  年龄
     */
    @InjectView(R.id.age)
    public TextView age;
    /**
     *  会员
     */
    @InjectView(R.id.vip)
    public ImageView vip;
    /**
     *  学分
     */
    @InjectView(R.id.num)
    public TextView num;
    /**
     *  地区
     */
    @InjectView(R.id.loc)
    public TextView loc;
    /**
     *  星座/身高/体重
     */
    @InjectView(R.id.shuxing)
    public TextView shuxing;
    /**
     *  头像
     */
    @InjectView(R.id.head_img)
    ImageView head_img;

    /**
     * v is only the anchor for showAtLocation; with Gravity.CENTER and zero offsets the popup is
     * centred in the window that holds v.
     */
    public PopUserInfo(final Activity context, boolean focused, ApiClient apiClient, UserTable user, BaseShikuFragment bsf, final View v) {
        super(context);
        cxt = context;
        this.focused = focused;
        this.apiClient= apiClient;
        this.user= user;
        this.bsf= bsf;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mainview = inflater.inflate(R.layout.userinfo_pop, null);
        ButterKnife.inject(this, mainview);
        UserHomepageRequest req= UserHomepageRequest.getInstance();
        req.uid= user.id;
        apiClient.doUserHomepage(req,new ApiClient.OnSuccessListener(){
            @Override
            public void callback(JSONObject object) {
                response = new UserHomepageResponse(object);
                PopUserInfo.this.user= response.data.user;
                name.setText(PopUserInfo.this.user.username);
                // Only sex "1" picks the male icon; any other value, null included, shows the
                // female icon.
                if (!"1".equals(PopUserInfo.this.user.sex))
                    PopUserInfo.this.sex.setImageResource(R.drawable.woman_white);
                else
                    PopUserInfo.this.sex.setImageResource(R.drawable.man_white);
                UILUtil.setVipImg(PopUserInfo.this.vip, PopUserInfo.this.user.is_vip);
                num.setText(PopUserInfo.this.user.score);
                loc.setText(PopUserInfo.this.user.city);
                try {
                    shuxing.setText(PopUserInfo.this.user.Const + "/" + PopUserInfo.this.user.height + "CM/" + PopUserInfo.this.user.weight + "KG");
                } catch (Exception e) {

                }

                // "1" in is_favs means followed: the filled icon is shown and focused is set, so a
                // later tap on the follow row deletes the follow.
                if ("1".equals(response.data.user.is_favs)){
                    focus_icon.setImageResource(R.drawable.focused_icon);
                    PopUserInfo.this.focused= true;
                }else{
                    focus_icon.setImageResource(R.drawable.chat_like);
                    PopUserInfo.this.focused= false;
                }

                // The activity is dimmed only once the request succeeds, just before the popup
                // shows. Only the dismiss listener restores it.
                backgroundAlpha(0.5f);
                showAtLocation(v, Gravity.CENTER,
                        0, 0);
            }
        });

        // The avatar loads right away from the user passed in, while the text fields wait for the
        // fetched user.
        Utils.getImage(context, head_img,user.img);
        // Width is three quarters of the window width by integer division, e.g. 1080 pixels gives
        // 810, and height follows the content.
        this.setWidth(Utils.getWindowWidth(cxt) * 3 / 4);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(mainview);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A non-null background, together with focusable and outside-touchable, lets a tap outside
        // the card or the back key dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());

    }

    /**
     * Restores full opacity after every dismissal, whether by the close button, an outside tap or
     * ll2Click.
     */
    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    // 设置activity的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Setting alpha on the window's layout params fades the whole activity window: 0.5 makes
        // the popup stand out and 1 undoes it.
        WindowManager.LayoutParams lp = cxt.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        cxt.getWindow().setAttributes(lp);
    }

    private View mainview;
    @OnClick(R.id.close)
    void closeClick() {
        this.dismiss();
    }
    @OnClick(R.id.ll1)
    void ll1Click(){
        // Toggles the follow for the shown user. The icon and flag change only in the success
        // callbacks, so a failed request leaves both as they were.
        if (focused){
            User_favsDeleteRequest delete= User_favsDeleteRequest.getInstance();
            delete.favs_uid= user.id;
            apiClient.doUser_favsDelete(delete,new ApiClient.OnSuccessListener(){
                @Override
                public void callback(JSONObject object) {
                    focused= false;
                    focus_icon.setImageResource(R.drawable.chat_like);
                }
            });
        }else{
            User_favsAddRequest delete= User_favsAddRequest.getInstance();
            delete.favs_uid= user.id;
            apiClient.doUser_favsAdd(delete,new ApiClient.OnSuccessListener(){
                @Override
                public void callback(JSONObject object) {
                    focused= true;
                    focus_icon.setImageResource(R.drawable.focused_icon);
                }
            });
        }
    }

    @OnClick(R.id.ll2)
    void ll2Click(final View v){
        // Inviting needs a logged-in user; otherwise a toast asks the user to log in and the card
        // stays open.
        if (!UserController.getInstance().isUserReady()) {
            ToastView.showMessage(cxt, "请登录！");
            return;
        }
        // The card closes before the request, so its dismiss listener restores opacity before
        // PopYaoYue dims the window again.
        this.dismiss();
        UserHomepageRequest home= UserHomepageRequest.getInstance();
        // The homepage fetched here is the logged-in user's own, since the invite offers that
        // user's published meetups.
        home.uid= UserController.getInstance().getUser().id;
        apiClient.doUserHomepage(home,new ApiClient.OnSuccessListener(){
            @Override
            public void callback(JSONObject object) {
                UserHomepageResponse resp= new UserHomepageResponse(object);
                // With no published meetups, a toast appears instead of an empty slider.
                if (resp.data.yue_list==null || resp.data.yue_list.isEmpty()){
                    ToastView.showMessage(cxt,"您还没有发布邀约活动！");
                }else{
                    // The shown user's id goes to PopYaoYue as the one to invite. The popup is
                    // anchored to the decor view because this card has already been dismissed.
                    PopYaoYue yy= new PopYaoYue(cxt,resp.data.yue_list,user.id,apiClient);
                    yy.showAtLocation(cxt.getWindow().getDecorView(), Gravity.CENTER,
                            0, 0);
                }
            }
        });
    }
    @OnClick(R.id.ll3)
    void ll3Click(){

        // A logged-in user opens the shown user's main page; anyone else is sent to the login
        // screen instead.
        if (UserController.getInstance().isUserReady()) {
            NewUserMainPageFragment numpf= NewUserMainPageFragment.newInstance(user.id,null);
            bsf.startActivityWithFragment(numpf);
        }else{
            UserLoginPreFragment pf= UserLoginPreFragment.newInstance();
            bsf.startActivityWithFragment(pf);
        }

    }
    @OnClick(R.id.bg_ll)
    void bg_llClick(){
        // Tapping the card background opens the main page with no login check, unlike ll3Click.
        NewUserMainPageFragment numpf= NewUserMainPageFragment.newInstance(user.id,null);
        bsf.startActivityWithFragment(numpf);
    }

}
