/*
 * Binds the views of NewUserMainPageFragment's inflated layout to its fields and attaches click
 * handlers that call the fragment's methods. inject walks the layout ids one by one: it finds each
 * view through the Finder, casts it to the field's type and stores it on the target, and sets a
 * listener where a method binding exists. reset clears the same fields when
 * ButterKnife.reset(this) runs from the fragment's onDestroyView, so the fragment holds no views
 * between view lifecycles. The quoted description strings name the field or method and appear in
 * the Finder's error when a required id is absent from the layout.
 */
package com.dorvitor.yue.fragment.userMainPage;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;
import com.scrollablelayout.ScrollableLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Bound to NewUserMainPageFragment subtypes so it can assign the fragment's package-private view
 * fields directly from the same package.
 */
public class NewUserMainPageFragment$$ViewInjector<T extends NewUserMainPageFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the root view passed to ButterKnife.inject, and every lookup searches within it; a
   * missing required view stops injection at that id, so later fields stay unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup, so each castView must run before the next
    // findRequiredView overwrites it.
    view = finder.findRequiredView(source, R.id.v_scroll, "field 'pager'");
    target.pager = finder.castView(view, R.id.v_scroll, "field 'pager'");
    view = finder.findRequiredView(source, R.id.radioGroup1, "field 'group'");
    target.group = finder.castView(view, R.id.radioGroup1, "field 'group'");
    view = finder.findRequiredView(source, R.id.radio_main, "field 'buttonMain'");
    target.buttonMain = finder.castView(view, R.id.radio_main, "field 'buttonMain'");
    view = finder.findRequiredView(source, R.id.radio_act, "field 'buttonAct'");
    target.buttonAct = finder.castView(view, R.id.radio_act, "field 'buttonAct'");
    view = finder.findRequiredView(source, R.id.radio_line, "field 'buttonLine'");
    target.buttonLine = finder.castView(view, R.id.radio_line, "field 'buttonLine'");
    view = finder.findRequiredView(source, R.id.radio_solicitation, "field 'buttonSolic'");
    target.buttonSolic = finder.castView(view, R.id.radio_solicitation, "field 'buttonSolic'");
    view = finder.findRequiredView(source, R.id.tv_indicator1, "field 'tv_indicator1'");
    // The indicator fields are declared as plain View, so the found view is stored without a cast.
    target.tv_indicator1 = view;
    view = finder.findRequiredView(source, R.id.tv_indicator2, "field 'tv_indicator2'");
    target.tv_indicator2 = view;
    view = finder.findRequiredView(source, R.id.tv_indicator3, "field 'tv_indicator3'");
    target.tv_indicator3 = view;
    view = finder.findRequiredView(source, R.id.tv_indicator4, "field 'tv_indicator4'");
    target.tv_indicator4 = view;
    view = finder.findRequiredView(source, R.id.pfl_root, "field 'pfl_root'");
    target.pfl_root = finder.castView(view, R.id.pfl_root, "field 'pfl_root'");
    view = finder.findRequiredView(source, R.id.sl_root, "field 'sl_root'");
    target.sl_root = finder.castView(view, R.id.sl_root, "field 'sl_root'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'user_avatar'");
    target.user_avatar = finder.castView(view, R.id.user_avatar, "field 'user_avatar'");
    view = finder.findRequiredView(source, R.id.sex_icon, "field 'sex_icon'");
    target.sex_icon = finder.castView(view, R.id.sex_icon, "field 'sex_icon'");
    view = finder.findRequiredView(source, R.id.vip_type, "field 'vip_type'");
    target.vip_type = finder.castView(view, R.id.vip_type, "field 'vip_type'");
    view = finder.findRequiredView(source, R.id.id_txt, "field 'id_txt'");
    target.id_txt = finder.castView(view, R.id.id_txt, "field 'id_txt'");
    view = finder.findRequiredView(source, R.id.main_page_title, "field 'main_page_title'");
    // main_page_title is also a plain View field; the fragment only toggles its visibility and
    // fades its background.
    target.main_page_title = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.focus_ll, "field 'focus_ll'");
    target.focus_ll = finder.castView(view, R.id.focus_ll, "field 'focus_ll'");
    view = finder.findRequiredView(source, R.id.focus_icon, "field 'focus_icon'");
    target.focus_icon = finder.castView(view, R.id.focus_icon, "field 'focus_icon'");
    view = finder.findRequiredView(source, R.id.other_ll, "field 'other_ll'");
    target.other_ll = finder.castView(view, R.id.other_ll, "field 'other_ll'");
    // my_ll carries both a field binding and a click binding, which is why its description names
    // both the field and the method.
    view = finder.findRequiredView(source, R.id.my_ll, "field 'my_ll' and method 'my_llClick'");
    target.my_ll = finder.castView(view, R.id.my_ll, "field 'my_ll'");
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread runs its
    // posted re-enable, so a rapid double tap reaches my_llClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.my_llClick();
      }
    });
    view = finder.findRequiredView(source, R.id.hot_type, "field 'hot_type'");
    target.hot_type = finder.castView(view, R.id.hot_type, "field 'hot_type'");
    view = finder.findRequiredView(source, R.id.auth_tv, "field 'auth_tv'");
    target.auth_tv = finder.castView(view, R.id.auth_tv, "field 'auth_tv'");
    view = finder.findRequiredView(source, R.id.is_auth_tv, "field 'is_auth_tv'");
    target.is_auth_tv = finder.castView(view, R.id.is_auth_tv, "field 'is_auth_tv'");
    view = finder.findRequiredView(source, R.id.authid_tv, "field 'authid_tv'");
    target.authid_tv = finder.castView(view, R.id.authid_tv, "field 'authid_tv'");
    view = finder.findRequiredView(source, R.id.is_authid_tv, "field 'is_authid_tv'");
    target.is_authid_tv = finder.castView(view, R.id.is_authid_tv, "field 'is_authid_tv'");
    view = finder.findRequiredView(source, R.id.card_id_rl, "field 'card_id_rl'");
    target.card_id_rl = finder.castView(view, R.id.card_id_rl, "field 'card_id_rl'");
    view = finder.findRequiredView(source, R.id.no_card_id_rl, "field 'no_card_id_rl'");
    target.no_card_id_rl = finder.castView(view, R.id.no_card_id_rl, "field 'no_card_id_rl'");
    view = finder.findRequiredView(source, R.id.video_rl, "field 'video_rl'");
    target.video_rl = finder.castView(view, R.id.video_rl, "field 'video_rl'");
    view = finder.findRequiredView(source, R.id.no_video_rl, "field 'no_video_rl'");
    target.no_video_rl = finder.castView(view, R.id.no_video_rl, "field 'no_video_rl'");
    // From here on the ids have method bindings only: no field is stored, so reset has nothing to
    // clear for them, and their listeners stay on the views.
    view = finder.findRequiredView(source, R.id.black_btn, "method 'black_btnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.black_btnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.black_btn2, "method 'black_btnClick2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.black_btnClick2();
      }
    });
    view = finder.findRequiredView(source, R.id.chat_btn, "method 'chatClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // chatClick is the one handler that receives the clicked view, because the fragment uses
        // it as the anchor for its popup.
        target.chatClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gift_ll, "method 'fitgttClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.fitgttClick();
      }
    });
    view = finder.findRequiredView(source, R.id.back_btn, "method 'back_btnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back_btnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backbtnClick();
      }
    });
  }

  /**
   * Nulls exactly the fields that inject assigned, in the same order; click listeners are not
   * removed and go away with the discarded view tree.
   */
  @Override public void reset(T target) {
    target.pager = null;
    target.group = null;
    target.buttonMain = null;
    target.buttonAct = null;
    target.buttonLine = null;
    target.buttonSolic = null;
    target.tv_indicator1 = null;
    target.tv_indicator2 = null;
    target.tv_indicator3 = null;
    target.tv_indicator4 = null;
    target.pfl_root = null;
    target.sl_root = null;
    target.username = null;
    target.user_avatar = null;
    target.sex_icon = null;
    target.vip_type = null;
    target.id_txt = null;
    target.main_page_title = null;
    target.tv_title = null;
    target.focus_ll = null;
    target.focus_icon = null;
    target.other_ll = null;
    target.my_ll = null;
    target.hot_type = null;
    target.auth_tv = null;
    target.is_auth_tv = null;
    target.authid_tv = null;
    target.is_authid_tv = null;
    target.card_id_rl = null;
    target.no_card_id_rl = null;
    target.video_rl = null;
    target.no_video_rl = null;
  }
}
