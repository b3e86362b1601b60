/*
 * Shows a form for one item whose id comes in as the first argument. onCreateView binds the views,
 * prefills phone and name from the current user, and requests the item's details. The details
 * callback fills the image carousel, time, price and title, or hands off to ApplySuccessFragment
 * when the details carry a yue_user id. The add and less handlers keep a quantity in count and
 * recompute the coins text from the loaded price. submit_areaClick validates the inputs and passes
 * the displayed values to PayYueFragment. The response field is shared between the callback and
 * these handlers, so they rely on the details having arrived.
 */
package com.dorvitor.yue.fragment.yue;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.YueSign_up_detailRequest;
import com.dorvitor.api.response.YueSign_up_detailResponse;
import com.dorvitor.api.table.Yue_imgTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.tframework.view.abview.AbSlidingPlayView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.buy.BuyPPFragment;

import java.util.ArrayList;

import org.json.JSONObject;

public class ApplyFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {

    /**
     * Bundle keys that newInstance writes and onCreate reads back. Both sides must use the same
     * constants.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @InjectView(R.id.main_adlist_1)
    AbSlidingPlayView mAdlist1;
    /**
     * Holds the pages last handed to the carousel. initAd replaces it on each call.
     */
    ArrayList<View> allListAbSlidingPlayView;

    @InjectView(R.id.time)
    TextView time;
    @InjectView(R.id.coins)
    TextView coins;
    @InjectView(R.id.mobile_et)
    EditText mobile_et;
    @InjectView(R.id.name_et)
    EditText name_et;
    @InjectView(R.id.total)
    TextView total;
    @InjectView(R.id.coin_in_num)
    TextView coin_in_num;
    @InjectView(R.id.submit_area)
    LinearLayout submit_area;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.add_num)
    TextView add_num;
    @InjectView(R.id.is_hide)
    CheckBox is_hide;

    @InjectView(R.id.invite_ll)
    LinearLayout invite_ll;
    @InjectView(R.id.invite_id)
    TextView invite_id;


    /**
     * Assigned only in the details callback, so it stays null until the request succeeds, which is
     * what add checks.
     */
    YueSign_up_detailResponse response;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ApplyFragment.
     */
    public static ApplyFragment newInstance(String param1, String param2) {
        ApplyFragment fragment = new ApplyFragment();
        // Creating the fragment also sets the static PopActivity.gShowNavigationBar flag to false,
        // even if the fragment is never shown.
        PopActivity.gShowNavigationBar = false;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ApplyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the empty constructor was used without newInstance.
        // mParam1 then stays null and the details request carries a null yue_id.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Keeps the soft keyboard hidden when the window opens, even though the form contains
        // EditText fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


    }

    /**
     * The quantity shown in add_num. It starts at 1, and less never takes it below 1.
     */
    int count = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_apply, container, false);
        // Binding has to come before any field use below, including the prefill of mobile_et and
        // name_et.
        ButterKnife.inject(this, v);


        YueSign_up_detailRequest detailRequest = YueSign_up_detailRequest.getInstance();
        detailRequest.yue_id = mParam1;

        // The callback writes both response and the view fields. Until it has run, add does
        // nothing, and the coins text still shows the layout's default.
        apiClient.doYueSign_up_detail(detailRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject result) {
                response = YueSign_up_detailResponse.getInstance().fromJson(result);
                initAd(response.data.yue.yue_img_list);

                time.setText(response.data.yue.official_time);
                coins.setText(response.data.yue.price);
                title.setText(response.data.yue.title);

                // Already signed up: go straight to the result page
                if (response.data.yue_user != null && response.data.yue_user.id != null) {
                    final ApplySuccessFragment asf = ApplySuccessFragment.newInstance(mParam1, null);
                    startActivityWithFragment(asf);
                    // Finishing the host activity keeps this form from staying behind the result
                    // screen. The code after this block still runs, so the invite check is applied
                    // to the finishing screen.
                    getActivity().finish();

                }

                // The invite row is made visible only when the user has no invite_uid. Otherwise
                // it keeps the visibility given in the layout.
                if (Utils.isEmpty(response.data.user.invite_uid)) {
                    invite_ll.setVisibility(View.VISIBLE);
                }


            }
        });

        // The prefill comes from the stored user, and the user may edit it before submitting.
        mobile_et.setText(UserController.getInstance().getUser().tele);
        name_et.setText(UserController.getInstance().getUser().username);

        return v;
    }

    /**
     * The checks run in order: empty phone, then empty name, then a phone that fails
     * isPhoneNumberValid. The first failing check shows its toast and stops. PayYueFragment is
     * opened only when all three pass.
     */
    @OnClick(R.id.submit_area)
    void submit_areaClick(View v) {
        String m = mobile_et.getText().toString();
        String n = name_et.getText().toString();

        if (Utils.isEmpty(m)) {
            ToastView.showMessage(getActivity(), "请输入电话");
        } else if (Utils.isEmpty(n)) {
            ToastView.showMessage(getActivity(), "请输入联系人");
        } else if (!Utils.isPhoneNumberValid(m)) {
            ToastView.showMessage(getActivity(), "请输入正确手机号");
        } else {
            // The hide checkbox travels as the string "1" when checked and "0" otherwise.
            String s = is_hide.isChecked() ? "1" : "0";

            // Every value is passed as displayed text. coins carries the total produced by add or
            // less (price "10" with count 2 gives "20.0"), and invite_id is sent even when
            // invite_ll is hidden.
            PayYueFragment pff = PayYueFragment.newInstance(mParam1, coins.getText().toString(), add_num.getText().toString(), mobile_et.getText().toString(), s, name_et.getText().toString(), invite_id.getText().toString());
            startActivityWithFragment(pff);
        }


    }


    @OnClick(R.id.back_iv)
    void back_iv() {
        getActivity().finish();
    }

    @OnClick(R.id.get_coin)
    void get_coin() {
        // Opens the coin purchase screen with no arguments. This form stays open underneath it.
        BuyPPFragment ff = BuyPPFragment.newInstance(null, null);
        startActivityWithFragment(ff);
    }

    /**
     * At count 1 nothing changes. For example, count 3 with price "12.5" becomes count 2 and coins
     * "25.0".
     */
    @OnClick(R.id.less)
    void less() {
        if (count != 1) {
            count--;
            add_num.setText("" + count);
            coins.setText("" + Utils.tryParseDouble(response.data.yue.price, 0.00) * count);
        }
    }

    @OnClick(R.id.add)
    void add() {
        // There is no upper bound on count. Nothing changes until the details have loaded.
        if (response == null) {
            return;
        }
        // For example, count 1 with price "10" becomes count 2, add_num shows "2", and coins shows
        // "20.0", the double product turned into text.
        count++;
        add_num.setText("" + count);
        coins.setText("" + Utils.tryParseDouble(response.data.yue.price, 0.00) * count);

    }

    /**
     * Rebuilds the carousel from scratch: it removes existing pages, inflates one tf_item_pic_200
     * page per image, hands each page's ImageView and img value to Utils.getImage, then restarts
     * playback. list must be non-null. An empty list leaves the carousel with no pages.
     */
    void initAd(ArrayList<Yue_imgTable> list) {
        mAdlist1.setPlayType(1);
        mAdlist1.setPageLineHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        // Old pages are removed before new ones are added, so a repeated call does not stack a
        // second set of pages.
        if (mAdlist1.getCount() > 0) {
            mAdlist1.removeAllViews();
        }
        if (allListAbSlidingPlayView != null) {
            allListAbSlidingPlayView.clear();
            allListAbSlidingPlayView = null;
        }

        allListAbSlidingPlayView = new ArrayList<View>();
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < list.size(); i++) {
            // The page is inflated without a parent, so its root layout params are not applied at
            // inflate time. The carousel's addViews places the page.
            View view = inflater.inflate(R.layout.tf_item_pic_200, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.pic_item);
            Utils.getImage(getActivity(), imageView, list.get(i).img);
            allListAbSlidingPlayView.add(view);
        }

        mAdlist1.addViews(allListAbSlidingPlayView);
        mAdlist1.startPlay();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After reset every bound field is null, so any callback that touches them after this
        // point sees null views.
        ButterKnife.reset(this);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }


    /**
     * Left empty because the details response is handled by the anonymous listener passed in
     * onCreateView, not by this method.
     */
    @Override
    public void callback(JSONObject result) {

    }

    /**
     * Always returns false and does no back-press handling of its own.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }


    /**
     * Does nothing while mListener is null, and onDetach sets it back to null.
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

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
