/*
 * Records a voice clip from the microphone into a temporary file on external storage, counts its
 * length in seconds and uploads it as Base64 to update the current user's voice. start_btnClick
 * switches between recording and stopped using isrecord. Starting runs RecordSound and a
 * one-second Timer that raises index and redraws sound_time; stopping swaps the start button for
 * the ll row that holds reset and submit. setSubmit reads rs.soundFile through getBytes and, on
 * success, stores the returned path and index on the user before opening PopRecodingSure.
 */
package com.dorvitor.yue.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.UserUpdate_soundRequest;
import com.dorvitor.api.response.UserUpdate_soundResponse;
import com.dorvitor.btc.BtcApp;
import com.dorvitor.btc.protocol.SESSION;
import com.dorvitor.tframework.utils.ACache;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.controller.UserController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PopRecoding extends PopupWindow {
    Activity cxt;
    private View mainview;
    @InjectView(R.id.reset)
    TextView reset;
    @InjectView(R.id.submit)
    TextView submit;
    @InjectView(R.id.sound_time)
    TextView sound_time;
    @InjectView(R.id.start_btn)
    TextView start_btn;
    @InjectView(R.id.ll)
    LinearLayout ll;

    /**
     * A new Timer is created for each recording and cancelled when it stops, because a cancelled
     * Timer cannot be scheduled again.
     */
    Timer timer;
    /**
     * True from a successful start until the next stop or dismiss; it decides which branch the
     * start button takes.
     */
    boolean isrecord = false;
    RecordSound rs = new RecordSound();
    String mFileName;
    /**
     * Elapsed recording seconds. The timer thread writes it, and the UI thread reads it for
     * display and upload.
     */
    int index = 0;
    protected ApiClient apiClient;
    ACache cache;

    public PopRecoding(Activity context) {
        super(context);
        cxt = context;
        // The client is built before the views are injected, so it already exists when submit can
        // be clicked.
        initApiClient(cxt);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mainview = inflater.inflate(R.layout.recoding_pop, null);
        ButterKnife.inject(this, mainview);
        this.setWidth(Utils.getWindowWidth(cxt) * 3 / 4);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(mainview);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        backgroundAlpha(0.5f);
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
        if (!isrecord) {
            // Records into a dorvitor/video folder on external storage, which startRecord creates
            // if it is missing.
            rs.startRecord(Environment.getExternalStorageDirectory() + File.separator + "dorvitor/video/");
            // startRecord catches its own errors and leaves mRecorder null on failure, so a null
            // mRecorder is the only sign that recording did not start.
            if (rs.mRecorder == null) {
                ToastView.showMessage(cxt, "录音失败");
                return;
            }
            timer = new Timer();
            // The first tick comes after one second and then every second, so a 3.5 second
            // recording ends with index 3.
            timer.schedule(new TimerTaskTest(), 1000, 1000);
            start_btn.setText("暂停录音");
            isrecord = true;
            ll.setVisibility(View.GONE);
            start_btn.setVisibility(View.VISIBLE);
        } else {
            // Stopping hides the start button and shows the ll row, so the user must reset or
            // submit before recording again.
            isrecord = false;
            rs.stopRecord(cxt);
            timer.cancel();
            start_btn.setText("开始录音");
            ll.setVisibility(View.VISIBLE);
            start_btn.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.reset)
    void reset() {
        isrecord = false;
        // Clears only the counter and the layout; the earlier file stays in rs.soundFile until the
        // next startRecord replaces it.
        index = 0;
        sound_time.setText(index + "''");
        ll.setVisibility(View.GONE);
        start_btn.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.submit)
    void setSubmit() {
        // request is final so the success callback can read its sound_time after the upload.
        final UserUpdate_soundRequest request = UserUpdate_soundRequest.getInstance();
        byte[] bytes = getBytes();
        if (bytes == null) {
            ToastView.showMessage(cxt, "录音文件读取失败");
            return;
        }
        request.file = Base64.encodeToString(bytes, Base64.DEFAULT);
        // index is sent as a decimal string, so 7 becomes "7", and the same string is copied to
        // the user on success.
        request.sound_time = index + "";
        apiClient.doUserUpdate_sound(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                ToastView.showMessage(cxt, "上传成功!");
                UserUpdate_soundResponse resp = UserUpdate_soundResponse.getInstance().fromJson(object);
                // The response data becomes the user's sound_path, the value PopPlayVoice parses
                // as a URI for playback.
                UserController.getInstance().getUser().sound_path = resp.data;
                UserController.getInstance().getUser().sound_time = request.sound_time;
                dismiss();
                // Opened after dismiss, so this popup's dismiss listener restores opacity first
                // and then PopRecodingSure's constructor dims the window again.
                new PopRecodingSure(cxt).showAtLocation(cxt.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    private void initApiClient(final Activity context) {
        cache = ACache.get(context);
        this.apiClient = new ApiClient(context, new ApiClient.OnApiClientListener() {

            @Override
            public void beforeAjaxPost(JSONObject requestData, String url, boolean showProgress) {
            }

            @Override
            public void afterAjaxPost(JSONObject responseData, String url, boolean showProgress) {
                try {
                    // A null response is reported as a network error; status 0 shows the server's
                    // result text, and other statuses show nothing here.
                    if (responseData == null) {
                        ToastView.showMessage(context, "网络错误，请检查网络设置");
                    } else {
                        if (responseData.getInt("status") == 0)
                            ToastView.showMessage(context, responseData.getString("result"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public String getToken() {
                return SESSION.getInstance().token;
            }

            @Override
            public String getApiUrl() {
                return BtcApp.getInstance().getApiUrl();
            }
        });
    }

    class TimerTaskTest extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's background thread, so the label update is posted to the UI
            // thread, where views must be changed.
            index++;
            cxt.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sound_time.setText(index + "''");
                }
            });
        }
    }

    /**
     * Reads the whole recording into memory in 1000-byte chunks. It returns null when the file
     * cannot be opened or read, which setSubmit turns into a failure toast.
     */
    public byte[] getBytes() {
        byte[] buffer = null;
        try {
            FileInputStream fis = new FileInputStream(rs.soundFile);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }

            fis.close();

            bos.close();
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    class RecordSound {

        private MediaRecorder mRecorder;
        private MediaPlayer mPlayer;

        private File soundFile;
        private String pn;
        private Context context;

        public void startRecord(String path) {
            try {
                // pn holds the folder plus a fixed name, but the recorder writes to soundFile from
                // createTempFile, which inserts a generated part between the prefix and the
                // suffix.
                pn = path + "recording.m4a";
                mFileName = pn;
                File sampleDir = new File(path);
                if (!sampleDir.exists()) {
                    sampleDir.mkdirs();
                }
                File vecordDir = sampleDir;
                try {
                    // On failure soundFile is null and the method returns before creating a
                    // recorder, which the caller sees as a null mRecorder.
                    soundFile = File.createTempFile("recording", ".m4a", vecordDir);
                } catch (IOException e) {
                    e.printStackTrace();
                    soundFile = null;
                    return;
                }
                mRecorder = new MediaRecorder();
                // MediaRecorder needs this order: source, output format, encoder, output file,
                // then prepare and start. Other orders throw IllegalStateException.
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                mRecorder.setOutputFile(soundFile.getAbsolutePath());
                mRecorder.prepare();
                mRecorder.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                releaseRecorder();
            } catch (IOException e) {
                e.printStackTrace();
                releaseRecorder();
            }

        }

        private void releaseRecorder() {
            if (mRecorder != null) {
                mRecorder.release();
                mRecorder = null;
            }
        }

        public void stopRecord(Context cn) {
            // Does nothing when no file was created, so a start that failed needs no stop.
            if (soundFile != null && soundFile.exists()) {
                this.context = cn;
                try {
                    // stop() throws a RuntimeException when no valid audio was captured, for
                    // example when it is called right after start, and the unusable file is then
                    // deleted.
                    mRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    soundFile.delete();
                }
                // The recorder is freed after every stop, so the microphone is released and the
                // next start builds a fresh recorder.
                releaseRecorder();
            }
        }

        public void playRecordSource() {
            mPlayer.start();
        }

        public void pauseRecordSource() {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                mPlayer.seekTo(0);
            }
        }

        public void stopRecordSource() {
            if (mPlayer != null) {
                mPlayer.release();
            }
        }

        public String getPathName() {
            return pn;
        }
    }

    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            // Restores opacity, then stops a recording still running when the popup closes, so the
            // recorder and timer do not outlive the popup.
            backgroundAlpha(1f);
            if (isrecord) {
                isrecord = false;
                rs.stopRecord(cxt);
                timer.cancel();
            }
        }
    }

}
