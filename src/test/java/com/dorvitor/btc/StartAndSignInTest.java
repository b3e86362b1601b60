/*
 * Tests start-up and sign-in as screens, on AppTest's per-test server with signed-out state.
 * Activities are built by Robolectric from the intents the code under test starts. next consumes
 * the most recent started intent, asserts it targets PopActivity, builds it and settles pending
 * requests. loginScreen reaches the phone login form from the pre-login fragment. logIn fills that
 * form, clicks, settles and then idles one more second. Assertions read UserController, SESSION,
 * BtcApp, the toast shadow and, for social sign-in, the user object in the store.
 */
package com.dorvitor.btc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.btc.protocol.SESSION;
import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.user.UserLoginFragment;
import com.dorvitor.yue.fragment.user.UserLoginPreFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class StartAndSignInTest extends AppTest {

    private PopActivity next(android.app.Activity from) {
        // Consuming the intent means a second call sees only activities started after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(PopActivity.class.getName(), intent.getComponent().getClassName());
        PopActivity activity = Robolectric.buildActivity(PopActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void startWithoutUserLeadsToSignIn() {
        ActivityController<BTCMainActivity> main = Robolectric.buildActivity(BTCMainActivity.class).setup();
        // With no signed-in user, the main activity finishes at once and hands over to the
        // pre-login screen.
        assertTrue(main.get().isFinishing());
        PopActivity pre = next(main.get());
        assertTrue(pre.getSupportFragmentManager().findFragmentById(R.id.pop_container) instanceof UserLoginPreFragment);
    }

    @Test
    public void startWithUserShowsTheTabs() throws Exception {
        // The user must be signed in before the activity is built, because the check happens
        // during setup.
        signIn(newUser("13800000009", "小红"));
        BTCMainActivity main = Robolectric.buildActivity(BTCMainActivity.class).setup().get();
        assertTrue(!main.isFinishing());
        assertNotNull(main.findViewById(R.id.tab_me));
    }

    private PopActivity loginScreen() {
        PopActivity pre = open(UserLoginPreFragment.newInstance());
        // The phone entry opens a second PopActivity that holds the login form.
        pre.findViewById(R.id.mobile_ll).performClick();
        return next(pre);
    }

    private void logIn(PopActivity login, String tele, String password) {
        ((EditText) login.findViewById(R.id.username)).setText(tele);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.loginbtn).performClick();
        settle();
        // Gives posted work that follows the replies, such as starting the main activity, time to
        // run after settle sees no requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void signInWithPhoneAndPassword() throws Exception {
        JSONObject user = newUser("13800000001", "小明");
        PopActivity login = loginScreen();
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.pop_container) instanceof UserLoginFragment);
        // 123456 is the password AppTest's newUser gives every user.
        logIn(login, "13800000001", "123456");
        assertEquals("小明", UserController.getInstance().getUser().username);
        // newUser's token is read from the returned object, so the session must hold exactly the
        // token the store issued.
        assertEquals(user.getString("token"), SESSION.getInstance().token);
        assertNotNull(BtcApp.getInstance().publicSettingsData);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(BTCMainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void socialSignInBindsThePhoneAccountThenSignsInDirectly() throws Exception {
        JSONObject user = newUser("13800000002", "阿强");
        // A stored social uid makes the pre-login screen take the social path; commit writes
        // synchronously, so the click below sees it.
        BtcApp.getInstance().getSharedPreferences("settings", 0).edit().putString("social_uid", "wx-uid-7").commit();
        PopActivity pre = open(UserLoginPreFragment.newInstance());
        pre.findViewById(R.id.wx_ll).performClick();
        settle();
        PopActivity bind = next(pre);
        // The pre-login screen closes and the bind screen hides its own social login options.
        assertTrue(pre.isFinishing());
        assertEquals(android.view.View.GONE, bind.findViewById(R.id.social_login_wrap).getVisibility());
        logIn(bind, "13800000002", "123456");
        // Reads the flag from the object newUser inserted, not from a new lookup in the store.
        assertEquals("1", user.optString("is_weixin_bind"));

        // Signing out sends the second social click through the pre-login screen, which now finds
        // the bound phone account and signs in without the form.
        UserController.getInstance().setUserTable(null);
        PopActivity again = open(UserLoginPreFragment.newInstance());
        again.findViewById(R.id.wx_ll).performClick();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("阿强", UserController.getInstance().getUser().username);
        assertEquals(BTCMainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        newUser("13800000001", "小明");
        PopActivity login = loginScreen();
        logIn(login, "13800000001", "654321");
        // The toast shows the result text from the server's failure reply, and no user is set.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, UserController.getInstance().getUser());
    }
}
