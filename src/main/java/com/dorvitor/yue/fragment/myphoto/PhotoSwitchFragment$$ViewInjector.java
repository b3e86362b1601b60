/*
 * Binds PhotoSwitchFragment's pager, radio group, both tab buttons and both indicator views by id,
 * each through findRequiredView, which fails when the view is missing, and wires the backbtn view
 * to target.backbtn(). reset nulls the six fields, but the click listener stays on the back button
 * view.
 */
package com.dorvitor.yue.fragment.myphoto;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class PhotoSwitchFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.myphoto.PhotoSwitchFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.radioGroup1, "field 'group'");
    target.group = (RadioGroup) finder.castView(view, R.id.radioGroup1, "field 'group'");
    view = finder.findRequiredView(source, R.id.radio_new, "field 'buttonNew'");
    target.buttonNew = (RadioButton) finder.castView(view, R.id.radio_new, "field 'buttonNew'");
    view = finder.findRequiredView(source, R.id.radio_hot, "field 'buttonHot'");
    target.buttonHot = (RadioButton) finder.castView(view, R.id.radio_hot, "field 'buttonHot'");
    // The indicators are kept as plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.tv_indicator1, "field 'tv_indicator1'");
    target.tv_indicator1 = view;
    view = finder.findRequiredView(source, R.id.tv_indicator2, "field 'tv_indicator2'");
    target.tv_indicator2 = view;
    // The back button gets no field; only its listener refers to target, which is why target is
    // final.
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backbtn();
        }
      });
  }

  @Override public void reset(T target) {
    target.pager = null;
    target.group = null;
    target.buttonNew = null;
    target.buttonHot = null;
    target.tv_indicator1 = null;
    target.tv_indicator2 = null;
  }
}
