/*
 * Callback with the parent FlowTagLayout, the clicked tag view and its position.
 */
package com.dorvitor.tframework.view.flowtag;

import android.view.View;

/**
 * 点击事件监听
 */

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
