/*
 * Binds the user-info popup's views from its inflated layout into the popup's fields, and sends
 * clicks on five of them to the popup's handler methods. inject looks up each id in source and
 * casts the view into the matching field. For clickable views it also attaches a listener that
 * calls the handler. reset later nulls the field references. inject needs the layout to exist
 * already, because every lookup is required.
 */
package com.dorvitor.yue.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class PopUserInfo$$ViewInjector<T extends com.dorvitor.yue.view.PopUserInfo> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView throws an exception naming the field or method when the id is absent
   * from source, so a layout missing any of these ids stops injection at that view. The single
   * view variable is reused for each lookup in turn.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll1, "field 'focus' and method 'll1Click'");
    target.focus = finder.castView(view, R.id.ll1, "field 'focus'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // the follow row sends one request, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ll1Click();
        }
      });
    view = finder.findRequiredView(source, R.id.ll2, "field 'chat' and method 'll2Click'");
    target.chat = finder.castView(view, R.id.ll2, "field 'chat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Unlike the other handlers, ll2Click takes the clicked view, so p0 is passed through to
          // it.
          target.ll2Click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll3, "field 'home' and method 'll3Click'");
    target.home = finder.castView(view, R.id.ll3, "field 'home'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ll3Click();
        }
      });
    view = finder.findRequiredView(source, R.id.focus_icon, "field 'focus_icon'");
    target.focus_icon = finder.castView(view, R.id.focus_icon, "field 'focus_icon'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.vip, "field 'vip'");
    target.vip = finder.castView(view, R.id.vip, "field 'vip'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.loc, "field 'loc'");
    target.loc = finder.castView(view, R.id.loc, "field 'loc'");
    view = finder.findRequiredView(source, R.id.shuxing, "field 'shuxing'");
    target.shuxing = finder.castView(view, R.id.shuxing, "field 'shuxing'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'head_img'");
    target.head_img = finder.castView(view, R.id.head_img, "field 'head_img'");
    // The close button and bg_ll get listeners only and have no field, which is why reset does not
    // touch them.
    view = finder.findRequiredView(source, R.id.close, "method 'closeClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.closeClick();
        }
      });
    view = finder.findRequiredView(source, R.id.bg_ll, "method 'bg_llClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.bg_llClick();
        }
      });
  }

  /**
   * Nulls the twelve bound fields; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.focus = null;
    target.chat = null;
    target.home = null;
    target.focus_icon = null;
    target.name = null;
    target.sex = null;
    target.age = null;
    target.vip = null;
    target.num = null;
    target.loc = null;
    target.shuxing = null;
    target.head_img = null;
  }
}
