/*
 * Declares a callback receiving the view that asks for more items.
 */
package com.dorvitor.yue.fragment.userMainPage.recyclerloadmore;

import android.view.View;

public interface OnLoadMoreListener {
    void onLoadMore(final View v);
}
