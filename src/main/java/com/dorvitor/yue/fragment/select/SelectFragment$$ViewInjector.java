/*
 * Copies the views that SelectFragment needs out of its inflated layout and into that fragment's
 * fields, and clears them again afterwards. inject looks up each required view by id through the
 * ButterKnife Finder, casts it to the field's widget type and stores it on the target. It also
 * attaches debounced click listeners to the top-right button and the back button, which call
 * rightbtnClick and backbtnClick on the fragment. reset nulls the same fields so the fragment
 * stops referring to a view hierarchy that has been torn down.
 */
package com.dorvitor.yue.fragment.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

/**
 * The type bound ties this injector to SelectFragment or its subclasses, since it writes that
 * class's package-visible view fields directly.
 */
public class SelectFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.select.SelectFragment> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps: findRequiredView fails with the quoted description if the id is
   * absent from source, and castView then checks the widget type before the assignment.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.sort_1, "field 'sort_1'");
    target.sort_1 = (TextView) finder.castView(view, R.id.sort_1, "field 'sort_1'");
    view = (View) finder.findRequiredView(source, R.id.sort_2, "field 'sort_2'");
    target.sort_2 = (TextView) finder.castView(view, R.id.sort_2, "field 'sort_2'");
    view = (View) finder.findRequiredView(source, R.id.sort_3, "field 'sort_3'");
    target.sort_3 = (TextView) finder.castView(view, R.id.sort_3, "field 'sort_3'");
    view = (View) finder.findRequiredView(source, R.id.sex_1, "field 'sex_1'");
    target.sex_1 = (TextView) finder.castView(view, R.id.sex_1, "field 'sex_1'");
    view = (View) finder.findRequiredView(source, R.id.sex_2, "field 'sex_2'");
    target.sex_2 = (TextView) finder.castView(view, R.id.sex_2, "field 'sex_2'");
    view = (View) finder.findRequiredView(source, R.id.sex_3, "field 'sex_3'");
    target.sex_3 = (TextView) finder.castView(view, R.id.sex_3, "field 'sex_3'");
    view = (View) finder.findRequiredView(source, R.id.city_provice, "field 'city_provice'");
    target.city_provice = (LinearLayout) finder.castView(view, R.id.city_provice, "field 'city_provice'");
    view = (View) finder.findRequiredView(source, R.id.city_text, "field 'city_text'");
    target.city_text = (TextView) finder.castView(view, R.id.city_text, "field 'city_text'");
    view = (View) finder.findRequiredView(source, R.id.video_switch, "field 'video_switch'");
    target.video_switch = (ImageView) finder.castView(view, R.id.video_switch, "field 'video_switch'");
    view = (View) finder.findRequiredView(source, R.id.haigui_switch, "field 'haigui_switch'");
    target.haigui_switch = (ImageView) finder.castView(view, R.id.haigui_switch, "field 'haigui_switch'");
    view = (View) finder.findRequiredView(source, R.id.age_ll, "field 'age_ll'");
    target.age_ll = (LinearLayout) finder.castView(view, R.id.age_ll, "field 'age_ll'");
    view = (View) finder.findRequiredView(source, R.id.height_ll, "field 'height_ll'");
    target.height_ll = (LinearLayout) finder.castView(view, R.id.height_ll, "field 'height_ll'");
    view = (View) finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = (TextView) finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    // The description names both the field and the click method because this one view feeds both.
    view = (View) finder.findRequiredView(source, R.id.toprightbtn, "field 'toprightbtn' and method 'rightbtnClick'");
    target.toprightbtn = (TextView) finder.castView(view, R.id.toprightbtn, "field 'toprightbtn'");
    // DebouncingOnClickListener ignores a second click that arrives while an earlier one is still
    // being handled, so a quick double tap cannot run rightbtnClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.rightbtnClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.age_textview, "field 'age_textview'");
    target.age_textview = (TextView) finder.castView(view, R.id.age_textview, "field 'age_textview'");
    view = (View) finder.findRequiredView(source, R.id.height_textview, "field 'height_textview'");
    target.height_textview = (TextView) finder.castView(view, R.id.height_textview, "field 'height_textview'");
    // The back button is bound only for its click handler and is never stored in a field, which is
    // why reset has nothing to clear for it.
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

  /**
   * Only the stored field references are dropped here; the listeners stay attached to the views
   * themselves.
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
    target.video_switch = null;
    target.haigui_switch = null;
    target.age_ll = null;
    target.height_ll = null;
    target.top_menu_text_title = null;
    target.toprightbtn = null;
    target.age_textview = null;
    target.height_textview = null;
  }
}
