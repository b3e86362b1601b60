/*
 * Shows a payment screen for one yue. On view creation it fetches the yue's payment details, lists
 * the payment channels with the first one pre-selected, and keeps the selection in checks, one
 * Boolean per channel shared by the list's click handler, the adapter and pay. Tapping pay sends a
 * charge request built from the fragment arguments and the selected channel's code, then starts
 * the payment activity with the returned charge. onActivityResult then opens an
 * ApplySuccessFragment marked pay_success or pay_fail. pay reads resp, so it relies on the detail
 * request having returned first.
 */
package com.dorvitor.yue.fragment.yue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.Yue_pay_itemData;
import com.dorvitor.api.request.PaymentGet_pay_chargeRequest;
import com.dorvitor.api.request.YuePay_detailRequest;
import com.dorvitor.api.response.PaymentGet_pay_chargeResponse;
import com.dorvitor.api.response.YuePay_detailResponse;
import com.dorvitor.tframework.utils.DateUtils;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.PayYueAdapter;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.pingplusplus.android.PaymentActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class PayYueFragment extends BaseShikuFragment implements  ApiClient.OnSuccessListener {
    /**
     * Bundle keys: param1 carries the yue id, param2 the amount (shown in money and sent as the
     * charge id), param3 the number sent as extra_yue_nums, and param4 the contact phone.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String IS_HIDDEN = "ishidden";
    private static final String NAME = "name";
    private static final String INVITE_ID ="inviteId";

    private String mParam1;
    private String mParam2;
    private String mParam3;
    private String mParam4;
    private String isHidden;
    private String name;
    private String inviteId;

    private OnFragmentInteractionListener mListener;


    @InjectView(R.id.orderid)
    TextView orderid;
    @InjectView(R.id.money)
    TextView money;
    @InjectView(R.id.ways)
    ListView ways;
    @InjectView(R.id.top_menu_text_title)
    TextView top_menu_text_title;

    /**
     * Holds one flag per pay_list entry in the same order as the adapter rows; the click handler
     * keeps at most one of them true.
     */
    List<Boolean> checks = new ArrayList<>();

    /**
     * Stays null until the detail request's callback assigns it.
     */
    YuePay_detailResponse resp;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     
     * @return A new instance of fragment PayYueFragment.
     */
    public static PayYueFragment newInstance(String param1, String param2, String num, String linkmantele, String isHidden, String name, String inviteId) {
        PayYueFragment fragment = new PayYueFragment();
        // Sets the static PopActivity.gShowNavigationBar to false before the fragment is used;
        // because the field is static, every PopActivity sees this value until something else
        // changes it.
        PopActivity.gShowNavigationBar = false;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // num and linkmantele are stored under param3 and param4, so onCreate reads them back as
        // mParam3 and mParam4.
        args.putString(ARG_PARAM3, num);
        args.putString(ARG_PARAM4, linkmantele);
        args.putString(IS_HIDDEN,isHidden);
        args.putString(NAME,name);
        args.putString(INVITE_ID,inviteId);
        fragment.setArguments(args);
        return fragment;
    }

    public PayYueFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every stored field stays null, and later requests carry those nulls.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            mParam4 = getArguments().getString(ARG_PARAM4);
            isHidden = getArguments().getString(IS_HIDDEN);
            name = getArguments().getString(NAME);
            inviteId = getArguments().getString(INVITE_ID);

        }
        // Keeps the soft keyboard hidden when this window gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_pay_yue, container, false);

        // The views must be bound before the setText calls below, because until then the fields
        // are null.
        ButterKnife.inject(this, v);


        top_menu_text_title.setText("支付");

        // The order number is built from the device's current local time and is only displayed;
        // pay does not send it.
        orderid.setText("订单号:"+ DateUtils.format(new Date(), "yyyyMMddhhmmss"));

        YuePay_detailRequest detailRequest = YuePay_detailRequest.getInstance();
        detailRequest.yue_id = mParam1;
        // The callback runs later, so until it arrives the list has no adapter and resp is null.
        apiClient.doYuePay_detail(detailRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                resp = YuePay_detailResponse.getInstance().fromJson(object);

                // The amount shown comes from the fragment argument, not from the response.
                money.setText(mParam2);
                // Appends one false flag per channel; a null pay_list leaves checks unchanged.
                if(resp.data.pay_list!=null){
                    for(Yue_pay_itemData data: resp.data.pay_list){
                        checks.add(false);
                    }
                }
                // Pre-selects the first channel so pay has a channel even if the user never taps
                // the list; with three channels checks becomes [true, false, false].
                if(resp.data.pay_list!=null&&!resp.data.pay_list.isEmpty()){
                    checks.set(0, true);
                }

                // The adapter receives the same checks list, so changing a flag and calling
                // notifyDataSetChanged redraws the selection.
                final PayYueAdapter pya = new PayYueAdapter(getActivity(),resp.data.pay_list, checks);
                ways.setAdapter(pya);
                ways.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Clears every flag before setting the tapped one: tapping row 2 of three
                        // gives [false, false, true].
                        for(int x = 0;x<resp.data.pay_list.size();x++){
                            checks.set(x, false);
                        }
                        checks.set(i, true);
                        pya.notifyDataSetChanged();
                    }
                });
            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();;
        // Nulls the bound view fields through reset so the fragment no longer refers to the
        // destroyed views.
        ButterKnife.reset(PayYueFragment.this);

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Does nothing when no listener is set, as is the case after onDetach.
     */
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

    /**
     * Required by the OnSuccessListener interface; each request here passes its own anonymous
     * listener, so this body is empty.
     */
    @Override
    public void callback(JSONObject object) {

    }

    @OnClick(R.id.pay)
    void pay(){
        PaymentGet_pay_chargeRequest request = PaymentGet_pay_chargeRequest.getInstance();
        request.extra_yue_id = mParam1;
        request.extra_yue_link_man = name;
        request.extra_yue_link_tele =mParam4;
        request.type="yue";
        request.extra_yue_is_hidden = isHidden;
        request.extra_yue_invite_uid = inviteId;
        // Picks the code of the flagged channel; with checks [false, true] the channel becomes
        // pay_list.get(1).code.
        for(int i=0;i<checks.size();i++){
            if(checks.get(i)){
                request.channel = resp.data.pay_list.get(i).code;
            }
        }
        // The charge id is the same amount argument that is shown in money.
        request.id = mParam2;
        request.extra_yue_nums = mParam3;
        apiClient.doPaymentGet_pay_charge(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                PaymentGet_pay_chargeResponse response = PaymentGet_pay_chargeResponse.getInstance().fromJson(object);
                Intent intent = new Intent(getActivity(), PaymentActivity.class);
                // The charge returned by the server is passed under the extra key that the payment
                // activity reads.
                intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", response.data.charge);

                // REQUEST_CODE_PAYMENT is what lets onActivityResult recognise this result.
                startActivityForResult(intent, REQUEST_CODE_PAYMENT);
            }
        });
    }
    /**
     * Identifies the payment activity's result among any other results this fragment receives.
     */
    private static int REQUEST_CODE_PAYMENT = 1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /** 支付页面返回处理 **/
        if (requestCode == REQUEST_CODE_PAYMENT) {
            // Result codes other than RESULT_OK fall through, and nothing happens.
            if (resultCode == Activity.RESULT_OK) {
                // Only the exact string "success" counts as paid; any other pay_result value takes
                // the failure branch.
                String result = data.getExtras().getString("pay_result");
                if(result.equals("success")){
                    ToastView.showMessage(getActivity(),"支付成功");

                    // Opens the success screen in a new activity, then finishes this one so back
                    // does not return to the payment page; on failure this activity stays open so
                    // the user can pay again.
                    ApplySuccessFragment asf = ApplySuccessFragment.newInstance(mParam1,"pay_success");
                    startActivityWithFragment(asf);

                    getActivity().finish();
                }else{
                    ApplySuccessFragment asf = ApplySuccessFragment.newInstance(mParam1, "pay_fail");
                    startActivityWithFragment(asf);
                }
            }
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @OnClick(R.id.back_btn)
    void back_btnClick(){
        // Finishes the whole host activity rather than popping only this fragment.
        getActivity().finish();
    }

    public interface OnFragmentInteractionListener{
        void onFragmentInteraction(Uri uri);
    }

}
