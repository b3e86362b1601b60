/*
 * Binds the views of an ApplyFragment layout to the fragment's fields and wires its click
 * handlers, and later clears those fields again. inject looks up each id in source through the
 * finder, casts the view to the field's declared type and stores it on target. Four ids get only a
 * click listener, and submit_area gets both a field and a listener. ApplyFragment reaches inject
 * through ButterKnife.inject in onCreateView and reaches reset through ButterKnife.reset in
 * onDestroyView, so its view fields are non-null only between those two calls.
 */
package com.dorvitor.yue.fragment.yue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.tframework.view.abview.AbSlidingPlayView;
import com.dorvitor.yue.R;

public class ApplyFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.yue.ApplyFragment> implements ButterKnife.Injector<T> {

  /**
   * Every lookup uses findRequiredView, so each id must exist in source, and castView fails on a
   * view of another type. The quoted string names the field or method only for the failure
   * message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached right after its lookup,
    // before the next lookup reassigns view.
    View view;
    view = (View) finder.findRequiredView(source, R.id.main_adlist_1, "field 'mAdlist1'");
    target.mAdlist1 = (AbSlidingPlayView) finder.castView(view, R.id.main_adlist_1, "field 'mAdlist1'");
    view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = (View) finder.findRequiredView(source, R.id.coins, "field 'coins'");
    target.coins = (TextView) finder.castView(view, R.id.coins, "field 'coins'");
    view = (View) finder.findRequiredView(source, R.id.mobile_et, "field 'mobile_et'");
    target.mobile_et = (EditText) finder.castView(view, R.id.mobile_et, "field 'mobile_et'");
    view = (View) finder.findRequiredView(source, R.id.name_et, "field 'name_et'");
    target.name_et = (EditText) finder.castView(view, R.id.name_et, "field 'name_et'");
    view = (View) finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = (TextView) finder.castView(view, R.id.total, "field 'total'");
    view = (View) finder.findRequiredView(source, R.id.coin_in_num, "field 'coin_in_num'");
    target.coin_in_num = (TextView) finder.castView(view, R.id.coin_in_num, "field 'coin_in_num'");
    // The description names both the field and the handler because this single lookup feeds both
    // the submit_area field and the submit_areaClick listener.
    view = (View) finder.findRequiredView(source, R.id.submit_area, "field 'submit_area' and method 'submit_areaClick'");
    target.submit_area = (LinearLayout) finder.castView(view, R.id.submit_area, "field 'submit_area'");
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a fast double tap calls submit_areaClick once instead of opening two payment screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The clicked view is passed through only here, because submit_areaClick is the one
        // handler that takes a View parameter.
        target.submit_areaClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.add_num, "field 'add_num'");
    target.add_num = (TextView) finder.castView(view, R.id.add_num, "field 'add_num'");
    view = (View) finder.findRequiredView(source, R.id.is_hide, "field 'is_hide'");
    target.is_hide = (CheckBox) finder.castView(view, R.id.is_hide, "field 'is_hide'");
    view = (View) finder.findRequiredView(source, R.id.invite_ll, "field 'invite_ll'");
    target.invite_ll = (LinearLayout) finder.castView(view, R.id.invite_ll, "field 'invite_ll'");
    view = (View) finder.findRequiredView(source, R.id.invite_id, "field 'invite_id'");
    target.invite_id = (TextView) finder.castView(view, R.id.invite_id, "field 'invite_id'");
    // back_iv, get_coin, less and add are bound only as click targets, and no field holds them, so
    // reset has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.back_iv();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.get_coin, "method 'get_coin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.get_coin();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.less, "method 'less'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.less();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.add, "method 'add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.add();
      }
    });
  }

  /**
   * Nulls exactly the thirteen fields that inject assigned. The click listeners stay attached to
   * their views.
   */
  @Override public void reset(T target) {
    target.mAdlist1 = null;
    target.time = null;
    target.coins = null;
    target.mobile_et = null;
    target.name_et = null;
    target.total = null;
    target.coin_in_num = null;
    target.submit_area = null;
    target.title = null;
    target.add_num = null;
    target.is_hide = null;
    target.invite_ll = null;
    target.invite_id = null;
  }
}
