/*
 * Shows a search-filter form for sort order, sex, city, video and other switches, and age and
 * height ranges, and hands the choices back to the hosting activity. initUI seeds the form from
 * the shared IndexIndexRequest filter, mostly by calling performClick so that onClick sets the
 * same state a user tap would. Taps then change the fields sort, sex, isVideo_auth, isHaigui_auth
 * and the text of the city, age and height views. rightbtnClick turns that state back into Intent
 * extras, stores the city label in SharedPrefsUtil for the next visit, sets result code 2 and
 * finishes the activity.
 */
package com.dorvitor.yue.fragment.select;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.IndexFilterData;
import com.dorvitor.api.request.IndexIndexRequest;
import com.dorvitor.tframework.utils.SharedPrefsUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import org.json.JSONObject;

public class SelectFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener, View.OnClickListener {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.sort_1)
    TextView sort_1;
    @InjectView(R.id.sort_2)
    TextView sort_2;
    @InjectView(R.id.sort_3)
    TextView sort_3;

    @InjectView(R.id.sex_1)
    TextView sex_1;
    @InjectView(R.id.sex_2)
    TextView sex_2;
    @InjectView(R.id.sex_3)
    TextView sex_3;

    @InjectView(R.id.city_provice)
    LinearLayout city_provice;

    @InjectView(R.id.city_text)
    TextView city_text;

    /**
     * Index of the selected option, "1" to "3", in each group; rightbtnClick maps sort "2" to
     * "yue", for example. The default "1" stays in place when initUI finds no matching filter
     * value.
     */
    String sort = "1";
    String sex = "1";

    @InjectView(R.id.video_switch)
    ImageView video_switch;
    @InjectView(R.id.haigui_switch)
    ImageView haigui_switch;

    @InjectView(R.id.age_ll)
    LinearLayout age_ll;
    @InjectView(R.id.height_ll)
    LinearLayout height_ll;

    /**
     * These mirror the switch images: onClick and initUI always change a flag and its image
     * together.
     */
    boolean isVideo_auth = false;
    boolean isHaigui_auth = false;

    @InjectView(R.id.top_menu_text_title)
    TextView top_menu_text_title;
    @InjectView(R.id.toprightbtn)
    TextView toprightbtn;


    @InjectView(R.id.age_textview)
    TextView age_textview;
    @InjectView(R.id.height_textview)
    TextView height_textview;

    /**
     * Province and city restored from the filter in initUI; rightbtnClick sends them when the city
     * picker was never opened.
     */
    String city1;
    String city2;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SelectFragment.
     */
    public static SelectFragment newInstance(String param1, String param2) {
        SelectFragment fragment = new SelectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the static PopActivity.gShowNavigationBar flag and fills the inherited titleResId
     * when the fragment object is created.
     */
    public SelectFragment() {
        PopActivity.gShowNavigationBar = false;
        titleResId = R.string.select_title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_select, container, false);
        // Injection must come before any view field is used. initListen must run before initUI,
        // because performClick only reaches onClick once the listeners are registered.
        ButterKnife.inject(this, v);

        top_menu_text_title.setText(R.string.select_title);
        toprightbtn.setText(R.string.select_right);
        initListen();
        initUI();
        return v;

    }

    /**
     * Every selectable view routes to this fragment's single onClick, which switches on the view
     * id.
     */
    void initListen() {
        sort_1.setOnClickListener(this);
        sort_2.setOnClickListener(this);
        sort_3.setOnClickListener(this);

        sex_1.setOnClickListener(this);
        sex_2.setOnClickListener(this);
        sex_3.setOnClickListener(this);
        city_provice.setOnClickListener(this);

        video_switch.setOnClickListener(this);
        haigui_switch.setOnClickListener(this);

        age_ll.setOnClickListener(this);
        height_ll.setOnClickListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields once the view hierarchy is destroyed.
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

    /**
     * Lets this fragment pass interactions on to its host.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    @Override
    public void callback(JSONObject json) {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClick(View v) {
        // In each sort or sex case, the tapped option turns red, its two siblings turn gray and
        // its index is recorded, so exactly one option per group is highlighted.
        switch (v.getId()) {
            case R.id.sort_1:
                sort_1.setTextColor(getResources().getColor(R.color.red));
                sort_2.setTextColor(getResources().getColor(R.color.gray_text_color));
                sort_3.setTextColor(getResources().getColor(R.color.gray_text_color));
                sort = "1";
                break;
            case R.id.sort_2:
                sort_1.setTextColor(getResources().getColor(R.color.gray_text_color));
                sort_2.setTextColor(getResources().getColor(R.color.red));
                sort_3.setTextColor(getResources().getColor(R.color.gray_text_color));
                sort = "2";
                break;
            case R.id.sort_3:
                sort_1.setTextColor(getResources().getColor(R.color.gray_text_color));
                sort_2.setTextColor(getResources().getColor(R.color.gray_text_color));
                sort_3.setTextColor(getResources().getColor(R.color.red));
                sort = "3";
                break;
            case R.id.sex_1:
                sex_1.setTextColor(getResources().getColor(R.color.red));
                sex_2.setTextColor(getResources().getColor(R.color.gray_text_color));
                sex_3.setTextColor(getResources().getColor(R.color.gray_text_color));
                sex = "1";
                break;
            case R.id.sex_2:
                sex_1.setTextColor(getResources().getColor(R.color.gray_text_color));
                sex_2.setTextColor(getResources().getColor(R.color.red));
                sex_3.setTextColor(getResources().getColor(R.color.gray_text_color));
                sex = "2";
                break;
            case R.id.sex_3:
                sex_1.setTextColor(getResources().getColor(R.color.gray_text_color));
                sex_2.setTextColor(getResources().getColor(R.color.gray_text_color));
                sex_3.setTextColor(getResources().getColor(R.color.red));
                sex = "3";
                break;
            case R.id.city_provice:

                // A new picker is built on every tap and replaces clv. It writes its choice into
                // city_text, and rightbtnClick later reads clv.city1 and clv.city2.
                clv = new CityListView(getActivity(), apiClient, city_text, city1, city2);
                clv.showCitySelect();

                break;
            case R.id.video_switch:
                // Flips the flag and swaps the switch image in the same step.
                if (isVideo_auth) {
                    video_switch.setImageResource(R.drawable.switch_off);
                    isVideo_auth = false;
                } else {
                    video_switch.setImageResource(R.drawable.switch_on);
                    isVideo_auth = true;
                }
                break;
            case R.id.haigui_switch:
                if (isHaigui_auth) {
                    haigui_switch.setImageResource(R.drawable.switch_off);
                    isHaigui_auth = false;
                } else {
                    haigui_switch.setImageResource(R.drawable.switch_on);
                    isHaigui_auth = true;
                }
                break;

            case R.id.age_ll:
                // The dialog writes its range into age_textview, and rightbtnClick parses that
                // text back into numbers; the height row works the same way.
                AgeListView alv = new AgeListView(getActivity(), age_textview);
                alv.showAgeDialog();
                break;
            case R.id.height_ll:
                HeightListView hlv = new HeightListView(getActivity(), height_textview);
                hlv.showHeightDialog();
                break;
        }
    }

    void initUI() {
        // Reads the process-wide request object. A missing filter is replaced with an empty one,
        // so the field reads below never hit a null filter.
        IndexIndexRequest iiRequest = IndexIndexRequest.getInstance();
        if (iiRequest.filter == null) {
            iiRequest.filter = new IndexFilterData();
        }

        // Sort is restored only for the "nearby" type, for example sort_by "yue" leads to
        // sort_2.performClick() and sort "2". Any other type leaves the default "1" without
        // highlighting it.
        if ("nearby".equals(iiRequest.type)) {
            if ("pos".equals(iiRequest.filter.sort_by)) {
                sort_1.performClick();
            } else if ("yue".equals(iiRequest.filter.sort_by)) {
                sort_2.performClick();
            } else if ("reg".equals(iiRequest.filter.sort_by)) {
                sort_3.performClick();
            }
        }
        // Maps the filter's sex value to an option: "" gives sex_1, "1" gives sex_2 and "0" gives
        // sex_3. Any other value, null included, leaves sex at "1" with nothing highlighted.
        if ("".equals(iiRequest.filter.sex)) {
            sex_1.performClick();
        } else if ("1".equals(iiRequest.filter.sex)) {
            sex_2.performClick();
        } else if ("0".equals(iiRequest.filter.sex)) {
            sex_3.performClick();
        }

        // Shows the label that rightbtnClick saved on the previous confirm.
        city_text.setText(SharedPrefsUtil.getInstance(getActivity()).getKey("city_text"));
        city1 = iiRequest.filter.province;
        city2 = iiRequest.filter.city;
        // Only the exact string "1" turns a switch on; null or any other value leaves it off.
        if ("1".equals(iiRequest.filter.is_video)) {
            video_switch.setImageResource(R.drawable.switch_on);

            isVideo_auth = true;
        } else {
            video_switch.setImageResource(R.drawable.switch_off);

            isVideo_auth = false;
        }
        if ("1".equals(iiRequest.filter.is_cardid)) {
            isHaigui_auth = true;
            haigui_switch.setImageResource(R.drawable.switch_on);

        } else {
            isHaigui_auth = false;
            haigui_switch.setImageResource(R.drawable.switch_off);

        }

        // Builds "min max" with the 不限 placeholder on an empty side. For example age_min "20" and
        // an empty age_max give "20 不限", the space-separated form that rightbtnClick splits.
        StringBuffer age = new StringBuffer();
        if (Utils.isEmpty(iiRequest.filter.age_min)) {
            age.append("不限");
        } else {

            age.append(iiRequest.filter.age_min);
        }
        age.append(" ");
        if (Utils.isEmpty(iiRequest.filter.age_max)) {
            age.append("不限");
        } else {
            age.append(iiRequest.filter.age_max);
        }

        age_textview.setText(age.toString());

        StringBuffer height = new StringBuffer();
        if (Utils.isEmpty(iiRequest.filter.height_min)) {
            height.append("不限");
        } else {

            height.append(iiRequest.filter.height_min);
        }
        height.append(" ");
        if (Utils.isEmpty(iiRequest.filter.height_max)) {
            height.append("不限");
        } else {
            height.append(iiRequest.filter.height_max);
        }

        height_textview.setText(height.toString());

    }

    /**
     * Stays null until the city row is tapped, and rightbtnClick uses that to choose between the
     * picker's values and the restored ones.
     */
    CityListView clv;

    @OnClick(R.id.toprightbtn)
    void rightbtnClick() {

        Intent i = new Intent();
        // Reverses the index mapping that initUI applied: "1" becomes "pos", "2" becomes "yue" and
        // "3" becomes "reg".
        if ("1".equals(sort)) {
            i.putExtra("sort", "pos");
        } else if ("2".equals(sort)) {
            i.putExtra("sort", "yue");
        } else if ("3".equals(sort)) {
            i.putExtra("sort", "reg");
        }

        // Sex index back to the filter value: "1" becomes "", "2" becomes "1" and "3" becomes "0".
        if ("1".equals(sex)) {
            i.putExtra("sex", "");
        } else if ("2".equals(sex)) {
            i.putExtra("sex", "1");
        } else if ("3".equals(sex)) {
            i.putExtra("sex", "0");
        }

        // City extras are added only when the label is neither "全部" nor "全部 全部". In that case the
        // picker's values take precedence over the restored ones.
        if (!"全部".equals(city_text.getText().toString()) && !"全部 全部".equals(city_text.getText().toString())) {

            // If the picker was never opened, the restored province and city are sent again.
            if (clv != null) {
                i.putExtra("city1", clv.city1);
                i.putExtra("city2", clv.city2);
            } else {
                i.putExtra("city1", city1);
                i.putExtra("city2", city2);
            }
        }
        // The label is saved whether or not city extras were added, so initUI shows it next time.
        SharedPrefsUtil.getInstance(getActivity()).setKey("city_text", city_text.getText().toString());
        // Each switch extra is added only when the switch is on, so an off switch means the key is
        // absent.
        if (isVideo_auth) {
            i.putExtra("isVideo_auth", "1");
        }
        if (isHaigui_auth) {
            i.putExtra("isHaigui_auth", "1");
        }
        // Both all-placeholder forms are skipped. For example "20 不限" splits into ["20","不限"],
        // giving s_age "20" and e_age "". Text with no space gives e_age "".
        if (!"不限 不限".equals(age_textview.getText().toString()) && !"不限".equals(age_textview.getText().toString())) {
            String ages[] = age_textview.getText().toString().split(" ");
            if (ages[0].equals("不限")) {
                ages[0] = "";
            }
            i.putExtra("s_age", ages[0]);
            if (ages.length > 1 && ages[1].equals("不限")) {
                ages[1] = "";
            }
            i.putExtra("e_age", ages.length > 1 ? ages[1] : "");
        }
        if (!"不限 不限".equals(height_textview.getText().toString()) && !"不限".equals(height_textview.getText().toString())) {
            // Same parsing as the age block, applied to the height text; the array name is reused.
            String ages[] = height_textview.getText().toString().split(" ");
            if (ages[0].equals("不限")) {
                ages[0] = "";
            }
            i.putExtra("s_height", ages[0]);
            if (ages.length > 1 && ages[1].equals("不限")) {
                ages[1] = "";
            }
            i.putExtra("e_height", ages.length > 1 ? ages[1] : "");
        }

        // Result code 2 carries the extras to the calling activity before it closes.
        getActivity().setResult(2, i);
        getActivity().finish();
    }

    @OnClick(R.id.backbtn)
    void backbtnClick() {

        // Finishes without calling setResult, so no filter extras reach the caller.
        getActivity().finish();
    }
}
