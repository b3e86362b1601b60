/*
 * Edits the signed-in user's profile and avatar through the profile screen, and checks the values
 * written to the user's store row. Text fields are set directly, wheel dialogs are moved by
 * position, and the top-right button saves. The avatar path chains two activity results. Picking
 * an image starts an image crop activity. The cropper's result is then handed back to the profile
 * screen, which uploads the cropped picture.
 */
package com.dorvitor.yue.fragment.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.dorvitor.tframework.view.PicturePicker.ImageCropper.ImageCropper;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.MeTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class UserInfoFragmentTest extends MeTest {

    @Test
    public void editProfileAndAvatar() throws Exception {
        // Birthday, height and weight are seeded so the test can tell which fields the save
        // changes and which it keeps.
        JSONObject me = newUser("13800000001", "小明").put("birthday", "1995-05-20")
                .put("height", "160").put("weight", "50");
        signIn(me);
        PopActivity screen = open(new UserInfoFragment());
        ((EditText) screen.findViewById(R.id.nickName)).setText("大明");
        ((EditText) screen.findViewById(R.id.say_me_et)).setText("喜欢旅行");
        screen.findViewById(R.id.zz_et).performClick();
        settle();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheel)).setCurrentItem(1);
        screen.findViewById(R.id.heightAweight).performClick();
        settle();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheelcity_country)).setCurrentItem(20);
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheelcity_city)).setCurrentItem(25);
        screen.findViewById(R.id.toprightbtn).performClick();
        settle();
        assertEquals("大明", me.getString("username"));
        assertEquals("喜欢旅行", me.getString("abst"));
        assertEquals("回族", me.getString("race"));
        assertEquals("170", me.getString("height"));
        assertEquals("65", me.getString("weight"));
        // The birthday is left untouched, so the save keeps the seeded value.
        assertEquals("1995-05-20", me.getString("birthday"));
        assertEquals("大明", UserController.getInstance().getUser().username);

        screen.findViewById(R.id.head_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sdca).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked picture comes back as a file URI. The screen reacts by starting the cropper
        // instead of uploading the raw file.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("a.png"))));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageCropper.class.getName(), crop.getComponent().getClassName());
        ImageCropper cropper = Robolectric.buildActivity(ImageCropper.class, crop).setup().get();
        cropper.findViewById(R.id.btn_clip_ok).performClick();
        // The cropper's real result intent is passed back for the crop request, so the screen
        // uploads the cropped image. That upload is stored with a .jpg name.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        settle();
        assertTrue(me.getString("img").endsWith(".jpg"));
    }
}
