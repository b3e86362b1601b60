/*
 * Binds MyPhotoFragment's square_list to the view with id main_grid, cast to
 * PullToRefreshGridView, and nulls it in reset so the fragment stops holding the grid once its
 * view is torn down.
 */
package com.dorvitor.yue.fragment.myphoto;

import android.view.View;

import butterknife.ButterKnife;

import com.dorvitor.yue.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class MyPhotoFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.myphoto.MyPhotoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_grid, "field 'square_list'");
    target.square_list = (PullToRefreshGridView) finder.castView(view, R.id.main_grid, "field 'square_list'");
  }

  @Override public void reset(T target) {
    target.square_list = null;
  }
}
