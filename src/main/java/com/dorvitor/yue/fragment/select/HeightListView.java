/*
 * Shows a dialog with two linked wheels for a height range in centimetres and writes the choice
 * into a given TextView. showHeightDialog builds the wheels through dialogmHeight, whose
 * left-wheel adapter fills s_height in step with its labels. Turning the left wheel makes
 * updateCitiesHeight refill e_height and rebuild the right wheel. On confirm, both positions are
 * looked up in these lists, -1 standing for 不限, and the numbers are written without the cm suffix
 * shown on the wheels.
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

public class HeightListView {
	TextView heightTextView;
	Activity context;
	/**
	 * Height behind each left-wheel row, by position; -1 marks 不限.
	 */
	ArrayList<Integer> s_height;
	/**
	 * Height behind each right-wheel row; stays empty until updateCitiesHeight first runs.
	 */
	ArrayList<Integer> e_height;

	public HeightListView(Activity context, TextView tv) {
		this.context = context;
		heightTextView = tv;
	}

	/**
	 * 选择身高
	 */
	public void showHeightDialog() {

		View contentView = dialogmHeight();
		MyAlertDialog dialog = new MyAlertDialog(context).builder().setTitle("选择身高")
				.setView(contentView).setNegativeButton("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});
		dialog.setPositiveButton("确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Wheel positions index s_height and e_height directly; e.g. left on 170cm and
				// right on 180cm give "170 180", and left on 不限 with an empty e_height gives just
				// "不限".
				StringBuffer result = new StringBuffer();
				if (s_height.get(country.getCurrentItem()) == -1) {
					result.append("不限");
				} else {
					result.append(s_height.get(country.getCurrentItem()));
				}

				// The end part and its separating space are added only once the right wheel has
				// been filled.
				if (e_height != null && e_height.size() > 0) {
					result.append(" ");
					if (e_height.get(city.getCurrentItem()) == -1) {
						result.append("不限");
					} else {
						result.append(e_height.get(city.getCurrentItem()));
					}

				}
				heightTextView.setText(result.toString());

			}
		});
		dialog.show();
	}

	/**
	 * 身高
	 */
	private View dialogmHeight() {
		// Created before CountryAdapterHeight, whose constructor appends to s_height.
		s_height = new ArrayList<Integer>();
		e_height = new ArrayList<Integer>();

		View contentView = LayoutInflater.from(context).inflate(R.layout.wheelcity_layout, null);
		country = (WheelView) contentView.findViewById(R.id.wheelcity_country);
		country.setVisibleItems(3);
		CountryAdapterHeight adapter = new CountryAdapterHeight(context);
		adapter.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));
		country.setViewAdapter(adapter);

		city = (WheelView) contentView.findViewById(R.id.wheelcity_city);
		city.setVisibleItems(3);

		country.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateCitiesHeight(city, newValue);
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
	 * 身高adaptor
	 * 
	 */
	private class CountryAdapterHeight extends AbstractWheelTextAdapter {
		// Height labels
		private String countries[];

		/**
		 * Constructor
		 */
		protected CountryAdapterHeight(Context context) {
			super(context, R.layout.wheelcity_country_layout, 0);
			setItemTextResource(R.id.wheelcity_country_name);
			// 151 rows: row 0 is 不限 and row k is k+99 cm, covering 100cm to 249cm; s_height
			// receives the same values in the same order.
			countries = new String[151];
			countries[0] = "不限";
			s_height.add(-1);
			for (int i = 100; i < 250; i++) {
				countries[i - 99] = i + "cm";
				s_height.add(i);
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
	 * Shared by dialogmHeight, the change listener and the confirm handler; replaced each time the
	 * dialog is built.
	 */
	WheelView country, city;

	/**
	 * Rebuilds e_height and the right wheel from scratch, listing index+100 up to 249 behind 不限.
	 * Example: left index 1 (100cm) gives 不限, 101cm..249cm, 150 rows; left index 0 (不限) gives 不限,
	 * 100cm..249cm.
	 */
	private void updateCitiesHeight(WheelView city, int index) {
		e_height.clear();
		e_height.add(-1);
		for (int i = index + 100; i < 250; i++) {
			e_height.add(i);
		}

		String ps[] = new String[e_height.size()];
		// Row 0 is labelled by hand because e_height[0] is the -1 marker; the loop starts at 1.
		ps[0] = "不限";
		for (int i = 1; i < e_height.size(); i++) {
			ps[i] = e_height.get(i) + "cm";
		}

		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(context, ps);
		adapter.setTextSize(18);
		adapter.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));
		city.setViewAdapter(adapter);
		// The right wheel returns to 不限 whenever the left wheel moves.
		city.setCurrentItem(0);
	}
}
