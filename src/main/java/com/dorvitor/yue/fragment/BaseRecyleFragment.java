package com.dorvitor.yue.fragment;

import com.scrollablelayout.ScrollableHelper;

/**
 * A tab of a page with a scrolling header (ScrollableLayout) and pull-to-refresh: it hands out the
 * view that scrolls under the header, reloads on a pull, and reports when the reload is done.
 */
public abstract class BaseRecyleFragment extends BaseShikuFragment implements ScrollableHelper.ScrollableContainer {

    /** Reloads the tab; a tab with nothing to reload just ends the pull. */
    public void pullToRefresh() {
        refreshComplete();
    }

    /** Tells the page that the pull has ended. */
    public abstract void refreshComplete();
}
