/*
 * Lets the user pick one string from a list on its own screen and returns it to the caller.
 * newInstance packs the list, the current pick and the title into arguments. onCreateView reads
 * them back, sets the title, and hands the list and current pick to ListSelectAdapter together
 * with a click listener. That listener takes the tapped view's tag as the chosen string and
 * finishes with it as the result. The back button finishes without setting a result.
 */
package com.dorvitor.yue.fragment.trend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.ListSelectAdapter;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import java.util.ArrayList;

/**
 * Single choice from a list of strings (param1), the current choice (param2) marked, titled
 * param3. A tap finishes with RESULT_OK and the chosen string in the extra "selStr".
 */
public class ListSelectFragment extends BaseShikuFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    public static ListSelectFragment newInstance(ArrayList<String> list, String selected, String title) {
        ListSelectFragment fragment = new ListSelectFragment();
        // Written in newInstance rather than in a constructor, so only instances made through
        // newInstance set the shared static flag.
        PopActivity.gShowNavigationBar = false;
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PARAM1, list);
        args.putString(ARG_PARAM2, selected);
        args.putString(ARG_PARAM3, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_list_select, container, false);
        ((TextView) v.findViewById(R.id.top_menu_text_title)).setText(getArguments().getString(ARG_PARAM3));
        v.findViewById(R.id.backbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes without setResult, so unless a result was set earlier the caller gets
                // Android's default RESULT_CANCELED.
                getActivity().finish();
            }
        });
        ListSelectAdapter adapter = new ListSelectAdapter(getActivity(), getArguments().getStringArrayList(ARG_PARAM1));
        // May be null when the caller passed no current choice.
        adapter.selString = getArguments().getString(ARG_PARAM2);
        adapter.selClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent();
                // The choice is read from the clicked view's tag. The adapter must therefore
                // attach selClick to a view whose tag is the row's string; an untagged view yields
                // a null "selStr".
                data.putExtra("selStr", (String) view.getTag());
                // The result is set before finish so it is delivered to the caller's
                // onActivityResult.
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        };
        ((ListView) v.findViewById(R.id.list)).setAdapter(adapter);
        return v;
    }
}
