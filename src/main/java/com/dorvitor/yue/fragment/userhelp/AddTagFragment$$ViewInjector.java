/*
 * Binds AddTagFragment's views for ButterKnife: inject finds the two FlowTagLayout rows and the
 * text box by id in source and casts them into the target's fields, then sends clicks on the add
 * button to add_btnClick through a debouncing listener. reset nulls the three fields again.
 */
package com.dorvitor.yue.fragment.userhelp;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.tframework.view.flowtag.FlowTagLayout;
import com.dorvitor.yue.R;

public class AddTagFragment$$ViewInjector<T extends AddTagFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source.
    view = finder.findRequiredView(source, R.id.select_ll, "field 'select_ll'");
    target.select_ll = (FlowTagLayout) finder.castView(view, R.id.select_ll, "field 'select_ll'");
    view = finder.findRequiredView(source, R.id.my_ll, "field 'my_ll'");
    target.my_ll = (FlowTagLayout) finder.castView(view, R.id.my_ll, "field 'my_ll'");
    view = finder.findRequiredView(source, R.id.add_et, "field 'add_et'");
    target.add_et = (EditText) finder.castView(view, R.id.add_et, "field 'add_et'");
    // The add button is looked up only to attach its listener; no field holds it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.add_btn, "method 'add_btnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.add_btnClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.select_ll = null;
    target.my_ll = null;
    target.add_et = null;
  }
}
