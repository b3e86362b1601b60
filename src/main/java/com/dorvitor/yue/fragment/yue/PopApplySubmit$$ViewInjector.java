/*
 * Binds the apply-confirm popup's views. inject finds the three TextViews and the submit_area
 * layout inside the popup's inflated view and wires the close view to closeClick. reset nulls
 * those four fields.
 */
package com.dorvitor.yue.fragment.yue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class PopApplySubmit$$ViewInjector<T extends PopApplySubmit> implements Injector<T> {
  /**
   * source is the popup's inflated layout, so each id must exist in that layout or
   * findRequiredView fails with the given description.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cost_coin_1, "field 'cost_coin_1'");
    target.cost_coin_1 = finder.castView(view, R.id.cost_coin_1, "field 'cost_coin_1'");
    view = finder.findRequiredView(source, R.id.cost_coin_2, "field 'cost_coin_2'");
    target.cost_coin_2 = finder.castView(view, R.id.cost_coin_2, "field 'cost_coin_2'");
    view = finder.findRequiredView(source, R.id.coin_in_num, "field 'coin_in_num'");
    target.coin_in_num = finder.castView(view, R.id.coin_in_num, "field 'coin_in_num'");
    view = finder.findRequiredView(source, R.id.submit_area, "field 'submit_area'");
    target.submit_area = finder.castView(view, R.id.submit_area, "field 'submit_area'");
    // The close view is looked up only to attach its listener, so no field holds it and reset
    // leaves it alone.
    view = finder.findRequiredView(source, R.id.close, "method 'closeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override public void reset(T target) {
    target.cost_coin_1 = null;
    target.cost_coin_2 = null;
    target.coin_in_num = null;
    target.submit_area = null;
  }
}
