/*
 * Binds the comment_list RecyclerView from a fragment's inflated view into its field, and sets
 * that field back to null on reset.
 */
package com.dorvitor.yue.fragment.userMainPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dorvitor.yue.R;

public class MainPageSolicitationFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.userMainPage.MainPageSolicitationFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the layout has no comment_list view.
    view = (View) finder.findRequiredView(source, R.id.comment_list, "field 'comment_list'");
    target.comment_list = (RecyclerView) finder.castView(view, R.id.comment_list, "field 'comment_list'");
  }

  @Override public void reset(T target) {
    target.comment_list = null;
  }
}
