/*
 * Binds UserReportFragment's cancel button, title, confirm button and reason list from an inflated
 * view, and routes the two buttons' clicks to cancel and sure. DebouncingOnClickListener drops a
 * click that arrives right after another one, so a quick double tap does not run the action twice.
 * reset nulls all four view fields when the fragment's view is destroyed.
 */
package com.dorvitor.yue.fragment.comment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class UserReportFragment$$ViewInjector<T extends UserReportFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'cancel'");
    target.left_btn = finder.castView(view, R.id.left_btn, "field 'left_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.center_title, "field 'center_title'");
    target.center_title = finder.castView(view, R.id.center_title, "field 'center_title'");
    // The description names both the field and the sure method, so a missing right_btn id is
    // reported against both uses.
    view = finder.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'sure'");
    target.right_btn = finder.castView(view, R.id.right_btn, "field 'right_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sure();
      }
    });
    view = finder.findRequiredView(source, R.id.reason, "field 'reason'");
    target.reason = finder.castView(view, R.id.reason, "field 'reason'");
  }

  @Override public void reset(T target) {
    target.left_btn = null;
    target.center_title = null;
    target.right_btn = null;
    target.reason = null;
  }
}
