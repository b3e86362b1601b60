/*
 * Shows a withdrawal request screen: it loads the withdrawable amount and the minimum, displays
 * them, checks the entered amount against both and submits it. The submit button's listener is set
 * only inside the detail callback and captures that response, so on each tap the limits are read
 * from it. A text watcher on num cuts input to two decimal places as the user types. A successful
 * submission shows a toast and finishes the host activity.
 */
package com.dorvitor.yue.fragment.buy;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.Coin_applyAddRequest;
import com.dorvitor.api.request.Coin_applyAdd_detailRequest;
import com.dorvitor.api.response.Coin_applyAdd_detailResponse;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import org.json.JSONObject;

/**
 * 申请提现页面。
 */
public class PPManageFragment extends BaseShikuFragment {
    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.top_menu_text_title) TextView top_menu_text_title;
    @InjectView(R.id.ppnum) TextView ppnum;
    @InjectView(R.id.ppnum_2) TextView ppnum_2;
    @InjectView(R.id.num) EditText num;
    @InjectView(R.id.surebtn) Button surebtn;


    public PPManageFragment() {
        // Clears the static flag on PopActivity at construction time, before any lifecycle
        // callback runs.
        PopActivity.gShowNavigationBar = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * min and max are overwritten from the captured response on every submit tap, just before the
     * comparison.
     */
    double min;
    double max;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_pp_manage, container, false);
        ButterKnife.inject(this, v);
        top_menu_text_title.setText("申请提现");
        final Coin_applyAdd_detailRequest req = Coin_applyAdd_detailRequest.getInstance();
        apiClient.doCoin_applyAdd_detail(req, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                final Coin_applyAdd_detailResponse resp = Coin_applyAdd_detailResponse.getInstance().fromJson(object);
                // ppnum shows the amount with a "￥" prefix, while ppnum_2 shows the bare string.
                ppnum.setText("￥"+resp.data.money);
                ppnum_2.setText(resp.data.money);
                surebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Empty input stops here with a prompt, before any parsing or request.
                        if(Utils.isEmpty(num.getText().toString())){
                            ToastView.showMessage(getActivity(),"请输入提现额度！");
                            return;
                        }else {
                            max = Utils.tryParseDouble(resp.data.money,0.0);
                            min = Utils.tryParseDouble(resp.data.min,0.0);
                            double t = Utils.tryParseDouble(num.getText().toString(),0.0);
                            // Both bounds are strict: with money "100" and min "10", input 150
                            // shows "提现额度应小于100.0", since a double prints with ".0", input 5 shows
                            // the minimum message, and 10 or 100 is accepted.
                            if(t > max){
                                ToastView.showMessage(getActivity(),"提现额度应小于"+max);
                            } else if (t < min){
                                ToastView.showMessage(getActivity(),"提现额度应大于"+min);
                            }else {
                                Coin_applyAddRequest request = Coin_applyAddRequest.getInstance();
                                // The raw text is submitted, not the parsed value t.
                                request.money = num.getText().toString();
                                apiClient.doCoin_applyAdd(request, new ApiClient.OnSuccessListener() {
                                    @Override
                                    public void callback(JSONObject object) {
                                        ToastView.showMessage(getActivity(),"提交成功！");
                                        // The host activity is finished only after the server
                                        // accepts the request.
                                        getActivity().finish();
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });

        num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String temp = s.toString();
                 // 小数点后最多保留两位，多余的舍弃
                if(temp.contains(".")){
                    // For example, "12.345" has its dot at 2, and 2 + 3 = 5 is less than 6, so the
                    // text becomes "12.34" and the cursor moves to the end. setText calls this
                    // watcher again, but 5 < 5 is false, so the cycle stops after one pass. Only
                    // the first "." is considered.
                    int posDot = temp.indexOf(".");
                    if(posDot + 3 < temp.length()){
                        temp = temp.substring(0,posDot+3);
                        num.setText(temp);
                        num.setSelection(temp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the injector's reset after the view is destroyed.
        ButterKnife.reset(this);
    }



    @Override
    public boolean onBackPressed() {

        return false;
    }

    public void onButtonPressed(Uri uri) {
        // mListener is cleared in onDetach, so calls made after detach do nothing.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    @OnClick(R.id.backbtn) void backbtnClick(){
        // Back finishes the whole host activity rather than popping just this fragment.
        getActivity().finish();
    }
    @OnTextChanged(R.id.num) void inpitListen(){

    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
