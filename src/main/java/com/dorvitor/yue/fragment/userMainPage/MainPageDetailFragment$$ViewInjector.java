/*
 * Binds the profile-detail fragment's view fields to views in its inflated layout, and later
 * clears them. inject looks up each view by resource id under source, casts it to the field's type
 * and assigns it to the target. It also attaches a click handler on signature_ll that forwards to
 * the fragment's signature_txtClick. reset nulls the same fifteen fields. ButterKnife.inject and
 * ButterKnife.reset in the fragment route to these two methods, from onCreateView and
 * onDestroyView respectively.
 */
package com.dorvitor.yue.fragment.userMainPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.tframework.view.flowtag.FlowTagLayout;
import com.dorvitor.yue.R;
import com.dorvitor.yue.view.HorizontalListView;

public class MainPageDetailFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.userMainPage.MainPageDetailFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the root view the fragment inflated. findRequiredView throws when an id is absent
   * under it. The quoted descriptions only show up in those error messages and in failed-cast
   * messages, naming the field that could not be bound.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each binding is a lookup followed by a cast into the field's declared type. A layout view of
    // the wrong class fails here at injection time rather than later at first use.
    view = finder.findRequiredView(source, R.id.basic_info_txt, "field 'basic_info_txt'");
    target.basic_info_txt = finder.castView(view, R.id.basic_info_txt, "field 'basic_info_txt'");
    view = finder.findRequiredView(source, R.id.signature_txt, "field 'signature_txt'");
    target.signature_txt = finder.castView(view, R.id.signature_txt, "field 'signature_txt'");
    view = finder.findRequiredView(source, R.id.photo_list, "field 'photo_list'");
    target.photo_list = finder.castView(view, R.id.photo_list, "field 'photo_list'");
    view = finder.findRequiredView(source, R.id.about_me_tag, "field 'about_me_tag'");
    target.about_me_tag = finder.castView(view, R.id.about_me_tag, "field 'about_me_tag'");
    view = finder.findRequiredView(source, R.id.ilike_tag, "field 'ilike_tag'");
    target.ilike_tag = finder.castView(view, R.id.ilike_tag, "field 'ilike_tag'");
    view = finder.findRequiredView(source, R.id.home_favs_lv, "field 'home_favs_lv'");
    target.home_favs_lv = finder.castView(view, R.id.home_favs_lv, "field 'home_favs_lv'");
    view = finder.findRequiredView(source, R.id.gift_list, "field 'gift_list'");
    target.gift_list = finder.castView(view, R.id.gift_list, "field 'gift_list'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scroll_view = finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
    view = finder.findRequiredView(source, R.id.my_invate_lv, "field 'my_invate_lv'");
    target.my_invate_lv = finder.castView(view, R.id.my_invate_lv, "field 'my_invate_lv'");
    view = finder.findRequiredView(source, R.id.my_intrest_lv, "field 'my_intrest_lv'");
    target.my_intrest_lv = finder.castView(view, R.id.my_intrest_lv, "field 'my_intrest_lv'");
    // The ids auth_1 to auth_5 map onto fields with different names. The description strings
    // therefore carry the field name, so an error points at the Java field rather than the id.
    view = finder.findRequiredView(source, R.id.auth_1, "field 'auth_voice'");
    target.auth_voice = finder.castView(view, R.id.auth_1, "field 'auth_voice'");
    view = finder.findRequiredView(source, R.id.auth_2, "field 'auth_movie'");
    target.auth_movie = finder.castView(view, R.id.auth_2, "field 'auth_movie'");
    view = finder.findRequiredView(source, R.id.auth_3, "field 'auth_vip'");
    target.auth_vip = finder.castView(view, R.id.auth_3, "field 'auth_vip'");
    view = finder.findRequiredView(source, R.id.auth_4, "field 'auth_photo'");
    target.auth_photo = finder.castView(view, R.id.auth_4, "field 'auth_photo'");
    view = finder.findRequiredView(source, R.id.auth_5, "field 'auth_invite'");
    target.auth_invite = finder.castView(view, R.id.auth_5, "field 'auth_invite'");
    // This view is only wired for clicks and is stored in no field, so reset has nothing to clear
    // for it. The listener stays on the view for as long as the view lives.
    view = finder.findRequiredView(source, R.id.signature_ll, "method 'signature_txtClick'");
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick, so a double
    // tap does not open two signature dialogs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the tapped signature_ll view, passed straight through to the fragment's handler.
          target.signature_txtClick(p0);
        }
      });
  }

  /**
   * Clears every injected field so the fragment holds no views after its view is torn down. Any
   * later access to these fields before the next inject sees null.
   */
  @Override public void reset(T target) {
    target.basic_info_txt = null;
    target.signature_txt = null;
    target.photo_list = null;
    target.about_me_tag = null;
    target.ilike_tag = null;
    target.home_favs_lv = null;
    target.gift_list = null;
    target.scroll_view = null;
    target.my_invate_lv = null;
    target.my_intrest_lv = null;
    target.auth_voice = null;
    target.auth_movie = null;
    target.auth_vip = null;
    target.auth_photo = null;
    target.auth_invite = null;
  }
}
