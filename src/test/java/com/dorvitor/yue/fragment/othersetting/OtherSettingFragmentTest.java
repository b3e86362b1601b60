/*
 * Walks the other-settings screen as one signed-in user, one section after another. It opens the
 * auth screen, unblocks a user, sends feedback, binds a new phone number, shows the about text and
 * logs out. Each server-backed step is followed by settle before the store or user record is
 * checked. Logout is asserted with no settle, so its effects must take place within the click
 * itself.
 */
package com.dorvitor.yue.fragment.othersetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitor.btc.protocol.SESSION;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.MeTest;
import com.dorvitor.yue.fragment.myauth.MyAuthFragment;
import com.dorvitor.yue.fragment.user.UserLoginPreFragment;

import org.json.JSONObject;
import org.junit.Test;

public class OtherSettingFragmentTest extends MeTest {

    @Test
    public void unblockFeedbackPhoneAboutAndLogOut() throws Exception {
        JSONObject me = newUser("13800000001", "小明");
        JSONObject other = newUser("13800000002", "小红");
        signIn(me);
        // The block is made through the API before the screen opens, so the block list is expected
        // to be built with exactly one child.
        call(me, "/user_block/add", new JSONObject().put("block_uid", other.getString("id")));
        PopActivity screen = open(OtherSettingFragment.newInstance(null, null));
        screen.findViewById(R.id.my_auth_ll).performClick();
        assertTrue(asked(screen) instanceof MyAuthFragment);

        LinearLayout blocks = (LinearLayout) screen.findViewById(R.id.block_list);
        assertEquals(1, blocks.getChildCount());
        blocks.getChildAt(0).performClick();
        settle();
        assertEquals(0, blocks.getChildCount());
        assertTrue(server.store.table("user_block").isEmpty());

        ((EditText) screen.findViewById(R.id.feedback_et)).setText("很好用");
        screen.findViewById(R.id.feedback_btn).performClick();
        settle();
        assertEquals("很好用", server.store.table("feedback").get(0).getString("info"));

        ((EditText) screen.findViewById(R.id.tele_et)).setText("13900000009");
        screen.findViewById(R.id.code_btn).performClick();
        settle();
        // The code is read back from the tele_bind row that the code button created, then typed
        // into the screen as a user would.
        String code = server.store.table("tele_bind").get(0).getString("code");
        ((EditText) screen.findViewById(R.id.code_et)).setText(code);
        screen.findViewById(R.id.tele_btn).performClick();
        settle();
        assertEquals("13900000009", me.getString("tele"));

        screen.findViewById(R.id.about_ll).performClick();
        settle();
        assertTrue(((TextView) screen.findViewById(R.id.about_tv)).getText().toString().startsWith("关于我们"));

        // Logout must clear both the controller's user and the session token, finish this screen
        // and start one whose fragment is UserLoginPreFragment.
        screen.findViewById(R.id.logout_btn).performClick();
        assertNull(UserController.getInstance().getUser());
        assertNull(SESSION.getInstance().token);
        assertTrue(screen.isFinishing());
        assertTrue(shown(next(screen)) instanceof UserLoginPreFragment);
    }
}
