/*
 * Hosts two message lists in a pager and keeps the pager in step with a pair of radio buttons and
 * two indicator strips. Swiping reaches onPageSelected, which rechecks the matching button. That
 * check reaches onCheckedChanged, which moves the pager and colours the indicator. Views are bound
 * in onCreateView and released in onDestroyView.
 */
package com.dorvitor.yue.fragment.message;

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

import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.PagerChangeAdapter;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import java.util.ArrayList;
import java.util.List;

public class MsgSwitchFragment extends BaseShikuFragment implements ViewPager.OnPageChangeListener,
		RadioGroup.OnCheckedChangeListener {

	private PagerChangeAdapter adapter;
	private List<Fragment> fragments;
	@InjectView(R.id.pager)
	ViewPager pager;

	@InjectView(R.id.radioGroup1)
	RadioGroup group;
	@InjectView(R.id.tv_indicator1)
	View tv_indicator1;
	@InjectView(R.id.tv_indicator2)
	View tv_indicator2;

	@InjectView(R.id.radio_new)
	RadioButton buttonNew;
	@InjectView(R.id.radio_hot)
	RadioButton buttonHot;

	private MessageFragment fragment1;
	private SysMsgFragment fragment2;

	/**
	 * Writes a static flag shared with PopActivity during construction, so the flag holds whatever
	 * the most recently constructed fragment wrote, including MyAuthFragment, which sets it to
	 * true.
	 */
	public MsgSwitchFragment() {
		PopActivity.gShowNavigationBar = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.layout_messsage_switch, container,
				false);
		ButterKnife.inject(this, v);
		fragment1 = MessageFragment.newInstance(null, null);
		fragment2 = SysMsgFragment.newInstance(null, null);
		init();
		return v;
	}

	/**
	 * List order fixes the page indices: 0 is the message list and 1 the system message list,
	 * matching the radio_new and radio_hot cases below.
	 */
	void init() {
		fragments = new ArrayList<Fragment>();
		fragments.add(fragment1);
		fragments.add(fragment2);

		FragmentManager fragmentManager = getChildFragmentManager();
		adapter = new PagerChangeAdapter(fragmentManager, fragments);

		pager.setAdapter(adapter);
		// With only two pages, a limit of 2 keeps both alive while the other one is shown.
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
	public void onPageSelected(int arg0) {
		getTabState(arg0);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Unchecking a button also reports its id; only a button that is now checked moves the pager.
		if (!((RadioButton) group.findViewById(checkedId)).isChecked()) {
			return;
		}
		// Example: choosing radio_hot moves the pager to page 1 and highlights the second
		// indicator; when the change came from a swipe, page 1 is already current.
		switch (checkedId) {
		case R.id.radio_new:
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
	 * The index is 1-based, unlike pager positions; any other value changes nothing.
	 */
	void initTv(int index) {
		switch (index) {
		case 1:
			tv_indicator1.setBackgroundColor(getResources().getColor(
					R.color.main_color_pink));
			tv_indicator2.setBackground(null);
			break;
		case 2:
			tv_indicator2.setBackgroundColor(getResources().getColor(
					R.color.main_color_pink));
			tv_indicator1.setBackground(null);
			break;
		default:
			break;
		}
	}

	/**
	 * Both buttons are cleared first so only the one for this page ends up checked, and an unknown
	 * index leaves none checked.
	 */
	private void getTabState(int index) {
		buttonNew.setChecked(false);
		buttonHot.setChecked(false);
		switch (index) {
		case 0:
			buttonNew.setChecked(true);
			break;
		case 1:
			buttonHot.setChecked(true);
			break;
		default:
			break;
		}
	}
	
	@OnClick(R.id.backbtn)
	void backbtnClick(){
		getActivity().finish();
	}

}
