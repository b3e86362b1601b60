/*
 * Binds the compose fragment's views and click handlers to an inflated hierarchy. inject looks up
 * each required view by id, casts it into the matching field on the target, and wires debounced
 * click listeners from the cancel and send views to the target's handler methods. reset nulls the
 * three view fields again, so inject must run before those fields are read.
 */
package com.dorvitor.yue.fragment.trend;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class SquareSpeakFragment$$ViewInjector<T extends SquareSpeakFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into Butter Knife's error message when the id is absent, so a
    // layout without any of these ids fails at inject time rather than later.
    view = finder.findRequiredView(source, R.id.noScrollgridview, "field 'noScrollgridview'");
    target.noScrollgridview = finder.castView(view, R.id.noScrollgridview, "field 'noScrollgridview'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.location_tv, "field 'location_tv'");
    target.location_tv = finder.castView(view, R.id.location_tv, "field 'location_tv'");
    view = finder.findRequiredView(source, R.id.cancel_tv, "method 'cancel_tvClick'");
    // The debouncing listener drops rapid repeat taps, so a double tap on send does not post
    // twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.cancel_tvClick();
        }
      });
    view = finder.findRequiredView(source, R.id.send_tv, "method 'send_tvClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.send_tvClick();
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.noScrollgridview = null;
    target.content = null;
    target.location_tv = null;
  }
}
