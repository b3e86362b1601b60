/*
 * Binds the message switch fragment's views. Each id is looked up in the source, cast to the
 * field's declared type and stored on the target, and the back button gets a click handler that
 * calls into the fragment. Reset later clears the stored fields.
 */
package com.dorvitor.yue.fragment.message;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class MsgSwitchFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.message.MsgSwitchFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the lookup fail with an error naming the quoted field or method, rather
    // than leaving a null field.
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.radioGroup1, "field 'group'");
    target.group = finder.castView(view, R.id.radioGroup1, "field 'group'");
    view = finder.findRequiredView(source, R.id.radio_new, "field 'buttonNew'");
    target.buttonNew = finder.castView(view, R.id.radio_new, "field 'buttonNew'");
    view = finder.findRequiredView(source, R.id.radio_hot, "field 'buttonHot'");
    target.buttonHot = finder.castView(view, R.id.radio_hot, "field 'buttonHot'");
    view = finder.findRequiredView(source, R.id.tv_indicator1, "field 'tv_indicator1'");
    target.tv_indicator1 = view;
    view = finder.findRequiredView(source, R.id.tv_indicator2, "field 'tv_indicator2'");
    target.tv_indicator2 = view;
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
    // Repeated quick clicks are filtered out before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backbtnClick();
      }
    });
  }

  /**
   * Only fields are cleared; the back button was never stored, so its listener stays on the view.
   */
  @Override public void reset(T target) {
    target.pager = null;
    target.group = null;
    target.buttonNew = null;
    target.buttonHot = null;
    target.tv_indicator1 = null;
    target.tv_indicator2 = null;
  }
}
