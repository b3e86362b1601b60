/*
 * Binds BuyPPFragment's views from an inflated layout into its fields and routes their events to
 * the fragment's handler methods. inject must run after the layout is inflated, and reset runs
 * once the view is torn down. Each id is looked up with findRequiredView, which fails at once when
 * the layout lacks that view, then cast to the type of the matching field.
 */
package com.dorvitor.yue.fragment.buy;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class BuyPPFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.buy.BuyPPFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Item clicks on the list pass all four arguments straight to onItemClick, so the fragment can
    // index its own recharge list by position.
    view = finder.findRequiredView(source, R.id.coin_list, "field 'coin_list' and method 'onItemClick'");
    target.coin_list = finder.castView(view, R.id.coin_list, "field 'coin_list'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.alipay_pay, "field 'alipay_pay' and method 'alipay_payClick'");
    target.alipay_pay = finder.castView(view, R.id.alipay_pay, "field 'alipay_pay'");
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // one quick double tap switches the channel only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.alipay_payClick();
        }
      });
    view = finder.findRequiredView(source, R.id.wx_pay, "field 'wx_pay' and method 'Click'");
    target.wx_pay = finder.castView(view, R.id.wx_pay, "field 'wx_pay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.Click();
        }
      });
    view = finder.findRequiredView(source, R.id.pp_num, "field 'pp_num'");
    target.pp_num = finder.castView(view, R.id.pp_num, "field 'pp_num'");
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    // The back button gets a click handler and no field, which is why reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.backclick();
        }
      });
  }

  /**
   * Clears each of the five fields set in inject; the listeners stay attached to the old views.
   */
  @Override public void reset(T target) {
    target.coin_list = null;
    target.alipay_pay = null;
    target.wx_pay = null;
    target.pp_num = null;
    target.top_menu_text_title = null;
  }
}
