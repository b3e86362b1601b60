/*
 * Binds CounterSelectFragment's list, first-letter label and letter slider from an inflated view
 * by id, and clears them again. ButterKnife.inject calls inject after inflation and
 * ButterKnife.reset calls reset from onDestroyView. findRequiredView fails with the quoted field
 * description if an id is missing from the layout.
 */
package com.dorvitor.yue.fragment.citysel;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvitor.tframework.view.SlidView;
import com.dorvitor.yue.R;

public class CounterSelectFragment$$ViewInjector<T extends CounterSelectFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_first, "field 'tv_first'");
    target.tv_first = finder.castView(view, R.id.tv_first, "field 'tv_first'");
    view = finder.findRequiredView(source, R.id.slidView, "field 'slidView'");
    target.slidView = finder.castView(view, R.id.slidView, "field 'slidView'");
  }

  /**
   * Nulling the views lets callbacks that test tv_first for null skip their work once the view is
   * gone.
   */
  @Override public void reset(T target) {
    target.listView = null;
    target.tv_first = null;
    target.slidView = null;
  }
}
