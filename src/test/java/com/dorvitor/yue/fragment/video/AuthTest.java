/*
 * Drives two identity checks end to end against the test server, then reads the summary screen.
 * The video check picks a small local file on the upload screen. The ID-card check picks a
 * generated photo and passes it through the cropper. The auth overview must then show both checks
 * as passed, while voice stays unverified. Robolectric only records started activities, so pick
 * and the crop step hand each result back to the screen themselves.
 */
package com.dorvitor.yue.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.dorvitor.btc.BtcApp;
import com.dorvitor.tframework.view.PicturePicker.ImageCropper.ImageCropper;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.MeTest;
import com.dorvitor.yue.fragment.myauth.MyAuthFragment;
import com.dorvitor.yue.fragment.othersetting.CardIdAuthFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import javax.imageio.ImageIO;

public class AuthTest extends MeTest {

    /** Answers the gallery pick that screen asked for with file. */
    private void pick(PopActivity screen, File file) {
        // The screen must have started a gallery pick just before this; an intent with any other
        // action fails here instead of feeding the file to the wrong request.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** A camera-size photo: 1200 x 1000 px of noise, some megabytes as PNG. */
    private static File photo(String name) throws Exception {
        BufferedImage image = new BufferedImage(1200, 1000, BufferedImage.TYPE_INT_RGB);
        // A fixed seed gives the same noise on every run. Noise barely compresses, so all 1200 ×
        // 1000 = 1,200,000 pixels keep the PNG large.
        Random random = new Random(1);
        for (int x = 0; x < 1200; x++) {
            for (int y = 0; y < 1000; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        File file = new File(BtcApp.getInstance().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void videoAndIdCardAuth() throws Exception {
        JSONObject me = newUser("13800000001", "小明");
        signIn(me);
        PopActivity video = open(VideoFragment.newInstance(null, null));
        video.findViewById(R.id.toprightbtn).performClick();
        settle();
        PopActivity upload = next(video);
        upload.findViewById(R.id.pick_btn).performClick();
        File clip = new File(BtcApp.getInstance().getCacheDir(), "clip.mp4");
        // Four bytes are enough, because the asserts below check only flags and the stored path,
        // not the file's content.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
        pick(upload, clip);
        settle();
        // Both the server's row and the signed-in user held by UserController must carry the flag.
        assertEquals("1", me.getString("is_video"));
        assertEquals("1", UserController.getInstance().getUser().is_video);
        assertTrue(upload.isFinishing());
        video.findViewById(R.id.play).performClick();
        assertEquals(View.GONE, video.findViewById(R.id.play).getVisibility());
        // Playback must use the path the server stored, not the local file that was picked.
        assertEquals(me.getString("video_path"), shadowOf((VideoView) video.findViewById(R.id.videoView1)).getVideoPath());

        PopActivity card = open(CardIdAuthFragment.newInstance(null, null));
        card.findViewById(R.id.upload_btn).performClick();
        pick(card, photo("card.png"));
        Intent crop = shadowOf(card).getNextStartedActivity();
        assertTrue(crop.getByteArrayExtra("bitmap").length < 1024 * 1024); // what a binder transaction holds
        // The cropper runs as its own activity, built from the very intent the card screen sent,
        // so it receives the same byte array.
        ImageCropper cropper = Robolectric.buildActivity(ImageCropper.class, crop).setup().get();
        cropper.findViewById(R.id.btn_clip_ok).performClick();
        // The cropper's result is handed back against the original crop intent, so it answers the
        // card screen's pending request.
        shadowOf(card).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        settle();
        assertEquals("1", me.getString("is_cardid"));
        assertEquals("认证通过", ((TextView) card.findViewById(R.id.state_tv)).getText().toString());

        PopActivity overview = open(MyAuthFragment.newInstance(null, null));
        assertEquals("认证通过", ((TextView) overview.findViewById(R.id.auth_id_txt)).getText().toString());
        assertEquals("认证通过", ((TextView) overview.findViewById(R.id.auth_video_tv)).getText().toString());
        // Voice was never submitted in this test, so its row keeps the unverified text.
        assertEquals("未认证", ((TextView) overview.findViewById(R.id.auth_voice_tv)).getText().toString());
    }
}
