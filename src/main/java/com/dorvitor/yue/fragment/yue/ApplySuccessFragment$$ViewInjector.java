/*
 * Binds five views of the ApplySuccessFragment layout to its fields and hooks the back_iv click to
 * the fragment's back_iv method. reset nulls those same five fields. ApplySuccessFragment reaches
 * inject through ButterKnife.inject in onCreateView and reaches reset through ButterKnife.reset in
 * onDestroyView.
 */
package com.dorvitor.yue.fragment.yue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.tframework.view.abview.AbSlidingPlayView;
import com.dorvitor.yue.R;

public class ApplySuccessFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.yue.ApplySuccessFragment> implements ButterKnife.Injector<T> {

  /**
   * Every lookup is required, so the layout must contain all six ids. A missing id, or a view of
   * another type, makes inject fail.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.main_adlist_1, "field 'mAdlist1'");
    target.mAdlist1 = (AbSlidingPlayView) finder.castView(view, R.id.main_adlist_1, "field 'mAdlist1'");
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");
    view = (View) finder.findRequiredView(source, R.id.result_img, "field 'result_img'");
    target.result_img = (ImageView) finder.castView(view, R.id.result_img, "field 'result_img'");
    view = (View) finder.findRequiredView(source, R.id.result_text, "field 'result_text'");
    target.result_text = (TextView) finder.castView(view, R.id.result_text, "field 'result_text'");
    // back_iv is bound only for its click, so no field holds it and reset leaves it alone.
    view = (View) finder.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.back_iv();
      }
    });
  }

  /**
   * Nulls the five fields that inject assigned. The back_iv listener stays on its view.
   */
  @Override public void reset(T target) {
    target.mAdlist1 = null;
    target.title = null;
    target.content = null;
    target.result_img = null;
    target.result_text = null;
  }
}
