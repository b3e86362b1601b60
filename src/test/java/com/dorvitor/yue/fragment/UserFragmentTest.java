/*
 * Drives the "me" tab of the main activity. A user with coins and a score gets one visitor, and
 * the test then checks the header texts, the visitor strip and which screen each row opens. Each
 * row is tapped in turn on the same activity, and the fragment that MeTest's asked returns is
 * compared by class. The controller is kept so the activity can be taken through pause, stop and
 * destroy at the end.
 */
package com.dorvitor.yue.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AdapterView;
import android.widget.TextView;

import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.yue.R;
import com.dorvitor.yue.fragment.invite.InviteFragment;
import com.dorvitor.yue.fragment.myfriend.FriendSwitchFragment;
import com.dorvitor.yue.fragment.mygift.MyGiftFragment;
import com.dorvitor.yue.fragment.myphoto.PhotoSwitchFragment;
import com.dorvitor.yue.fragment.myvip.VIPServiceFragment;
import com.dorvitor.yue.fragment.myvistor.VisterSwitchFragment;
import com.dorvitor.yue.fragment.othersetting.CardIdAuthFragment;
import com.dorvitor.yue.fragment.othersetting.OtherSettingFragment;
import com.dorvitor.yue.fragment.userMainPage.NewUserMainPageFragment;
import com.dorvitor.yue.fragment.video.VideoFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class UserFragmentTest extends MeTest {

    /**
     * The view behind id must be a TextView, or the cast throws.
     */
    private String text(BTCMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Tap, settle and read happen in one call, so each assertion compares the screen that this row
     * produced.
     */
    private Class<?> opened(BTCMainActivity main, int row) throws Exception {
        main.findViewById(row).performClick();
        settle();
        return asked(main).getClass();
    }

    @Test
    public void headerFromServerAndRowsOpenTheirScreens() throws Exception {
        JSONObject me = newUser("13800000001", "小明").put("coins", "30").put("score", "12");
        JSONObject visitor = newUser("13800000002", "小红");
        // The visitor opens me's homepage before me signs in. That visit is the single entry the
        // visitor strip shows.
        call(visitor, "/user/homepage", new JSONObject().put("uid", me.getString("id")));
        signIn(me);
        ActivityController<BTCMainActivity> controller = Robolectric.buildActivity(BTCMainActivity.class).setup();
        BTCMainActivity main = controller.get();
        main.findViewById(R.id.tab_me).performClick();
        settle();
        assertEquals("小明", text(main, R.id.username));
        assertEquals("ID:" + me.getString("id"), text(main, R.id.id_txt));
        // The score shows as a bare number, and the coins get the 约币 suffix.
        assertEquals("12", text(main, R.id.contribt_num_tv));
        assertEquals("30约币", text(main, R.id.gui_num_tv));
        assertEquals(1, ((AdapterView<?>) main.findViewById(R.id.vister_hlv)).getAdapter().getCount());

        assertEquals(NewUserMainPageFragment.class, opened(main, R.id.user_avatar));
        assertEquals(VisterSwitchFragment.class, opened(main, R.id.my_vister_ll));
        assertEquals(PhotoSwitchFragment.class, opened(main, R.id.my_photo_ll));
        assertEquals(MyGiftFragment.class, opened(main, R.id.my_gift_ll));
        assertEquals(FriendSwitchFragment.class, opened(main, R.id.my_friend_ll));
        assertEquals(VIPServiceFragment.class, opened(main, R.id.vip_service_ll));
        assertEquals(InviteFragment.class, opened(main, R.id.invite_ll));
        assertEquals(VideoFragment.class, opened(main, R.id.no_video_rl));
        assertEquals(CardIdAuthFragment.class, opened(main, R.id.no_card_id_rl));
        assertEquals(OtherSettingFragment.class, opened(main, R.id.other_setting_ll));
        // Ten row taps in a row have left the main activity running.
        assertTrue(!main.isFinishing());
        // The lifecycle is driven down to destroy so the activity's teardown also runs inside the
        // test.
        controller.pause().stop().destroy();
    }
}
