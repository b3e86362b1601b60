/*
 * Wires the layout's views into UserFragment's fields and click methods. inject runs through a
 * fixed list of view ids. For each id it looks up the required view in the source and, where the
 * fragment has a matching field, casts the view into it. Where a handler is declared, it attaches
 * a debouncing click listener that calls the fragment method. reset clears the same nineteen
 * fields, so it pairs with inject across one view lifetime: inject after the layout is inflated,
 * reset when that view is destroyed.
 */
package com.dorvitor.yue.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;
import com.dorvitor.yue.view.HorizontalListView;

/**
 * Injector specialised to UserFragment or a subclass, so it can write the fragment's
 * package-private view fields and call its package-private click methods directly.
 */
public class UserFragment$$ViewInjector<T extends UserFragment> implements ButterKnife.Injector<T> {
  /**
   * Binds every field and listener in one pass. If any id is missing from source, findRequiredView
   * fails with the quoted description, so the layout must contain all of these ids before this
   * runs.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method bound to this id, so a missing
    // view reports everything that depended on it.
    view = finder.findRequiredView(source, R.id.recoding_play, "field 'recoding_play' and method 'recoding_playClick'");
    // castView converts the found View to the field's declared type (here ImageView). A layout
    // whose element at this id has another type fails here, not later at use.
    target.recoding_play = finder.castView(view, R.id.recoding_play, "field 'recoding_play'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap opens only one popup. The listener captures target, so it keeps a
    // reference to the fragment for as long as the view lives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.recoding_playClick();
      }
    });
    // Plain field bindings with no handler follow. Only the cast matters for these ids.
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.sex_iv, "field 'sex_iv'");
    target.sex_iv = finder.castView(view, R.id.sex_iv, "field 'sex_iv'");
    view = finder.findRequiredView(source, R.id.vip_tv, "field 'vip_tv'");
    target.vip_tv = finder.castView(view, R.id.vip_tv, "field 'vip_tv'");
    view = finder.findRequiredView(source, R.id.id_txt, "field 'id_txt'");
    target.id_txt = finder.castView(view, R.id.id_txt, "field 'id_txt'");
    view = finder.findRequiredView(source, R.id.locus_tv, "field 'locus_tv'");
    target.locus_tv = finder.castView(view, R.id.locus_tv, "field 'locus_tv'");
    // The avatar view is both stored and made clickable. The field is still set before the
    // listener is attached, matching the order used for recoding_play.
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'user_avatar' and method 'user_avatarClick'");
    target.user_avatar = finder.castView(view, R.id.user_avatar, "field 'user_avatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.user_avatarClick();
      }
    });
    view = finder.findRequiredView(source, R.id.contribt_num_tv, "field 'contribt_num_tv'");
    target.contribt_num_tv = finder.castView(view, R.id.contribt_num_tv, "field 'contribt_num_tv'");
    view = finder.findRequiredView(source, R.id.second_tv, "field 'second_tv'");
    target.second_tv = finder.castView(view, R.id.second_tv, "field 'second_tv'");
    view = finder.findRequiredView(source, R.id.gui_num_tv, "field 'gui_num_tv'");
    target.gui_num_tv = finder.castView(view, R.id.gui_num_tv, "field 'gui_num_tv'");
    view = finder.findRequiredView(source, R.id.money_num_tv, "field 'money_num_tv'");
    target.money_num_tv = finder.castView(view, R.id.money_num_tv, "field 'money_num_tv'");
    view = finder.findRequiredView(source, R.id.hot_tv, "field 'hot_tv'");
    target.hot_tv = finder.castView(view, R.id.hot_tv, "field 'hot_tv'");
    // video_rl and no_video_rl both route to video_rlClick, so whichever of the two panels is
    // visible opens the same screen.
    view = finder.findRequiredView(source, R.id.video_rl, "field 'video_rl' and method 'video_rlClick'");
    target.video_rl = finder.castView(view, R.id.video_rl, "field 'video_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.video_rlClick();
      }
    });
    // Second view bound to video_rlClick. Each view gets its own listener instance, but both call
    // the same method.
    view = finder.findRequiredView(source, R.id.no_video_rl, "field 'no_video_rl' and method 'video_rlClick'");
    target.no_video_rl = finder.castView(view, R.id.no_video_rl, "field 'no_video_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.video_rlClick();
      }
    });
    // card_id_rl calls no_card_id_rlClick, the same method as no_card_id_rl below. The fragment
    // declares one handler for both ids.
    view = finder.findRequiredView(source, R.id.card_id_rl, "field 'card_id_rl' and method 'no_card_id_rlClick'");
    target.card_id_rl = finder.castView(view, R.id.card_id_rl, "field 'card_id_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.no_card_id_rlClick();
      }
    });
    view = finder.findRequiredView(source, R.id.no_card_id_rl, "field 'no_card_id_rl' and method 'no_card_id_rlClick'");
    target.no_card_id_rl = finder.castView(view, R.id.no_card_id_rl, "field 'no_card_id_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.no_card_id_rlClick();
      }
    });
    // Cast to the app's HorizontalListView, the visitor avatar strip the fragment fills with an
    // adapter.
    view = finder.findRequiredView(source, R.id.vister_hlv, "field 'vister_hlv'");
    target.vister_hlv = finder.castView(view, R.id.vister_hlv, "field 'vister_hlv'");
    view = finder.findRequiredView(source, R.id.is_auth_tv, "field 'is_auth_tv'");
    target.is_auth_tv = finder.castView(view, R.id.is_auth_tv, "field 'is_auth_tv'");
    view = finder.findRequiredView(source, R.id.is_authid_tv, "field 'is_authid_tv'");
    target.is_authid_tv = finder.castView(view, R.id.is_authid_tv, "field 'is_authid_tv'");
    // The remaining ids are click-only. The view is looked up and given a listener but never
    // stored, which is why reset has no line for them.
    view = finder.findRequiredView(source, R.id.my_vister_ll, "method 'my_vister_llClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.my_vister_llClick();
      }
    });
    view = finder.findRequiredView(source, R.id.my_gift_ll, "method 'my_gift_llClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.my_gift_llClick();
      }
    });
    view = finder.findRequiredView(source, R.id.my_act_info, "method 'my_act_infoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.my_act_infoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.vip_service_ll, "method 'vip_service_llClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.vip_service_llClick();
      }
    });
    // The method name differs from the id (otherSetClick for other_setting_ll), so the description
    // records the method rather than a field.
    view = finder.findRequiredView(source, R.id.other_setting_ll, "method 'otherSetClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.otherSetClick();
      }
    });
    view = finder.findRequiredView(source, R.id.my_locus_ll, "method 'locusClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.locusClick();
      }
    });
    view = finder.findRequiredView(source, R.id.my_yue_info, "method 'my_yue_infoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.my_yue_infoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.my_friend_ll, "method 'myFriendClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.myFriendClick();
      }
    });
    view = finder.findRequiredView(source, R.id.my_photo_ll, "method 'myphotoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.myphotoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.invite_ll, "method 'invite_llClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.invite_llClick();
      }
    });
  }

  /**
   * Nulls exactly the nineteen fields inject assigned, in the same order. Click-only views need
   * nothing here because the fragment never held them. Async callbacks in the fragment check these
   * fields for null after this runs.
   */
  @Override public void reset(T target) {
    target.recoding_play = null;
    target.username = null;
    target.sex_iv = null;
    target.vip_tv = null;
    target.id_txt = null;
    target.locus_tv = null;
    target.user_avatar = null;
    target.contribt_num_tv = null;
    target.second_tv = null;
    target.gui_num_tv = null;
    target.money_num_tv = null;
    target.hot_tv = null;
    target.video_rl = null;
    target.no_video_rl = null;
    target.card_id_rl = null;
    target.no_card_id_rl = null;
    target.vister_hlv = null;
    target.is_auth_tv = null;
    target.is_authid_tv = null;
  }
}
