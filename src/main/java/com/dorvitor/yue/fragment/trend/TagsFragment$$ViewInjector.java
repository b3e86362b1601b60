/*
 * Binds the tag-editing layout into a TagsFragment: four views go into its fields, and two buttons
 * get click handlers that call the fragment's back and add methods. `reset` clears those same four
 * fields.
 */
package com.dorvitor.yue.fragment.trend;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class TagsFragment$$ViewInjector<T extends TagsFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required view is looked up under its id and then cast to the field's type. The quoted
    // text names the field in the error raised when the view is absent.
    view = (View) finder.findRequiredView(source, R.id.select_ll, "field 'select_ll'");
    target.select_ll = (LinearLayout) finder.castView(view, R.id.select_ll, "field 'select_ll'");
    view = (View) finder.findRequiredView(source, R.id.my_ll, "field 'my_ll'");
    target.my_ll = (LinearLayout) finder.castView(view, R.id.my_ll, "field 'my_ll'");
    view = (View) finder.findRequiredView(source, R.id.add_et, "field 'add_et'");
    target.add_et = (EditText) finder.castView(view, R.id.add_et, "field 'add_et'");
    view = (View) finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = (TextView) finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    // The back and add buttons are only given listeners and never stored.
    // `DebouncingOnClickListener` forwards a click to `doClick`, which calls the matching fragment
    // method.
    view = (View) finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.backbtnClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.add_btn, "method 'add_btnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.add_btnClick();
        }
      });
  }

  /**
   * Only the four stored fields are nulled. The listeners stay on the button views.
   */
  @Override public void reset(T target) {
    target.select_ll = null;
    target.my_ll = null;
    target.add_et = null;
    target.top_menu_text_title = null;
  }
}
