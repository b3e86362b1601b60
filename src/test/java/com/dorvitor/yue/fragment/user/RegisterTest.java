/*
 * Walks a new user from the login screen through registration, the SMS code and the first profile
 * form, and also covers password reset and a refused duplicate phone. Each screen is a PopActivity
 * that the previous screen started. The follow helper builds it from that screen's next started
 * intent. fillAndSubmit reads the code the test server stored in its "sms" table and types it back
 * in. Dialogs are found through ShadowDialog.getLatestDialog(), so each must be fetched right
 * after the click that opens it.
 */
package com.dorvitor.yue.fragment.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.dorvitor.btc.BtcApp;
import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.testing.AppTest;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class RegisterTest extends AppTest {

    private PopActivity follow(Activity from) {
        // Takes the last intent the given screen started and builds a live PopActivity from it.
        // The call fails if the screen has not started anything.
        Intent intent = shadowOf(from).getNextStartedActivity();
        PopActivity next = Robolectric.buildActivity(PopActivity.class, intent).setup().get();
        settle();
        return next;
    }

    private void text(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** Fills the register/reset form with the code the server sent, and submits it. */
    private void fillAndSubmit(PopActivity form, String tele, String password) {
        text(form, R.id.register_phone, tele);
        form.findViewById(R.id.register_send_code).performClick();
        settle();
        // The newest row for this phone is used, so a resent code wins over an earlier one.
        List<JSONObject> sent = server.store.where("sms", "tele", tele);
        text(form, R.id.register_code, sent.get(sent.size() - 1).optString("code"));
        text(form, R.id.register_password, password);
        form.findViewById(R.id.register_submit).performClick();
        settle();
    }

    private void clickPositive() {
        ShadowDialog.getLatestDialog().findViewById(R.id.kit_alert_positive).performClick();
        settle();
    }

    @Test
    public void registerThenFillTheFirstProfile() throws Exception {
        PopActivity login = open(UserLoginFragment.newInstance(null));
        login.findViewById(R.id.btnregister).performClick();
        PopActivity register = follow(login);
        fillAndSubmit(register, "13900000001", "abcdef");
        JSONObject user = server.store.find("user", "tele", "13900000001");
        // Registration also signs the user in: the controller's current user is the new store row.
        assertEquals(user.getString("id"), UserController.getInstance().getUser().id);
        // the gifts that chat draws are loaded, as after a login
        assertEquals(server.store.seedList("gifts").length(), BtcApp.getInstance().giftTables.size());

        PopActivity profile = follow(register);
        UserInfoFirstFragment form = (UserInfoFirstFragment) profile.getSupportFragmentManager()
                .findFragmentById(R.id.pop_container);
        // The test holds the store row as user, so the asserts at the end see the values the
        // server saved.
        text(profile, R.id.nickName, "阿花");
        profile.findViewById(R.id.birthday_et).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is March. The birthday is saved below as
        // "1990-3-5", without zero padding.
        date.updateDate(1990, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        profile.findViewById(R.id.heightAweight).performClick();
        Dialog wheels = ShadowDialog.getLatestDialog();
        ((WheelView) wheels.findViewById(R.id.wheelcity_country)).setCurrentItem(70);
        ((WheelView) wheels.findViewById(R.id.wheelcity_city)).setCurrentItem(15);
        // The wheel positions 70 and 15 must save as height "170" and weight "50".
        clickPositive();

        // confirmed as it opens: the first province with its first city and area
        profile.findViewById(R.id.user_region_et).performClick();
        settle();
        clickPositive();
        assertEquals("北京 北京市 朝阳区", ((EditText) profile.findViewById(R.id.user_region_et)).getText().toString());
        profile.findViewById(R.id.user_region_et).performClick();
        settle();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheelcity_country)).setCurrentItem(1);
        settle();
        clickPositive();

        profile.findViewById(R.id.head_img).performClick();
        Bitmap avatar = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The picked image arrives as a Bitmap under "data" with request code 2. It is passed
        // straight to the fragment's onActivityResult.
        form.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("data", avatar));
        settle();

        profile.findViewById(R.id.toprightbtn).performClick();
        settle();
        assertEquals("阿花", user.optString("username"));
        assertEquals("1990-3-5", user.optString("birthday"));
        assertEquals("170", user.optString("height"));
        assertEquals("50", user.optString("weight"));
        assertEquals("广东", user.optString("province"));
        assertEquals("广州", user.optString("city"));
        // The avatar is uploaded to the local test server, so its URL points at 127.0.0.1.
        assertTrue(user.optString("img").startsWith("http://127.0.0.1:"));
        // Saving the first profile leaves the pop screens and starts the main activity.
        assertEquals(BTCMainActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetAForgottenPassword() throws Exception {
        JSONObject user = newUser("13900000002", "小李");
        PopActivity login = open(UserLoginFragment.newInstance(null));
        login.findViewById(R.id.btnforgetpsw).performClick();
        PopActivity reset = follow(login);
        fillAndSubmit(reset, "13900000002", "newpass");
        // The server stores the MD5 of the new password, not the plain text.
        assertEquals(com.dorvitor.tframework.utils.MD5.getMD5("newpass"), user.optString("password"));
        // The reset screen closes itself once the reset succeeds.
        assertTrue(reset.isFinishing());
    }

    @Test
    public void registeringAnExistingPhoneIsRefusedBeforeAnyCodeIsSent() throws Exception {
        newUser("13900000003", "小王");
        PopActivity register = open(UserRegisterStep1Fragment.newInstance("register"));
        text(register, R.id.register_phone, "13900000003");
        register.findViewById(R.id.register_send_code).performClick();
        settle();
        // The duplicate check happens before sending, so no code row is written for the phone.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.where("sms", "tele", "13900000003").isEmpty());
    }
}
