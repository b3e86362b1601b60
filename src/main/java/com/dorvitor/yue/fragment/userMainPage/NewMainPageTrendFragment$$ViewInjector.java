/*
 * Binds the trend fragment's views once its layout is inflated: inject looks up each required view
 * by id, casts it into the matching field of the target, and sends back-button clicks to
 * backbtnClick through a debouncing listener. reset nulls the three view fields so they do not
 * hold on to a destroyed view.
 */
package com.dorvitor.yue.fragment.userMainPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class NewMainPageTrendFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.userMainPage.NewMainPageTrendFragment> implements ButterKnife.Injector<T>  {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = (TextView) finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    view = (View) finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = view;
    view = (View) finder.findRequiredView(source, R.id.v_scroll, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.v_scroll, "field 'recyclerView'");
    // The back button is looked up only to attach its listener; no field keeps it, so reset has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backbtnClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.top_menu_text_title = null;
    target.header = null;
    target.recyclerView = null;
  }
}
