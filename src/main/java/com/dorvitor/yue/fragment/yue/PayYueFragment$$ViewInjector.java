/*
 * Binds the pay screen's views and click handlers onto a PayYueFragment. inject looks up each view
 * in the source and assigns the four view fields, then routes clicks on the pay and back views to
 * the fragment's pay and back_btnClick methods. reset clears only those view fields and leaves the
 * click listeners on the views.
 */
package com.dorvitor.yue.fragment.yue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class PayYueFragment$$ViewInjector<T extends PayYueFragment> implements Injector<T> {
  /**
   * findRequiredView fails if the id is absent from the source, so every id here must exist in the
   * inflated layout passed to inject; the description string names the field or method in that
   * failure.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.orderid, "field 'orderid'");
    target.orderid = finder.castView(view, R.id.orderid, "field 'orderid'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.ways, "field 'ways'");
    target.ways = finder.castView(view, R.id.ways, "field 'ways'");
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    view = finder.findRequiredView(source, R.id.pay, "method 'pay'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after handling
    // the current one, which limits duplicate pay calls from quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pay();
      }
    });
    view = finder.findRequiredView(source, R.id.back_btn, "method 'back_btnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back_btnClick();
      }
    });
  }

  @Override public void reset(T target) {
    target.orderid = null;
    target.money = null;
    target.ways = null;
    target.top_menu_text_title = null;
  }
}
