/*
 * Binds the trend feed layout into a TrendFragment: the list, root layout and title bar go into
 * fields. List row taps and the top-right button are routed to the fragment's `onItemClick` and
 * `writeClick`.
 */
package com.dorvitor.yue.fragment.trend;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.external.view.XListView;
import com.dorvitor.yue.R;

public class TrendFragment$$ViewInjector<T extends TrendFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list view is both stored and given an item listener, which passes all four arguments
    // through to the fragment.
    view = (View) finder.findRequiredView(source, R.id.square_list, "field 'square_list' and method 'onItemClick'");
    target.square_list = (XListView) finder.castView(view, R.id.square_list, "field 'square_list'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.root_view = (LinearLayout) finder.castView(view, R.id.root_view, "field 'root_view'");
    view = (View) finder.findRequiredView(source, R.id.title_ll, "field 'title_ll'");
    // The title bar is stored as a plain `View`, so no cast is needed.
    target.title_ll = view;
    view = (View) finder.findRequiredView(source, R.id.toprightbtn, "method 'writeClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.writeClick();
        }
      });
  }

  /**
   * Only the three fields are cleared. Listeners set in `inject` stay on their views.
   */
  @Override public void reset(T target) {
    target.square_list = null;
    target.root_view = null;
    target.title_ll = null;
  }
}
