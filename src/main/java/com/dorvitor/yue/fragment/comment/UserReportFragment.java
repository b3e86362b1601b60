/*
 * Lets the user report a piece of content by picking one reason from a server-supplied list and
 * submitting it. newInstance stores the content id and the content type as arguments, and onCreate
 * reads them into content_id and type. onCreateView fetches the reason list and builds an adapter
 * over it and checkList, a parallel list of flags that checkListener keeps to at most one true
 * entry. sure reads the flagged reason and sends the report, while cancel just closes the
 * activity.
 */
package com.dorvitor.yue.fragment.comment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.Punish_itemData;
import com.dorvitor.api.request.Content_reportAddRequest;
import com.dorvitor.api.request.Content_reportGet_punish_listRequest;
import com.dorvitor.api.response.Content_reportGet_punish_listResponse;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.ReportCheckAdapter;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserReportFragment extends BaseShikuFragment {
    /**
     * ARG_PARAM1 carries the content id and ARG_PARAM2 the content type; onCreate reads them under
     * those meanings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @InjectView(R.id.left_btn)
    TextView left_btn;
    @InjectView(R.id.center_title)
    TextView center_title;
    @InjectView(R.id.right_btn)
    TextView right_btn;
    @InjectView(R.id.reason)
    ListView reason;
    ArrayList<Punish_itemData> list;
    ReportCheckAdapter rca;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    /**
     * Selection flags kept index-aligned with list: entry i is true when reason i is chosen.
     */
    List<Boolean> checkList = new ArrayList<>();
    /**
     * Once sure has found a checked reason, reason_id keeps that value across later calls.
     */
    String reason_id, content_id, type;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment UserReportFragment.
     */
    public static UserReportFragment newInstance(String param1, String param2) {
        UserReportFragment fragment = new UserReportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public UserReportFragment() {
        // Clears the static navigation-bar flag in PopActivity; CounterSelectFragment's
        // constructor sets the same flag, so the fragment constructed last decides its value.
        PopActivity.gShowNavigationBar = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content_id = getArguments().getString(ARG_PARAM1);
            type = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_report, container, false);
        ButterKnife.inject(this, v);
        Content_reportGet_punish_listRequest req = new Content_reportGet_punish_listRequest();
        apiClient.doContent_reportGet_punish_list(req, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject jobj) {
                // Skips the reply if the view was reset or the fragment was detached before the
                // response arrived.
                if (reason == null || getActivity() == null) {
                    return;
                }
                Content_reportGet_punish_listResponse response = Content_reportGet_punish_listResponse.getInstance().fromJson(jobj);
                list = response.data.list;
                // Adds one false flag per reason, so every reason starts unchecked.
                for (int i = 0; i < response.data.list.size(); i++) {
                    checkList.add(false);
                }
                rca = new ReportCheckAdapter(getActivity(), response.data.list, checkList, checkListener);
                reason.setAdapter(rca);
            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    }

    @OnClick(R.id.left_btn)
    void cancel() {
        // Closes the screen without sending anything.
        getActivity().finish();
    }

    @OnClick(R.id.right_btn)
    void sure() {
        // Takes the id of the last checked entry. Because checkListener keeps a single true flag,
        // that entry is the selected reason.
        for (int i = 0; i < checkList.size(); i++) {
            if (checkList.get(i)) {
                reason_id = list.get(i).id;
            }
        }
        // Shows a prompt to choose a reason when no reason has been selected yet.
        if (Utils.isEmpty(reason_id)) {
            ToastView.showMessage(getActivity(), "请选择举报原因！");
        } else {
            Content_reportAddRequest request = new Content_reportAddRequest();
            request.reason_id = reason_id;
            request.content_id = content_id;
            request.content_type = type;
            apiClient.doContent_reportAdd(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject jobj) {
                    // Guards against the fragment having left its activity before the reply came
                    // back.
                    if (getActivity() == null) {
                        return;
                    }
                    ToastView.showMessage(getActivity(), "提交成功");
                    getActivity().finish();
                }
            });
        }
    }

    View.OnClickListener checkListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Expects the adapter to tag each clickable view with its row position as an Integer;
            // a tag of any other type fails the cast.
            int position = (int) v.getTag();
            // Clears every flag and then sets the tapped one, which gives single choice: with
            // three reasons, tapping row 1 leaves false, true, false.
            for (int i = 0; i < checkList.size(); i++) {
                checkList.set(i, false);
            }
            checkList.set(position, true);
            // Redraws the rows so each one shows its updated flag.
            rca.notifyDataSetChanged();
        }
    };

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
