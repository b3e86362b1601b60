/*
 * Binds PPManageFragment's title, balance labels, amount field and submit button into its fields,
 * and wires the amount field's text changes and the back button to fragment methods. Every id is
 * required, so a layout missing any of them makes inject fail. reset clears the five fields once
 * the fragment's view is destroyed.
 */
package com.dorvitor.yue.fragment.buy;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class PPManageFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.buy.PPManageFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    view = finder.findRequiredView(source, R.id.ppnum, "field 'ppnum'");
    target.ppnum = finder.castView(view, R.id.ppnum, "field 'ppnum'");
    view = finder.findRequiredView(source, R.id.ppnum_2, "field 'ppnum_2'");
    target.ppnum_2 = finder.castView(view, R.id.ppnum_2, "field 'ppnum_2'");
    view = finder.findRequiredView(source, R.id.num, "field 'num' and method 'inpitListen'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    ((TextView) view).addTextChangedListener(
    new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.inpitListen();
      }
    });
    // surebtn is bound as a field only; its click listener is set by the fragment after the
    // withdrawal limits have loaded.
    view = finder.findRequiredView(source, R.id.surebtn, "field 'surebtn'");
    target.surebtn = finder.castView(view, R.id.surebtn, "field 'surebtn'");
    // The back button gets a debounced click handler and no field, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.backbtnClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.top_menu_text_title = null;
    target.ppnum = null;
    target.ppnum_2 = null;
    target.num = null;
    target.surebtn = null;
  }
}
