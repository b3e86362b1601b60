/*
 * Binds the meetup slider into mAdlist1 and makes go_toge call go_togeClick through a debounced
 * listener. reset clears only mAdlist1, since the button has no field.
 */
package com.dorvitor.yue.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.tframework.view.abview.AbSlidingPlayView;
import com.dorvitor.yue.R;

public class PopYaoYue$$ViewInjector<T extends com.dorvitor.yue.view.PopYaoYue> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are required, so a layout lacking pagers or go_toge makes injection fail with
    // an exception.
    view = finder.findRequiredView(source, R.id.pagers, "field 'mAdlist1'");
    target.mAdlist1 = finder.castView(view, R.id.pagers, "field 'mAdlist1'");
    view = finder.findRequiredView(source, R.id.go_toge, "method 'go_togeClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.go_togeClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.mAdlist1 = null;
  }
}
