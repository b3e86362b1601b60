/*
 * Hosts two MyPhotoFragment pages, photo types "1" and "2", in a ViewPager and keeps the pager, a
 * two-button radio group and two indicator bars in step. Swiping reaches getTabState through
 * onPageSelected, which checks the matching button; that check fires onCheckedChanged, which sets
 * the pager item and paints the indicator. Tapping a button follows the same loop from the other
 * side through setCurrentItem.
 */
package com.dorvitor.yue.fragment.myphoto;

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

public class PhotoSwitchFragment extends BaseShikuFragment implements ViewPager.OnPageChangeListener,
        RadioGroup.OnCheckedChangeListener{
    @InjectView(R.id.pager)
    ViewPager pager;
    private List<Fragment> fragments;
    @InjectView(R.id.radioGroup1)
    RadioGroup group;
    private PagerChangeAdapter adapter;
    @InjectView(R.id.radio_new)
    RadioButton buttonNew;
    @InjectView(R.id.radio_hot)
    RadioButton buttonHot;
    private MyPhotoFragment fragment1;
    private MyPhotoFragment fragment2;
    @InjectView(R.id.tv_indicator1)
    View tv_indicator1;
    @InjectView(R.id.tv_indicator2)
    View tv_indicator2;

    /**
     * Clears the static PopActivity.gShowNavigationBar flag; the MyPhotoFragment children
     * constructed later in onCreateView set it to true again.
     */
    public PhotoSwitchFragment() {
      PopActivity.gShowNavigationBar = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_photo_switch, container, false);
        ButterKnife.inject(this, v);

        // The type strings become each child's mParam1 and so the type in its requests; the first
        // is pager page 0, the second page 1. Each onCreateView makes new children.
        fragment1 = MyPhotoFragment.newInstance("1",null);
        fragment2 = MyPhotoFragment.newInstance("2",null);
        init();
        return v;
    }

    void init(){
        fragments = new ArrayList<Fragment>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        // The child fragment manager ties both pages to this fragment's lifecycle instead of the
        // activity's.
        FragmentManager fragmentManager = getChildFragmentManager();
        adapter = new PagerChangeAdapter(fragmentManager, fragments);
        pager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both instantiated, so switching tabs does not
        // destroy either page.
        pager.setOffscreenPageLimit(2);
        pager.setOnPageChangeListener(this);
        pager.setCurrentItem(0);
        // Attached after setCurrentItem(0), so the initial selection does not go through
        // onCheckedChanged.
        group.setOnCheckedChangeListener(this);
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

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // arg0 is the selected page position, 0 or 1.
        getTabState(arg0);
    }

    @Override
    public void onCheckedChanged(RadioGroup arg0, int checkId) {
        // Unchecking a button also reports its id; only a button that is now checked moves the pager.
        if (!((RadioButton) arg0.findViewById(checkId)).isChecked()) {
            return;
        }
        switch(checkId)
        {
            case R.id.radio_new:
                pager.setCurrentItem(0);
                initTv(1);
                break;
            case R.id.radio_hot:
                pager.setCurrentItem(1);
                initTv(2);
                break;
            default:
                break;
        }
    }

    /**
     * index is 1-based, unlike pager positions: 1 highlights the first bar in main_color_pink and
     * clears the second, 2 does the reverse, and any other value changes nothing.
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
     * Unchecks both buttons, then checks the one for the page; that check makes onCheckedChanged
     * call setCurrentItem on the page already showing and repaint the indicators. Positions other
     * than 0 and 1 leave both buttons unchecked.
     */
    private void getTabState(int index) {

        buttonNew.setChecked(false);
        buttonHot.setChecked(false);
        switch (index) {
            case 0:
                buttonNew.setChecked(true);
                break;
            case 1:
                buttonHot.setChecked(true);
                break;
        }
    }

    @OnClick(R.id.backbtn)
    void backbtn(){
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }
}
