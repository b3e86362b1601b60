/*
 * Records a voice clip twice from the voice dialog of the auth screen, then submits it and plays
 * it back. choose opens that dialog, taps one of its buttons and returns the popup window that
 * button shows; one button leads to the recorder and another to the player. The test writes bytes
 * into the recorded files itself. It then registers the clip with ShadowMediaPlayer so the player
 * can start.
 */
package com.dorvitor.yue.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvitor.btc.BtcApp;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.MeTest;
import com.dorvitor.yue.fragment.myauth.MyAuthFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

public class VoiceTest extends MeTest {

    private PopupWindow choose(PopActivity screen, int button) {
        screen.findViewById(R.id.auth_voice_ll).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // The popup is read from the application's shadow: it is the latest one shown anywhere in
        // the app.
        return org.robolectric.Shadows.shadowOf(BtcApp.getInstance()).getLatestPopupWindow();
    }

    @Test
    public void recordUploadAndPlayBack() throws Exception {
        JSONObject me = newUser("13800000001", "小明");
        signIn(me);
        PopActivity screen = open(MyAuthFragment.newInstance(null, null));

        PopupWindow recording = choose(screen, R.id.report);
        View start = recording.getContentView().findViewById(R.id.start_btn);
        TextView seconds = (TextView) recording.getContentView().findViewById(R.id.sound_time);
        // each click waits for the next frame (ButterKnife lets one click through per frame)
        start.performClick();
        // Real time has to pass for the count; 1200 ms of wall time reads as 1'' once recording
        // stops.
        Thread.sleep(1200);
        settle();
        start.performClick();
        settle();
        assertEquals("1''", seconds.getText().toString());
        // 重录 starts the count over
        recording.getContentView().findViewById(R.id.reset).performClick();
        settle();
        assertEquals("0''", seconds.getText().toString());
        start.performClick();
        settle();
        start.performClick();
        settle();
        // the recorder of the device stands still under test: the clips are written here
        File[] clips = new File(Environment.getExternalStorageDirectory(), "dorvitor/video").listFiles();
        // There are two files because the first clip stays on disk after the reset and the second
        // recording adds another.
        assertEquals(2, clips.length);
        for (File clip : clips) {
            Files.write(clip.toPath(), new byte[]{1, 2, 3, 4});
        }
        recording.getContentView().findViewById(R.id.submit).performClick();
        settle();
        // The submitted clip is the second one, stopped at once, so its length is stored as "0".
        assertEquals("1", me.getString("is_sound"));
        assertEquals("0", me.getString("sound_time"));
        String clip = UserController.getInstance().getUser().sound_path;
        assertEquals(me.getString("sound_path"), clip);
        assertTrue(org.robolectric.Shadows.shadowOf(BtcApp.getInstance()).getLatestPopupWindow() instanceof PopRecodingSure);

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(BtcApp.getInstance(), Uri.parse(clip)),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // The listener keeps the shadow of the player the app creates, so its state can be read
        // after the tap.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = shadow);
        PopupWindow playing = choose(screen, R.id.black);
        // The player popup shows the stored length, not the registered 3000 ms duration.
        assertEquals(me.getString("sound_time") + "''", ((TextView) playing.getContentView().findViewById(R.id.sound_time)).getText().toString());
        playing.getContentView().findViewById(R.id.start_btn).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
    }
}
