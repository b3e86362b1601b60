/*
 * Lists the VIP options from the server and buys one when its row is tapped, showing the user's
 * coins. The options arrive asynchronously in onCreateView, and each row's click goes to upgrade,
 * which reads the option from the clicked view's tag and sends its code. On success the user is
 * fetched again and the coins text is redrawn; on a failure that carries data, the recharge screen
 * opens. onResume redraws the coins from UserController's user each time the screen comes back.
 */
package com.dorvitor.yue.fragment.myvip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.UpgradeVipItemData;
import com.dorvitor.api.request.UserUpgrade_vipRequest;
import com.dorvitor.api.request.UserUpgrade_vip_detailRequest;
import com.dorvitor.api.response.UserUpgrade_vip_detailResponse;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.ServiceVipAdapter;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.buy.BuyPPFragment;

import org.json.JSONObject;

/**
 * The VIP options, each bought with coins; a refusal (too few coins) leads to the recharge screen.
 */
public class VIPServiceFragment extends BaseShikuFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    ListView vip_list;
    TextView coins_tv;

    public static VIPServiceFragment newInstance(String param1, String param2) {
        VIPServiceFragment fragment = new VIPServiceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public VIPServiceFragment() {
        // The flag is static and shared: VisterSwitchFragment sets it false, so its value comes
        // from whichever fragment was built last.
        PopActivity.gShowNavigationBar = true;
        title = "VIP服务";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_vip_service, container, false);
        vip_list = (ListView) v.findViewById(R.id.vip_list);
        coins_tv = (TextView) v.findViewById(R.id.coins_tv);
        apiClient.doUserUpgrade_vip_detail(UserUpgrade_vip_detailRequest.getInstance(), new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // The answer can arrive after the fragment has left its activity; then no adapter
                // is made.
                if (getActivity() != null) {
                    ServiceVipAdapter adapter = new ServiceVipAdapter(getActivity(),
                            UserUpgrade_vip_detailResponse.getInstance().fromJson(object).data.list);
                    // upgrade expects every clicked row view to carry its UpgradeVipItemData as
                    // the view tag.
                    adapter.setOnClickListener(upgrade);
                    vip_list.setAdapter(adapter);
                }
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume, not only in onCreateView, so the balance is redrawn when the user
        // comes back, e.g. from the recharge screen.
        coins_tv.setText("我的约币：" + UserController.getInstance().getUser().coins);
    }

    View.OnClickListener upgrade = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UpgradeVipItemData item = (UpgradeVipItemData) view.getTag();
            UserUpgrade_vipRequest request = UserUpgrade_vipRequest.getInstance();
            request.code = item.code;
            apiClient.doUserUpgrade_vip(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    ToastView.showMessage(getActivity(), "开通成功");
                    // The purchase changed the coins and VIP level on the server, so the local
                    // user is fetched again.
                    refreshUser();
                }
            }, new ApiClient.OnFailListener() {
                @Override
                public void callback(JSONObject data) {
                    // the server refused (its reason is already shown): recharge first
                    if (data != null && getActivity() != null) {
                        startActivityWithFragment(BuyPPFragment.newInstance(null, null));
                    }
                }
            });
        }
    };

    /** The user again from the server: the new VIP level and the coins left. */
    void refreshUser() {
        // refetchUser comes from the base fragment; the Runnable redraws the coins from the user
        // UserController then holds.
        refetchUser(new Runnable() {
            @Override
            public void run() {
                coins_tv.setText("我的约币：" + UserController.getInstance().getUser().coins);
            }
        });
    }
}
