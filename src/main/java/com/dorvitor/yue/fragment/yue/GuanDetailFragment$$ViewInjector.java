/*
 * Binds the views of the layout inflated by GuanDetailFragment to that fragment's fields and
 * attaches its click handlers. ButterKnife.inject(this, v) in the fragment's onCreateView runs
 * inject, so every field is set before the fragment's detail callback writes to it. inject looks
 * up each id in source through the finder, casts it and stores it on the target. Seven ids get a
 * DebouncingOnClickListener that forwards to a method of the fragment. reset, run by
 * ButterKnife.reset in onDestroyView, sets the same 23 fields back to null, and the fragment's
 * callback guard on heard_img == null depends on that.
 */
package com.dorvitor.yue.fragment.yue;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class GuanDetailFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.yue.GuanDetailFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is absent from source, so every id listed here must exist in
   * layout_guan_detail. The description string only names the field or method in that failure
   * message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    // castView converts the found view to the field's declared type, so the widget class in the
    // layout must match that type or injection fails at this step.
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
    view = finder.findRequiredView(source, R.id.btn_01, "field 'btn_01'");
    target.btn_01 = finder.castView(view, R.id.btn_01, "field 'btn_01'");
    view = finder.findRequiredView(source, R.id.btn_02, "field 'btn_02'");
    target.btn_02 = finder.castView(view, R.id.btn_02, "field 'btn_02'");
    view = finder.findRequiredView(source, R.id.img_01, "field 'img_01'");
    target.img_01 = finder.castView(view, R.id.img_01, "field 'img_01'");
    view = finder.findRequiredView(source, R.id.img_02, "field 'img_02'");
    target.img_02 = finder.castView(view, R.id.img_02, "field 'img_02'");
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    // heard_img is both a field and a click target. The same view is stored and then given a
    // listener that passes the clicked view on, so the fragment can anchor its popup to it.
    view = finder.findRequiredView(source, R.id.heard_img, "field 'heard_img' and method 'heard_img'");
    target.heard_img = finder.castView(view, R.id.heard_img, "field 'heard_img'");
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables it,
    // so a rapid double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.heard_img(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.vip_type, "field 'vip_type'");
    target.vip_type = finder.castView(view, R.id.vip_type, "field 'vip_type'");
    view = finder.findRequiredView(source, R.id.distance_txt, "field 'distance_txt'");
    target.distance_txt = finder.castView(view, R.id.distance_txt, "field 'distance_txt'");
    view = finder.findRequiredView(source, R.id.guan_img, "field 'guan_img'");
    target.guan_img = finder.castView(view, R.id.guan_img, "field 'guan_img'");
    view = finder.findRequiredView(source, R.id.favs_img, "field 'favs_img'");
    target.favs_img = finder.castView(view, R.id.favs_img, "field 'favs_img'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.add_num, "field 'add_num'");
    target.add_num = finder.castView(view, R.id.add_num, "field 'add_num'");
    view = finder.findRequiredView(source, R.id.total_num, "field 'total_num'");
    target.total_num = finder.castView(view, R.id.total_num, "field 'total_num'");
    view = finder.findRequiredView(source, R.id.persons, "field 'persons'");
    target.persons = finder.castView(view, R.id.persons, "field 'persons'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.sex_age, "field 'sex_age'");
    target.sex_age = finder.castView(view, R.id.sex_age, "field 'sex_age'");
    // The ids from here on are only listened to and never stored, which is why reset has no fields
    // to clear for them.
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
    view = finder.findRequiredView(source, R.id.favs, "method 'favs'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.favs();
        }
      });
    view = finder.findRequiredView(source, R.id.apply_gt, "method 'apply_gtClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.apply_gtClick();
        }
      });
    view = finder.findRequiredView(source, R.id.chat_ll, "method 'chat_llClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.chat_llClick();
        }
      });
    view = finder.findRequiredView(source, R.id.gift_ll, "method 'gift_llClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.gift_llClick();
        }
      });
  }

  /**
   * Clears exactly the 23 fields that inject assigns. The click listeners set in inject remain on
   * their views.
   */
  @Override public void reset(T target) {
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.btn_01 = null;
    target.btn_02 = null;
    target.img_01 = null;
    target.img_02 = null;
    target.top_menu_text_title = null;
    target.heard_img = null;
    target.name = null;
    target.sex = null;
    target.age = null;
    target.vip_type = null;
    target.distance_txt = null;
    target.guan_img = null;
    target.favs_img = null;
    target.title = null;
    target.add_num = null;
    target.total_num = null;
    target.persons = null;
    target.webview = null;
    target.sex_age = null;
  }
}
