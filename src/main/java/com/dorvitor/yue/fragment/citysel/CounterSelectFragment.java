/*
 * Shows a country list for picking a country and its code, and returns the choice to the hosting
 * activity. onCreateView binds the views, wires the letter slider, requests the country list and
 * attaches an adapter over countrys. The response handler flattens the grouped reply into countrys
 * and installs the row click handler. Touching a letter on the slider jumps the list to that
 * letter's first row, and tapping a row ends the activity with that country's code and name.
 */
package com.dorvitor.yue.fragment.citysel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.Sms_country_groupData;
import com.dorvitor.api.request.SmsGet_country_listRequest;
import com.dorvitor.api.response.SmsGet_country_listResponse;
import com.dorvitor.tframework.view.SlidView;
import com.dorvitor.timchat.model.CounterTable;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.CounterSelectAdapter;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONObject;

public class CounterSelectFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    @InjectView(R.id.listview)
    ListView listView;
    /**
     * Bundle keys for the two arguments newInstance stores; onCreate reads them back into mParam1
     * and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    @InjectView(R.id.tv_first)
    TextView tv_first;
    @InjectView(R.id.slidView)
    SlidView slidView;
    /**
     * Flat list with one row per country, each tagged with its group's index letter; the adapter
     * and both touch and click handlers index into it by position.
     */
    ArrayList<CounterTable> countrys;
    CounterSelectAdapter contactAdapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CounterSelectFragment.
     */
    public static CounterSelectFragment newInstance(String param1, String param2) {
        CounterSelectFragment fragment = new CounterSelectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public CounterSelectFragment() {
        // Sets a static flag shared through PopActivity, so the fragment constructed last decides
        // its value; UserReportFragment's constructor clears it. titleResId is an inherited field
        // and is given this screen's title string.
        PopActivity.gShowNavigationBar=true;
        titleResId = R.string.country_tag_title;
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
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.counter_select_view, container, false);
        // Views must be bound before initView runs, because it attaches a listener to slidView and
        // that listener uses tv_first and listView.
        ButterKnife.inject(this, v);
        initView();
        // The list request is sent before countrys and contactAdapter are assigned below, and its
        // handler uses both, so they have to be set by the time the response is delivered.
        initData();
        countrys=new ArrayList<>();
        contactAdapter = new CounterSelectAdapter(countrys, getActivity());
        listView.setAdapter(contactAdapter);
        return v;
    }

    private void initView() {
        slidView.setFirstListener(new SlidView.OnTouchFirstListener() {
            @Override
            public void onTouch(String str) {
                tv_first.setVisibility(View.VISIBLE);
                tv_first.setText(str);
                // Scans rows up to the first whose index equals the touched letter. If none does,
                // the list position stays where it was.
                for(int i=0;i<countrys.size();i++){
                    if(str.equals(countrys.get(i).index)){
                        listView.setSelection(i);
                        break;
                    }
                }
            }

            @Override
            public void onRelease() {
                // Hides the letter label 300 ms after release; the null check covers the view
                // having been reset by onDestroyView in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tv_first != null) {
                            tv_first.setVisibility(View.GONE);
                        }
                    }
                }, 300);
            }
        });
    }

    private void initData(){
        SmsGet_country_listRequest request=SmsGet_country_listRequest.getInstance();
        apiClient.doSmsGet_country_list(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject jobj) {
                SmsGet_country_listResponse response=SmsGet_country_listResponse.getInstance().fromJson(jobj);
                // Each group holds one index and a list of countries, and every country becomes
                // its own row carrying the group's index. For group A with two countries and group
                // B with one, the rows are A, A, B, so touching B on the slider selects position
                // 2.
                for(int i=0;i<response.data.list.size();i++){
                    Sms_country_groupData sms_country_groupData=response.data.list.get(i);
                    for(int j=0;j<sms_country_groupData.list.size();j++){
                        CounterTable t=new CounterTable();
                        t.index=sms_country_groupData.index;
                        t.name=sms_country_groupData.list.get(j).name;
                        t.code=sms_country_groupData.list.get(j).code;
                        countrys.add(t);
                    }
                }
                // Rows are appended to the same list the adapter was built on, so notifying the
                // adapter is enough to redraw them.
                contactAdapter.notifyDataSetChanged();
                // The click handler is attached only after the data arrives, so taps made before
                // then do nothing.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        CounterTable ct=countrys.get(position);
                        Intent data = new Intent();
                        data.putExtra("code",ct.code);
                        data.putExtra("countryName",ct.name);
                        // The calling activity receives result code 2, with the extras code and
                        // countryName taken from the tapped row.
                        getActivity().setResult(2, data);
                        getActivity().finish();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound views; any callback that runs later, such as the delayed hide,
        // must tolerate this.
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
        try {
            // Clears the support Fragment's private mChildFragmentManager field through
            // reflection. If the field is missing, inaccessible or of a mismatched type, the stack
            // trace is printed and detaching carries on.
            Field childFragmentManagerField  =Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManagerField.setAccessible(true);
            childFragmentManagerField.set(this,null);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e2){
            e2.printStackTrace();
        }
    }

    /**
     * Required by ApiClient.OnSuccessListener but empty; the country reply is handled by the
     * listener created in initData.
     */
    @Override
    public void callback(JSONObject jobj) {

    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }
}
