/*
 * Shows and edits the current user held by UserController: init copies that user into the injected
 * views, pickers change birthday, height and weight, race, wed status and region, and the save
 * button builds a UserUpdateRequest from what the views hold. Some views carry the value to send
 * in their tag rather than their text (the birthday date and the height/weight pair), so the
 * pickers and save must agree on those formats. onCreateView keeps the needed order: inject views,
 * build the date picker, fill views, then fetch the race and wed lists whose replies build those
 * two dialogs. Tag editing sets needFresh so onResume reloads the user, and onActivityResult
 * chains picking or capturing a photo, cropping and uploading the avatar.
 */
package com.dorvitor.yue.fragment.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.dorvitor.tframework.utils.DateUtils;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.MyProgressDialog;
import com.dorvitor.tframework.view.PicturePicker.ImageCropper.ImageCropper;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.tframework.view.flowtag.FlowTagLayout;
import com.dorvitor.tframework.view.flowtag.TagAdapter;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.OnWheelChangedListener;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.adapters.AbstractWheelTextAdapter;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.adapters.ArrayWheelAdapter;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelview.JudgeDate;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelview.ScreenInfo;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelview.WheelMain;
import com.dorvitor.tframework.view.iosdialog.widget.MyAlertDialog;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.userhelp.AddTagFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class UserInfoFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {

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
    /**
     * Copied from the user in init only to seed ThreeCityListView; save reads the region back from
     * that view's province, scity and area, not from these.
     */
    String mProvince, mCity, mCounty;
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
    /**
     * tag1 and tag2 are placeholders shown in place of about_me_tag and ilike_tag when the user
     * has no tags of that kind.
     */
    @InjectView(R.id.tag1)
    TextView tag1;
    @InjectView(R.id.tag2)
    TextView tag2;
    private OnFragmentInteractionListener mListener;

    public UserInfoFragment() {
        // The flag is static, so setting it at construction, before any view exists, holds for
        // every later reader until something else changes it.
        PopActivity.gShowNavigationBar = false;
        title = "我的资料";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.inject must run before any field is touched. setDatePicker needs birthday_et
        // to attach its click listener, and init needs every view. getData comes last because its
        // replies build dialogs that write into zz_et and qg_ed.
        View v = inflater.inflate(R.layout.layout_userinfo, container, false);
        ButterKnife.inject(this, v);
        top_menu_text_title.setText("个人资料");
        toprightbtn.setText("保存");
        toprightbtn.setVisibility(View.VISIBLE);
        setDatePicker(UserController.getInstance().getUser().birthday);
        init();
        getData();
        return v;
    }

    /**
     * Parses the stored birthday in setDatePicker; Utils.getAge and JudgeDate are called with the
     * same yyyy-MM-dd pattern, so birthday strings are expected in that form.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Sends two independent list requests, with keys race and wed, against one shared progress
     * dialog. Each reply stores its list and builds its picker dialog. It dismisses the progress
     * dialog only if the other list is already non-empty. For example, if the race reply comes
     * first, weds is still empty and the dialog stays; the wed reply then finds races filled and
     * dismisses it.
     */
    void getData() {
        final MyProgressDialog dialog = new MyProgressDialog(getActivity(), "请稍候!");
        dialog.show();
        PublicGet_base_listRequest request = PublicGet_base_listRequest.getInstance();
        request.key = "race";
        apiClient.doPublicGet_base_list(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                PublicGet_base_listResponse response = PublicGet_base_listResponse.getInstance().fromJson(object);
                races = response.data.list;
                // Must follow the assignment to races: CountryAdapterHeight copies the race names
                // when it is constructed, so the wheel shows only what races holds at this moment.
                initzzDialog();
                if (dialog.isShowing() && !weds.isEmpty()) {
                    dialog.dismiss();
                }
            }
        });

        PublicGet_base_listRequest request1 = PublicGet_base_listRequest.getInstance();
        request1.key = "wed";
        apiClient.doPublicGet_base_list(request1, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                PublicGet_base_listResponse response = PublicGet_base_listResponse.getInstance().fromJson(object);
                // Mirrors the race reply for weds, qgDialog and the check on races.
                weds = response.data.list;
                initqgDialog();
                if (dialog.isShowing() && !races.isEmpty()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Copies the cached user into the views. birthday_et keeps the raw date in its tag and shows
     * age/constellation as its text; heightAweight keeps the unit-free pair in its tag for save
     * and shows it with units.
     */
    void init() {
        nickName.setText(UserController.getInstance().getUser().username);
        birthday_et.setTag(UserController.getInstance().getUser().birthday);
        try {
            // Any failure computing the age or constellation, such as a missing or malformed
            // birthday, leaves the text unset instead of breaking init. The tag set just above
            // still holds the raw value.
            birthday_et.setText(Utils.getAge(UserController.getInstance().getUser().birthday, "yyyy-MM-dd") + "/" + DateUtils.getConstellation(UserController.getInstance().getUser().birthday));
        } catch (Exception e) {

        }
        // String concatenation turns a null province, city or area into the text null in the
        // field.
        user_region_et.setText(UserController.getInstance().getUser().province + " " + UserController.getInstance().getUser().city + " " + UserController.getInstance().getUser().area);
        say_me_et.setText(UserController.getInstance().getUser().abst);
        Utils.getImage(getActivity(), head_img, UserController.getInstance().getUser().img);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(getActivity());
        about_me_tag.setAdapter(tagAdapter);
        List<String> dataSource = new ArrayList<String>();
        // An empty tags_my shows the placeholder tag1 and hides the tag layout. Otherwise only the
        // first three comma-separated tags are shown; for example, a,b,c,d shows a, b and c.
        if (Utils.isEmpty(UserController.getInstance().getUser().tags_my)) {
            tag1.setVisibility(View.VISIBLE);
            about_me_tag.setVisibility(View.GONE);
        } else {
            tag1.setVisibility(View.GONE);
            about_me_tag.setVisibility(View.VISIBLE);
            String[] tags_my = UserController.getInstance().getUser().tags_my.split(",");
            for (int i = 0; i < (tags_my.length > 3 ? 3 : tags_my.length); i++) {
                dataSource.add(tags_my[i]);
            }
            // Tapping a tag opens AddTagFragment in mode my and sets needFresh, so onResume
            // reloads the user and rebuilds these tags on return.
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
        List<String> dataSource_i = new ArrayList<String>();
        if (Utils.isEmpty(UserController.getInstance().getUser().tags_like)) {
            tag2.setVisibility(View.VISIBLE);
            ilike_tag.setVisibility(View.GONE);
        } else {
            tag2.setVisibility(View.GONE);
            ilike_tag.setVisibility(View.VISIBLE);
            String[] tags_like = UserController.getInstance().getUser().tags_like.split(",");
            for (int i = 0; i < (tags_like.length > 3 ? 3 : tags_like.length); i++) {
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
            tagAdapter_i.notifyDataSetChanged();
        }
        heightAweight.setText(UserController.getInstance().getUser().height + "CM/" + UserController.getInstance().getUser().weight + "KG");
        // The tag is height/weight without units, which toprightbtn splits on the slash. A null
        // height or weight becomes the text null here; for example, height 175 with weight null
        // gives 175/null, and save then sends only the height.
        heightAweight.setTag(UserController.getInstance().getUser().height + "/" + UserController.getInstance().getUser().weight);
        //所属种族
        zz_et.setText(UserController.getInstance().getUser().race);
        qg_ed.setText(UserController.getInstance().getUser().wed);
        mProvince = UserController.getInstance().getUser().province;
        mCity = UserController.getInstance().getUser().city;
        mCounty = UserController.getInstance().getUser().area;
        // Receives user_region_et to display the choice and starts from the user's current region.
        // toprightbtn and onSelectRegion both read this object, so it must exist before either
        // runs.
        threeCityListView = new ThreeCityListView(getActivity(), apiClient, user_region_et, mProvince, mCity, mCounty);

        //身高体重
        initHeightDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields; replies that arrive later must check them, as the avatar
        // upload reply does for head_img.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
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
        getActivity().finish();
    }

    @OnClick(R.id.toprightbtn)
    void toprightbtn() {
        UserUpdateRequest request = UserUpdateRequest.getInstance();
        request.user = new UserTable();
        request.user.username = nickName.getText().toString();
        // When the user had no birthday and none was picked, the tag is null, and birthday is sent
        // as null.
        request.user.birthday = birthday_et.getTag() == null ? null : birthday_et.getTag().toString();
        request.user.province = threeCityListView.province;
        request.user.city = threeCityListView.scity;
        request.user.area = threeCityListView.area;
        request.user.abst = say_me_et.getText().toString();
        // The tag is never null, because init always sets it to a concatenated string. For
        // example, 175/60 splits into 175 and 60; 175/null leaves the weight unset.
        String[] arr = heightAweight.getTag().toString().split("/");
        if (arr.length > 0 && !"null".equals(arr[0])) {
            request.user.height = arr[0];
        }
        if (arr.length > 1 && !"null".equals(arr[1])) {
            request.user.weight = arr[1];
        }
        request.user.race = zz_et.getText().toString();
        request.user.wed = qg_ed.getText().toString();
        apiClient.doUserUpdate(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                UserUpdateResponse resp = UserUpdateResponse.getInstance().fromJson(object);
                // The server's response, not the values sent, becomes the cached user, so later
                // calls to init or onResume show what the server stored.
                UserController.getInstance().setUserTable(resp.data);
                ToastView.showMessage(getActivity(), "保存成功");

                //隐藏输入键盘
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(qg_ed.getWindowToken(), 0);
            }
        });
    }

    /**
     * Holds the last decoded avatar so the upload reply can show it. A newer pick overwrites it
     * before an older reply arrives, so that older reply then shows the newer image.
     */
    Bitmap bitmap;

    /**
     * Compresses to JPEG at quality 50 and returns the bytes as Base64 text; Base64.DEFAULT
     * inserts line breaks. Returns null for a null bitmap. The finally block flushes and closes
     * again, which has no effect on a ByteArrayOutputStream.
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

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Both lists start empty rather than null, so the isEmpty checks in getData and the size()
     * calls in the wheel adapters work before the replies arrive.
     */
    ArrayList<BaseTable> races = new ArrayList<BaseTable>();
    ArrayList<BaseTable> weds = new ArrayList<BaseTable>();
    ThreeCityListView threeCityListView;

    /**
     * Opens AddTagFragment for the my tag list; needFresh makes onResume reload the user when this
     * fragment comes back.
     */
    @OnClick(R.id.about_me_ll)
    void about_me_llClick() {
        needFresh = true;
        AddTagFragment atf = AddTagFragment.newInstance("my", null);
        startActivityWithFragment(atf);
    }

    @OnClick(R.id.about_me_arrow)
    void about_me_arrowClick() {
        // The arrow and the row share one behaviour by delegating.
        about_me_llClick();
    }

    /**
     * Same flow as about_me_llClick, but for the like tag list.
     */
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

    @OnClick(R.id.zz_et)
    void zz_etClick() {
        // Relies on zzDialog having been built by the race reply in getData.
        this.zzDialog.show();
    }

    MyAlertDialog zzDialog;

    /**
     * The button handlers are empty. The selection reaches zz_et through the wheel's change
     * listener in dialogmHeight as the wheel moves, not when a button is pressed.
     */
    void initzzDialog() {
        View vview = dialogmHeight();
        zzDialog = new MyAlertDialog(getActivity())
                .builder()
                .setTitle("选择种族")
                .setView(vview)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        zzDialog.setPositiveButton("确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
    }

    /**
     * Lists the names in races, copied once in the constructor, so wheel position i maps to
     * races.get(i) as long as races is not replaced afterwards.
     */
    private class CountryAdapterHeight extends AbstractWheelTextAdapter {
        private String countries[];

        /**
         * Constructor
         */
        protected CountryAdapterHeight(Context context) {
            super(context, R.layout.wheelcity_country_layout, 0);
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
     * Builds the single-wheel race picker. On each change, the selected entry's name goes into
     * zz_et's text and its id into zz_et's tag; save sends only the text.
     */
    private View dialogmHeight() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View contentView = inflater.inflate(R.layout.wheel_single_layout, null);

        WheelView country = (WheelView) contentView.findViewById(R.id.wheel);
        country.setVisibleItems(3);
        CountryAdapterHeight adapter = new CountryAdapterHeight(getActivity());
        adapter.setTextColor(getResources().getColor(R.color.actionsheet_gray));
        country.setViewAdapter(adapter);
        country.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue,
                                  int newValue) {
                zz_et.setText(races.get(country.getCurrentItem()).name);
                zz_et.setTag(races.get(country.getCurrentItem()).id);
            }
        });
        country.setCurrentItem(0);

        return contentView;
    }

    /**
     * Same structure as initzzDialog, for the wed list; the choice reaches qg_ed through the
     * listener in dialogmWed.
     */
    void initqgDialog() {
        View vview = dialogmWed();
        qgDialog = new MyAlertDialog(getActivity())
                .builder()
                .setTitle("选择情感状态")
                .setView(vview)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        qgDialog.setPositiveButton("确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
    }

    @OnClick(R.id.qg_ed)
    void qg_edClick() {
        // Relies on qgDialog having been built by the wed reply in getData.
        this.qgDialog.show();
    }

    MyAlertDialog qgDialog;

    /**
     * Snapshot of the names in weds, index-aligned with that list just as CountryAdapterHeight is
     * with races.
     */
    private class CountryAdapterWed extends AbstractWheelTextAdapter {
        private String countries[];

        /**
         * Constructor
         */
        protected CountryAdapterWed(Context context) {
            super(context, R.layout.wheelcity_country_layout, 0);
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
     * Builds the wed picker: each change writes the chosen name into qg_ed's text and its id into
     * qg_ed's tag.
     */
    private View dialogmWed() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View contentView = inflater.inflate(R.layout.wheel_single_layout, null);

        WheelView country = (WheelView) contentView.findViewById(R.id.wheel);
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
     * The empty button handlers leave heightAweight as the wheels last set it through their change
     * listeners.
     */
    void initHeightDialog() {
        View vview = dialogmHW();
        dialogHW = new MyAlertDialog(getActivity())
                .builder()
                .setTitle("选择身高体重")
                .setView(vview)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialogHW.setPositiveButton("确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
    }

    @OnClick(R.id.heightAweight)
    void heightAweightClick() {
        this.dialogHW.show();
    }

    /*
     * 身高
     */
    ArrayList<Integer> s_age;

    /*
     * 体重
     */
    ArrayList<Integer> e_age;

    /**
     * Fills 51 labels for heights from 150 to 200 cm and also appends each value to s_age, so
     * s_age index i equals 150 + i and matches wheel position i; for example, position 25 is 175.
     * s_age must be a fresh list first, which dialogmHW provides.
     */
    private class CountryAdapterAge extends AbstractWheelTextAdapter {
        private String countries[];

        /**
         * Constructor
         */
        protected CountryAdapterAge(Context context) {
            super(context, R.layout.wheelcity_country_layout, 0);
            setItemTextResource(R.id.wheelcity_country_name);
            // 200 - 150 + 1 = 51 entries.
            countries = new String[51];
            for (int i = 150; i <= 200; i++) {
                countries[i - 150] = i + "cm";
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
     * Builds the two-wheel picker: the first wheel shows heights, the second weights. Both lists
     * are re-created so the height adapter fills s_age from empty. A change on either wheel writes
     * both the text with units and the unit-free tag read by toprightbtn; for example, positions
     * 25 and 20 give 175CM/60KG and the tag 175/60.
     */
    private View dialogmHW() {
        s_age = new ArrayList<Integer>();
        e_age = new ArrayList<Integer>();

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View contentView = inflater.inflate(R.layout.wheelcity_layout, null);

        WheelView country = (WheelView) contentView.findViewById(R.id.wheelcity_country);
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
                // On the first height change this fills e_age and gives the weight wheel its
                // adapter; e_age must hold values before the e_age.get calls below.
                updateCitiesAge(city, newValue);
                heightAweight.setText(String.valueOf(s_age.get(country
                        .getCurrentItem()))
                        + "CM"
                        + "/" + String.valueOf(e_age.get(city
                        .getCurrentItem())) + "KG");
                heightAweight.setTag(String.valueOf(s_age.get(country
                        .getCurrentItem()))
                        + "/" + String.valueOf(e_age.get(city
                        .getCurrentItem())));
            }
        });
        city.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue,
                                  int newValue) {
                heightAweight.setText(String.valueOf(s_age.get(country
                        .getCurrentItem()))
                        + "CM"
                        + "/" + String.valueOf(e_age.get(city
                        .getCurrentItem())) + "KG");
                heightAweight.setTag(String.valueOf(s_age.get(country
                        .getCurrentItem()))
                        + "/" + String.valueOf(e_age.get(city
                        .getCurrentItem())));
            }
        });

        country.setCurrentItem(0);
        city.setCurrentItem(0);

        return contentView;
    }

    /**
     * While e_age is empty, fills it with weights from 40 to 100 (61 values) and sets matching KG
     * labels on the weight wheel. Later height changes skip this, so the weight wheel keeps its
     * adapter and position.
     */
    private void updateCitiesAge(WheelView city, int index) {
        if (e_age.isEmpty()) {
            e_age.clear();
            for (int i = 40; i <= 100; i++) {
                e_age.add(i);
            }
            String[] ps = new String[e_age.size()];
            for (int i = 0; i < e_age.size(); i++) {
                ps[i] = String.valueOf(e_age.get(i)) + "KG";
            }
            ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
                    getActivity(), ps);
            adapter.setTextSize(18);
            adapter.setTextColor(getResources().getColor(R.color.actionsheet_gray));
            city.setViewAdapter(adapter);
            city.setCurrentItem(0);
        }
    }

    /**
     * Builds the birthday dialog once around a WheelMain. The wheel starts at time1 when it
     * matches yyyy-MM-dd, otherwise at the current date from Calendar.getInstance. The dialog is
     * shown each time birthday_et is clicked.
     */
    void setDatePicker(String time1) {
        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        // 年月日的显示
        View timepickerview1 = inflater1.inflate(R.layout.tf_iosdialog_timepicker, null);
        ScreenInfo screenInfo1 = new ScreenInfo(getActivity());
        wheelMain = new WheelMain(timepickerview1);
        wheelMain.screenheight = screenInfo1.getHeight();
        Calendar calendar1 = Calendar.getInstance();
        if (JudgeDate.isDate(time1, "yyyy-MM-dd")) {
            try {
                // A ParseException is only logged, leaving the calendar at the current date.
                calendar1.setTime(dateFormat.parse(time1));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int year1 = calendar1.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is passed to initDateTimePicker unchanged.
        int month1 = calendar1.get(Calendar.MONTH);
        int day1 = calendar1.get(Calendar.DAY_OF_MONTH);
        wheelMain.initDateTimePicker(year1, month1, day1);
        final MyAlertDialog dialog = new MyAlertDialog(getActivity())
                .builder()
                .setTitle("选择时间")
                .setView(timepickerview1)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog.setPositiveButton("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked date string becomes the tag that toprightbtn sends as the birthday;
                // the text shows age/constellation, and a failure there leaves the text as it was.
                birthday_et.setTag(wheelMain.getTime());
                try {
                    birthday_et.setText(Utils.getAge(wheelMain.getTime(), "yyyy-MM-dd") + "/" + DateUtils.getConstellation(wheelMain.getTime()));
                } catch (Exception e) {

                }
            }
        });
        birthday_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });

    }

    WheelMain wheelMain;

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
                    List<String> dataSource = new ArrayList<String>();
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
                    List<String> dataSource_i = new ArrayList<String>();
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
                        tagAdapter_i.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Set by every path in this class that opens AddTagFragment, and consumed by onResume.
     */
    boolean needFresh = false;

    /**
     * The camera writes this file in external storage, and onActivityResult case 1 reads the same
     * path written there as a literal, so the two must change together.
     */
    private static final String IMAGE_FILE_NAME = "avatarImage.jpg";

    @OnClick(R.id.head_img)
    void head_imgClick() {
        showDialog();
    }

    Dialog dialog;

    /**
     * Creates a new full-width dialog at the bottom of the screen on every avatar tap and keeps it
     * in the dialog field, so setPicToView can dismiss it after cropping.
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
        // The layout cameorsdcadialog must contain quxiao, came and sdca: the first closes the
        // dialog, the second opens the camera, the third the gallery.
        Button quxiao = (Button) dialog.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button came = (Button) dialog.findViewById(R.id.came);
        came.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                camera(view);
            }
        });
        Button sdca = (Button) dialog.findViewById(R.id.sdca);
        sdca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gallery(view);
            }
        });
    }

    public void camera(View view) {
        // Request code 1; the photo is written to IMAGE_FILE_NAME instead of being returned in the
        // Intent, so onActivityResult reads it from that file.
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME)));
        startActivityForResult(takeIntent, 1);
    }

    /**
     * 选择图片裁剪
     *
     * @param view
     */
    public void gallery(View view) {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Request code 0; the chosen picture comes back as the Uri of the result Intent.
        intent.setType("image/*");
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                //从图库获取
                try {
                    startPhotoZoom(data.getData());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                //打开照相机
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                File temp = new File(Environment.getExternalStorageDirectory() + "/avatarImage.jpg");
                startPhotoZoom(Uri.fromFile(temp));
                break;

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
     * The picture goes to the app's own cropper (a square frame), which answers with the path of
     * the cropped PNG under "imguri".
     */
    public void startPhotoZoom(Uri uri) {
        try {
            Intent intent = new Intent(getActivity(), ImageCropper.class);
            // The picture read through Utils.readPicture travels in the extra named bitmap. A read
            // or start failure is logged, and the flow stops before the cropper.
            intent.putExtra("bitmap", Utils.readPicture(getActivity(), uri));
            startActivityForResult(intent, 2);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the cropped file and uploads it as Base64 JPEG, and the upload reply shows it in
     * head_img if that view still exists. The chooser dialog is dismissed right after the request
     * is sent, without waiting for the reply. A missing imguri path does nothing, leaving the
     * chooser open.
     */
    private void setPicToView(Intent picdata) {
        String path = picdata.getStringExtra("imguri");
        if (path != null) {
            // The bitmap is kept in the field as well as being uploaded; head_img shows it once
            // the upload is accepted.
            bitmap = BitmapFactory.decodeFile(path);
            // decodeFile returns null for a file it cannot decode, and bitmapToBase64 then returns
            // null, so the request carries null.
            String base64img = bitmapToBase64(bitmap);
            UserAvatarRequest request = UserAvatarRequest.getInstance();
            request.file = base64img;
            apiClient.doUserAvatar(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    if (head_img != null) {
                        head_img.setImageBitmap(bitmap);
                    }

                }
            });
            dialog.dismiss();
        }
    }

    @OnClick(R.id.user_region_et)
    public void onSelectRegion() {
        // Uses the ThreeCityListView built in init; it shows the choice in user_region_et and
        // keeps the values that toprightbtn reads.
        threeCityListView.showCitySelect();
    }
}
