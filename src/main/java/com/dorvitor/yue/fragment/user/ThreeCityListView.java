/*
 * Builds a three-level region picker for provinces, the cities of a province and the areas of a
 * city, each loaded from the city-list endpoint by parent id, with "0" for the top level.
 * showCitySelect loads the provinces and then builds three linked wheels. Turning the province
 * wheel calls updateCities, which reloads the cities and then the areas of the first city. Turning
 * the city wheel calls updatecCities, which reloads the areas. The shared lists provinces, cities
 * and areas back the wheels, the network callbacks and the confirm button, which joins the
 * selected names into city_text and stores them in province, scity and area.
 */
package com.dorvitor.yue.fragment.user;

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

public class ThreeCityListView {

    Activity context;
    ApiClient apiClient;
    WheelView country, cityW, ccity;
    TextView city_text;
    public String province,scity,area;
    ArrayList<CityTable> provinces = new ArrayList<CityTable>();
    ArrayList<CityTable> cities = new ArrayList<CityTable>();
    ArrayList<CityTable> areas = new ArrayList<CityTable>();
    /**
     * Blocks overlapping requests while one is pending; it is reset only in the inner success
     * callback.
     */
    boolean isshow=false;
    public ThreeCityListView(Activity context, ApiClient apiClient, TextView city, String province, String city1, String area){

        this.context = context;
        this.apiClient = apiClient;
        this.city_text = city;
        this.province = province;
        this.scity = city1;
        this.area = area;
    }

    public void showCitySelect(){

        if(!isshow) {
            isshow = true;
            CityListsRequest request = CityListsRequest.getInstance();
            // A pid of "0" asks for top-level entries, with up to 1000 entries requested per page.
            request.pid = "0";
            request.pageParams = new PageParamsData();
            request.pageParams.perPage="1000";
            apiClient.doCityLists(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject jsobj) {
                    // The first response (jsobj) is never read; this second top-level request,
                    // sent without page params, supplies the province list.
                    CityListsRequest request = CityListsRequest.getInstance();
                    request.pid = "0";
                    apiClient.doCityLists(request, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject jsonObject) {
                            provinces.clear();
                            CityListsResponse response = CityListsResponse.getInstance().fromJson(jsonObject);
                            // Provinces must be filled before getSelectRegionDialog, because the
                            // province adapter copies the names in its constructor.
                            provinces.addAll(response.data.list);
                            View view = getSelectRegionDialog();
                            MyAlertDialog dialog1 = new MyAlertDialog(context).builder()
                                    .setTitle("选择地区")
                                    .setView(view)
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            StringBuffer sb = new StringBuffer();
                                            // The province is always taken. The city is added only
                                            // when cities is non-empty, otherwise scity keeps its
                                            // old value. area becomes "" when areas is empty. With
                                            // all three present the text reads "P C A"; with no
                                            // areas it reads "P C " with a trailing space.
                                            province = provinces.get(country.getCurrentItem()).name;
                                            sb.append(provinces.get(country.getCurrentItem()).name).append(" ");
                                            if (cities.size() != 0) {
                                                scity = cities.get(cityW.getCurrentItem()).name;
                                                sb.append(cities.get(cityW.getCurrentItem()).name).append(" ");
                                            }
                                            if (areas.size() != 0) {
                                                area = areas.get(ccity.getCurrentItem()).name;
                                                sb.append(areas.get(ccity.getCurrentItem()).name);
                                            } else {
                                                area ="";
                                            }

                                            city_text.setText(sb.toString());
                                        }
                                    });
                            dialog1.show();
                            isshow = false;
                        }
                    });

                }
            });
        }
    }

    private View getSelectRegionDialog(){

        // The layout must contain all three wheel ids looked up below.
        View view = LayoutInflater.from(context).inflate(R.layout.wheelcity_cities_layout, null);
        country = (WheelView) view.findViewById(R.id.wheelcity_country);
        country.setVisibleItems(3);
        CountryAdapter adapter = new CountryAdapter(context);
        adapter.setTextColor(context.getResources().getColor(R.color.bg_Main4));
        country.setViewAdapter(adapter);
        cityW = (WheelView) view.findViewById(R.id.wheelcity_city);
        cityW.setVisibleItems(3);
        ccity = (WheelView) view.findViewById(R.id.wheelcity_ccity);
        ccity.setVisibleItems(3);

        // The listener receives the new province index, which updateCities uses to pick the parent
        // id from provinces.
        country.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateCities(cityW, newValue);
            }
        });

        // A new city index reloads the areas for that city.
        cityW.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updatecCities(ccity, newValue);
            }
        });

        ccity.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
            }
        });

        country.setCurrentItem(0);
        // Clears lists left over from an earlier dialog, so the confirm button cannot read stale
        // cities or areas before the new ones arrive.
        cities.clear();
        areas.clear();
        // Skipped when there are no provinces, because updateCities calls provinces.get(index).
        if (provinces.size() != 0) {
            updateCities(cityW, 0);
        }
        cityW.setCurrentItem(1);
        ccity.setCurrentItem(1);
        return  view;
    }

    /**
     * Requests the cities under provinces[index], replaces the city wheel's adapter, resets it to
     * the first city and then chains the area load for that city.
     */
    private void updateCities(final WheelView city, final int index) {

        CityListsRequest request = CityListsRequest.getInstance();
        request.pid = provinces.get(index).id;
        apiClient.doCityLists(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject jsonObject) {
                // Drops late responses: if the request was for province 2 but the wheel now shows
                // 4, this result is discarded so that cities always matches the wheel.
                if (index != country.getCurrentItem()) {
                    return;
                }
                cities.clear();
                // areas is cleared as well, because the old areas belong to the previous
                // province's cities.
                areas.clear();
                CityListsResponse response = CityListsResponse.getInstance().fromJson(jsonObject);
                cities.addAll(response.data.list);
                // The names are copied into an array for ArrayWheelAdapter, in list order, so
                // wheel index i maps to cities.get(i).
                String[] ps = new String[cities.size()];
                for (int i = 0; i < cities.size(); i++) {
                    ps[i] = cities.get(i).name;
                }

                ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(context, ps);
                adapter.setTextSize(18);
                adapter.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));
                city.setViewAdapter(adapter);
                city.setCurrentItem(0);

                // Areas always follow the first city, matching the city wheel being reset to 0
                // above. With an empty city list no areas are loaded.
                if (cities.size() != 0) {
                    updatecCities(ccity, 0);
                }

            }
        });

    }

    /**
     * Requests the areas under cities[index] and fills the area wheel. cities must hold at least
     * index+1 entries.
     */
    private void updatecCities(final WheelView city, int index) {
        // Cleared at once, so a confirm pressed before the response arrives finds no areas and
        // stores "" in area.
        areas.clear();
        CityListsRequest request = CityListsRequest.getInstance();
        request.pid = cities.get(index).id;
        apiClient.doCityLists(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject jsonObject) {

                // Cleared again on arrival, because the earlier clear may have been followed by
                // another response filling the list.
                areas.clear();
                CityListsResponse response = CityListsResponse.getInstance().fromJson(jsonObject);
                areas.addAll(response.data.list);
                String[] ps = new String[areas.size()];
                for (int i = 0; i < areas.size(); i++) {
                    ps[i] = areas.get(i).name;
                }
                ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(context, ps);
                adapter.setTextSize(18);
                adapter.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));
                city.setViewAdapter(adapter);
                // Starts the area wheel at the first entry of the newly loaded list.
                city.setCurrentItem(0);

            }
        });

    }

    /**
     * Province wheel adapter built from a fixed snapshot of provinces, taken in its constructor.
     */
    private class CountryAdapter extends AbstractWheelTextAdapter {
        private String countries[];

        protected CountryAdapter(Context context) {
            super(context, R.layout.wheelcity_country_layout, 0);

            setItemTextResource(R.id.wheelcity_country_name);
            countries=new String[provinces.size()];
            for (int j = 0; j < provinces.size(); j++) {
                countries[j]=provinces.get(j).name;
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
