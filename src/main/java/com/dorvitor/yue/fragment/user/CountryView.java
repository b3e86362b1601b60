/*
 * Fetches a country list from the server and shows it in a single-wheel picker dialog, then writes
 * the chosen country's name into a TextView and its id into that view's tag. showCitySelect sends
 * the request, and its success callback refills countryList, builds the wheel through
 * getSelectRegionDialog and shows the dialog. The adapter copies the names out of countryList when
 * it is built, so the list must be filled first. The confirm button maps the wheel's current index
 * back into countryList.
 */
package com.dorvitor.yue.fragment.user;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.SmsGet_country_listRequest;
import com.dorvitor.api.response.SmsGet_country_listResponse;
import com.dorvitor.api.table.CityTable;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.OnWheelChangedListener;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.adapters.AbstractWheelTextAdapter;
import com.dorvitor.tframework.view.iosdialog.widget.MyAlertDialog;
import com.dorvitor.yue.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CountryView {

    Activity context;
    ApiClient apiClient;
    WheelView countryWv;
    TextView countryTv;
    public String country;
    ArrayList<CityTable> countryList = new ArrayList<CityTable>();

    /**
     * Blocks a second request while one is pending; it is reset only inside the success callback.
     */
    boolean isshow=false;

    public CountryView(Activity context, ApiClient apiClient, TextView city_text, String countryName){

        this.context = context;
        this.apiClient = apiClient;
        this.countryTv = city_text;
        this.country = countryName;

    }

    public void showCitySelect(){

        if(!isshow) {
            isshow = true;
            SmsGet_country_listRequest request = SmsGet_country_listRequest.getInstance();
            apiClient.doSmsGet_country_list(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject jsonObject) {
                    countryList.clear();
                    SmsGet_country_listResponse response = SmsGet_country_listResponse.getInstance().fromJson(jsonObject);
                    // Only the first group's inner list is used, and get(0) requires the response
                    // to hold at least one group.
                    countryList.addAll(response.data.list.get(0).list);
                    // Must run after countryList is filled, because CountryAdapter takes a copy of
                    // the names in its constructor.
                    View view = getSelectRegionDialog();
                    MyAlertDialog dialog1 = new MyAlertDialog(context).builder()
                            .setTitle("选择国家")
                            .setView(view)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The wheel index matches the countryList index because the
                                    // adapter array was built in list order; for example, wheel
                                    // item 2 gives countryList.get(2).
                                    countryTv.setText(countryList.get(countryWv.getCurrentItem()).name);
                                    // The id goes into the tag so the caller can read it back
                                    // later, since the text only holds the name.
                                    countryTv.setTag(countryList.get(countryWv.getCurrentItem()).id);

                                }
                            });
                    dialog1.show();
                    // Cleared as soon as the dialog is shown, so a later call can fetch and open a
                    // fresh dialog.
                    isshow = false;
                }
            });
        }
    }


    private View getSelectRegionDialog(){

        View view = LayoutInflater.from(context).inflate(R.layout.wheel_single_layout, null);
        countryWv  =(WheelView) view
                .findViewById(R.id.wheel);
        countryWv.setVisibleItems(3);
        CountryAdapter adapter = new CountryAdapter(context);
        adapter.setTextColor(context.getResources().getColor(R.color.bg_Main4));
        countryWv.setViewAdapter(adapter);
        countryWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

            }
        });
        countryWv.setCurrentItem(0);

        return  view;
    }

    /**
     * Wheel adapter over a fixed snapshot of country names; getItemText indexes the array
     * directly.
     */
    private class CountryAdapter extends AbstractWheelTextAdapter {
        private String countries[];

        protected CountryAdapter(Context context) {
            super(context, R.layout.wheelcity_country_layout, 0);

            setItemTextResource(R.id.wheelcity_country_name);
            // The array is sized once, so later changes to countryList do not reach this adapter.
            countries=new String[countryList.size()];
            for (int j = 0; j < countryList.size(); j++) {
                countries[j]=countryList.get(j).name;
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


}
