/*
 * Lets the user pick filter options for a list query and returns them to the calling activity. On
 * view creation the fields are bound and every option row gets this fragment as its click
 * listener. initUI then replays the filter held in the shared YueListsRequest by clicking the
 * matching options, so onClick is the one place that updates colors and the sort, sex and toggle
 * state. Age, height and city are chosen in dialogs that write text into labels. rightbtnClick
 * parses those labels back, packs everything into an Intent, sets result code 2 and finishes the
 * activity.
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
import com.dorvitor.api.request.YueListsRequest;
import com.dorvitor.tframework.utils.SharedPrefsUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import org.json.JSONObject;

/**
 * Use the {@link YueSelectFragment#newInstance} factory method to
 * create an instance of this fragment.
 * 
 */
public class YueSelectFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener, View.OnClickListener {
	// the fragment initialization parameters
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	/**
	 * Filled from the arguments bundle in onCreate; both stay null when the fragment is built
	 * without newInstance.
	 */
	private String mParam1;
	private String mParam2;

	/**
	 * onButtonPressed forwards to this only when it is non-null, and onDetach clears it.
	 */
	private OnFragmentInteractionListener mListener;

	/**
	 * The navigation-bar flag is a static on PopActivity, so it is set for the host at
	 * construction time, before any view exists.
	 */
	public YueSelectFragment() {
		PopActivity.gShowNavigationBar = false;
		this.titleResId = R.string.select_title;
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param param1 Parameter 1.
	 * @param param2 Parameter 2.
	 * @return A new instance of fragment YueSelectFragment.
	 */
	public static YueSelectFragment newInstance(String param1, String param2) {
		// Storing the parameters in the arguments bundle lets onCreate read them back even after
		// the system recreates the fragment.
		YueSelectFragment fragment = new YueSelectFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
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
		// Must run before the next lines, since the title, listeners and restored state all
		// dereference injected fields.
		ButterKnife.inject(this, v);

		this.top_menu_text_title.setText(R.string.select_title);
		this.toprightbtn.setText(R.string.select_right);
		// The listeners have to be in place before initUI, because initUI restores sort and sex
		// through performClick and those clicks reach onClick only once it is registered.
		initListen();
		initUI();
		return v;
	}

	/**
	 * All injected fields are set in onCreateView and nulled in onDestroyView, so they are usable
	 * only between those two calls.
	 */
	@InjectView(R.id.sort_1)
	TextView	sort_1;

	@InjectView(R.id.sort_2)
	TextView	sort_2;

	@InjectView(R.id.sort_3)
	TextView	sort_3;

	@InjectView(R.id.sex_1)
	TextView	sex_1;

	@InjectView(R.id.sex_2)
	TextView	sex_2;

	@InjectView(R.id.sex_3)
	TextView	sex_3;

	@InjectView(R.id.city_provice)
	LinearLayout city_provice;

	@InjectView(R.id.city_text)
	TextView city_text;

	@InjectView(R.id.video_switch)
	ImageView video_switch;

	@InjectView(R.id.haigui_switch)
	ImageView haigui_switch;

	@InjectView(R.id.age_ll)
	LinearLayout age_ll;

	@InjectView(R.id.height_ll)
	LinearLayout height_ll;

	/**
	 * sort and sex hold which of the three options is chosen, "1" to "3"; rightbtnClick turns them
	 * into request values.
	 */
	String		sort	= "1";
	String		sex		= "1";
	/**
	 * Province and city restored from the shared filter; handed to a new CityListView and sent
	 * back when that picker was never opened.
	 */
	String		city1;
	String		city2;
	/**
	 * Track the two switch images; onClick flips them and rightbtnClick adds an extra only when
	 * one is true.
	 */
	boolean		isVideo_auth	= false;
	boolean		isHaigui_auth	= false;

	/**
	 * The back and top-right buttons are left out here because the injector already gives them
	 * their own listeners.
	 */
	void initListen() {
		this.sort_1.setOnClickListener(this);
		this.sort_2.setOnClickListener(this);
		this.sort_3.setOnClickListener(this);
		this.sex_1.setOnClickListener(this);
		this.sex_2.setOnClickListener(this);
		this.sex_3.setOnClickListener(this);
		this.city_provice.setOnClickListener(this);
		this.video_switch.setOnClickListener(this);
		this.haigui_switch.setOnClickListener(this);
		this.age_ll.setOnClickListener(this);
		this.height_ll.setOnClickListener(this);
	}

	@Override
	public void onDestroyView () {
		super.onDestroyView();
		// Nulls the injected views so none are held after the view hierarchy is destroyed.
		ButterKnife.reset(this);
	}

	@Override
	public boolean onBackPressed () {
		return false;
	}

	public void onButtonPressed(Uri uri) {
		if (this.mListener != null) {
			this.mListener.onFragmentInteraction(uri);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		this.mListener = null;
	}

	public interface OnFragmentInteractionListener {
		public void onFragmentInteraction(Uri uri);
	}

	@Override
	public void callback(JSONObject object) {

	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onClick(View view) {
		// Each trio of sort and sex labels acts as a radio group: the clicked label turns red, its
		// two siblings gray, and its code is recorded.
		switch (view.getId()) {
		case R.id.sort_1:
			this.sort_1.setTextColor(getResources().getColor(R.color.red));
			this.sort_2.setTextColor(getResources().getColor(R.color.gray_text_color));
			this.sort_3.setTextColor(getResources().getColor(R.color.gray_text_color));
			this.sort = "1";
			break;
		case R.id.sort_2:
			this.sort_1.setTextColor(getResources().getColor(R.color.gray_text_color));
			this.sort_2.setTextColor(getResources().getColor(R.color.red));
			this.sort_3.setTextColor(getResources().getColor(R.color.gray_text_color));
			this.sort = "2";
			break;
		case R.id.sort_3:
			this.sort_1.setTextColor(getResources().getColor(R.color.gray_text_color));
			this.sort_2.setTextColor(getResources().getColor(R.color.gray_text_color));
			this.sort_3.setTextColor(getResources().getColor(R.color.red));
			this.sort = "3";
			break;
		case R.id.sex_1:
			this.sex_1.setTextColor(getResources().getColor(R.color.red));
			this.sex_2.setTextColor(getResources().getColor(R.color.gray_text_color));
			this.sex_3.setTextColor(getResources().getColor(R.color.gray_text_color));
			this.sex = "1";
			break;
		case R.id.sex_2:
			this.sex_1.setTextColor(getResources().getColor(R.color.gray_text_color));
			this.sex_2.setTextColor(getResources().getColor(R.color.red));
			this.sex_3.setTextColor(getResources().getColor(R.color.gray_text_color));
			this.sex = "2";
			break;
		case R.id.sex_3:
			this.sex_1.setTextColor(getResources().getColor(R.color.gray_text_color));
			this.sex_2.setTextColor(getResources().getColor(R.color.gray_text_color));
			this.sex_3.setTextColor(getResources().getColor(R.color.red));
			this.sex = "3";
			break;
		case R.id.city_provice:
			// A fresh picker replaces any earlier one on every click; it writes the chosen place
			// into city_text, and rightbtnClick reads its city1 and city2.
			clv = new CityListView(getActivity(), this.apiClient, city_text,city1,city2);
			clv.showCitySelect();
			break;
		case R.id.video_switch:
			// Each click flips both the image and the flag together, so the flag always matches
			// what the user sees.
			if (isVideo_auth) {
				video_switch.setImageResource(R.drawable.switch_off);
				isVideo_auth = false;
			}else{
				video_switch.setImageResource(R.drawable.switch_on);
				isVideo_auth = true;
			}
			break;
		case R.id.haigui_switch:
			if (isHaigui_auth) {
				haigui_switch.setImageResource(R.drawable.switch_off);
				isHaigui_auth = false;
			}else{
				haigui_switch.setImageResource(R.drawable.switch_on);
				isHaigui_auth = true;
			}
			break;
		case R.id.age_ll: {
			// The dialog writes the chosen range into age_textview as "min max", the form
			// rightbtnClick splits on a space.
			AgeListView alv = new AgeListView(getActivity(), this.age_textview);
			alv.showAgeDialog();
		}
			break;
		case R.id.height_ll: {
			HeightListView hlv = new HeightListView(getActivity(), this.height_textview);
			hlv.showHeightDialog();
		}
			break;
		}


	}
	@InjectView(R.id.top_menu_text_title)
	TextView top_menu_text_title;


	@InjectView(R.id.toprightbtn)
	TextView toprightbtn;

	/**
	 * 获取上次选中的快速筛选条件
	 */
	void initUI(){
		// With no stored filter the method does nothing, leaving the layout's own labels and the
		// field defaults.
		YueListsRequest iiRequest = YueListsRequest.getInstance();
		if (iiRequest.filter != null) {
			// Inverse of the sort mapping in rightbtnClick: "pos", "yue" and "reg" select options
			// 1, 2 and 3; any other value clicks nothing.
			if ("pos".equals(iiRequest.filter.sort_by)) {
				this.sort_1.performClick();
			}else if ("yue".equals(iiRequest.filter.sort_by)){
				this.sort_2.performClick();
			}else if ("reg".equals(iiRequest.filter.sort_by)){
				this.sort_3.performClick();
			}
			// Inverse of the sex mapping in rightbtnClick: "" selects option 1, "1" option 2 and
			// "0" option 3.
			if ("".equals(iiRequest.filter.sex)) {
				this.sex_1.performClick();
			}else if ("1".equals(iiRequest.filter.sex)){
				this.sex_2.performClick();
			}else if ("0".equals(iiRequest.filter.sex)){
				this.sex_3.performClick();
			}
			// The label comes from preferences, where rightbtnClick saved it, while the codes come
			// from the filter.
			this.city_text.setText(SharedPrefsUtil.getInstance(getActivity()).getKey("city_text"));
			city1 = iiRequest.filter.province;
			city2 = iiRequest.filter.city;
			if ("1".equals(iiRequest.filter.is_video)) {
				video_switch.setImageResource(R.drawable.switch_on);
				isVideo_auth = true;
			}else{
				video_switch.setImageResource(R.drawable.switch_off);
				isVideo_auth = false;
			}
			if ("1".equals(iiRequest.filter.is_cardid)) {
				isHaigui_auth = true;
				haigui_switch.setImageResource(R.drawable.switch_on);
			}else{
				isHaigui_auth = false;
				haigui_switch.setImageResource(R.drawable.switch_off);
			}
			// Rebuilds the dialog's label format, writing "不限" for an empty bound: min "20" with
			// an empty max gives "20 不限".
			StringBuffer age = new StringBuffer();
			if (Utils.isEmpty(iiRequest.filter.age_min)) {
				age.append("不限");
			}else{
				age.append(iiRequest.filter.age_min);
			}
			age.append(" ");
			if (Utils.isEmpty(iiRequest.filter.age_max)) {
				age.append("不限");
			}else{
				age.append(iiRequest.filter.age_max);
			}
			this.age_textview.setText(age.toString());
			StringBuffer height = new StringBuffer();
			if (Utils.isEmpty(iiRequest.filter.height_min)) {
				height.append("不限");
			}else{
				height.append(iiRequest.filter.height_min);
			}
			height.append(" ");
			if (Utils.isEmpty(iiRequest.filter.height_max)) {
				height.append("不限");
			}else{
				height.append(iiRequest.filter.height_max);
			}
			this.height_textview.setText(height.toString());
		}
	}

	@OnClick(R.id.toprightbtn)
	void rightbtnClick(){
		Intent i = new Intent();
		// Maps the option codes to request values, e.g. sort "2" becomes "yue".
		if ("1".equals(sort)) {
			i.putExtra("sort", "pos");
		}else if ("2".equals(sort)){
			i.putExtra("sort", "yue");
		}else if ("3".equals(sort)){
			i.putExtra("sort", "reg");
		}

		if ("1".equals(sex)) {
			i.putExtra("sex", "");
		}else if ("2".equals(sex)){
			i.putExtra("sex", "1");
		}else if ("3".equals(sex)){
			i.putExtra("sex", "0");
		}
		// A city label of "全部" or "全部 全部" sends no city extras at all. Otherwise the values come
		// from the picker opened in this session, and if it was never opened the restored ones
		// are sent again.
		if (!"全部".equals(city_text.getText().toString()) && !"全部 全部".equals(city_text.getText().toString())) {
			if (clv != null) {
				i.putExtra("city1", clv.city1);
				i.putExtra("city2", clv.city2);
			}else{
				i.putExtra("city1", city1);
				i.putExtra("city2", city2);
			}
		}
		// The label is saved even when no city extras were sent, so initUI shows it next time.
		SharedPrefsUtil.getInstance(getActivity()).setKey("city_text",this.city_text.getText().toString());

		if (isVideo_auth) {//已认证
			i.putExtra("isVideo_auth", "1");
		}

		if (isHaigui_auth) {//已认证
			i.putExtra("isHaigui_auth", "1");
		}

		// Example: "20 30" sends s_age "20" and e_age "30"; "不限 30" sends "" and "30"; a label
		// without a space, such as "25", sends e_age "".
		if (!"不限 不限".equals(age_textview.getText().toString()) && !"不限".equals(age_textview.getText().toString())) {
			String[] ages = age_textview.getText().toString().split(" ");
			if (ages[0].equals("不限")) {
				ages[0] = "";
			}
			i.putExtra("s_age", ages[0]);
			// The length check covers a label with no space, which splits into a single element.
			if (ages.length > 1 && ages[1] != null && ages[1].equals("不限")) {
				ages[1] = "";
			}
			i.putExtra("e_age", ages.length>1?ages[1] : "");
		}

		// Same parsing as the age block above, here for s_height and e_height.
		if (!"不限 不限".equals(height_textview.getText().toString()) && !"不限".equals(height_textview.getText().toString())) {
			String[] ages = height_textview.getText().toString().split(" ");
			if (ages[0].equals("不限")) {
				ages[0] = "";
			}
			i.putExtra("s_height", ages[0]);
			if (ages.length > 1 && ages[1] != null && ages[1].equals("不限")) {
				ages[1] = "";
			}
			i.putExtra("e_height", ages.length>1?ages[1] : "");
		}

		// The caller receives the extras with result code 2, and finish closes the screen.
		getActivity().setResult(2,i);
		getActivity().finish();
	}

	@InjectView(R.id.age_textview)
	TextView age_textview;

	@InjectView(R.id.height_textview)
	TextView height_textview;

	/**
	 * Finishes without setting a result or saving the city label, so choices made on this screen
	 * are not sent back.
	 */
	@OnClick(R.id.backbtn)
	void backbtnClick(){
		getActivity().finish();
	}

	/**
	 * Stays null until the city row is clicked; rightbtnClick uses that to choose between the
	 * picker's values and the restored ones.
	 */
	CityListView clv;

}
