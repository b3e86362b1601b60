/*
 * Watches a RecyclerView's scrolling and calls onLoadMore when the last visible row comes within
 * threshold rows of the end. It checks on each downward scroll step and whenever scrolling stops.
 * firedAtCount holds the item count at the last call, so one count never fires twice; a page that
 * adds rows allows the next call. Subclasses override onLoadMore, which does nothing here.
 */
package com.dorvitor.yue.fragment.userMainPage.recyclerloadmore;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Calls onLoadMore once each time the list is scrolled to within threshold rows of its end; it
 * fires again only after the row count has changed.
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener implements OnLoadMoreListener {

    private final int threshold;
    /**
     * -1 so the first check fires at any positive count.
     */
    private int firedAtCount = -1;

    public EndlessRecyclerOnScrollListener(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only movement toward the end (dy > 0) is checked; scrolling back up never loads.
        if (dy > 0) {
            check(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The idle check catches an end reached by a fling or a drag that stopped there.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            check(recyclerView);
        }
    }

    private void check(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        int count = lm == null ? 0 : lm.getItemCount();
        if (lm instanceof LinearLayoutManager && count > 0 && count != firedAtCount
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= count - threshold) {
            firedAtCount = count;
            onLoadMore(recyclerView);
        }
    }

    @Override
    public void onLoadMore(View v) {
    }
}
