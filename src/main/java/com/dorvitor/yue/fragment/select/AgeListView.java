/*
 * Shows a dialog with two linked wheels for an age range and writes the choice into a given
 * TextView. showAgeDialog builds the wheels through dialogmAge, whose left-wheel adapter fills
 * s_age in step with its labels. Turning the left wheel makes updateCitiesAge refill e_age and
 * rebuild the right wheel from the chosen age upward. On confirm, both wheel positions are looked
 * up in these lists, with -1 standing for 不限.
 */
package com.dorvitor.yue.fragment.select;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.OnWheelChangedListener;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.adapters.AbstractWheelTextAdapter;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.adapters.ArrayWheelAdapter;
import com.dorvitor.tframework.view.iosdialog.widget.MyAlertDialog;
import com.dorvitor.yue.R;

import java.util.ArrayList;

public class AgeListView {
	TextView age_textview;
	Activity context;
	/**
	 * Age behind each left-wheel row, by position; -1 marks 不限. Rebuilt on each dialogmAge call.
	 */
	ArrayList<Integer> s_age;
	/**
	 * Age behind each right-wheel row; stays empty until updateCitiesAge first runs, and while
	 * empty the end part is left out of the result.
	 */
	ArrayList<Integer> e_age;

	public AgeListView(Activity context, TextView tv) {
		this.context = context;
		age_textview = tv;
	}

	/**
	 * 选择年龄
	 */
	public void showAgeDialog() {

		View contentView = dialogmAge();
		MyAlertDialog dialog = new MyAlertDialog(context).builder().setTitle("选择年龄")
				.setView(contentView).setNegativeButton("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});
		dialog.setPositiveButton("确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Wheel positions index straight into s_age and e_age because each list was filled
				// in the same order as its wheel's labels. Example: left on 23 and right on 30
				// give "23 30"; both on 不限 give "不限 不限".
				StringBuffer result = new StringBuffer();
				if (s_age.get(country.getCurrentItem()) == -1) {
					result.append("不限");
				} else {
					result.append(s_age.get(country.getCurrentItem()));
				}

				// With e_age empty, only the start value is written, with no trailing space.
				if (e_age != null && e_age.size() > 0) {
					result.append(" ");
					if (e_age.get(city.getCurrentItem()) == -1) {
						result.append("不限");
					} else {
						result.append(e_age.get(city.getCurrentItem()));
					}

				}
				age_textview.setText(result.toString());

			}
		});
		dialog.show();
	}

	private View dialogmAge() {
		// Both lists must exist before CountryAdapterAge is built, since its constructor appends
		// to s_age.
		s_age = new ArrayList<Integer>();
		e_age = new ArrayList<Integer>();

		View contentView = LayoutInflater.from(context).inflate(R.layout.wheelcity_layout, null);
		country = (WheelView) contentView.findViewById(R.id.wheelcity_country);
		country.setVisibleItems(3);
		CountryAdapterAge adapter = new CountryAdapterAge(context);
		adapter.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));
		country.setViewAdapter(adapter);

		city = (WheelView) contentView.findViewById(R.id.wheelcity_city);
		city.setVisibleItems(3);

		country.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateCitiesAge(city, newValue);
			}
		});

		city.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
			}
		});

		country.setCurrentItem(0);
		city.setCurrentItem(0);
		return contentView;
	}

	/**
	 * 年龄adaptor
	 * 
	 */
	private class CountryAdapterAge extends AbstractWheelTextAdapter {
		// Age labels
		private String countries[];

		/**
		 * Constructor
		 */
		protected CountryAdapterAge(Context context) {
			super(context, R.layout.wheelcity_country_layout, 0);
			setItemTextResource(R.id.wheelcity_country_name);
			// 82 rows: row 0 is 不限 and row k holds age k+18, so ages run from 19 to 99; s_age gets
			// the same values in the same order.
			countries = new String[100 - 18];
			countries[0] = "不限";
			s_age.add(-1);
			for (int i = 19; i < 100; i++) {
				countries[i - 18] = "" + i;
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
	 * Shared by dialogmAge, the change listener and the confirm handler; replaced each time the
	 * dialog is built.
	 */
	WheelView country, city;

	/**
	 * Refills e_age from scratch and gives the right wheel a new adapter listing ages from
	 * index+18 to 99 behind a leading 不限. Example: left index 5 (age 23) yields 不限, 23..99, 78
	 * rows; left index 0 (不限) yields 不限, 18..99.
	 */
	private void updateCitiesAge(WheelView city, int index) {
		e_age.clear();
		e_age.add(-1);
		for (int i = index + 18; i < 100; i++) {
			e_age.add(i);
		}

		String ps[] = new String[e_age.size()];
		// Row 0 is labelled by hand because e_age[0] is the -1 marker; the loop starts at 1.
		ps[0] = "不限";
		for (int i = 1; i < e_age.size(); i++) {
			ps[i] = "" + e_age.get(i);
		}

		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(context, ps);
		adapter.setTextSize(18);
		adapter.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));
		city.setViewAdapter(adapter);
		// The right wheel returns to 不限 whenever the left wheel moves.
		city.setCurrentItem(0);
	}
}
