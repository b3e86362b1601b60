/*
 * Uploads a photo of the user's ID card and shows the state of the auth. The upload button starts
 * an image picker with PICK; the picked image is read and handed to ImageCropper with CROP. The
 * cropper returns a file path that is decoded, Base64-encoded and uploaded. After a successful
 * upload the user is fetched again, and showState redraws the state text and stored card image
 * from UserController's user.
 */
package com.dorvitor.yue.fragment.othersetting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.UserUpdate_cardid_imgRequest;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.PicturePicker.ImageCropper.ImageCropper;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.user.UserInfoFragment;

import java.io.IOException;

import org.json.JSONObject;

/**
 * ID-card auth: the photo of the card (picked, then cropped) goes to the server, which reviews it;
 * the screen shows the state of the auth.
 */
public class CardIdAuthFragment extends BaseShikuFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request codes that onActivityResult uses to tell the picker's result from the cropper's.
     */
    static final int PICK = 0;
    static final int CROP = 1;

    ImageView cardid_img;
    TextView state_tv;

    public static CardIdAuthFragment newInstance(String param1, String param2) {
        CardIdAuthFragment fragment = new CardIdAuthFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public CardIdAuthFragment() {
        PopActivity.gShowNavigationBar = true;
        title = "身份认证";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_cardid_auth, container, false);
        cardid_img = (ImageView) v.findViewById(R.id.cardid_img);
        state_tv = (TextView) v.findViewById(R.id.state_tv);
        v.findViewById(R.id.upload_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, PICK);
            }
        });
        showState();
        return v;
    }

    void showState() {
        String state = UserController.getInstance().getUser().is_cardid;
        // Maps is_cardid: "1" passed, "2" under review, and any other value, null included, not
        // verified.
        state_tv.setText("1".equals(state) ? "认证通过" : "2".equals(state) ? "认证中" : "未认证");
        // The stored card image is loaded only when the user has one; otherwise the ImageView
        // keeps what the layout gives it.
        if (!Utils.isEmpty(UserController.getInstance().getUser().cardid_img)) {
            Utils.getImage(getActivity(), cardid_img, UserController.getInstance().getUser().cardid_img);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or cropper, or a result without data, is ignored for both requests.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK && data.getData() != null) {
            try {
                Intent crop = new Intent(getActivity(), ImageCropper.class);
                // The picture goes to the cropper in the "bitmap" extra; reading it can throw
                // IOException.
                crop.putExtra("bitmap", Utils.readPicture(getActivity(), data.getData()));
                startActivityForResult(crop, CROP);
            } catch (IOException | RuntimeException e) {
                ToastView.showMessage(getActivity(), "无法读取图片");
            }
        } else if (requestCode == CROP) {
            // The cropper returns the path of the cropped file under "imguri"; decodeFile returns
            // null if the file cannot be decoded.
            Bitmap bitmap = BitmapFactory.decodeFile(data.getStringExtra("imguri"));
            UserUpdate_cardid_imgRequest request = UserUpdate_cardid_imgRequest.getInstance();
            // The server receives the image as Base64 text.
            request.file = UserInfoFragment.bitmapToBase64(bitmap);
            apiClient.doUserUpdate_cardid_img(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    ToastView.showMessage(getActivity(), "上传成功");
                    // The user is fetched again so is_cardid and cardid_img reflect the server's
                    // new state before showState redraws them.
                    refetchUser(new Runnable() {
                        @Override
                        public void run() {
                            showState();
                        }
                    });
                }
            });
        }
    }
}
