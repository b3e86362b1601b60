/*
 * The header is a LinearLayout wrapping the inflated header, and that header's layout height is
 * set by hand. It starts at 0 and grows with the finger, so its height is also the pull distance.
 * In the same way, the footer's pull is its content's bottom margin. onTouchEvent grows these
 * while the finger moves and, on release, starts a refresh, starts a load or collapses them.
 * onScrollStateChanged loads when scrolling stops at the end. startRefresh and startLoadMore set
 * busy flags that stopRefresh and stopLoadMore clear.
 */
package com.dorvitor.external.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvitor.yue.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A ListView with pull-to-refresh and load-more. Pulling the top down past the header asks the
 * listener to refresh; pulling the bottom up, reaching the end, or tapping the footer asks it to
 * load more. The list always holds one header of its own (the refresh header), so row positions
 * start at 1.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Both callbacks run from touch, click or scroll handling on the UI thread.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Damping: a 90px finger move changes the header or footer by 90 / 1.8 = 50px.
     */
    private static final float OFFSET_RADIO = 1.8f;

    private IXListViewListener listener;
    /**
     * -1 means no gesture in progress; every event except down and move resets it.
     */
    private float lastY = -1;

    /**
     * The wrapper stays in the list as its header, and only headerContainer's height changes.
     */
    private final LinearLayout headerView;
    private final View headerContainer;
    private final View headerContent;
    private final TextView headerHint;
    private final TextView headerTime;
    private final ProgressBar headerProgress;
    private boolean enablePullRefresh = true;
    private boolean pullRefreshing = false;

    private final View footerView;
    private final View footerContent;
    private final TextView footerHint;
    private final ProgressBar footerProgress;
    /**
     * Off until the caller enables it, and the footer content is hidden until then.
     */
    private boolean enablePullLoad = false;
    private boolean pullLoading = false;
    /**
     * Keeps the footer from being added twice if setAdapter is called again.
     */
    private boolean footerAdded = false;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list is its own scroll listener. A listener set later through setOnScrollListener
        // replaces it and stops load-on-idle.
        super.setOnScrollListener(this);
        LayoutInflater inflater = LayoutInflater.from(context);

        headerView = new LinearLayout(context);
        headerView.setOrientation(LinearLayout.VERTICAL);
        headerContainer = inflater.inflate(R.layout.xlistview_header, headerView, false);
        // Height 0 hides the header until a pull enlarges it.
        headerView.addView(headerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        headerContent = headerContainer.findViewById(R.id.xlistview_header_content);
        headerHint = (TextView) headerContainer.findViewById(R.id.xlistview_header_hint);
        headerTime = (TextView) headerContainer.findViewById(R.id.xlistview_header_time);
        headerProgress = (ProgressBar) headerContainer.findViewById(R.id.xlistview_header_progress);
        addHeaderView(headerView);

        footerView = inflater.inflate(R.layout.xlistview_footer, this, false);
        footerContent = footerView.findViewById(R.id.xlistview_footer_content);
        footerHint = (TextView) footerView.findViewById(R.id.xlistview_footer_hint);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.xlistview_footer_progress);
        // Hidden until setPullLoadEnable(true).
        footerContent.setVisibility(View.GONE);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (!footerAdded) {
            footerAdded = true;
            // Added before the adapter is set, so the list wraps the adapter together with this
            // footer.
            addFooterView(footerView);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        if (!enable) {
            // Also collapses a header that is showing.
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        if (enable) {
            // Enabling clears any load in progress, so the footer works again.
            pullLoading = false;
            footerContent.setVisibility(View.VISIBLE);
            setFooterState("查看更多", false);
        } else {
            footerContent.setVisibility(View.GONE);
        }
    }

    public void stopRefresh() {
        pullRefreshing = false;
        setHeaderState("下拉刷新", false);
        // Collapses the header at once, with no animation.
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        pullLoading = false;
        setFooterState("查看更多", false);
    }

    /** Marks the header's "last updated" time as now. */
    public void setRefreshTime() {
        // Month-day and hour:minute in the device's default locale and time zone.
        headerTime.setText("最后更新：" + new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
    }

    private int headerContentHeight() {
        int h = headerContent.getHeight();
        // Before the first layout the content's height is 0, so it is measured without limits
        // instead.
        if (h <= 0) {
            headerContent.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            h = headerContent.getMeasuredHeight();
        }
        return h;
    }

    private int headerHeight() {
        return headerContainer.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
        // Clamped so that an upward move can't make the height negative.
        lp.height = Math.max(0, height);
        headerContainer.setLayoutParams(lp);
    }

    private void setHeaderState(String hint, boolean loading) {
        headerHint.setText(hint);
        headerProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private void setFooterState(String hint, boolean loading) {
        footerHint.setText(hint);
        footerProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private int footerPull() {
        return ((LinearLayout.LayoutParams) footerContent.getLayoutParams()).bottomMargin;
    }

    private void setFooterPull(int pull) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) footerContent.getLayoutParams();
        lp.bottomMargin = Math.max(0, pull);
        footerContent.setLayoutParams(lp);
    }

    private void startRefresh() {
        pullRefreshing = true;
        setHeaderState("正在加载...", true);
        // Holds the header at exactly its content's height while loading.
        setHeaderHeight(headerContentHeight());
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Allows one load at a time and none during a refresh; taps, releases and idle scrolls all
        // pass through this check.
        if (!enablePullLoad || pullLoading || pullRefreshing) {
            return;
        }
        pullLoading = true;
        setFooterState("正在加载...", true);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private boolean atEnd() {
        // The adapter here includes the header and footer, so its last index is the footer: "at
        // end" means the footer is visible.
        return getAdapter() != null && getLastVisiblePosition() >= getAdapter().getCount() - 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move that comes without an earlier down starts measuring from here.
                if (lastY == -1) {
                    lastY = ev.getRawY();
                }
                // A positive deltaY is a downward move.
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // a pull refreshes again even while a refresh that was never stopped shows its header
                if (enablePullRefresh && getFirstVisiblePosition() == 0
                        && (headerHeight() > 0 || deltaY > 0)) {
                    // Example: header at 0 and the finger moves 36px down, so the height becomes
                    // 20.
                    setHeaderHeight(headerHeight() + (int) (deltaY / OFFSET_RADIO));
                    setHeaderState(headerHeight() > headerContentHeight() ? "松开刷新数据" : "下拉刷新", false);
                    // Pins the list to the top; returning true consumes the move so the list does
                    // not scroll.
                    setSelection(0);
                    return true;
                }
                // Upward moves at the end raise the margin, and the event still reaches ListView
                // below.
                if (enablePullLoad && !pullLoading && atEnd() && (footerPull() > 0 || deltaY < 0)) {
                    setFooterPull(footerPull() - (int) (deltaY / OFFSET_RADIO));
                    // 50px of margin is the load threshold, checked again on release.
                    setFooterState(footerPull() > 50 ? "松开载入更多" : "查看更多", false);
                }
                break;
            // Up, cancel and any other action end the gesture.
            default:
                lastY = -1;
                if (headerHeight() > 0) {
                    // Released beyond the header's full height: refresh.
                    if (enablePullRefresh && headerHeight() > headerContentHeight()) {
                        startRefresh();
                    } else if (pullRefreshing) {
                        setHeaderHeight(headerContentHeight());
                        setHeaderState("正在加载...", true);
                    } else {
                        // A short pull with nothing running collapses.
                        setHeaderHeight(0);
                        setHeaderState("下拉刷新", false);
                    }
                }
                if (footerPull() > 0) {
                    // Read before the margin is reset to 0.
                    boolean load = footerPull() > 50;
                    setFooterPull(0);
                    if (load) {
                        startLoadMore();
                    }
                }
                break;
        }
        // Down, release and footer moves all reach ListView; only header pulls are consumed above.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Requires the first row to be scrolled off, so a list short enough to show everything
        // doesn't load on its own.
        if (scrollState == SCROLL_STATE_IDLE && atEnd() && getFirstVisiblePosition() > 0) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
