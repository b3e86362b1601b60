/*
 * Binds RedDetailFragment's views and click handlers from a layout source. inject looks up each
 * required view by id and casts four of them into the target's fields. It then attaches debouncing
 * click listeners that forward the lock, kefu, back and top-right buttons to the matching target
 * methods. reset clears only those four fields and leaves the listeners on their views.
 */
package com.dorvitor.yue.fragment.red;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class RedDetailFragment$$ViewInjector<T extends RedDetailFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the description
    // string names the field in that failure.
    view = finder.findRequiredView(source, R.id.bg, "field 'bg'");
    target.bg = finder.castView(view, R.id.bg, "field 'bg'");
    view = finder.findRequiredView(source, R.id.js_iv, "field 'js_iv'");
    target.js_iv = finder.castView(view, R.id.js_iv, "field 'js_iv'");
    view = finder.findRequiredView(source, R.id.js_tv, "field 'js_tv'");
    target.js_tv = finder.castView(view, R.id.js_tv, "field 'js_tv'");
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    view = finder.findRequiredView(source, R.id.lock_btn, "method 'lock'");
    // A DebouncingOnClickListener ignores a click that lands right after another, so a fast double
    // tap calls target.lock() only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.lock();
        }
      });
    view = finder.findRequiredView(source, R.id.kefu_btn, "method 'kefu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.kefu();
        }
      });
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backbtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.toprightbtn, "method 'toprightbtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toprightbtnClick();
        }
      });
  }

  /**
   * The button views are held only by their listeners and never stored on the target, so only the
   * four field bindings need clearing.
   */
  @Override public void reset(T target) {
    target.bg = null;
    target.js_iv = null;
    target.js_tv = null;
    target.top_menu_text_title = null;
  }
}
