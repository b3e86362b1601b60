/*
 * Binds four views from the inflated layout into SolicitationFragment's fields and routes clicks
 * on the two top buttons to its toprightbtnClick and topleftbtnClick methods. reset undoes the
 * binding by nulling the same fields.
 */
package com.dorvitor.yue.fragment.yue;

import android.view.View;

import butterknife.ButterKnife;

import com.dorvitor.yue.R;

public class SolicitationFragment$$ViewInjector<T extends SolicitationFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so all
    // four ids must exist in the layout passed in.
    view = finder.findRequiredView(source, R.id.silic_list, "field 'silic_list'");
    target.silic_list = finder.castView(view, R.id.silic_list, "field 'silic_list'");
    view = finder.findRequiredView(source, R.id.toprightbtn, "field 'toprightbtn' and method 'toprightbtnClick'");
    target.toprightbtn = finder.castView(view, R.id.toprightbtn, "field 'toprightbtn'");
    // DebouncingOnClickListener filters rapid repeated clicks, so a burst of taps on this button
    // calls toprightbtnClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.toprightbtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    view = finder.findRequiredView(source, R.id.topleftbtn, "field 'topleftbtn' and method 'topleftbtnClick'");
    target.topleftbtn = finder.castView(view, R.id.topleftbtn, "field 'topleftbtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.topleftbtnClick();
        }
      });
  }

  /**
   * Reached through ButterKnife.reset in the fragment's onDestroyView, so the fragment keeps no
   * view references after its view is gone.
   */
  @Override public void reset(T target) {
    target.silic_list = null;
    target.toprightbtn = null;
    target.top_menu_text_title = null;
    target.topleftbtn = null;
  }
}
