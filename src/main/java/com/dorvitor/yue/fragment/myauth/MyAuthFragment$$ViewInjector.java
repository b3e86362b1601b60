/*
 * Binds MyAuthFragment's views. Eight images and labels and one row are looked up by id, cast to
 * their field types and stored, and four rows get click handlers that call the matching fragment
 * method. Reset clears every stored field when the fragment's view goes away.
 */
package com.dorvitor.yue.fragment.myauth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class MyAuthFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.myauth.MyAuthFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field if the layout lacks the id, so a
    // missing view shows up here rather than as a null later.
    view = finder.findRequiredView(source, R.id.auth_id_img, "field 'auth_id_img'");
    target.auth_id_img = finder.castView(view, R.id.auth_id_img, "field 'auth_id_img'");
    view = finder.findRequiredView(source, R.id.auth_id_txt, "field 'auth_id_txt'");
    target.auth_id_txt = finder.castView(view, R.id.auth_id_txt, "field 'auth_id_txt'");
    view = finder.findRequiredView(source, R.id.auth_voice_img, "field 'auth_voice_img'");
    target.auth_voice_img = finder.castView(view, R.id.auth_voice_img, "field 'auth_voice_img'");
    view = finder.findRequiredView(source, R.id.auth_voice_tv, "field 'auth_voice_tv'");
    target.auth_voice_tv = finder.castView(view, R.id.auth_voice_tv, "field 'auth_voice_tv'");
    view = finder.findRequiredView(source, R.id.auth_video_img, "field 'auth_video_img'");
    target.auth_video_img = finder.castView(view, R.id.auth_video_img, "field 'auth_video_img'");
    view = finder.findRequiredView(source, R.id.auth_video_tv, "field 'auth_video_tv'");
    target.auth_video_tv = finder.castView(view, R.id.auth_video_tv, "field 'auth_video_tv'");
    view = finder.findRequiredView(source, R.id.auth_vip_img, "field 'auth_vip_img'");
    target.auth_vip_img = finder.castView(view, R.id.auth_vip_img, "field 'auth_vip_img'");
    view = finder.findRequiredView(source, R.id.auth_vip_tv, "field 'auth_vip_tv'");
    target.auth_vip_tv = finder.castView(view, R.id.auth_vip_tv, "field 'auth_vip_tv'");
    // This row is both stored and clickable, so one lookup serves both the field and the listener.
    view = finder.findRequiredView(source, R.id.auth_id_ll, "field 'auth_id_ll' and method 'auth_id_llClick'");
    target.auth_id_ll = finder.castView(view, R.id.auth_id_ll, "field 'auth_id_ll'");
    // The listener captures target, which is why the parameter is final; clicks in quick
    // succession are dropped before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.auth_id_llClick();
      }
    });
    // The other three rows have no field; they are looked up only to attach a listener.
    view = finder.findRequiredView(source, R.id.auth_voice_ll, "method 'auth_voice_llClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.auth_voice_llClick();
      }
    });
    view = finder.findRequiredView(source, R.id.auth_video_ll, "method 'auth_video_llClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.auth_video_llClick();
      }
    });
    view = finder.findRequiredView(source, R.id.auth_vip_ll, "method 'auth_vip_llClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.auth_vip_llClick();
      }
    });
  }

  /**
   * Only the nine stored fields are nulled; the listeners stay on the row views.
   */
  @Override public void reset(T target) {
    target.auth_id_img = null;
    target.auth_id_txt = null;
    target.auth_voice_img = null;
    target.auth_voice_tv = null;
    target.auth_video_img = null;
    target.auth_video_tv = null;
    target.auth_vip_img = null;
    target.auth_vip_tv = null;
    target.auth_id_ll = null;
  }
}
