/*
 * Binds VideoFragment's views for ButterKnife: inject finds each view by id in source, casts nine
 * of them into the target's fields, and wires six debounced click handlers (top-right button,
 * play, back, heart, share and gift) to the matching target methods. One lookup serves both the
 * field and the listener when a view has both. reset nulls the nine fields and leaves the
 * listeners in place.
 */
package com.dorvitor.yue.fragment.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class VideoFragment$$ViewInjector<T extends VideoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // toprightbtn is both stored and wired, so its description names the field and the method for
    // the error text when the id is missing.
    view = finder.findRequiredView(source, R.id.toprightbtn, "field 'toprightbtn' and method 'toprightbtnClick'");
    target.toprightbtn = (TextView) finder.castView(view, R.id.toprightbtn, "field 'toprightbtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.toprightbtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = (TextView) finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = (ImageView) finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.tele, "field 'tele'");
    target.tele = (TextView) finder.castView(view, R.id.tele, "field 'tele'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = (ImageView) finder.castView(view, R.id.sex, "field 'sex'");
    // The field age is bound to R.id.age_tv; the field name and the id differ, so renaming either
    // must keep this pairing.
    view = finder.findRequiredView(source, R.id.age_tv, "field 'age'");
    target.age = (TextView) finder.castView(view, R.id.age_tv, "field 'age'");
    view = finder.findRequiredView(source, R.id.favs, "field 'favs'");
    target.favs = (TextView) finder.castView(view, R.id.favs, "field 'favs'");
    // play is stored so that playClick and the completion listener can hide and show it.
    view = finder.findRequiredView(source, R.id.play, "field 'play' and method 'playClick'");
    target.play = (ImageView) finder.castView(view, R.id.play, "field 'play'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.playClick();
        }
      });
    view = finder.findRequiredView(source, R.id.videoView1, "field 'videoView1'");
    target.videoView1 = (VideoView) finder.castView(view, R.id.videoView1, "field 'videoView1'");
    // backbtn, heart, share and gift are looked up only for their listeners and have no fields,
    // which is why reset leaves them out.
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.backbtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.heart, "method 'heartClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.heartClick();
        }
      });
    view = finder.findRequiredView(source, R.id.share, "method 'shareClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.shareClick();
        }
      });
    view = finder.findRequiredView(source, R.id.gift, "method 'giftClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.giftClick();
        }
      });
  }

  /**
   * Clears exactly the nine fields that inject assigned.
   */
  @Override public void reset(T target) {
    target.toprightbtn = null;
    target.top_menu_text_title = null;
    target.head = null;
    target.tele = null;
    target.sex = null;
    target.age = null;
    target.favs = null;
    target.play = null;
    target.videoView1 = null;
  }
}
