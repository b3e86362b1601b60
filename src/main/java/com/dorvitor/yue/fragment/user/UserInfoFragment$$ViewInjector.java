/*
 * Binds the views of a UserInfoFragment's layout to the fragment's fields and attaches its click
 * handlers. inject looks up each id in source, casts the view into the matching field of target
 * and, for clickable ids, sets a listener that calls the named fragment method. reset nulls the
 * same fourteen fields. The fragment calls inject once its view is inflated and reset when that
 * view is destroyed, so the fields are non-null only between those two calls.
 */
package com.dorvitor.yue.fragment.user;

import android.view.View;

import butterknife.ButterKnife;

import com.dorvitor.yue.R;

public class UserInfoFragment$$ViewInjector<T extends UserInfoFragment> implements ButterKnife.Injector<T> {

  /**
   * Every lookup uses findRequiredView, which throws when the id is absent from source, so the
   * layout must contain all of these ids. The description string names the field or method the
   * failure concerns.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    // When a view is both a field and a click target, one lookup serves both: the field is
    // assigned first, and the listener is then set on that same view object.
    view = finder.findRequiredView(source, R.id.toprightbtn, "field 'toprightbtn' and method 'toprightbtn'");
    target.toprightbtn = finder.castView(view, R.id.toprightbtn, "field 'toprightbtn'");
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap on the
    // save button calls toprightbtn once rather than twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.toprightbtn();
        }
      });
    view = finder.findRequiredView(source, R.id.head_img, "field 'head_img' and method 'head_imgClick'");
    target.head_img = finder.castView(view, R.id.head_img, "field 'head_img'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.head_imgClick();
        }
      });
    view = finder.findRequiredView(source, R.id.nickName, "field 'nickName'");
    target.nickName = finder.castView(view, R.id.nickName, "field 'nickName'");
    view = finder.findRequiredView(source, R.id.birthday_et, "field 'birthday_et'");
    target.birthday_et = finder.castView(view, R.id.birthday_et, "field 'birthday_et'");
    view = finder.findRequiredView(source, R.id.heightAweight, "field 'heightAweight' and method 'heightAweightClick'");
    target.heightAweight = finder.castView(view, R.id.heightAweight, "field 'heightAweight'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.heightAweightClick();
        }
      });
    view = finder.findRequiredView(source, R.id.user_region_et, "field 'user_region_et' and method 'onSelectRegion'");
    target.user_region_et = finder.castView(view, R.id.user_region_et, "field 'user_region_et'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onSelectRegion();
        }
      });
    view = finder.findRequiredView(source, R.id.zz_et, "field 'zz_et' and method 'zz_etClick'");
    target.zz_et = finder.castView(view, R.id.zz_et, "field 'zz_et'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.zz_etClick();
        }
      });
    view = finder.findRequiredView(source, R.id.qg_ed, "field 'qg_ed' and method 'qg_edClick'");
    target.qg_ed = finder.castView(view, R.id.qg_ed, "field 'qg_ed'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.qg_edClick();
        }
      });
    view = finder.findRequiredView(source, R.id.say_me_et, "field 'say_me_et'");
    target.say_me_et = finder.castView(view, R.id.say_me_et, "field 'say_me_et'");
    view = finder.findRequiredView(source, R.id.about_me_tag, "field 'about_me_tag'");
    target.about_me_tag = finder.castView(view, R.id.about_me_tag, "field 'about_me_tag'");
    view = finder.findRequiredView(source, R.id.ilike_tag, "field 'ilike_tag'");
    target.ilike_tag = finder.castView(view, R.id.ilike_tag, "field 'ilike_tag'");
    view = finder.findRequiredView(source, R.id.tag1, "field 'tag1'");
    target.tag1 = finder.castView(view, R.id.tag1, "field 'tag1'");
    view = finder.findRequiredView(source, R.id.tag2, "field 'tag2'");
    target.tag2 = finder.castView(view, R.id.tag2, "field 'tag2'");
    // The last four ids bind only a click method and no field, which is why reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.backBtn();
        }
      });
    view = finder.findRequiredView(source, R.id.about_me_ll, "method 'about_me_llClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.about_me_llClick();
        }
      });
    view = finder.findRequiredView(source, R.id.about_me_arrow, "method 'about_me_arrowClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.about_me_arrowClick();
        }
      });
    view = finder.findRequiredView(source, R.id.add_tag_ll, "method 'add_tag_llClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.add_tag_llClick();
        }
      });
    view = finder.findRequiredView(source, R.id.add_tag_arrow, "method 'add_tag_arrowClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.add_tag_arrowClick();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners set in inject stay on their views.
   * Any access to these fields after this and before the next inject sees null.
   */
  @Override public void reset(T target) {
    target.top_menu_text_title = null;
    target.toprightbtn = null;
    target.head_img = null;
    target.nickName = null;
    target.birthday_et = null;
    target.heightAweight = null;
    target.user_region_et = null;
    target.zz_et = null;
    target.qg_ed = null;
    target.say_me_et = null;
    target.about_me_tag = null;
    target.ilike_tag = null;
    target.tag1 = null;
    target.tag2 = null;
  }
}
