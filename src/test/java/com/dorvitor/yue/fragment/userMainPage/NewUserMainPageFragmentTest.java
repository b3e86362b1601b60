/*
 * Tests the user main page: the profile header, a detail tab and three paged list tabs of trends,
 * tracks and yues. It also covers follow, block, report, share, invite and gift actions, and the
 * popup user card. Rows are seeded with add, the page is opened with openProfile, and pageIn waits
 * out the tabs' one-second paging delay. Screens started from the page are followed with next and
 * opened, which build the started PopActivity and return its fragment.
 */
package com.dorvitor.yue.fragment.userMainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.response.PublicSettingsResponse;
import com.dorvitor.api.table.UserTable;
import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.testing.AppTest;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.PagerChangeAdapter2;
import com.dorvitor.yue.fragment.BaseRecyleFragment;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.comment.UserReportFragment;
import com.dorvitor.yue.fragment.image.ImageViewFragemt;
import com.dorvitor.yue.fragment.mygift.SendGiftFragment;
import com.dorvitor.yue.fragment.user.UserInfoFragment;
import com.dorvitor.yue.fragment.yue.TrendTravelDetailFragment;
import com.dorvitor.yue.view.PopUserInfo;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import java.time.Duration;

public class NewUserMainPageFragmentTest extends AppTest {

    /**
     * The signed-in user. It is set by twoUsers, as is ta.
     */
    private JSONObject me;
    /**
     * The profile's owner, seeded as a female VIP with two own tags, one liked tag, an intro and a
     * birthday.
     */
    private JSONObject ta;

    private void twoUsers() throws Exception {
        me = newUser("13800000001", "me");
        ta = newUser("13800000002", "Lily").put("sex", "2").put("is_vip", "3").put("tags_my", "旅行,美食")
                .put("tags_like", "电影").put("abst", "hi").put("birthday", "1995-05-05");
        signIn(me);
    }

    private JSONObject add(String table, Object... kv) throws Exception {
        // kv holds key/value pairs, so its length must be even. An odd length fails at kv[i + 1].
        JSONObject row = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        // The stored row is returned so a caller can read the id the store gave it.
        synchronized (server.store) {
            return server.store.insert(table, row);
        }
    }

    private PopActivity openProfile(JSONObject user, String tab) throws Exception {
        PopActivity activity = open(NewUserMainPageFragment.newInstance(user.getString("id"), tab));
        pageIn();
        return activity;
    }

    /** Lets the tabs' one-second paging delay pass. */
    private void pageIn() {
        settle();
        // 1100 ms of main-looper time covers the one-second delay, and the settle calls on either
        // side run any work it posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        settle();
    }

    private static int drawable(View view) {
        // Gives the resource id the ImageView's drawable was created from, so icons can be
        // compared by resource.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static void click(PopActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The PopActivity that the screen started last. */
    private PopActivity next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Fails the test if the screen started nothing.
        assertNotNull(next);
        PopActivity pop = Robolectric.buildActivity(PopActivity.class, next).setup().get();
        pageIn();
        return pop;
    }

    /** The fragment of the PopActivity that the screen started last. */
    private Fragment opened(Activity activity) {
        return next(activity).getSupportFragmentManager().findFragmentById(R.id.pop_container);
    }

    @Test
    public void profileShowsTheUserAndTheDetailTab() throws Exception {
        twoUsers();
        String uid = ta.getString("id");
        // Two photos, type 1 and type 2. The second one (type 2) shows a private-album toast when
        // tapped instead of opening.
        add("user_img", "uid", uid, "type", "1", "img", "");
        add("user_img", "uid", uid, "type", "2", "img", "");
        add("yue", "uid", uid, "type", "2", "title", "去看海", "content_list", new JSONArray().put("周末"));
        // One gift row and one follow row from me make the gift list show one entry and the follow
        // icon show as followed.
        add("gift_coin", "uid", me.getString("id"), "to_uid", uid, "gift_id", "1", "total", "3");
        add("user_favs", "uid", me.getString("id"), "favs_uid", uid);
        PopActivity activity = openProfile(ta, null);

        assertEquals("Lily", ((TextView) activity.findViewById(R.id.username)).getText().toString());
        assertEquals(R.drawable.woman, drawable(activity.findViewById(R.id.sex_icon)));
        assertEquals(R.drawable.focused_icon, drawable(activity.findViewById(R.id.focus_icon)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.other_ll).getVisibility());
        assertEquals(2, ((AdapterView<?>) activity.findViewById(R.id.photo_list)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.about_me_tag)).getChildCount());
        assertEquals(1, ((AdapterView<?>) activity.findViewById(R.id.my_invate_lv)).getAdapter().getCount());
        assertEquals(1, ((AdapterView<?>) activity.findViewById(R.id.gift_list)).getAdapter().getCount());
        // An is_vip value of 3 shows the VIP badge in the third auth slot.
        assertEquals(R.drawable.um_vip, drawable(activity.findViewById(R.id.auth_3)));
        AdapterView<?> photos = (AdapterView<?>) activity.findViewById(R.id.photo_list);
        photos.performItemClick(photos.getChildAt(1), 1, 1);
        assertEquals("私密相册！", ShadowToast.getTextOfLatestToast());
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        assertTrue(opened(activity) instanceof ImageViewFragemt);
    }

    private static RecyclerView list(PopActivity activity, int tab) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.v_scroll);
        // Tabs 1 to 3 of the pager are list fragments. Tab 0 is the detail tab checked in the test
        // above.
        return (RecyclerView) ((BaseRecyleFragment) ((PagerChangeAdapter2) pager.getAdapter()).getItem(tab)).getScrollableView();
    }

    @Test
    public void tabsPageTenAtATimeAndRefreshOnPull() throws Exception {
        twoUsers();
        String uid = ta.getString("id");
        JSONArray lines = new JSONArray().put("一").put("二").put("三");
        // Twelve rows per table, two more than a page of ten, so each tab has a second page.
        for (int i = 0; i < 12; i++) {
            add("trend", "uid", uid, "content", "post " + i);
            add("track", "uid", uid, "city", "city " + i);
            add("yue", "uid", uid, "type", "1", "title", "yue " + i, "content_list", lines);
        }
        PopActivity activity = openProfile(ta, null);
        int[] radios = {R.id.radio_act, R.id.radio_line, R.id.radio_solicitation};
        for (int tab = 1; tab <= 3; tab++) {
            click(activity, radios[tab - 1]);
            pageIn();
            RecyclerView list = list(activity, tab);
            // The first page shows ten rows plus the load-more footer.
            assertEquals("ten rows and the footer on tab " + tab, 11, list.getAdapter().getItemCount());
            list.scrollBy(0, 100000);
            pageIn();
            // Scrolling to the end loads the last two rows. With nothing left, the footer goes
            // away: 12 rows.
            assertEquals("all twelve, no footer on tab " + tab, 12, list.getAdapter().getItemCount());
        }
        // a tap on the trend list beside its rows opens nothing
        list(activity, 1).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        add("yue", "uid", uid, "type", "2", "title", "newest", "content_list", lines);
        // The new yue is added after the tab has loaded, so only a refresh can show it.
        RecyclerView yues = list(activity, 3);
        yues.scrollToPosition(0);
        pageIn();
        // what the pull-to-refresh frame asks and then calls (its header animation can't run here)
        PtrFrameLayout frame = (PtrFrameLayout) activity.findViewById(R.id.pfl_root);
        NewUserMainPageFragment page = (NewUserMainPageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pop_container);
        // The list is back at the top, so the frame allows a pull.
        assertTrue(page.checkCanDoRefresh(frame, frame.getContentView(), frame.getHeaderView()));
        page.onRefreshBegin(frame);
        pageIn();
        // The refresh reloads the first page, ten rows plus the footer, with the new yue first.
        assertEquals(11, yues.getAdapter().getItemCount());
        View newest = yues.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("newest", ((TextView) newest.findViewById(R.id.title)).getText().toString());
        newest.findViewById(R.id.bg_id).performClick();
        assertTrue(opened(activity) instanceof TrendTravelDetailFragment);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void followBlockReportAndShareFromTheProfileAndTheUserCard() throws Exception {
        twoUsers();
        // The seeded settings are loaded into PublicSettingsResponse, wrapped under "data", before
        // the profile opens.
        PublicSettingsResponse.getInstance().fromJson(new JSONObject().put("data", server.store.seed.getJSONObject("settings")));
        String uid = ta.getString("id");
        String myId = me.getString("id");
        PopActivity activity = openProfile(ta, null);
        click(activity, R.id.focus_ll);
        settle();
        // The first tap follows and the second unfollows, each tap writing to the user_favs table.
        assertEquals(1, server.store.where("user_favs", "uid", myId).size());
        assertEquals(R.drawable.focused_icon, drawable(activity.findViewById(R.id.focus_icon)));
        click(activity, R.id.focus_ll);
        settle();
        assertEquals(0, server.store.where("user_favs", "uid", myId).size());

        click(activity, R.id.black_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The black-button dialog stays open after the block, so its report entry can still be
        // tapped below.
        dialog.findViewById(R.id.black).performClick();
        settle();
        assertEquals(uid, server.store.where("user_block", "uid", myId).get(0).optString("block_uid"));
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.report).performClick();
        assertTrue(opened(activity) instanceof UserReportFragment);
        click(activity, R.id.black_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.share).performClick();
        // Share starts a chooser. The actual send intent is inside it under EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://localhost/share/person/" + uid));

        // the user card that other screens open
        BaseShikuFragment page = (BaseShikuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pop_container);
        // The page's private apiClient is read by reflection, so the card talks to the same test
        // server as the page.
        Field apiClient = BaseShikuFragment.class.getDeclaredField("apiClient");
        apiClient.setAccessible(true);
        new PopUserInfo(activity, false, (ApiClient) apiClient.get(page), new UserTable(ta), page, activity.findViewById(R.id.username));
        settle();
        PopupWindow card = latestPopup();
        assertTrue(card.isShowing());
        card.getContentView().findViewById(R.id.ll1).performClick();
        settle();
        // ll1 on the card follows again, after the unfollow above.
        assertEquals(1, server.store.where("user_favs", "uid", myId).size());
        card.getContentView().findViewById(R.id.ll3).performClick();
        // ll3 on the card opens the user's full profile page.
        assertTrue(opened(activity) instanceof NewUserMainPageFragment);
    }

    @Test
    public void inviteToMyYueAndSendAGift() throws Exception {
        twoUsers();
        // me owns one yue, so the invite popup has something to invite ta to.
        JSONObject yue = add("yue", "uid", me.getString("id"), "type", "2", "title", "兜风", "content_list", new JSONArray());
        PopActivity activity = openProfile(ta, null);
        click(activity, R.id.chat_btn);
        settle();
        PopupWindow invite = latestPopup();
        assertTrue(invite.isShowing());
        invite.getContentView().findViewById(R.id.go_toge).performClick();
        settle();
        // Inviting records a yue_like row on my yue in ta's name. Then chat with ta starts.
        JSONObject like = server.store.where("yue_like", "yue_id", yue.getString("id")).get(0);
        assertEquals(ta.getString("id"), like.optString("uid"));
        assertEquals(ChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.gift_ll);
        assertTrue(opened(activity) instanceof SendGiftFragment);
    }

    @Test
    public void myOwnPageFromTheMeTabOpensOnItsTabAndEditsMyInfo() throws Exception {
        twoUsers();
        BTCMainActivity main = Robolectric.buildActivity(BTCMainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        settle();
        main.findViewById(R.id.my_locus_ll).performClick();
        PopActivity activity = next(main);
        // The locus entry opens my own page on pager item 2, with both the my_ll and other_ll
        // action rows hidden.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.v_scroll)).getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.my_ll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.other_ll).getVisibility());
        main.findViewById(R.id.user_avatar).performClick();
        activity = next(main);
        // Opened from the avatar, my own page shows my_ll, which leads to the profile editor.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_ll).getVisibility());
        click(activity, R.id.my_ll);
        assertTrue(opened(activity) instanceof UserInfoFragment);
    }
}
