/*
 * Profile editing screen that loads the cached user into a form, lets the user change it through
 * pickers and dialogs, and sends the result to the server. onCreateView injects the views, sets up
 * the birthday picker, fills the widgets and the height/weight and region pickers from
 * UserController, then getData fetches the race and relationship lists that the two single-wheel
 * pickers are built from. The avatar flow runs from a chooser dialog through the camera (request
 * 1) or the gallery (request 0) into a crop (request 2), whose bitmap is uploaded as Base64 JPEG.
 * Save gathers the widgets' text and tags into a UserUpdateRequest, stores the returned user and
 * opens BTCMainActivity. The tag rows open AddTagFragment and set needFresh, so that onResume
 * fetches the user again and redraws the tags.
 */
package com.dorvitor.yue.fragment.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.PublicGet_base_listRequest;
import com.dorvitor.api.request.UserAvatarRequest;
import com.dorvitor.api.request.UserGetRequest;
import com.dorvitor.api.request.UserUpdateRequest;
import com.dorvitor.api.response.PublicGet_base_listResponse;
import com.dorvitor.api.response.UserGetResponse;
import com.dorvitor.api.response.UserUpdateResponse;
import com.dorvitor.api.table.BaseTable;
import com.dorvitor.api.table.UserTable;
import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.tframework.utils.DateUtils;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.MyProgressDialog;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.tframework.view.flowtag.FlowTagLayout;
import com.dorvitor.tframework.view.flowtag.TagAdapter;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.OnWheelChangedListener;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.adapters.AbstractWheelTextAdapter;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.adapters.ArrayWheelAdapter;
import com.dorvitor.tframework.view.iosdialog.widget.MyAlertDialog;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.userhelp.AddTagFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * The class-level OnSuccessListener callback is empty; each request in this class passes its own
 * anonymous listener.
 */
public class UserInfoFirstFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    /**
     * Nothing shown assigns this listener. onDetach clears it, and onButtonPressed skips the call
     * while it is null.
     */
    private OnFragmentInteractionListener mListener;
    @InjectView(R.id.top_menu_text_title)
    TextView top_menu_text_title;
    @InjectView(R.id.toprightbtn)
    TextView toprightbtn;
    @InjectView(R.id.head_img)
    ImageView head_img;
    @InjectView(R.id.nickName)
    EditText nickName;
    @InjectView(R.id.birthday_et)
    EditText birthday_et;
    @InjectView(R.id.heightAweight)
    EditText heightAweight;
    @InjectView(R.id.user_region_et)
    EditText user_region_et;
    @InjectView(R.id.zz_et)
    EditText zz_et;
    @InjectView(R.id.qg_ed)
    EditText qg_ed;
    @InjectView(R.id.say_me_et)
    EditText say_me_et;
    @InjectView(R.id.about_me_tag)
    FlowTagLayout about_me_tag;
    @InjectView(R.id.ilike_tag)
    FlowTagLayout ilike_tag;
    @InjectView(R.id.tag1)
    TextView tag1;
    @InjectView(R.id.tag2)
    TextView tag2;
    @InjectView(R.id.backbtn)
    View backbtn;
    /**
     * The avatar source chooser. showDialog replaces it on each tap, and setPicToView dismisses it
     * once a cropped image is uploaded.
     */
    Dialog dialog;

    public UserInfoFirstFragment() {
        // Writes a static flag that PopActivity reads. It is set as soon as the fragment is
        // constructed, before any view exists.
        PopActivity.gShowNavigationBar = false;
        title = "我的资料";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_userinfo_first, container, false);
        // Injection must come before every line below that touches a view field.
        ButterKnife.inject(this, v);
        top_menu_text_title.setText("个人资料");
        toprightbtn.setText("保存");
        toprightbtn.setVisibility(View.VISIBLE);
        backbtn.setVisibility(View.INVISIBLE);
        // The height/weight and region pickers are built synchronously here. The race and
        // relationship dialogs exist only once getData's responses arrive.
        setDatePicker();
        init();
        getData();
        return v;
    }

    /**
     * Sends two list requests at once that share one progress dialog. Each callback stores its
     * list, builds its picker, and dismisses the dialog only if the other list is already
     * non-empty, so the second response closes it. For example, if wed arrives first, races is
     * still empty and the dialog stays; when race arrives, weds is non-empty and it closes.
     */
    void getData() {
        final MyProgressDialog dialog = new MyProgressDialog(getActivity(), "请稍候!");
        dialog.show();
        PublicGet_base_listRequest request1 = PublicGet_base_listRequest.getInstance();
        request1.key = "race";
        apiClient.doPublicGet_base_list(request1, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                PublicGet_base_listResponse response = PublicGet_base_listResponse.getInstance().fromJson(object);
                // Replaces the empty starting list, so the adapter built by initzzDialog lists the
                // server's entries.
                races = response.data.list;
                initzzDialog();
                if (dialog.isShowing() && !weds.isEmpty()) {
                    dialog.dismiss();
                }
            }
        });
        PublicGet_base_listRequest request2 = PublicGet_base_listRequest.getInstance();
        request2.key = "wed";
        apiClient.doPublicGet_base_list(request2, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                PublicGet_base_listResponse response = PublicGet_base_listResponse.getInstance().fromJson(object);
                weds = response.data.list;
                initqgDialog();
                if (dialog.isShowing() && !races.isEmpty()) {
                    dialog.dismiss();
                }
            }
        });
    }

    void init() {
        nickName.setText(UserController.getInstance().getUser().username);
        // The tag holds the raw birthday string and the text shows age/constellation. Save reads
        // the tag, so the tag is what gets sent.
        birthday_et.setTag(UserController.getInstance().getUser().birthday);
        // If age or constellation computation throws, the exception is swallowed and the text
        // keeps its previous content.
        try {
            birthday_et.setText(Utils.getAge(UserController.getInstance().getUser().birthday, "yyyy-MM-dd") +
                    "/" + DateUtils.getConstellation(UserController.getInstance().getUser().birthday));
        } catch (Exception e) {
        }
        user_region_et.setText(UserController.getInstance().getUser().province +
                " " + UserController.getInstance().getUser().city +
                " " + UserController.getInstance().getUser().area);
        say_me_et.setText(UserController.getInstance().getUser().abst);


        Utils.getImage(getActivity(), head_img, UserController.getInstance().getUser().img);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(getActivity());
        about_me_tag.setAdapter(tagAdapter);
        List<String> dataSource = new ArrayList<>();
        // With no tags, the tag1 placeholder is shown and the flow layout is hidden. Otherwise at
        // most the first three comma-separated tags are shown, so "a,b,c,d" shows a, b and c.
        if (Utils.isEmpty(UserController.getInstance().getUser().tags_my)) {
            tag1.setVisibility(View.VISIBLE);
            about_me_tag.setVisibility(View.GONE);
        } else {
            tag1.setVisibility(View.GONE);
            about_me_tag.setVisibility(View.VISIBLE);
            String[] tags_my = UserController.getInstance().getUser().tags_my.split(",");
            for (int i = 0;
                 i < (tags_my.length > 3 ? 3 : tags_my.length);
                 i++) {
                dataSource.add(tags_my[i]);
            }
            // Tapping any shown tag opens the tag editor in "my" mode and sets needFresh, so
            // onResume reloads the user on return.
            tagAdapter.setTagClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    needFresh = true;
                    AddTagFragment atf = AddTagFragment.newInstance("my", null);
                    startActivityWithFragment(atf);
                }
            });
            tagAdapter.onlyAddAll(dataSource);
            tagAdapter.notifyDataSetChanged();
        }

        TagAdapter<String> tagAdapter_i = new TagAdapter<String>(getActivity());
        ilike_tag.setAdapter(tagAdapter_i);
        List<String> dataSource_i = new ArrayList<>();
        if (Utils.isEmpty(UserController.getInstance().getUser().tags_like)) {
            tag2.setVisibility(View.VISIBLE);
            ilike_tag.setVisibility(View.GONE);
        } else {
            tag2.setVisibility(View.GONE);
            ilike_tag.setVisibility(View.VISIBLE);
            String[] tags_like = UserController.getInstance().getUser().tags_like.split(",");
            for (int i = 0;
                 i < (tags_like.length > 3 ? 3 : tags_like.length);
                 i++) {
                dataSource_i.add(tags_like[i]);
            }
            tagAdapter_i.setTagClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    needFresh = true;
                    AddTagFragment atf = AddTagFragment.newInstance("like", null);
                    startActivityWithFragment(atf);
                }
            });
            tagAdapter_i.onlyAddAll(dataSource_i);
            // 通知数据的改变
            tagAdapter_i.notifyDataSetChanged();
        }
        // Display text such as "170CM/60KG", and a tag such as "170/60" that toprightbtn splits on
        // "/" when saving.
        heightAweight.setText(UserController.getInstance().getUser().height + "CM/" + UserController.getInstance().getUser().weight + "KG");
        heightAweight.setTag(UserController.getInstance().getUser().height + "/" + UserController.getInstance().getUser().weight);
        zz_et.setText(UserController.getInstance().getUser().race);
        qg_ed.setText(UserController.getInstance().getUser().wed);

        // The stored region seeds ThreeCityListView's starting selection. Save reads province,
        // scity and area back from that object, not from the text field.
        mProvince = UserController.getInstance().getUser().province;
        mCity = UserController.getInstance().getUser().city;
        mCounty = UserController.getInstance().getUser().area;
        threeCityListView = new ThreeCityListView(getActivity(), apiClient, user_region_et, mProvince, mCity, mCounty);
        initHeightDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields once the view is gone.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    /**
     * The camera writes its photo to this name under the external storage root, and
     * onActivityResult case 1 reads the same path back.
     */
    private static final String IMAGE_FILE_NAME = "avatarImage.jpg";
    /**
     * Holds the last cropped avatar bitmap taken from the crop result.
     */
    Bitmap bitmap;

    // 头像点击
    @OnClick(R.id.head_img)
    void head_imgClick() {
        showDialog();
    }

    /**
     * Builds a new chooser each time. It is full screen width, its height wraps the content, and
     * it sits at the bottom of the screen. The window attributes are changed after show().
     */
    private void showDialog() {
        dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.setContentView(R.layout.cameorsdcadialog);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;

        dialog.getWindow().setAttributes(params);
        Button quxiao = (Button) dialog.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button came = (Button) dialog.findViewById(R.id.came);
        came.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                camera(v);
            }
        });
        Button sdca = (Button) dialog.findViewById(R.id.sdca);
        sdca.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                gallery(v);
            }
        });
    }

    /**
     * Request code 1. The photo goes to the fixed file, so case 1 ignores the returned intent.
     */
    public void camera(View view) {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定调用相机拍照后的照片存储的路径
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
                .getExternalStorageDirectory(), IMAGE_FILE_NAME)));
        startActivityForResult(takeIntent, 1);
    }

    /**
     * Request code 0. The chosen image URI comes back in the result intent.
     */
    public void gallery(View view) {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // 开启一个带有返回值的Activity
        startActivityForResult(intent, 0);
    }

    /**
     * Routes the three request codes. For 0 (gallery), a cancelled pick leaves data null and the
     * NullPointerException is caught. For 1 (camera), the saved file is cropped only on RESULT_OK.
     * For 2 (crop), a non-null result is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                try {
                    startPhotoZoom(data.getData());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                File temp = new File(Environment.getExternalStorageDirectory() + "/" + IMAGE_FILE_NAME);
                if (resultCode == Activity.RESULT_OK) {
                    startPhotoZoom(Uri.fromFile(temp));
                }
                break;
            // 取得裁剪后的图片
            case 2:
                if (data != null) {
                    setPicToView(data);
                }
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Starts a square 1:1 crop scaled to 300×300. Because return-data is true, the bitmap comes
     * back in the "data" extra that setPicToView reads, under request code 2.
     */
    public void startPhotoZoom(Uri uri) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 2);
    }

    /**
     * Encodes the cropped bitmap and uploads it with a callback that ignores the response. The
     * chooser is dismissed only when the result carried extras.
     */
    private void setPicToView(Intent picdata) {
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            bitmap = extras.getParcelable("data");
            String base64img = bitmapToBase64(bitmap);
            // 上传base64img
            UserAvatarRequest request = UserAvatarRequest.getInstance();
            request.file = base64img;
            apiClient.doUserAvatar(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {

                }
            });
            dialog.dismiss();
        }
    }

    // 时间选择
    void setDatePicker() {
        // The picker opens on today's date, and each tap on birthday_et shows the same dialog
        // instance.
        Calendar c = Calendar.getInstance();
        final Dialog dateDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Calendar months are 0-based, hence the +1, and there is no zero padding:
                        // 5 March 2000 gives monthOfYear 2 and the string "2000-3-5".
                        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        // The tag is updated even if the age/constellation text below fails, so
                        // Save still sends the picked date.
                        birthday_et.setTag(date);
                        try {
                            birthday_et.setText(Utils.getAge(date, "yyyy-MM-dd") +
                                    "/" + DateUtils.getConstellation(date));
                        } catch (Exception e) {
                        }
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        birthday_et.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dateDialog.show();
            }
        });
    }

    // 所在地区
    ThreeCityListView threeCityListView;
    String mProvince, mCity, mCounty;

    @OnClick(R.id.user_region_et)
    public void onSelectRegion() {
        // Depends on init having created threeCityListView.
        threeCityListView.showCitySelect();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @OnClick(R.id.backbtn)
    void backBtn() {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @OnClick(R.id.toprightbtn)
    void toprightbtn() {
        UserUpdateRequest request = UserUpdateRequest.getInstance();
        request.user = new UserTable();
        request.user.username = nickName.getText().toString();
        // With no birthday tag, null is sent for the birthday.
        request.user.birthday = birthday_et.getTag() == null ? null : birthday_et.getTag().toString();

        request.user.province = threeCityListView.province;
        request.user.city = threeCityListView.scity;
        request.user.area = threeCityListView.area;

        request.user.abst = say_me_et.getText().toString();

        // The tag is built by string concatenation, so a missing height or weight appears as the
        // text "null" and is skipped here. For example, "null/60" leaves height unset and sends
        // weight "60".
        String[] arr = heightAweight.getTag().toString().split("/");
        if (arr.length > 0 && !"null".equals(arr[0])) {
            request.user.height = arr[0];
        }
        if (arr.length > 1 && !"null".equals(arr[1])) {
            request.user.weight = arr[1];
        }
        // Race and relationship are sent as the displayed names. The wheels also put the entry id
        // in these fields' tags, but the tags are not read here.
        request.user.race = zz_et.getText().toString();
        request.user.wed = qg_ed.getText().toString();

        apiClient.doUserUpdate(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                UserUpdateResponse resp = UserUpdateResponse.getInstance().fromJson(object);
                // Replaces the cached user with the server's copy, so later screens and init show
                // the saved values.
                UserController.getInstance().setUserTable(resp.data);
                ToastView.showMessage(getActivity(), "保存成功");
                InputMethodManager imm = (InputMethodManager) getActivity().
                        getSystemService(getActivity().INPUT_METHOD_SERVICE);
                // Any view in the window supplies a valid token for hiding the keyboard, and qg_ed
                // is used here.
                imm.hideSoftInputFromWindow(qg_ed.getWindowToken(), 0); //强制隐藏键盘

                // Opens BTCMainActivity on success without finishing the current activity.
                Intent intent = new Intent(getActivity(), BTCMainActivity.class);
                startActivity(intent);
            }
        });
    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    /**
     * JPEG at quality 50, encoded with Base64.DEFAULT, which inserts line breaks into the output.
     * A null bitmap returns null. Closing a ByteArrayOutputStream has no effect, so toByteArray
     * still works after close().
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public void callback(JSONObject object) {

    }

    /**
     * "my" mode edits the user's own tags, and needFresh makes onResume fetch the updated user.
     */
    @OnClick(R.id.about_me_ll)
    void about_me_llClick() {
        needFresh = true;
        AddTagFragment atf = AddTagFragment.newInstance("my", null);
        startActivityWithFragment(atf);
    }

    @OnClick(R.id.about_me_arrow)
    void about_me_arrowClick() {
        // The arrow shares the row's behaviour. add_tag_arrowClick does the same for the "like"
        // row.
        about_me_llClick();
    }

    @OnClick(R.id.add_tag_ll)
    void add_tag_llClick() {
        needFresh = true;
        AddTagFragment atf = AddTagFragment.newInstance("like", null);
        startActivityWithFragment(atf);

    }

    @OnClick(R.id.add_tag_arrow)
    void add_tag_arrowClick() {
        add_tag_llClick();
    }

    /**
     * Both lists start empty: getData's dismiss check relies on isEmpty, and an adapter built
     * before a response has zero entries.
     */
    ArrayList<BaseTable> races = new ArrayList<>();// 种族
    ArrayList<BaseTable> weds = new ArrayList<>();// 情感状态

    MyAlertDialog zzDialog;

    /**
     * Built in the race response callback. The wheel writes its choice into zz_et as it turns, so
     * both buttons have empty handlers and Cancel does not undo the change.
     */
    void initzzDialog() {
        View vview = dialogmHeight();
        zzDialog = new MyAlertDialog(getActivity()).builder()
                .setTitle("选择种族")
                .setView(vview)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        zzDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @OnClick(R.id.zz_et)
    void zz_etClick() {
        zzDialog.show();
    }

    /**
     * Single wheel listing race names. Each change writes the name into the text and the id into
     * the tag.
     */
    private View dialogmHeight() {
        View contentView = LayoutInflater.from(getActivity())
                .inflate(R.layout.wheel_single_layout, null);

        final WheelView country = (WheelView) contentView
                .findViewById(R.id.wheel);
        country.setVisibleItems(3);
        CountryAdapterHeight adapter = new CountryAdapterHeight(getActivity());
        adapter.setTextColor(getResources().getColor(R.color.actionsheet_gray));
        country.setViewAdapter(adapter);
        country.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue,
                                  int newValue) {
                // The current index lines up with races because the adapter was filled from the
                // same list in the same order.
                zz_et.setText(races.get(country.getCurrentItem()).name);
                zz_et.setTag(races.get(country.getCurrentItem()).id);
            }
        });
        country.setCurrentItem(0);
        return contentView;
    }

    MyAlertDialog qgDialog;

    /**
     * Built in the wed response callback, in the same way as the race dialog, writing live into
     * qg_ed.
     */
    void initqgDialog() {
        View vview = dialogmWed();
        qgDialog = new MyAlertDialog(getActivity()).builder()
                .setTitle("选择情感状态")
                .setView(vview)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        qgDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @OnClick(R.id.qg_ed)
    void qg_edClick() {
        qgDialog.show();
    }

    /**
     * Single wheel listing relationship names, writing name to text and id to tag on each change.
     */
    private View dialogmWed() {
        View contentView = LayoutInflater.from(getActivity())
                .inflate(R.layout.wheel_single_layout, null);

        final WheelView country = (WheelView) contentView
                .findViewById(R.id.wheel);
        country.setVisibleItems(3);
        CountryAdapterWed adapter = new CountryAdapterWed(getActivity());
        adapter.setTextColor(getResources().getColor(R.color.actionsheet_gray));
        country.setViewAdapter(adapter);
        country.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue,
                                  int newValue) {
                qg_ed.setText(weds.get(country.getCurrentItem()).name);
                qg_ed.setTag(weds.get(country.getCurrentItem()).id);
            }
        });
        country.setCurrentItem(0);
        return contentView;
    }

    MyAlertDialog dialogHW;

    /**
     * Built synchronously in init. The selection is written live by dialogmHW's listeners, so the
     * buttons do nothing themselves.
     */
    void initHeightDialog() {
        View vview = dialogmHW();
        dialogHW = new MyAlertDialog(getActivity()).builder()
                .setTitle("选择身高体重")
                .setView(vview)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialogHW.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @OnClick(R.id.heightAweight)
    void heightAweightClick() {
        dialogHW.show();
    }

    /**
     * Resets both lists before CountryAdapterAge's constructor appends heights 100–249 to s_age.
     * The weight wheel gets no adapter until the first height change calls updateCitiesAge. With
     * height index 70 (170) and weight index 25 (60), the listeners write "170CM/60KG" and the tag
     * "170/60".
     */
    private View dialogmHW() {
        s_age = new ArrayList<>();
        e_age = new ArrayList<>();

        View contentView = LayoutInflater.from(getActivity())
                .inflate(R.layout.wheelcity_layout, null);

        final WheelView country = (WheelView) contentView
                .findViewById(R.id.wheelcity_country);
        country.setVisibleItems(3);
        CountryAdapterAge adapter = new CountryAdapterAge(getActivity());
        adapter.setTextColor(getResources().getColor(R.color.actionsheet_gray));
        country.setViewAdapter(adapter);

        final WheelView city = (WheelView) contentView
                .findViewById(R.id.wheelcity_city);
        city.setVisibleItems(3);

        country.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue,
                                  int newValue) {
                // Must run before e_age is read below, because e_age stays empty until this first
                // fill.
                updateCitiesAge(city, newValue);

                heightAweight.setText(String.valueOf(s_age.get(country.getCurrentItem())) + "CM/" + String.valueOf(e_age.get(city.getCurrentItem())) + "KG");
                heightAweight.setTag(String.valueOf(s_age.get(country.getCurrentItem())) + "/" + String.valueOf(e_age.get(city.getCurrentItem())));


            }
        });
        city.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue,
                                  int newValue) {
                heightAweight.setText(String.valueOf(s_age.get(country.getCurrentItem())) + "CM/" + String.valueOf(e_age.get(city.getCurrentItem())) + "KG");
                heightAweight.setTag(String.valueOf(s_age.get(country.getCurrentItem())) + "/" + String.valueOf(e_age.get(city.getCurrentItem())));

            }
        });
        // Both wheels start at their first entry.
        country.setCurrentItem(0);
        city.setCurrentItem(0);
        return contentView;
    }

    /**
     * s_age holds the height values (100–249) and e_age the weight values (35–149), indexed in
     * step with their wheels.
     */
    ArrayList<Integer> s_age, e_age;
    /**
     * Set by every tag-editing handler and consumed and cleared by onResume.
     */
    boolean needFresh = false;

    /**
     * Fills the weight wheel on first use
     */
    private void updateCitiesAge(WheelView city, int index) {
        // Runs its body only once, filling 115 entries from 35 to 149 labelled "35KG" to "149KG"
        // and giving the weight wheel its adapter.
        if (e_age.isEmpty()) {
            e_age.clear();
            for (int i = 35; i < 150; i++) {
                e_age.add(i);
            }
            String[] ps = new String[e_age.size()];
            for (int i = 0; i < (e_age.size()); i++) {
                ps[i] = String.valueOf(e_age.get(i)) + "KG";
            }
            ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(getActivity(), ps);
            adapter.setTextSize(18);
            adapter.setTextColor(getResources().getColor(R.color.actionsheet_gray));
            city.setViewAdapter(adapter);
            city.setCurrentItem(0);
        }

    }

    /**
     * 150 entries labelled "100cm" to "249cm". As a side effect it appends each value to s_age, so
     * s_age has to be reset before each construction or it grows twice as long.
     */
    private class CountryAdapterAge extends AbstractWheelTextAdapter {
        private String countries[];

        /**
         * Constructor
         */
        protected CountryAdapterAge(Context context) {
            super(context, R.layout.wheelcity_country_layout, NO_RESOURCE);
            setItemTextResource(R.id.wheelcity_country_name);
            countries = new String[150];
            for (int i = 100; i < 250; i++) {
                countries[i - 100] = i + "cm";
                s_age.add(i);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return countries.length;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return countries[index];
        }
    }

    /**
     * Copies the names in weds at construction time; later changes to weds are not reflected.
     */
    private class CountryAdapterWed extends AbstractWheelTextAdapter {
        private String countries[];

        /**
         * Constructor
         */
        protected CountryAdapterWed(Context context) {
            super(context, R.layout.wheelcity_country_layout, NO_RESOURCE);
            setItemTextResource(R.id.wheelcity_country_name);
            countries = new String[weds.size()];
            for (int i = 0; i < weds.size(); i++) {
                countries[i] = weds.get(i).name;
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return countries.length;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return countries[index];
        }
    }

    /**
     * Copies the names in races at construction time; later changes to races are not reflected.
     */
    private class CountryAdapterHeight extends AbstractWheelTextAdapter {
        private String countries[];

        /**
         * Constructor
         */
        protected CountryAdapterHeight(Context context) {
            super(context, R.layout.wheelcity_country_layout, NO_RESOURCE);
            setItemTextResource(R.id.wheelcity_country_name);
            countries = new String[races.size()];
            for (int i = 0; i < races.size(); i++) {
                countries[i] = races.get(i).name;
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return countries.length;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return countries[index];
        }
    }

    /**
     * Only after a tag edit: fetches the user by id, stores it, and rebuilds both tag adapters.
     * Unlike init, it shows every tag, so five tags display as five here instead of the first
     * three.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needFresh) {
            needFresh = false;
            UserGetRequest ug = UserGetRequest.getInstance();
            ug.id = UserController.getInstance().getUser().id;
            apiClient.doUserGet(ug, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    UserController.getInstance().setUserTable(UserGetResponse.getInstance().fromJson(object).data);
                    List<String> dataSource = new ArrayList<>();
                    TagAdapter<String> tagAdapter = new TagAdapter<String>(getActivity());
                    about_me_tag.setAdapter(tagAdapter);
                    if (Utils.isEmpty(UserController.getInstance().getUser().tags_my)) {
                        tag1.setVisibility(View.VISIBLE);
                        about_me_tag.setVisibility(View.GONE);
                    } else {
                        tag1.setVisibility(View.GONE);
                        about_me_tag.setVisibility(View.VISIBLE);
                        String[] tags_my = UserController.getInstance().getUser().tags_my.split(",");
                        for (int i = 0; i < tags_my.length; i++) {
                            dataSource.add(tags_my[i]);
                        }
                        tagAdapter.setTagClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                needFresh = true;
                                AddTagFragment atf = AddTagFragment.newInstance("my", null);
                                startActivityWithFragment(atf);
                            }
                        });
                        tagAdapter.onlyAddAll(dataSource);
                        tagAdapter.notifyDataSetChanged();
                    }

                    TagAdapter<String> tagAdapter_i = new TagAdapter<String>(getActivity());
                    ilike_tag.setAdapter(tagAdapter_i);
                    List<String> dataSource_i = new ArrayList<>();
                    if (Utils.isEmpty(UserController.getInstance().getUser().tags_like)) {
                        tag2.setVisibility(View.VISIBLE);
                        ilike_tag.setVisibility(View.GONE);
                    } else {
                        tag2.setVisibility(View.GONE);
                        ilike_tag.setVisibility(View.VISIBLE);
                        String[] tags_like = UserController.getInstance().getUser().tags_like.split(",");
                        for (int i = 0; i < tags_like.length; i++) {
                            dataSource_i.add(tags_like[i]);
                        }
                        tagAdapter_i.setTagClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                needFresh = true;
                                AddTagFragment atf = AddTagFragment.newInstance("like", null);
                                startActivityWithFragment(atf);
                            }
                        });
                        tagAdapter_i.onlyAddAll(dataSource_i);
                        // 通知数据的改变
                        tagAdapter_i.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
