/*
 * Shows a recharge screen: it loads the payment channels with their recharge options, lists the
 * options of the selected channel, requests a charge for the tapped option, hands it to the Ping++
 * PaymentActivity and then reports the result. onCreateView fills response, recharge_list and
 * adapter asynchronously. The wx_pay and alipay_pay handlers replace recharge_list, adapter and
 * type together, and onItemClick reads recharge_list and type, so these fields have to stay in
 * step. onResume reloads the user's coin balance into pp_num each time the screen resumes.
 */
package com.dorvitor.yue.fragment.buy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.Recharge_itemData;
import com.dorvitor.api.request.PaymentGet_pay_chargeRequest;
import com.dorvitor.api.request.PaymentRecharge_detailRequest;
import com.dorvitor.api.request.UserGetRequest;
import com.dorvitor.api.response.PaymentGet_pay_chargeResponse;
import com.dorvitor.api.response.PaymentRecharge_detailResponse;
import com.dorvitor.api.response.UserGetResponse;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.PaymentReChangeAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.pingplusplus.android.PaymentActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 充值页面。
 * Use the {@link com.dorvitor.yue.fragment.buy.BuyPPFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BuyPPFragment extends BaseShikuFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.top_menu_text_title) TextView top_menu_text_title;
    @InjectView(R.id.wx_pay) LinearLayout wx_pay;
    @InjectView(R.id.alipay_pay) LinearLayout alipay_pay;
    @InjectView(R.id.pp_num) TextView pp_num;
    @InjectView(R.id.coin_list) ListView coin_list;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BuyPPFragment.
     */
    public static BuyPPFragment newInstance(String param1, String param2) {
        // The values go into the arguments Bundle rather than constructor parameters because
        // Android keeps fragment arguments when it recreates the fragment.
        BuyPPFragment fragment = new BuyPPFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public BuyPPFragment() {
        // The static flag on PopActivity is cleared as soon as the fragment is constructed, before
        // any lifecycle callback, so it changes shared state even if the fragment is never
        // attached.
        PopActivity.gShowNavigationBar = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    boolean mNeedRefresh = true;
    PaymentReChangeAdapter adapter;
    /**
     * Channel name sent with each charge request; it starts as "wx" because the list shown first
     * is taken from channel index 1.
     */
    String type = "wx";
    /**
     * Stays null until the recharge-detail request succeeds; both channel handlers return early
     * while it is null.
     */
    PaymentRecharge_detailResponse response;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_my_pp, container, false);
        // The view fields are null until inject binds them, so this call has to come before any of
        // them is used.
        ButterKnife.inject(this, v);
        top_menu_text_title.setText("充值");

        PaymentRecharge_detailRequest request = PaymentRecharge_detailRequest.getInstance();
         apiClient.doPaymentRecharge_detail(request, new ApiClient.OnSuccessListener() {
             @Override
             public void callback(JSONObject object) {
                 response = new PaymentRecharge_detailResponse(object);
                 // 默认显示微信渠道（下标 1）的充值列表
                 adapter = new PaymentReChangeAdapter(getActivity(),response.data.pay_channel_list.get(1).recharge_list);
                 coin_list.setAdapter(adapter);
                 // recharge_list refers to the same list the adapter shows, so a position from
                 // onItemClick maps directly to the item that was tapped.
                 recharge_list = response.data.pay_channel_list.get(1).recharge_list;
             }
         });

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
    public void onButtonPressed(Uri uri) {
        // mListener is cleared in onDetach, so the null check keeps calls made after detach from
        // reaching a stale listener.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the balance is fetched again whenever the screen comes back to
        // the foreground, for example after PaymentActivity returns a result other than success.
        UserGetRequest r = UserGetRequest.getInstance();
        r.id = (UserController.getInstance().getUser().id);
        apiClient.doUserGet(r, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                pp_num.setText(UserGetResponse.getInstance().fromJson(object).data.coins);
            }
        });
    }

    @OnClick(R.id.wx_pay) void Click(){
        if (response == null) return;
        // Switching to wx rebuilds the adapter from channel 1's list, greys the wx_pay row and
        // resets alipay_pay to white to mark the selection.
        type = "wx";

        recharge_list = response.data.pay_channel_list.get(1).recharge_list;
        adapter = new PaymentReChangeAdapter(getActivity(),response.data.pay_channel_list.get(1).recharge_list);
        coin_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        wx_pay.setBackgroundColor(getResources().getColor(R.color.gray_bg_color3));
        alipay_pay.setBackgroundColor(getResources().getColor(R.color.white));
    }
    @OnClick(R.id.alipay_pay) void alipay_payClick(){
        if (response == null) return;
        type = "alipay";
        // The alipay channel is read from index 0, mirroring the wx handler's use of index 1.
        recharge_list = response.data.pay_channel_list.get(0).recharge_list;
        adapter = new PaymentReChangeAdapter(getActivity(),response.data.pay_channel_list.get(0).recharge_list);
        coin_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        alipay_pay.setBackgroundColor(getResources().getColor(R.color.gray_bg_color3));
        wx_pay.setBackgroundColor(getResources().getColor(R.color.white));
    }

    ArrayList<Recharge_itemData> recharge_list;
    @OnItemClick(R.id.coin_list) public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
        PaymentGet_pay_chargeRequest request = PaymentGet_pay_chargeRequest.getInstance();
        // The tapped option's money value is sent as the request id, together with type "recharge"
        // and the current channel; for example, tapping position 2 while type is "alipay" requests
        // a charge for recharge_list.get(2).money through channel "alipay".
        request.id = recharge_list.get(position).money;
        request.type = "recharge";
        request.channel = type;
        apiClient.doPaymentGet_pay_charge(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                PaymentGet_pay_chargeResponse data = PaymentGet_pay_chargeResponse.getInstance().fromJson(object);
                Intent intent = new Intent(getActivity(), PaymentActivity.class);
                // The charge from the response is passed under the extra key that PaymentActivity
                // reads, and the activity is started for a result tagged with
                // REQUEST_CODE_PAYMENT.
                intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", data.data.charge);
                startActivityForResult(intent, REQUEST_CODE_PAYMENT);
            }
        });
    }

    /**
     * Request code that links startActivityForResult in onItemClick to the check in
     * onActivityResult; both places read this one field.
     */
    private static int REQUEST_CODE_PAYMENT = 1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        if (requestCode == REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK is examined; any other result code is ignored and shows no message.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                // "success" 表示支付成功，其余结果提示错误信息
                if(result.equals("success")){
                    ToastView.showMessage(getActivity(),"支付成功");
                    // After a successful payment the host activity is finished, which closes the
                    // recharge screen.
                    getActivity().finish();
                }else {
                    String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                    String extraMsg = data.getExtras().getString("extra_msg"); // 附加信息
                    // On any other pay_result, the error_msg extra is shown to the user.
                    ToastView.showMessage(getActivity(),errorMsg);
                }
            }
        }
    }

    @OnClick(R.id.backbtn) void backclick(){
        // Back finishes the whole host activity rather than popping just this fragment.
        getActivity().finish();
    }


    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }
}
