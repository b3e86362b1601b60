/*
 * Binds the select screen's views to the fields of a YueSelectFragment and wires its two header
 * buttons. inject looks up each id in the source through the ButterKnife Finder, casts the view to
 * the field's type and stores it on the target. The top-right and back buttons also get click
 * listeners that call rightbtnClick and backbtnClick. reset nulls the same sixteen fields, so the
 * fragment keeps no views after teardown. inject has to run before any of these fields are read.
 */
package com.dorvitor.yue.fragment.select;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class YueSelectFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.select.YueSelectFragment> implements ButterKnife.Injector<T> {

    /**
     * Each findRequiredView call fails with the given description if the id is absent from source,
     * so every one of these ids must exist in the inflated layout; the description string only
     * feeds that error message.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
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
        view = finder.findRequiredView(source, R.id.video_switch, "field 'video_switch'");
        target.video_switch = finder.castView(view, R.id.video_switch, "field 'video_switch'");
        view = finder.findRequiredView(source, R.id.haigui_switch, "field 'haigui_switch'");
        target.haigui_switch = finder.castView(view, R.id.haigui_switch, "field 'haigui_switch'");
        view = finder.findRequiredView(source, R.id.age_ll, "field 'age_ll'");
        target.age_ll = finder.castView(view, R.id.age_ll, "field 'age_ll'");
        view = finder.findRequiredView(source, R.id.height_ll, "field 'height_ll'");
        target.height_ll = finder.castView(view, R.id.height_ll, "field 'height_ll'");
        view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
        target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
        // The description names both the field and the method because this one view is stored as a
        // field and also serves as the click source.
        view = finder.findRequiredView(source, R.id.toprightbtn, "field 'toprightbtn' and method 'rightbtnClick'");
        target.toprightbtn = finder.castView(view, R.id.toprightbtn, "field 'toprightbtn'");
        // DebouncingOnClickListener ignores clicks arriving right after one it has just handled,
        // so a fast double tap runs rightbtnClick only once.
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
        // The back button is looked up only to attach a listener; it has no field on the target,
        // which is why reset does not touch it.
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
     * Clears each field that inject assigned and leaves the click listeners on the views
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
