/*
 * Shows a filter screen for sort order, sex, city, age range and height range, and returns the
 * choice to the hosting activity. After the views are bound, initUI reads the shared
 * IndexIndexRequest filter and reproduces it on screen, mostly through performClick, so onClick
 * sets the same colors and codes a tap would. The picks are held in the sort and sex codes, the
 * city fields, and the texts of the age and height labels. rightbtnClick turns that state back
 * into intent extras, saves the city label in shared preferences, sets result code 2 and finishes
 * the activity.
 */
package com.dorvitor.yue.fragment.select;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Use the {@link RedSelectFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RedSelectFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener, View.OnClickListener {

    /**
     * Only onButtonPressed reads it, and onDetach clears it, so a detached fragment forwards
     * nothing.
     */
    private OnFragmentInteractionListener mListener;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Clears the static PopActivity.gShowNavigationBar flag as soon as the fragment is built,
     * before any lifecycle call, and sets the inherited titleResId.
     */
    public RedSelectFragment() {
        PopActivity.gShowNavigationBar = false;
        titleResId = R.string.select_title;
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RedSelectFragment.
     */
    public static RedSelectFragment newInstance(String param1, String param2) {
        // The arguments go in a Bundle so they survive the fragment being recreated; onCreate
        // reads them back.
        RedSelectFragment fragment = new RedSelectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when built through the bare constructor, both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_select_red, container, false);
        // Binding must come first, because initListen and initUI dereference the injected views,
        // which are null until here.
        ButterKnife.inject(this,view);
        top_menu_text_title.setText(R.string.select_title);
        toprightbtn.setText(R.string.select_right);
        // initListen must run before initUI. initUI selects the saved options through
        // performClick, which reaches onClick only once the listeners are attached.
        initListen();
        initUI();
        return view;
    }
    void initListen() {
        sort_1.setOnClickListener(this);
        sort_2.setOnClickListener(this);
        sort_3.setOnClickListener(this);
        sex_1.setOnClickListener(this);
        sex_2.setOnClickListener(this);
        sex_3.setOnClickListener(this);
        city_provice.setOnClickListener(this);
        age_ll.setOnClickListener(this);
        height_ll.setOnClickListener(this);

    }
    @InjectView(R.id.sort_1)            TextView   sort_1;
    @InjectView(R.id.sort_2)            TextView   sort_2;
    @InjectView(R.id.sort_3)            TextView   sort_3;
    @InjectView(R.id.sex_1)             TextView   sex_1;
    @InjectView(R.id.sex_2)             TextView   sex_2;
    @InjectView(R.id.sex_3)             TextView   sex_3;
    @InjectView(R.id.city_provice)      LinearLayout city_provice;
    @InjectView(R.id.city_text)         TextView   city_text;
    @InjectView(R.id.age_ll)            LinearLayout   age_ll;
    @InjectView(R.id.height_ll)         LinearLayout   height_ll;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the fourteen injected fields, so no code here may touch the views after this
        // point.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void callback(JSONObject response) {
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

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onClick(View v) {
        // Each sort or sex button turns its own text red and its two siblings gray, and sets a
        // code from "1" to "3" by position. The last one tapped in each group is what
        // rightbtnClick later maps to request values.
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
                // A new picker is built on every tap and given the city1 and city2 restored by
                // initUI. It is kept in clv so rightbtnClick can read the picked province and city
                // from it.
                clv = new CityListView(getActivity(), apiClient, city_text, city1, city2);
                clv.showCitySelect();
                break;
            case R.id.age_ll:
                // The age and height pickers get the label TextView. rightbtnClick reads the range
                // back from that label's text, not from the picker.
                AgeListView alv = new AgeListView(getActivity(), age_textview);
                alv.showAgeDialog();
                break;
            case R.id.height_ll:
                HeightListView hlv = new HeightListView(getActivity(), height_textview);
                hlv.showHeightDialog();
                break;
            default:
                break;
        }
    }

    @InjectView(R.id.top_menu_text_title) TextView   top_menu_text_title;
    void initUI() {
        // The request is a shared singleton, so this reads whatever filter was last stored on it.
        // A missing filter is replaced with an empty one so the field reads below cannot hit null.
        IndexIndexRequest iiRequest = IndexIndexRequest.getInstance();
        if(iiRequest.filter == null) {
            iiRequest.filter = new IndexFilterData();
        }
        // Sort is restored only for the "hot" request type. Otherwise, or for an unknown sort_by,
        // no button is clicked, and sort keeps its default "1" with no button colored.
        if("hot".equals(iiRequest.type)) {
            if("pos".equals(iiRequest.filter.sort_by)) {
                sort_1.performClick();
            } else if("hot".equals(iiRequest.filter.sort_by)) {
                sort_2.performClick();
            } else if("reg".equals(iiRequest.filter.sort_by)) {
                sort_3.performClick();
            }
        }
        // Request sex values map to buttons as "" to sex_1, "1" to sex_2 and "0" to sex_3, the
        // reverse of rightbtnClick's mapping. For example, sex "1" clicks sex_2, sets sex to "2",
        // and is sent back as "1".
        if ("".equals(iiRequest.filter.sex)) {
            sex_1.performClick();
        } else if("1".equals(iiRequest.filter.sex)) {
            sex_2.performClick();
        } else if ("0".equals(iiRequest.filter.sex)) {
            sex_3.performClick();
        }
        // The city label comes from the text rightbtnClick saved, while city1 and city2 come from
        // the filter.
        city_text.setText(SharedPrefsUtil.getInstance(getActivity()).getKey("city_text"));
        city1 = iiRequest.filter.province;
        city2 = iiRequest.filter.city;
        // The label is the min, a space, then the max, with 不限 for a bound that Utils.isEmpty
        // reports empty. For example, age_min "18" and an empty age_max give "18 不限".
        // rightbtnClick splits on that space, so both formats must stay in step.
        StringBuffer age = new StringBuffer();
        if(Utils.isEmpty(iiRequest.filter.age_min)) {
            age.append("不限");
        } else {
            age.append(iiRequest.filter.age_min);
        }
        age.append(" ");
        if(Utils.isEmpty(iiRequest.filter.age_max)) {
            age.append("不限");
        } else {
            age.append(iiRequest.filter.age_max);
        }
        age_textview.setText(age.toString());

        // Built the same way as the age label, and parsed back the same way.
        StringBuffer height = new StringBuffer();
        if(Utils.isEmpty(iiRequest.filter.height_min)) {
            height.append("不限");
        } else {
            height.append(iiRequest.filter.height_min);
        }
        height.append(" ");
        if(Utils.isEmpty(iiRequest.filter.height_max)) {
            height.append("不限");
        } else {
            height.append(iiRequest.filter.height_max);
        }
        height_textview.setText(height.toString());

    }
    /**
     * Selection codes from "1" to "3", matching the position of the chosen button; both default to
     * the first.
     */
    String sort = "1";
    String sex = "1";
    boolean isVideo_auth = false;
    boolean isHaigui_auth = false;
    /**
     * Province and city restored from the filter, sent back only when the city picker was never
     * opened.
     */
    String city1, city2;
    @InjectView(R.id.toprightbtn) TextView toprightbtn;
    // Returns the chosen filters to the calling activity
    @OnClick(R.id.toprightbtn) void rightbtnClick() {
        Intent intent = new Intent();
        // Maps sort codes to request values: "1" to pos, "2" to hot, "3" to reg.
        if ("1".equals(sort)) {
            intent.putExtra("sort", "pos");
        } else if("2".equals(sort)) {
            intent.putExtra("sort", "hot");
        } else if("3".equals(sort)) {
            intent.putExtra("sort", "reg");
        }
        if ("1".equals(sex)) {
            intent.putExtra("sex", "");
        } else if("2".equals(sex)) {
            intent.putExtra("sex", "1");
        } else if("3".equals(sex)) {
            intent.putExtra("sex", "0");
        }
        // Both labels mean no city filter, and no city extras are put. If the picker was never
        // opened, the restored province and city are sent again.
        if("全部".equals(city_text.getText().toString()) ||
                "全部 全部".equals(city_text.getText().toString())) {
            // no city filter
        } else if(clv != null){
            intent.putExtra("city1", clv.city1);
            intent.putExtra("city2", clv.city2);
        } else {
            intent.putExtra("city1", city1);
            intent.putExtra("city2", city2);
        }
        // Saved whichever branch ran above, so initUI shows the same label next time.
        SharedPrefsUtil.getInstance(getActivity()).setKey("city_text", city_text.getText().toString());
        // Each flag adds its extra, as "1", only when true.
        if(isVideo_auth) {
            intent.putExtra("isVideo_auth", "1");
        }
        if(isHaigui_auth) {
            intent.putExtra("isHaigui_auth", "1");
        }

        // Both labels mean no age bound at all, and no age extras are put.
        if("不限 不限".equals(age_textview.getText().toString()) ||
                "不限".equals(age_textview.getText().toString())) {
            // no age filter
        } else {
            // Splits the label back into min and max. For example, "不限 30" sends s_age "" and
            // e_age "30". The length check covers a label with no space, which sends e_age "".
            String[] ages = age_textview.getText().toString().split(" ");
            if(ages[0].equals("不限")) {
                ages[0] = "";
            }
            intent.putExtra("s_age",ages[0]);
            if(ages.length > 1 && ages[1].equals("不限")) {
                ages[1] = "";
            }
            intent.putExtra("e_age", ages.length > 1 ? ages[1] : "");
        }

        if("不限 不限".equals(height_textview.getText().toString()) ||
                "不限".equals(height_textview.getText().toString())) {
            // no height filter
        } else {
            // Same parsing as for age, sending s_height and e_height.
            String[] ages = height_textview.getText().toString().split(" ");
            if(ages[0].equals("不限")) {
                ages[0] = "";
            }
            intent.putExtra("s_height",ages[0]);
            if(ages.length > 1 && ages[1].equals("不限")) {
                ages[1] = "";
            }
            intent.putExtra("e_height", ages.length > 1 ? ages[1] : "");
        }
        // The caller gets result code 2 with these extras; backbtnClick finishes without setting a
        // result.
        getActivity().setResult(2, intent);
        getActivity().finish();
    }
    @OnClick(R.id.backbtn) void backbtnClick() {
        getActivity().finish();
    }

    /**
     * Null until the city row is first tapped. rightbtnClick uses this to tell whether the picker
     * was opened.
     */
    CityListView clv;


    @InjectView(R.id.age_textview) TextView age_textview;
    @InjectView(R.id.height_textview) TextView height_textview;
}
