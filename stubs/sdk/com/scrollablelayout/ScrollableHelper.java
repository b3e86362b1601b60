// Stand-in for ScrollableLayout's helper (com.scrollablelayout), which no registry serves: it holds
// the container whose view scrolls once the header is collapsed.
package com.scrollablelayout;

import android.view.View;

public class ScrollableHelper {

    /** Whatever hands out the view that scrolls under the header (read when needed). */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer container;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    /** True when the current view is missing or shows its top. */
    public boolean isTop() {
        View view = container == null ? null : container.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
