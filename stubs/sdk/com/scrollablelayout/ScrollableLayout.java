// Stand-in for ScrollableLayout (com.scrollablelayout), which no registry serves: a vertical layout
// whose first child is a header that scrolls away before the current scrollable view (see
// ScrollableHelper) takes the drag; pulling down shows the header again once that view is at its top.
package com.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class ScrollableLayout extends LinearLayout {

    public interface OnScrollListener {
        /** currentY: how far the header has scrolled away (0..maxY). */
        void onScroll(int currentY, int maxY);
    }

    private final ScrollableHelper helper = new ScrollableHelper();
    private final int touchSlop;
    private OnScrollListener listener;
    private int maxY;
    private float lastY;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    /** The header is fully shown and the current view is at its top. */
    public boolean isCanPullToRefresh() {
        return getScrollY() == 0 && helper.isTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header != null) {
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            maxY = header.getMeasuredHeight();
        }
        // taller than the screen by the header, so that the rest fills the screen once it is gone
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = lastY - ev.getY();
            if (Math.abs(dy) > touchSlop && (dy > 0 ? getScrollY() < maxY : getScrollY() > 0 && helper.isTop())) {
                lastY = ev.getY();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy(0, (int) (lastY - ev.getY()));
        }
        lastY = ev.getY();
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(maxY, y)));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScroll(t, maxY);
        }
    }
}
