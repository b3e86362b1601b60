package com.dorvitor.yue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dorvitor.yue.R;
import com.dorvitor.yue.fragment.BaseShikuFragment;

/**
 * Hosts the one fragment that BaseShikuFragment.startActivityWithFragment hands over. It shows a
 * navigation bar (back and title) only when gShowNavigationBar was true as it was created; back
 * goes to the fragment's onBackPressed() and finishes when that returns false.
 */
public class PopActivity extends FragmentActivity {

    /** Set by each fragment's constructor or newInstance for the host that will show it. */
    public static boolean gShowNavigationBar = true;

    private static Fragment pendingFragment;

    private Fragment fragment;
    private TextView titleView;

    /** The intent that opens fragment in a new PopActivity. */
    public static Intent intentFor(android.content.Context context, Fragment fragment) {
        pendingFragment = fragment;
        return new Intent(context, PopActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop);
        if (savedInstanceState != null) {
            fragment = getSupportFragmentManager().findFragmentById(R.id.pop_container);
        } else {
            fragment = pendingFragment;
            pendingFragment = null;
        }
        if (fragment == null) {
            finish();
            return;
        }
        View bar = findViewById(R.id.pop_navigation_bar);
        bar.setVisibility(gShowNavigationBar ? View.VISIBLE : View.GONE);
        titleView = (TextView) findViewById(R.id.pop_title);
        findViewById(R.id.pop_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (fragment instanceof BaseShikuFragment) {
            BaseShikuFragment page = (BaseShikuFragment) fragment;
            setNavigationTitle(page.getNavigationTitle(this));
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.pop_container, fragment).commitNow();
        }
    }

    public void setNavigationTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void onBackPressed() {
        if (!(fragment instanceof BaseShikuFragment) || !((BaseShikuFragment) fragment).onBackPressed()) {
            finish();
        }
    }
}
