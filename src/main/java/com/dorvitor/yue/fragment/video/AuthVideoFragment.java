/*
 * Uploads the user's profile video for verification. Recording uses the camera app and picking
 * uses the gallery; both return a content URI to onActivityResult. upload reads the whole file,
 * Base64-encodes it into the request along with its length in seconds, and sends it. On success
 * the user is fetched again and the screen then finishes. showState shows the user's is_video
 * state once, when the view is built.
 */
package com.dorvitor.yue.fragment.video;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.UserUpdate_videoRequest;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import java.io.IOException;

import org.json.JSONObject;

/**
 * The video auth: record a video or pick one, and upload it as my profile video.
 */
public class AuthVideoFragment extends BaseShikuFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request codes that tell onActivityResult which button started the activity; both results are
     * handled the same way.
     */
    static final int PICK = 0;
    static final int RECORD = 1;

    TextView state_tv;

    public static AuthVideoFragment newInstance(String param1, String param2) {
        AuthVideoFragment fragment = new AuthVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public AuthVideoFragment() {
        PopActivity.gShowNavigationBar = true;
        // The title is set in the constructor, before the view exists.
        title = "视频认证";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_auth_video, container, false);
        state_tv = (TextView) v.findViewById(R.id.state_tv);
        v.findViewById(R.id.record_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), RECORD);
            }
        });
        v.findViewById(R.id.pick_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("video/*");
                startActivityForResult(intent, PICK);
            }
        });
        showState();
        return v;
    }

    void showState() {
        // Needs a loaded user. "1" shows verified and "2" shows in review; anything else,
        // including null, shows not verified.
        String state = UserController.getInstance().getUser().is_video;
        state_tv.setText("1".equals(state) ? "认证通过" : "2".equals(state) ? "认证中" : "未认证");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without a URI are dropped without a message.
        if ((requestCode == PICK || requestCode == RECORD) && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            upload(data.getData());
        }
    }

    void upload(Uri video) {
        // The request instance is shared, so each upload overwrites its fields.
        final UserUpdate_videoRequest request = UserUpdate_videoRequest.getInstance();
        try {
            // The whole video is read into memory and Base64 adds about a third, so a 3 MB video
            // becomes about 4 MB of text.
            request.file = Base64.encodeToString(Utils.readAll(getActivity(), video), Base64.DEFAULT);
        } catch (IOException | RuntimeException e) {
            ToastView.showMessage(getActivity(), "无法读取视频");
            return;
        }
        // Integer division truncates, so 12 345 ms becomes 12.
        request.video_time = String.valueOf(seconds(video));
        apiClient.doUserUpdate_video(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                ToastView.showMessage(getActivity(), "上传成功");
                // finish runs from refetchUser's callback, so the screen closes only after the
                // refetch calls back.
                refetchUser(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().finish();
                    }
                });
            }
        });
    }

    /** The length of the video in seconds, 0 when the device can't tell. */
    int seconds(Uri video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getActivity(), video);
            // Missing or unparseable duration metadata falls back to 0 through the default, and
            // milliseconds are divided down to seconds.
            return Utils.tryParseInteger(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0) / 1000;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // release runs on every path, including the returns above. It is wrapped because
                // it may throw, and a failure there is ignored.
                retriever.release();
            } catch (IOException | RuntimeException e) {
                // nothing held
            }
        }
    }
}
