/*
 * Binds the login layout's views to UserLoginFragment's fields and sends its clicks to the
 * fragment's handlers. inject looks up each view in the source by id. It stores five of them (the
 * username, password and country fields and two layouts) in package-visible fields of the target,
 * and gives seven of them debouncing click listeners. The country view gets both a field and a
 * listener. reset clears those five fields, so inject must run before the fragment uses them and
 * reset must run after its views are gone.
 */
package com.dorvitor.yue.fragment.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class UserLoginFragment$$ViewInjector<T extends UserLoginFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the quoted text names the
    // binding in that error. So each of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = (EditText) finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (EditText) finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.social_login_wrap, "field 'social_login_wrap'");
    target.social_login_wrap = (LinearLayout) finder.castView(view, R.id.social_login_wrap, "field 'social_login_wrap'");
    view = finder.findRequiredView(source, R.id.other_login_ll, "field 'other_login_ll'");
    target.other_login_ll = (LinearLayout) finder.castView(view, R.id.other_login_ll, "field 'other_login_ll'");
    // One lookup serves two bindings: the same view is cast into the country field and also gets a
    // listener that calls countryClick.
    view = finder.findRequiredView(source, R.id.country, "field 'country' and method 'countryClick'");
    target.country = (EditText) finder.castView(view, R.id.country, "field 'country'");
    // DebouncingOnClickListener drops a second click that arrives before the first one's dispatch
    // has finished. This keeps quick double taps from running a handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.countryClick();
        }
      });
    // loginbtn, btnforgetpsw and btnregister all call the same onClick with the clicked view, so
    // the target can tell them apart only by the view's id.
    view = finder.findRequiredView(source, R.id.loginbtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnforgetpsw, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnregister, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.social_login_weixin, "method 'onSocialLoginClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSocialLoginClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sendVerificationCode, "method 'sendSms'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sendSms();
        }
      });
    // backbtn is optional: if the layout has no such view, the lookup returns null and no listener
    // is set.
    view = finder.findOptionalView(source, R.id.backbtn, null);
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.backbtn();
          }
        });
    }
  }

  /**
   * Only fields are cleared; the listeners stay on the views, which are discarded with them.
   */
  @Override public void reset(T target) {
    target.username = null;
    target.password = null;
    target.social_login_wrap = null;
    target.other_login_ll = null;
    target.country = null;
  }
}
