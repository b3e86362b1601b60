/*
 * Shows a popup over a dimmed activity that displays the current user's recorded voice length and
 * plays the recording from the user's stored path. The constructor inflates the layout, injects
 * the views and dims the host window. start_btnClick keeps at most one MediaPlayer in mediaPlayer.
 * The completion callback, the error path and the dismiss listener all free it through
 * releasePlayer, and the dismiss listener also restores full window opacity.
 */
package com.dorvitor.yue.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;
import com.dorvitor.yue.controller.UserController;

import java.io.IOException;

public class PopPlayVoice extends PopupWindow {
    Activity cxt;
    private View mainview;
    @InjectView(R.id.sound_time)
    TextView sound_time;
    /**
     * Null whenever nothing is playing; releasePlayer is the only method that clears it.
     */
    private MediaPlayer mediaPlayer;

    public PopPlayVoice(Activity context) {
        super(context);
        cxt = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mainview = inflater.inflate(R.layout.play_voice_pop, null);
        ButterKnife.inject(this, mainview);
        // The length is shown with a trailing double apostrophe as a seconds mark, so a stored 12
        // is shown as 12''.
        sound_time.setText(UserController.getInstance().getUser().sound_time + "''");
        // Multiplying before dividing keeps integer precision: a 1082 px window gives 3246 / 4 =
        // 811 px, where dividing first would give 810.
        this.setWidth(Utils.getWindowWidth(cxt) * 3 / 4);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(mainview);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        backgroundAlpha(0.5f);
        // An empty background drawable is what lets outside touches and the back key dismiss a
        // PopupWindow on older platform versions, together with setOutsideTouchable.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = cxt.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        cxt.getWindow().setAttributes(lp);
    }

    @OnClick(R.id.close)
    void closeClick() {
        this.dismiss();
    }

    @OnClick(R.id.start_btn)
    void start_btnClick(View v) {
        String p = UserController.getInstance().getUser().sound_path;
        // Freeing any earlier player first keeps repeated taps from stacking overlapping
        // playbacks.
        releasePlayer();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The identity check ignores a late completion from a player that a newer tap
                    // has already replaced.
                    if (mediaPlayer == mp) {
                        releasePlayer();
                    }
                }
            });
            Uri uri = Uri.parse(p);
            mediaPlayer.setDataSource(cxt, uri);
            // prepare() is synchronous, so loading finishes on the UI thread before start. An
            // IOException from setDataSource or prepare frees the half-built player.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            // Stops any playback when the popup closes and undoes the dimming applied in the
            // constructor.
            releasePlayer();
            backgroundAlpha(1f);
        }
    }

}
