/*
 * Decides at start whether to open the tabbed main screen or hand over to sign-in. After that it
 * keeps one fragment per tab in main_container. Checking a radio button runs onCheckedChanged,
 * which finds or builds that tab's fragment and hides every other tab in one transaction.
 * Fragments are tagged "tab" plus their index, so fragments the manager already holds are reused.
 * The home fragment depends on homeType, so switching the grid type removes it and rebuilds it
 * through the same path.
 */
package com.dorvitor.btc.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.NewHomeFragment;
import com.dorvitor.yue.fragment.NewHomeVIPSearchResultFragment;
import com.dorvitor.yue.fragment.UserFragment;
import com.dorvitor.yue.fragment.message.MsgSwitchFragment;
import com.dorvitor.yue.fragment.trend.TrendSwitchFragment;
import com.dorvitor.yue.fragment.user.UserLoginPreFragment;
import com.dorvitor.yue.fragment.yue.SolicitationFragment;

/**
 * The launcher and tab host: home, yue, trends, messages and me. Without a signed-in user it
 * leads to sign-in instead.
 */
public class BTCMainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Order matters: index i here is the index used by tabs, tabFragment and the "tab"+i tag.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_yue, R.id.tab_trend, R.id.tab_message, R.id.tab_me};

    /**
     * Cached fragments, null until a tab is first shown or its tagged fragment is found.
     */
    private final Fragment[] tabs = new Fragment[TAB_IDS.length];

    /** The home grid's type: "nearby" (users near me) or "hot" (red packets). */
    private String homeType = "nearby";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a ready user it starts sign-in and finishes, and returning skips all the view
        // setup below.
        if (!UserController.getInstance().isUserReady()) {
            startActivity(PopActivity.intentFor(this, UserLoginPreFragment.newInstance()));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        RadioGroup group = (RadioGroup) findViewById(R.id.main_tabs);
        group.setOnCheckedChangeListener(this);
        initHomeTop();
        // Checking home fires the listener set above, which builds the first tab, so the listener
        // has to be registered before this call.
        group.check(R.id.tab_home);
    }

    /** The fragment of tab index. */
    private Fragment tabFragment(int index) {
        switch (index) {
            case 0:
                // homeType is read when the fragment is created, so the home tab shows whatever
                // type is current at that moment.
                return NewHomeFragment.newInstance(homeType, null);

            case 1:
                return SolicitationFragment.newInstance(null, null);

            case 2:
                return new TrendSwitchFragment();

            case 3:
                return new MsgSwitchFragment();

            default:
                return UserFragment.newInstance(null, null);
        }
    }

    /** The home tab's top bar: the grid's filter, nearby or red packets, the VIP tag search. */
    private void initHomeTop() {
        findViewById(R.id.home_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tabs[0] is null before home is first shown and right after showHome drops it.
                // The cast assumes index 0 holds a NewHomeFragment.
                if (tabs[0] != null) {
                    ((NewHomeFragment) tabs[0]).openSelect();
                }
            }
        });
        findViewById(R.id.home_nearby).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHome("nearby");
            }
        });
        findViewById(R.id.home_red).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHome("hot");
            }
        });
        // Starts dimmed to match the default type "nearby".
        findViewById(R.id.home_red).setAlpha(0.6f);
        ((EditText) findViewById(R.id.home_search)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String tag = v.getText().toString().trim();
                // An empty tag returns false and leaves the editor action to its default handling.
                if (tag.isEmpty()) {
                    return false;
                }
                startActivity(PopActivity.intentFor(BTCMainActivity.this, NewHomeVIPSearchResultFragment.newInstance(tag, null)));
                return true;
            }
        });
    }

    /** Shows the home grid of type in place of the other one. */
    private void showHome(String type) {
        // Tapping the type that is already active does nothing.
        if (!type.equals(homeType)) {
            homeType = type;
            findViewById(R.id.home_nearby).setAlpha("nearby".equals(type) ? 1f : 0.6f);
            findViewById(R.id.home_red).setAlpha("hot".equals(type) ? 1f : 0.6f);
            if (tabs[0] != null) {
                // commitNow removes the old home fragment at once, so the findFragmentByTag for
                // "tab0" in onCheckedChanged can't hand it back.
                getSupportFragmentManager().beginTransaction().remove(tabs[0]).commitNow();
                tabs[0] = null;
            }
            // Called directly so that home is rebuilt with the new type and shown.
            onCheckedChanged((RadioGroup) findViewById(R.id.main_tabs), R.id.tab_home);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the home tab shows the top bar.
        findViewById(R.id.home_top).setVisibility(checkedId == R.id.tab_home ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (tabs[i] == null) {
                // Picks up a fragment the manager still holds under its tag, for example after the
                // activity is recreated, so no second copy is added.
                tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (TAB_IDS[i] == checkedId) {
                if (tabs[i] == null) {
                    tabs[i] = tabFragment(i);
                    transaction.add(R.id.main_container, tabs[i], "tab" + i);
                }
                transaction.show(tabs[i]);
            } else if (tabs[i] != null) {
                transaction.hide(tabs[i]);
            }
        }
        // Applies the adds, shows and hides at once, before the next tab switch reads tabs.
        transaction.commitNow();
    }
}
