/*
 * Binds FriendSwitchFragment's view fields from an inflated layout and wires its back button.
 * inject looks up each required view by id and casts it to the field's declared type. reset clears
 * those references once the fragment no longer needs them.
 */
package com.dorvitor.yue.fragment.myfriend;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class FriendSwitchFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.myfriend.FriendSwitchFragment> implements ButterKnife.Injector<T> {
  /**
   * target is final so the anonymous click listener below can capture it. findRequiredView fails
   * with the quoted field or method description when source has no view with that id.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.radioGroup1, "field 'group'");
    target.group = finder.castView(view, R.id.radioGroup1, "field 'group'");
    view = finder.findRequiredView(source, R.id.radio_new, "field 'buttonNew'");
    target.buttonNew = finder.castView(view, R.id.radio_new, "field 'buttonNew'");
    view = finder.findRequiredView(source, R.id.radio_hot, "field 'buttonHot'");
    target.buttonHot = finder.castView(view, R.id.radio_hot, "field 'buttonHot'");
    view = finder.findRequiredView(source, R.id.tv_indicator1, "field 'tv_indicator1'");
    // The two indicator fields are typed as plain View, so the found view is stored without a
    // cast.
    target.tv_indicator1 = view;
    view = finder.findRequiredView(source, R.id.tv_indicator2, "field 'tv_indicator2'");
    target.tv_indicator2 = view;
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
    // The debouncing listener filters rapid repeated taps before forwarding to backbtnClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backbtnClick();
        }
      });
  }

  /**
   * Only the six field references are cleared; the back button's listener stays on its view.
   */
  @Override public void reset(T target) {
    target.pager = null;
    target.group = null;
    target.buttonNew = null;
    target.buttonHot = null;
    target.tv_indicator1 = null;
    target.tv_indicator2 = null;
  }
}
