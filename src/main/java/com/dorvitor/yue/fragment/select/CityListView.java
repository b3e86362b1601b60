/*
 * Lets the user pick a region and a sub-region from two linked wheels filled from the server, then
 * writes the names to city_text and the ids to city1 and city2. showCitySelect fetches the
 * top-level list and only in its callback builds the dialog, because the first wheel's adapter
 * copies names out of citys. Turning the first wheel calls updateCities, which fetches that
 * entry's children into provs and swaps the second wheel's adapter. Each list starts with a
 * synthetic 全部 entry that is given a name but no id here.
 */
package com.dorvitor.yue.fragment.select;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.request.CityListsRequest;
import com.dorvitor.api.response.CityListsResponse;
import com.dorvitor.api.table.CityTable;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.OnWheelChangedListener;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.adapters.AbstractWheelTextAdapter;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.adapters.ArrayWheelAdapter;
import com.dorvitor.tframework.view.iosdialog.widget.MyAlertDialog;
import com.dorvitor.yue.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CityListView {
	Activity context;
	/**
	 * Top-level entries shown on the first wheel, row for row; index 0 is the synthetic 全部 entry.
	 */
	ArrayList<CityTable> citys = new ArrayList<CityTable>();
	/**
	 * Children of the current first-wheel entry, row for row on the second wheel; empty while a
	 * child request is pending.
	 */
	ArrayList<CityTable> provs = new ArrayList<CityTable>();
	public TextView city_text;
	public String city1;
	public String city2;
	ApiClient apiClient;

	public CityListView(Activity context, ApiClient apiClient, TextView city_text, String city1, String city2) {
		this.context = context;
		this.apiClient = apiClient;

		this.city_text = city_text;
		this.city1 = city1;
		this.city2 = city2;
	}

	/**
	 * 选择城市
	 */
	public void showCitySelect() {
		// Both ids are reset before the request, so after a cancel both stay 全部, and after a
		// first-level-only confirm city2 stays 全部.
		city1 = "全部";
		city2 = "全部";
		CityListsRequest request = CityListsRequest.getInstance();
		// pid names the parent whose children are listed; updateCities sends a chosen entry's id
		// in the same field.
		request.pid = "0";
		request.pageParams = new PageParamsData();
		request.pageParams.perPage = "1000";
		apiClient.doCityLists(request, new ApiClient.OnSuccessListener() {

			@Override
			public void callback(JSONObject object) {
				
				// The list is a field reused across calls, so it is cleared to keep entries from
				// an earlier showCitySelect from piling up.
				citys.clear();			
				CityTable ct = new CityTable();
				ct.name = "全部";
				citys.add(ct);			
				CityListsResponse response = CityListsResponse.getInstance().fromJson(object);
				citys.addAll(response.data.list);
		
				// dialogm must run after citys is filled: CountryAdapter copies the names once, in
				// its constructor.
				View contentView = dialogm();
				MyAlertDialog dialog = new MyAlertDialog(context).builder().setTitle("选择地区")
						.setView(contentView).setNegativeButton("取消", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
							}
						});
				dialog.setPositiveButton("确定", new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// provs is empty until a child reply has arrived for the current
						// first-wheel row, since updateCities clears it on each change; then only
						// the first level is written and city2 keeps its value. Otherwise the text
						// joins both names with a space, e.g. a second wheel on row 0 adds " 全部".
						if (provs.size() == 0) {
							city_text.setText(citys.get(country.getCurrentItem()).name);
							city1 = citys.get(country.getCurrentItem()).id;
						} else {
							city_text.setText(citys.get(country.getCurrentItem()).name + " " + provs.get(city.getCurrentItem()).name);
							city1 = citys.get(country.getCurrentItem()).id;
							city2 = provs.get(city.getCurrentItem()).id;
						}
					}
				});
				dialog.show();


			}
			
		});
		
		
	}
	private View dialogm() {

		View contentView = LayoutInflater.from(context).inflate(R.layout.wheelcity_layout, null);
		country = (WheelView) contentView.findViewById(R.id.wheelcity_country);
		country.setVisibleItems(3);
		CountryAdapter adapter = new CountryAdapter(context);
		adapter.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));
		country.setViewAdapter(adapter);

		city = (WheelView) contentView.findViewById(R.id.wheelcity_city);
		city.setVisibleItems(3);

		country.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateCities(city, newValue);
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
	 * 国家adaptor
	 * 
	 */
	private class CountryAdapter extends AbstractWheelTextAdapter {
		// Countries names
		private String countries[];

		/**
		 * Constructor
		 */
		protected CountryAdapter(Context context) {
			super(context, R.layout.wheelcity_country_layout, 0);
			setItemTextResource(R.id.wheelcity_country_name);

			// Names are copied once here, so the wheel does not see later changes to citys.
			countries = new String[citys.size()];
			for (int i = 0; i < citys.size(); i++) {
				countries[i] = citys.get(i).name;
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
	 * Set in dialogm and read by the listeners and the confirm handler, including the stale-reply
	 * check in updateCities.
	 */
	WheelView country, city;

	/**
	 * Loads the children of the entry at index and rebuilds the second wheel. The reply is
	 * asynchronous, so until it arrives provs is empty and the second wheel still shows the previous list.
	 */
	private void updateCities(final WheelView city, final int index) {
		// Emptied at once so a confirm before the reply lands takes the first-level-only branch.
		provs.clear();
		CityListsRequest request = CityListsRequest.getInstance();
		request.pid = citys.get(index).id;
		request.pageParams = new PageParamsData();
		request.pageParams.perPage = "1000";
		apiClient.doCityLists(request, new ApiClient.OnSuccessListener() {

			@Override
			public void callback(JSONObject object) {
				
				// Replies can arrive out of order while the user keeps scrolling; a reply for a
				// row that is no longer selected is dropped so it cannot overwrite the second
				// wheel.
				if (index != country.getCurrentItem()) {
					return;
				}
				// Cleared again because two replies for the same row, after scrolling away and
				// back, can both pass the check above; without it the second would append to the
				// first.
				provs.clear();			
				CityTable ct = new CityTable();
				ct.name = "全部";
				provs.add(ct);			
				CityListsResponse response = CityListsResponse.getInstance().fromJson(object);
				provs.addAll(response.data.list);
		
				
				
				// Labels follow provs order so the second wheel's position indexes provs directly
				// on confirm.
				String ps[] = new String[provs.size()];
				for (int i = 0; i < provs.size(); i++) {
					ps[i] = provs.get(i).name;
				}

				ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(context, ps);
				adapter.setTextSize(18);
				adapter.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));
				city.setViewAdapter(adapter);
				// The second wheel returns to 全部 for every new list.
				city.setCurrentItem(0);
			}
			
		});
		
		
	}

}
