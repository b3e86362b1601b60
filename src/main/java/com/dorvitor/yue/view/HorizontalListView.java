/*
 * Lays out every adapter item as a child at once, with no recycling, side by side from the left
 * padding minus mOffset. Scrolling changes only mOffset, clamped to 0..mMaxOffset, and moves the
 * children without measuring again. A GestureDetector sees every touch through dispatchTouchEvent
 * and drives drags, flings (through OverScroller and computeScroll) and taps.
 * onInterceptTouchEvent takes the gesture from the children once horizontal movement passes the
 * touch slop. Any data change rebuilds all the children through the observer.
 */
package com.dorvitor.yue.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

/**
 * A horizontally scrolling list: one view per adapter item, left to right, dragged or flung
 * sideways. A tap on an item reports its adapter position to the OnItemClickListener.
 * Child i is the view of adapter position i.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * Pixels scrolled from the start; 0 puts the first child at the left padding.
     */
    private int mOffset;
    /**
     * Content width minus view width, never below 0; recomputed in each onLayout.
     */
    private int mMaxOffset;
    /**
     * Becomes true once a gesture moves past the slop horizontally; reset on each down.
     */
    private boolean mDragging;
    private float mDownX;
    private final int mTouchSlop;
    private final OverScroller mScroller;
    private final GestureDetector mGesture;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Both changed and invalidated rebuild every child from the adapter.
            fillChildren();
        }

        @Override
        public void onInvalidated() {
            fillChildren();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new OverScroller(context);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Touching the list stops a fling in progress.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the new one. A finger moving 30 px left gives
                // 30, which raises mOffset by 30 and moves the content left with the finger.
                scrollToOffset(mOffset + Math.round(distanceX));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because a leftward fling has negative velocity yet must
                // raise the offset. The 0..mMaxOffset bounds mean there is no overscroll.
                mScroller.fling(mOffset, 0, -Math.round(velocityX), 0, 0, mMaxOffset, 0, 0);
                // Starts the computeScroll loop that steps the fling frame by frame.
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Child bounds are already shifted by the scroll, so the tap's view coordinates
                // can be compared to them directly.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()
                            && e.getY() >= child.getTop() && e.getY() < child.getBottom()) {
                        // Clickable children handle their own taps. The item click is skipped, but
                        // the tap is still consumed.
                        if (!child.isClickable()) {
                            // Index i doubles as the adapter position because child i is item i.
                            performItemClick(child, i, mAdapter.getItemId(i));
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // A new adapter starts at the left, with any fling stopped.
        mOffset = 0;
        mScroller.forceFinished(true);
        fillChildren();
    }

    @Override
    public int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        // Checked against the child count, which equals the adapter count after fillChildren.
        if (position >= 0 && position < getChildCount()) {
            // A child's content x is its left plus mOffset minus the left padding. For example,
            // left 110, mOffset 50 and padding 10 give 150, which brings the child to the left
            // padding unless the clamp stops short.
            scrollToOffset(getChildAt(position).getLeft() + mOffset - getPaddingLeft());
        }
    }

    /** Makes one child per adapter item, in order. */
    private void fillChildren() {
        // The in-layout remove and add calls avoid a layout request per child; a single
        // requestLayout follows the loop.
        removeAllViewsInLayout();
        int count = getCount();
        for (int i = 0; i < count; i++) {
            // convertView is always null, so every item gets a freshly created view.
            View child = mAdapter.getView(i, null, this);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                // Children without params wrap their width and fill the height.
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // The last argument suppresses the per-child layout request.
            addViewInLayout(child, -1, lp, true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int vertical = getPaddingTop() + getPaddingBottom();
        int total = getPaddingLeft() + getPaddingRight();
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // A fixed width is measured EXACTLY. WRAP_CONTENT and MATCH_PARENT widths are measured
            // UNSPECIFIED, so a MATCH_PARENT child takes its natural width rather than this view's
            // width.
            int childWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, vertical, lp.height));
            total += child.getMeasuredWidth();
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // resolveSize keeps the content width under AT_MOST and the given size under EXACTLY.
        setMeasuredDimension(resolveSize(total, widthMeasureSpec), resolveSize(maxHeight + vertical, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int content = getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            content += getChildAt(i).getMeasuredWidth();
        }
        // Five 100 px children with 10 px padding on each side make 520 px of content. A width of
        // 300 gives an mMaxOffset of 220; a width of 600 gives 0, so there is no scrolling.
        mMaxOffset = Math.max(0, content - getWidth());
        // Clamped again because a data or size change can shrink the range below the current
        // offset.
        mOffset = Math.max(0, Math.min(mOffset, mMaxOffset));
        positionChildren();
    }

    private void positionChildren() {
        int x = getPaddingLeft() - mOffset;
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    private void scrollToOffset(int offset) {
        // Clamping first makes drags and flings at an edge no-ops, so the equality test below
        // skips the relayout.
        offset = Math.max(0, Math.min(offset, mMaxOffset));
        if (offset != mOffset) {
            mOffset = offset;
            // Only moves the children; sizes from the last measure are reused.
            positionChildren();
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // The fling was already bounded to 0..mMaxOffset, and scrollToOffset clamps again in
            // case a layout has changed the range since.
            scrollToOffset(mScroller.getCurrX());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before children and interception, so drags and taps
        // register wherever the touch lands.
        mGesture.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    if (getParent() != null) {
                        // Once dragging, an enclosing scroller can no longer take the gesture.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }
        // True takes the rest of the gesture from the children, which receive ACTION_CANCEL.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming the down on empty space keeps later events coming to this view; the scrolling
        // itself is done by mGesture in dispatchTouchEvent.
        return true;
    }
}
