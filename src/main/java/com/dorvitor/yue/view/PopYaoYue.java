/*
 * Presents a list of meetups as swipeable pages in a popup and lets the user invite someone to the
 * meetup on screen. The constructor builds one page per YueTable, with the type icon, title,
 * non-blank message lines and first image. It hands the pages to the sliding view, sizes the popup
 * and dims the activity at once. go_togeClick maps the current page index back into yueTables and
 * sends a like-add request. It then sends the invite over chat, first adding a friend when the
 * meetup's owner is not one.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.User_friendsAddRequest;
import com.dorvitor.api.request.Yue_likeAddRequest;
import com.dorvitor.api.table.YueTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.CanDoBlankListView;
import com.dorvitor.tframework.view.abview.AbSlidingPlayView;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.yue.R;
import com.dorvitor.yue.adapter.SolicMsgItemAdapter;
import com.tencent.TIMConversationType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PopYaoYue extends PopupWindow {
    Activity cxt;
    /**
     * Id of the user being invited; it serves as the like request's uid, the friend to add and the
     * chat peer.
     */
    String identy;
    List<YueTable> yueTables;
    ApiClient apiClient;
    /**
     *  滚动的控件
     */
    @InjectView(R.id.pagers)
    AbSlidingPlayView mAdlist1;
    ArrayList<View> allListAbSlidingPlayView;

    /**
     * yueTables must not be null, and its order fixes the page order that go_togeClick relies on.
     */
    public PopYaoYue(Activity context, List<YueTable> yueTables, String identy, ApiClient apiClient) {
        super(context);
        cxt = context;
        this.identy = identy;
        this.yueTables = yueTables;
        this.apiClient= apiClient;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mainview = inflater.inflate(R.layout.yaoyue_pop, null);
        ButterKnife.inject(this, mainview);
        mAdlist1.setPlayType(1);
        mAdlist1.setPageLineHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        if (mAdlist1.getCount() > 0) {
            mAdlist1.removeAllViews();
        }
        if (allListAbSlidingPlayView != null) {
            allListAbSlidingPlayView.clear();
            allListAbSlidingPlayView = null;
        }
        allListAbSlidingPlayView = new ArrayList<View>();
        LayoutInflater inf2= LayoutInflater.from(context);
        // Pages are added in list order, so page i shows yueTables.get(i).
        for (int i=0; i<yueTables.size(); i++){
            YueTable yt= yueTables.get(i);
            View view = inf2.inflate(R.layout.item_main_page_solicitation, null);
            ImageView icon_w = (ImageView)view.findViewById(R.id.icon_w);
            // Types "1" to "5" each pick an icon; any other value keeps the layout's default
            // image.
            switch (yt.type){
                case "1":
                    icon_w.setImageResource(R.drawable.guantui_icon);
                    break;
                case "2":
                    icon_w.setImageResource(R.drawable.car_icon);
                    break;
                case "3":
                    icon_w.setImageResource(R.drawable.tableware_icon);
                    break;
                case "4":
                    icon_w.setImageResource(R.drawable.popcorn_icon);
                    break;
                case "5":
                    icon_w.setImageResource(R.drawable.aircraft_icon);
                    break;
            }

            TextView title = (TextView)view.findViewById(R.id.title);
            title.setText(yt.title);

            // Walking backwards keeps removals from shifting entries not yet visited. For ["a",
            // "", "b"] it checks index 2, removes index 1 and checks index 0, leaving ["a", "b"].
            // This edits the YueTable's own list.
            for (int j = yt.content_list.size() - 1; j >= 0; j--) {
                if (Utils.isEmpty(yt.content_list.get(j))) {
                    yt.content_list.remove(j);
                }
            }
            CanDoBlankListView msgs =(CanDoBlankListView)view.findViewById(R.id.msgs);
            msgs.setAdapter(new SolicMsgItemAdapter(context,yt.content_list,i));
            msgs.setOnTouchInvalidPositionListener(new CanDoBlankListView.OnTouchInvalidPositionListener() {

                @Override
                public boolean onTouchInvalidPosition(int motionEvent) {
                    return false;
                }
            });
            msgs.setAdapter(new SolicMsgItemAdapter(context,yt.content_list,i));
            // The message list is display-only: it takes no clicks and shows no pressed or focused
            // state.
            msgs.setClickable(false);
            msgs.setPressed(false);
            msgs.setFocusable(false);
            ImageView img= (ImageView) view.findViewById(R.id.img);
            // Only the first image is shown; with none, the image view is hidden so it takes no
            // space.
            if (yt.yue_img_list!= null && yt.yue_img_list.size()>0)
                Utils.getImage(cxt, img,yt.yue_img_list.get(0).img);
            else
                img.setVisibility(View.GONE);
            allListAbSlidingPlayView.add(view);
        }

        mAdlist1.addViews(allListAbSlidingPlayView);

        this.setWidth(Utils.getWindowWidth(cxt) * 3 / 4);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(mainview);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // Unlike PopUserInfo, this popup dims the window as soon as it is built, before it is
        // shown.
        backgroundAlpha(0.5f);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());

    }

    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    // 设置activity的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = cxt.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        cxt.getWindow().setAttributes(lp);
    }

    private View mainview;
    @OnClick(R.id.go_toge)
    void go_togeClick() {
        // This relies on page index matching list index; with no pages there is nothing to join.
        if (yueTables.isEmpty()) {
            return;
        }
        // The slider's current page index selects the meetup, and yt is final so the callbacks
        // below can use it.
        final YueTable yt= yueTables.get(mAdlist1.getViewPager().getCurrentItem());

        Yue_likeAddRequest likeAddRequest= Yue_likeAddRequest.getInstance();
        likeAddRequest.type= "1";
        likeAddRequest.yue_id= yt.id;
        likeAddRequest.uid= identy;
        apiClient.doYue_likeAdd(likeAddRequest,new ApiClient.OnSuccessListener(){
            @Override
            public void callback(JSONObject object) {
                // When the meetup's owner is already a friend (is_friend "1"), the invite goes
                // straight to chat. Otherwise a friend-add request for identy must succeed first.
                if ("1".equals(yt.user.is_friend)){
                    ChatActivity.sendInviteToChat(cxt,identy, TIMConversationType.C2C,yt);
                }else{
                    User_friendsAddRequest addreq= new User_friendsAddRequest();
                    addreq.friend_uid= PopYaoYue.this.identy;
                    apiClient.doUser_friendsAdd(addreq,new ApiClient.OnSuccessListener(){
                        @Override
                        public void callback(JSONObject object) {
                            ChatActivity.sendInviteToChat(cxt,identy, TIMConversationType.C2C,yt);
                        }
                    });
                }
            }
        });
    }
}
