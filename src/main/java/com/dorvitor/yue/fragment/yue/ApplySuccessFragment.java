/*
 * Shows the result screen for one item whose id comes in as the first argument. onCreateView binds
 * the views, sets the result text, icon and content line from the second argument, and requests
 * the item's details. The details callback fills the image carousel and title, and when a yue_user
 * id is present it overwrites the content line. ApplyFragment opens this screen with a null second
 * argument, which sets neither payment branch, so only the callback changes the content.
 */
package com.dorvitor.yue.fragment.yue;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.YueSign_up_detailRequest;
import com.dorvitor.api.response.YueSign_up_detailResponse;
import com.dorvitor.api.table.Yue_imgTable;
import com.dorvitor.tframework.utils.DateUtils;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.abview.AbSlidingPlayView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class ApplySuccessFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @InjectView(R.id.main_adlist_1)
    AbSlidingPlayView mAdlist1;
    /**
     * Holds the pages last handed to the carousel. initAd replaces it on each call.
     */
    ArrayList<View> allListAbSlidingPlayView;

    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.content)
    TextView content;
    @InjectView(R.id.result_img)
    ImageView result_img;
    @InjectView(R.id.result_text)
    TextView result_text;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ApplySuccessFragment.
     */
    public static ApplySuccessFragment newInstance(String param1, String param2) {
        ApplySuccessFragment fragment = new ApplySuccessFragment();
        // Like ApplyFragment, creating this fragment sets the static
        // PopActivity.gShowNavigationBar flag to false.
        PopActivity.gShowNavigationBar = false;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ApplySuccessFragment() {
        // Required empty public constructor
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_apply_success, container, false);
        ButterKnife.inject(this, v);

        YueSign_up_detailRequest detailRequest = YueSign_up_detailRequest.getInstance();
        detailRequest.yue_id = mParam1;

        apiClient.doYueSign_up_detail(detailRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject result) {
                // The details may arrive after onDestroyView has nulled the bound fields or after
                // the fragment has left its activity. In either case the callback returns without
                // touching views.
                if (mAdlist1 == null || getActivity() == null) {
                    return;
                }
                // The parsed response is kept local here, because nothing else in this fragment
                // reads it.
                final YueSign_up_detailResponse response = YueSign_up_detailResponse.getInstance().fromJson(result);
                initAd(response.data.yue.yue_img_list);
                title.setText(response.data.yue.title);

                if (response.data.yue_user != null && response.data.yue_user.id != null) {
                    // Joins times, link_tele and link_man with single spaces. If the callback runs
                    // after the payment branch below, this text replaces the date line that branch
                    // set.
                    content.setText(response.data.yue.times+" "+response.data.yue_user.link_tele+" "+response.data.yue_user.link_man);
                }
            }
        });

        // "pay_success" keeps the layout's icon and sets the success text. "pay_fail" swaps in
        // yue_fail_icon. Any other value, null included, leaves the icon, result text and content
        // line to the layout and the callback.
        if("pay_success".equals(mParam2))
        {
            result_text.setText("支付成功");
            // The content line is today's date as yyyy-MM-dd, then the user's tele, then the
            // username, separated by single spaces.
            content.setText(DateUtils.format(new Date(),"yyyy-MM-dd")+" "+ UserController.getInstance().getUser().tele+" "+UserController.getInstance().getUser().username);
        }
        else if("pay_fail".equals(mParam2))
        {
            result_img.setImageResource(R.drawable.yue_fail_icon);
            result_text.setText("支付失败");
            content.setText(DateUtils.format(new Date(),"yyyy-MM-dd")+" "+ UserController.getInstance().getUser().tele+" "+UserController.getInstance().getUser().username);
        }

        return v;
    }


    @OnClick(R.id.back_iv)
    void back_iv() {
        getActivity().finish();
    }

    /**
     * Same carousel rebuild as in ApplyFragment: it removes existing pages, builds one
     * tf_item_pic_200 page per image and restarts playback. list must be non-null.
     */
    void initAd(ArrayList<Yue_imgTable> list) {
        mAdlist1.setPlayType(1);
        mAdlist1.setPageLineHorizontalGravity(Gravity.CENTER_HORIZONTAL);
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
        // After reset, mAdlist1 is null, which is exactly what the details callback's guard tests
        // for.
        ButterKnife.reset(this);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }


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
