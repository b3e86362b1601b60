/*
 * Binds the fragment's grid, title and right-hand button views from the inflated layout into its
 * fields, and routes clicks on the back button to its backbtn method, while reset clears the three
 * view fields again.
 */
package com.dorvitor.yue.fragment.userMainPage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class TagSearchResultFragment$$ViewInjector<T extends TagSearchResultFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the given description when an id is absent, so the layout must
   * contain all four ids; each found view is cast to the field's type before it is assigned.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.main_grid, "field 'main_grid'");
    target.main_grid = (PullToRefreshGridView) finder.castView(view, R.id.main_grid, "field 'main_grid'");
    view = (View) finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = (TextView) finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    view = (View) finder.findRequiredView(source, R.id.toprightbtn, "field 'toprightbtn'");
    target.toprightbtn = (TextView) finder.castView(view, R.id.toprightbtn, "field 'toprightbtn'");
    view = (View) finder.findRequiredView(source, R.id.backbtn, "method 'backbtn'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so rapid taps call backbtn once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.backbtn();
        }
      });
  }

  /**
   * Only the view fields are cleared; the listener set on the back button stays on that view.
   */
  @Override public void reset(T target) {
    target.main_grid = null;
    target.top_menu_text_title = null;
    target.toprightbtn = null;
  }
}
