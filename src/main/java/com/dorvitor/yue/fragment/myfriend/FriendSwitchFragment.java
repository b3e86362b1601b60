/*
 * Hosts two child fragments in a ViewPager and keeps a two-button RadioGroup and two indicator
 * views in step with the visible page. onCreateView inflates the layout, binds the views, creates
 * FriendInRelaFragment and MyFriendFragment, and calls init, which wires the pager adapter and
 * both listeners. Swiping fires onPageSelected, which checks the matching radio button. A check
 * change fires onCheckedChanged, which moves the pager and highlights the matching indicator. The
 * back button finishes the hosting activity.
 */
package com.dorvitor.yue.fragment.myfriend;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.PagerChangeAdapter;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import java.util.ArrayList;
import java.util.List;

public class FriendSwitchFragment extends BaseShikuFragment implements ViewPager.OnPageChangeListener,RadioGroup.OnCheckedChangeListener{

    @InjectView(R.id.pager)
    ViewPager pager;

    @InjectView(R.id.radioGroup1)
    RadioGroup group;

    @InjectView(R.id.radio_new)
    RadioButton buttonNew;

    @InjectView(R.id.radio_hot)
    RadioButton buttonHot;

    @InjectView(R.id.tv_indicator1)
    View tv_indicator1;
    @InjectView(R.id.tv_indicator2)
    View tv_indicator2;

    private FriendInRelaFragment fragment1;
    private MyFriendFragment  fragment2;

    private List<Fragment> fragments;
    private PagerChangeAdapter adapter;

    public FriendSwitchFragment() {
        // Clears the shared static PopActivity flag at construction, before the fragment is
        // attached; MyGiftFragment and SendGiftFragment set it to true in their constructors.
        PopActivity.gShowNavigationBar = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_friend_switch, container, false);
        ButterKnife.inject(this, v);
        // Both page fragments are created anew each time the view is created, so a recreated view
        // gets fresh pages.
        fragment1 = FriendInRelaFragment.newInstance(null,null);
        fragment2 = MyFriendFragment.newInstance(null,null);
        init();
        return v;
    }

    void init(){
        fragments = new ArrayList<>();

        fragments.add(fragment1);
        fragments.add(fragment2);
        FragmentManager fragmentManager = getChildFragmentManager();
        // The child fragment manager makes the pages children of this fragment rather than of the
        // activity.
        adapter = new PagerChangeAdapter(fragmentManager,fragments);
        pager.setAdapter(adapter);
        // With two pages the limit is 2 - 1 = 1, so the page not on screen is kept alive.
        pager.setOffscreenPageLimit(fragments.size()-1);
        pager.setOnPageChangeListener(this);
        // Page 0 is the one paired with radio_new.
        pager.setCurrentItem(0);

        group.setOnCheckedChangeListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls every bound view field, so none may be touched again until the next
        // onCreateView.
        ButterKnife.reset(this);
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @OnClick(R.id.backbtn)
    void backbtnClick()
    {
        // Finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }
// 实现ViewPager.OnPageChangeListener中的方法
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        // A swipe only changes the check here. The resulting check change runs onCheckedChanged,
        // which repaints the indicators; for a swipe the pager is already on the target page.
        getTabState(position);
    }
//实现 RadioGroup.OnCheckedChangeListener接口
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Unchecking a button also reports its id; only a button that is now checked moves the pager.
        if (!((RadioButton) group.findViewById(checkedId)).isChecked()) {
            return;
        }
        // radio_new maps to page 0 and indicator 1; radio_hot maps to page 1 and indicator 2.
        switch (checkedId) {

            case R.id.radio_new:
                pager.setCurrentItem(0);
                initTv(1);
                break;
            case R.id.radio_hot:
                pager.setCurrentItem(1);
                initTv(2);
                break;
        }
    }

    /**
     * index is 1-based (1 or 2), unlike the 0-based page positions. Any other value changes
     * nothing. The chosen indicator gets the pink color and the other loses its background.
     */
    void initTv(int index){
        switch (index){
            case 1:
                tv_indicator1.setBackgroundColor(getResources().getColor(R.color.main_color_pink));
                tv_indicator2.setBackground(null);
                break;
            case 2:
                tv_indicator2.setBackgroundColor(getResources().getColor(R.color.main_color_pink));
                tv_indicator1.setBackground(null);
                break;
        }
    }

    /**
     * 设置RadioButton选中状态
     */
    private void getTabState(int newIndex) {
        // Both buttons are unchecked first. Then position 0 checks buttonNew and position 1 checks
        // buttonHot; any other position leaves both unchecked.
        buttonNew.setChecked(false);
        buttonHot.setChecked(false);

        switch (newIndex) {

            case 0:
                buttonNew.setChecked(true);
                break;
            case 1:
                buttonHot.setChecked(true);
                break;
        }
    }
}
