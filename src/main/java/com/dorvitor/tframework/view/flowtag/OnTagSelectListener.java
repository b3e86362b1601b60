/*
 * Callback reporting the FlowTagLayout and the positions of its currently selected tags.
 */
package com.dorvitor.tframework.view.flowtag;

import java.util.List;

/**
 * 选择监听器。
 */

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
