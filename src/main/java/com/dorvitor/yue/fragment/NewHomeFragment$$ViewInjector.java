/*
 * Binds the required main_grid view found in the source to the target fragment's main_grid field,
 * casting it to the field's type, and reset sets that field back to null.
 */
package com.dorvitor.yue.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dorvitor.yue.R;

public class NewHomeFragment$$ViewInjector<T extends NewHomeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_grid, "field 'main_grid'");
    target.main_grid = finder.castView(view, R.id.main_grid, "field 'main_grid'");
  }

  @Override public void reset(T target) {
    target.main_grid = null;
  }
}
