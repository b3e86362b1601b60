/*
 * Lets the owner of a yue pay coins to pin it. When the view is created, it asks the server for
 * the tip, the price and the user's coins. The pin button gets its click listener only once that
 * reply arrives, so the price is on screen before a tap can pay. setTop sends the yue id, copies
 * the coin balance from the reply into the cached user, and closes the screen. When param2 is "1",
 * only the button label changes and pinning again is still allowed.
 */
package com.dorvitor.yue.fragment.userMainPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.YueSet_topRequest;
import com.dorvitor.api.request.YueTop_detailRequest;
import com.dorvitor.api.response.YueTop_detailResponse;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import org.json.JSONObject;

/**
 * Pins my yue (param1) to the top of the list for the price /yue/top_detail gives, paid in coins
 * through /yue/set_top. param2 is the yue's is_top ("1" when it is pinned already).
 */
public class YueTopFragment extends BaseShikuFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    TextView price;
    TextView coins;
    TextView set_top;

    public static YueTopFragment newInstance(String yueId, String is_top) {
        YueTopFragment fragment = new YueTopFragment();
        // The shared static flag is written here in newInstance, not in a constructor.
        PopActivity.gShowNavigationBar = false;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, yueId);
        args.putString(ARG_PARAM2, is_top);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_yue_top, container, false);
        // Final so the anonymous reply callback can set its text; the other views are fields.
        final TextView tip = (TextView) v.findViewById(R.id.tip);
        price = (TextView) v.findViewById(R.id.price);
        coins = (TextView) v.findViewById(R.id.coins);
        set_top = (TextView) v.findViewById(R.id.set_top);
        v.findViewById(R.id.backbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        if ("1".equals(getArguments().getString(ARG_PARAM2))) {
            // Changes the label only; a tap runs the same setTop either way.
            set_top.setText("已置顶，再次置顶");
        }
        apiClient.doYueTop_detail(YueTop_detailRequest.getInstance(), new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                YueTop_detailResponse response = YueTop_detailResponse.getInstance().fromJson(object);
                tip.setText(response.data.tip);
                price.setText("置顶费用：" + response.data.price_format);
                coins.setText("当前可用约币：" + response.data.coins);
                // Attached inside the reply, so taps do nothing until top_detail answers, and
                // nothing at all if it never does.
                set_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTop();
                    }
                });
            }
        });
        return v;
    }

    void setTop() {
        // The request instance is shared, so yue_id is overwritten on each call.
        YueSet_topRequest request = YueSet_topRequest.getInstance();
        request.yue_id = getArguments().getString(ARG_PARAM1);
        apiClient.doYueSet_top(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                JSONObject data = object.optJSONObject("data");
                // Keeps the cached balance in step with the server's. It is skipped when the reply
                // has no data or no user is loaded, which leaves the old figure in place.
                if (data != null && UserController.getInstance().getUser() != null) {
                    UserController.getInstance().getUser().coins = data.optString("coins");
                }
                ToastView.showMessage(getActivity(), "置顶成功");
                // Finishing returns to the screen that opened this one.
                getActivity().finish();
            }
        });
    }
}
