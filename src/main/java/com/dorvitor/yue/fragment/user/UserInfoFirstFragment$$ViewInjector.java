/*
 * Binds the views of UserInfoFirstFragment's layout to that fragment's fields and connects their
 * click handlers. inject looks up each id in source through the Finder, casts the view to the
 * field's type, stores it on target and, for ids that are paired with a method, attaches a
 * listener that calls that method on target. reset clears the stored fields again. inject has to
 * run after the layout is inflated and before any of those fields are read; the fragment calls it
 * in onCreateView and calls reset in onDestroyView.
 */
package com.dorvitor.yue.fragment.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.tframework.view.flowtag.FlowTagLayout;
import com.dorvitor.yue.R;

public class UserInfoFirstFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.user.UserInfoFirstFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView raises an error when the id is missing from source, and the quoted text names
   * the field and method that needed it. A layout without any one of these ids therefore fails
   * during injection, not later when the field is used.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    // castView checks the view against the field's declared type, so changing a widget type in the
    // layout without changing the field fails here.
    target.top_menu_text_title = (TextView) finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    view = finder.findRequiredView(source, R.id.toprightbtn, "field 'toprightbtn' and method 'toprightbtn'");
    target.toprightbtn = (TextView) finder.castView(view, R.id.toprightbtn, "field 'toprightbtn'");
    // DebouncingOnClickListener ignores a click that comes right after another click, so a fast
    // double tap on Save sends a single update request and not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.toprightbtn();
        }
      });
    view = finder.findRequiredView(source, R.id.head_img, "field 'head_img' and method 'head_imgClick'");
    target.head_img = (ImageView) finder.castView(view, R.id.head_img, "field 'head_img'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.head_imgClick();
        }
      });
    view = finder.findRequiredView(source, R.id.nickName, "field 'nickName'");
    target.nickName = (EditText) finder.castView(view, R.id.nickName, "field 'nickName'");
    view = finder.findRequiredView(source, R.id.birthday_et, "field 'birthday_et'");
    target.birthday_et = (EditText) finder.castView(view, R.id.birthday_et, "field 'birthday_et'");
    // heightAweight, user_region_et, zz_et and qg_ed are EditTexts, but a tap on them opens a
    // picker through these listeners instead of only focusing them.
    view = finder.findRequiredView(source, R.id.heightAweight, "field 'heightAweight' and method 'heightAweightClick'");
    target.heightAweight = (EditText) finder.castView(view, R.id.heightAweight, "field 'heightAweight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.heightAweightClick();
        }
      });
    view = finder.findRequiredView(source, R.id.user_region_et, "field 'user_region_et' and method 'onSelectRegion'");
    target.user_region_et = (EditText) finder.castView(view, R.id.user_region_et, "field 'user_region_et'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSelectRegion();
        }
      });
    view = finder.findRequiredView(source, R.id.zz_et, "field 'zz_et' and method 'zz_etClick'");
    target.zz_et = (EditText) finder.castView(view, R.id.zz_et, "field 'zz_et'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.zz_etClick();
        }
      });
    view = finder.findRequiredView(source, R.id.qg_ed, "field 'qg_ed' and method 'qg_edClick'");
    target.qg_ed = (EditText) finder.castView(view, R.id.qg_ed, "field 'qg_ed'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.qg_edClick();
        }
      });
    view = finder.findRequiredView(source, R.id.say_me_et, "field 'say_me_et'");
    target.say_me_et = (EditText) finder.castView(view, R.id.say_me_et, "field 'say_me_et'");
    view = finder.findRequiredView(source, R.id.about_me_tag, "field 'about_me_tag'");
    target.about_me_tag = (FlowTagLayout) finder.castView(view, R.id.about_me_tag, "field 'about_me_tag'");
    view = finder.findRequiredView(source, R.id.ilike_tag, "field 'ilike_tag'");
    target.ilike_tag = (FlowTagLayout) finder.castView(view, R.id.ilike_tag, "field 'ilike_tag'");
    view = finder.findRequiredView(source, R.id.tag1, "field 'tag1'");
    target.tag1 = (TextView) finder.castView(view, R.id.tag1, "field 'tag1'");
    view = finder.findRequiredView(source, R.id.tag2, "field 'tag2'");
    target.tag2 = (TextView) finder.castView(view, R.id.tag2, "field 'tag2'");
    view = finder.findRequiredView(source, R.id.backbtn, "field 'backbtn' and method 'backBtn'");
    // backbtn is declared as a plain View, so it is stored without a cast.
    target.backbtn = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.backBtn();
        }
      });
    // about_me_ll, about_me_arrow, add_tag_ll and add_tag_arrow are bound only to handler methods
    // and have no field, so the fragment can't reach these views after injection.
    view = finder.findRequiredView(source, R.id.about_me_ll, "method 'about_me_llClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.about_me_llClick();
        }
      });
    view = finder.findRequiredView(source, R.id.about_me_arrow, "method 'about_me_arrowClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.about_me_arrowClick();
        }
      });
    view = finder.findRequiredView(source, R.id.add_tag_ll, "method 'add_tag_llClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.add_tag_llClick();
        }
      });
    view = finder.findRequiredView(source, R.id.add_tag_arrow, "method 'add_tag_arrowClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.add_tag_arrowClick();
        }
      });
  }

  /**
   * Sets every field that inject filled back to null, 15 in all. The click listeners stay on the
   * views, and the four method-only views have nothing to clear.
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
    target.backbtn = null;
  }
}
