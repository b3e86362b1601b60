/*
 * Binds the fourteen view fields of RedSelectFragment to views found by id in the inflated layout,
 * and connects the top right button and the back button to the fragment's click methods. inject
 * must run before the fragment touches any of these fields. reset clears them again, so the
 * fragment stops holding views once its view is gone.
 */
package com.dorvitor.yue.fragment.select;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class RedSelectFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.select.RedSelectFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails at once. The
   * error names the field or method from the quoted description, instead of leaving a null field
   * to fail later.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sort_1, "field 'sort_1'");
    target.sort_1 = finder.castView(view, R.id.sort_1, "field 'sort_1'");
    view = finder.findRequiredView(source, R.id.sort_2, "field 'sort_2'");
    target.sort_2 = finder.castView(view, R.id.sort_2, "field 'sort_2'");
    view = finder.findRequiredView(source, R.id.sort_3, "field 'sort_3'");
    target.sort_3 = finder.castView(view, R.id.sort_3, "field 'sort_3'");
    view = finder.findRequiredView(source, R.id.sex_1, "field 'sex_1'");
    target.sex_1 = finder.castView(view, R.id.sex_1, "field 'sex_1'");
    view = finder.findRequiredView(source, R.id.sex_2, "field 'sex_2'");
    target.sex_2 = finder.castView(view, R.id.sex_2, "field 'sex_2'");
    view = finder.findRequiredView(source, R.id.sex_3, "field 'sex_3'");
    target.sex_3 = finder.castView(view, R.id.sex_3, "field 'sex_3'");
    view = finder.findRequiredView(source, R.id.city_provice, "field 'city_provice'");
    target.city_provice = finder.castView(view, R.id.city_provice, "field 'city_provice'");
    view = finder.findRequiredView(source, R.id.city_text, "field 'city_text'");
    target.city_text = finder.castView(view, R.id.city_text, "field 'city_text'");
    view = finder.findRequiredView(source, R.id.age_ll, "field 'age_ll'");
    target.age_ll = finder.castView(view, R.id.age_ll, "field 'age_ll'");
    view = finder.findRequiredView(source, R.id.height_ll, "field 'height_ll'");
    target.height_ll = finder.castView(view, R.id.height_ll, "field 'height_ll'");
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    // This view is both a field and a click target, so its description names both for the error
    // message.
    view = finder.findRequiredView(source, R.id.toprightbtn, "field 'toprightbtn' and method 'rightbtnClick'");
    target.toprightbtn = finder.castView(view, R.id.toprightbtn, "field 'toprightbtn'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls rightbtnClick once rather than twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.rightbtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.age_textview, "field 'age_textview'");
    target.age_textview = finder.castView(view, R.id.age_textview, "field 'age_textview'");
    view = finder.findRequiredView(source, R.id.height_textview, "field 'height_textview'");
    target.height_textview = finder.castView(view, R.id.height_textview, "field 'height_textview'");
    // The back button is looked up only to attach its listener. No field keeps it, which is why
    // reset has no line for it.
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backbtnClick();
        }
      });
  }

  /**
   * Nulls exactly the fields inject assigned; the click listeners set on the views stay in place.
   */
  @Override public void reset(T target) {
    target.sort_1 = null;
    target.sort_2 = null;
    target.sort_3 = null;
    target.sex_1 = null;
    target.sex_2 = null;
    target.sex_3 = null;
    target.city_provice = null;
    target.city_text = null;
    target.age_ll = null;
    target.height_ll = null;
    target.top_menu_text_title = null;
    target.toprightbtn = null;
    target.age_textview = null;
    target.height_textview = null;
  }
}
