/*
 * Shows two TrendFragment pages, one for all posts ("all") and one for followed posts ("favs"), in
 * a ViewPager, with a two-button radio group and two indicator bars that follow the current page.
 * A swipe reaches onPageSelected, which checks the matching button through getTabState. That check
 * fires onCheckedChanged, which sets the pager page and colours the indicator through initTv.
 * Tapping a button takes the same onCheckedChanged path. Views are bound in onCreateView before
 * init uses them, and they are unbound in onDestroyView.
 */
package com.dorvitor.yue.fragment.trend;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.PagerChangeAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import java.util.ArrayList;
import java.util.List;


public class TrendSwitchFragment extends BaseShikuFragment implements ViewPager.OnPageChangeListener,RadioGroup.OnCheckedChangeListener{
	
	@InjectView(R.id.pager)
	ViewPager pager;
	@InjectView(R.id.radioGroup1)
	RadioGroup group;
	@InjectView(R.id.radio_new)
	RadioButton buttonNew;
	@InjectView(R.id.radio_hot)
	RadioButton buttonHot;

	@InjectView(R.id.tv_indicator1)
	View tv_indicator1;
	@InjectView(R.id.tv_indicator2)
	View tv_indicator2;
	
	private PagerChangeAdapter adapter;

	//所有的fragment
	private List<Fragment> fragments;
//	fragment1 显示全部动态
	private TrendFragment fragment1;
//	fragment2 显示关注的动态
	private TrendFragment fragment2;
	


	public TrendSwitchFragment() {
		// The flag is static on PopActivity and is cleared at construction, so it is already false
		// before any view is created.
		PopActivity.gShowNavigationBar = false;
	}

	

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.layout_trend_switch, container,false);
		// Must come before init, which dereferences pager and group.
		ButterKnife.inject(this, v);

		// A new pair of pages is created on every onCreateView call, for example after the view is
		// destroyed and recreated.
		fragment1 = TrendFragment.newInstance("all", null, false);
		fragment2 = TrendFragment.newInstance("favs", null, false);
		init();
		return v;
	}

	void init(){
		fragments = new ArrayList<Fragment>();
		fragments.add(fragment1);
		fragments.add(fragment2);

		// The child manager ties the two pages to this fragment's lifecycle rather than to the
		// activity's.
		FragmentManager fragmentManager=getChildFragmentManager();
		adapter=new PagerChangeAdapter(fragmentManager, fragments);
		pager.setAdapter(adapter);
		// There are only two pages, so a limit of 2 keeps both alive while the other one is shown.
		pager.setOffscreenPageLimit(2);
		pager.setOnPageChangeListener(this);
		pager.setCurrentItem(0);

		group.setOnCheckedChangeListener(this);

	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}
	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int index) {
		// The pager does not colour indicators itself; the update goes through the radio buttons
		// so both input paths end in onCheckedChanged.
		getTabState(index);
	}



	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Unchecking a button also reports its id; only a button that is now checked moves the pager.
		if (!((RadioButton) group.findViewById(checkedId)).isChecked()) {
			return;
		}
		switch (checkedId) {
			case R.id.radio_new:
				// Swiping to page 1 gives getTabState(1), which checks buttonHot. That reaches the
				// radio_hot case, where setCurrentItem(1) is already current and initTv(2) colours
				// the second bar.
				pager.setCurrentItem(0);
				initTv(1);
				break;
			case R.id.radio_hot:
				pager.setCurrentItem(1);
				initTv(2);
				break;
			default:
				break;
		}
	}


	/**
	 * Argument 1 colours the first bar and clears the second, and 2 does the reverse; any other
	 * value leaves both bars unchanged.
	 */
	void initTv(int i) {
		switch (i) {
			case 1:
				tv_indicator1.setBackgroundColor(getResources().getColor(R.color.main_color_pink));
				tv_indicator2.setBackground(null);
				break;
			case 2:
				tv_indicator2.setBackgroundColor(getResources().getColor(R.color.main_color_pink));
				tv_indicator1.setBackground(null);
				break;

			default:
				break;
		}
	}

	private void getTabState(int index) {
		// Both buttons are unchecked first, so an index other than 0 or 1 leaves neither checked.
		buttonNew.setChecked(false);
		buttonHot.setChecked(false);
		switch (index) {
			case 0:
				//选中NEW页面
				buttonNew.setChecked(true);
				break;
			case 1:
				//选中HOT页面
				buttonHot.setChecked(true);
				break;
			default:
				break;
		}
	}



	@OnClick(R.id.backbtn)
	void backbtn(){
		// Closes the whole host activity rather than popping only this fragment.
		getActivity().finish();
	}

	@OnClick(R.id.toprightbtn)
	void toprightbtn(){
		// With no current user, a login prompt toast is shown and the post screen is not opened.
		if(UserController.getInstance().getUser()==null){
			ToastView.showMessage(getActivity(), "请登录!");
		}else{
			SquareSpeakFragment ssf=new SquareSpeakFragment();
			startActivityWithFragment(ssf);
		}
	}


}
