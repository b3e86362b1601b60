/*
 * Binds MyGiftFragment's gift_grid list by finding the required gift_grid id and casting it, and
 * clears that reference on reset.
 */
package com.dorvitor.yue.fragment.mygift;

import android.view.View;

import butterknife.ButterKnife;

import com.dorvitor.yue.R;

public class MyGiftFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.mygift.MyGiftFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gift_grid, "field 'gift_grid'");
    target.gift_grid = finder.castView(view, R.id.gift_grid, "field 'gift_grid'");
  }

  @Override public void reset(T target) {
    target.gift_grid = null;
  }
}
