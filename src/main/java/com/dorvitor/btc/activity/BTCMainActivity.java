package com.dorvitor.btc.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.user.UserLoginPreFragment;

/**
 * The launcher and tab host: home, yue, trends, messages and me. Without a signed-in user it
 * leads to sign-in instead.
 */
public class BTCMainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_yue, R.id.tab_trend, R.id.tab_message, R.id.tab_me};

    private final Fragment[] tabs = new Fragment[TAB_IDS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UserController.getInstance().isUserReady()) {
            startActivity(PopActivity.intentFor(this, UserLoginPreFragment.newInstance()));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        RadioGroup group = (RadioGroup) findViewById(R.id.main_tabs);
        group.setOnCheckedChangeListener(this);
        group.check(R.id.tab_home);
    }

    /** The fragment of tab index; null while its screen is not in the build. */
    private Fragment tabFragment(int index) {
        switch (index) {
            case 0:
                return null;

            case 1:
                return null;

            case 2:
                return new com.dorvitor.yue.fragment.trend.TrendSwitchFragment();

            case 3:
                return new com.dorvitor.yue.fragment.message.MsgSwitchFragment();

            case 4:
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == checkedId) {
                if (tabs[i] == null) {
                    tabs[i] = tabFragment(i);
                    if (tabs[i] != null) {
                        transaction.add(R.id.main_container, tabs[i]);
                    }
                }
                if (tabs[i] != null) {
                    transaction.show(tabs[i]);
                }
            } else if (tabs[i] != null) {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commitNow();
    }
}
