/*
 * Binds the fragment's pager, radio group, two radio buttons and two indicator views from the
 * given source to its fields, and routes clicks on the back and top-right buttons to its backbtn
 * and toprightbtn methods. inject has to run before any of those fields are read, and
 * findRequiredView fails when an id is absent from the source. reset nulls the fields again.
 */
package com.dorvitor.yue.fragment.trend;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class TrendSwitchFragment$$ViewInjector<T extends TrendSwitchFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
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
    // The indicator fields are declared as plain View, so the found view is assigned without a
    // cast.
    target.tv_indicator1 = view;
    view = finder.findRequiredView(source, R.id.tv_indicator2, "field 'tv_indicator2'");
    target.tv_indicator2 = view;
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtn'");
    // DebouncingOnClickListener collapses rapid repeated taps, so backbtn cannot run twice from
    // one burst of clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.backbtn();
        }
      });
    view = finder.findRequiredView(source, R.id.toprightbtn, "method 'toprightbtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.toprightbtn();
        }
      });
  }

  /**
   * Only the view fields are nulled; the click listeners set in inject stay on their views.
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
