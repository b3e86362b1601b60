/*
 * Keeps the adapter's rows around currentItem in an unattached LinearLayout, which it measures and
 * lays out by hand. It draws that layout shifted so the current row sits, moved by
 * scrollingOffset, in the band between two gray lines. Drags and fling frames both go through
 * doScroll. doScroll adds to the offset and steps currentItem each time the offset passes half a
 * row, refetching rows through setCurrentItem and rebuild. justify ends each gesture by zeroing
 * the offset. Scroll listeners hear the start and end of a scroll, click listeners hear a tap, and
 * changing listeners hear every change of the current item.
 */
package com.dorvitor.tframework.view.iosdialog.wheel.wheelcity;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel. It shows visibleItems rows of the adapter's views with the current item
 * in the middle band; dragging or flinging moves the current item, a tap picks a row. Every change
 * of the current item is reported to the changing listeners.
 */
public class WheelView extends View {

    /**
     * Rows the view is sized for in onMeasure; it also sets how many rows rebuild fetches.
     */
    private int visibleItems = 5;
    /**
     * rebuild keeps it below the item count, or at 0 when there are no items.
     */
    private int currentItem = 0;
    private WheelViewAdapter viewAdapter;

    /** The adapter's views around the current item; drawn, never attached. */
    private final LinearLayout itemsLayout;
    /**
     * Adapter index of itemsLayout's first child; onDraw uses it to find the current row inside
     * the layout.
     */
    private int firstItem;
    /**
     * Height of the first fetched row, taken as the height of every row.
     */
    private int itemHeight;
    /** How far the items are dragged from their rest place, in px (down is positive). */
    private int scrollingOffset;
    /**
     * True from startScrolling until justify; each of the two edges is reported to the scrolling
     * listeners once.
     */
    private boolean scrolling;
    private float lastY;
    private float downY;
    /**
     * The scroller's last y, so each fling step scrolls by the change since the previous frame.
     */
    private int lastFlingY;
    /**
     * Obtained on the first touch event and recycled at up or cancel.
     */
    private VelocityTracker velocity;
    private final Scroller scroller;
    private final Paint linePaint = new Paint();

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<OnWheelClickedListener>();

    /**
     * Any data change refetches the rows.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                // Each frame scrolls by the scroller's progress. The frame loop ends early when
                // doScroll reports the wheel held at an end.
                boolean moved = doScroll(y - lastFlingY);
                lastFlingY = y;
                if (moved) {
                    postOnAnimation(this);
                    return;
                }
                scroller.forceFinished(true);
            }
            // Reached when the fling is done or cut short; settles the rows and ends the scroll.
            justify();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // How many rows are fetched depends on visibleItems, so the rows are refetched.
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            // Unregistered first so the old adapter's later changes no longer rebuild this wheel.
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /** Makes index the current item; an index outside the adapter is ignored. */
    public void setCurrentItem(int index) {
        // The same index returns early, so listeners hear only real changes; with no items, every
        // index is out of range.
        if (index < 0 || index >= itemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // A call from outside lands on the row at rest; stepTo restores the offset when the call
        // comes during a drag.
        scrollingOffset = 0;
        rebuild();
        // Iterates over a copy, so a listener that adds a changing listener does not disturb the
        // loop.
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    /** Fetches the views of the rows that can show and measures them. */
    private void rebuild() {
        itemsLayout.removeAllViews();
        int count = itemsCount();
        // Example: a current item of 7 becomes 4 when the data shrinks to 5 items; empty data
        // gives 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        // Fetches one extra row on each side of the visible ones, so a row sliding in during a
        // drag is already there. With 5 visible and current 10, rows 7 to 13 are fetched.
        int half = visibleItems / 2 + 1;
        firstItem = Math.max(0, currentItem - half);
        int last = Math.min(count - 1, currentItem + half);
        for (int i = firstItem; i <= last; i++) {
            View view = viewAdapter.getItem(i, null, itemsLayout);
            // An empty View keeps child i at adapter index firstItem + i, which onDraw depends on.
            if (view == null) {
                view = new View(getContext());
            }
            itemsLayout.addView(view);
        }
        // Before layout the width is 0 or less, and measureItems then measures with no width
        // limit.
        measureItems(getWidth() - getPaddingLeft() - getPaddingRight());
        requestLayout();
        invalidate();
    }

    private void measureItems(int width) {
        int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // The layout is never attached, so it is measured and laid out here by hand; without this
        // layout call its children would have no positions to draw at.
        itemsLayout.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
        itemHeight = itemsLayout.getChildCount() > 0 ? itemsLayout.getChildAt(0).getMeasuredHeight() : 0;
        // A 40 dp fallback keeps itemHeight positive, since onMeasure multiplies by it and the tap
        // code divides by it.
        if (itemHeight <= 0) {
            itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A first pass with no width limit finds the rows' natural width, and the second pass
        // remeasures them at the resolved width.
        measureItems(0);
        int width = resolveSize(itemsLayout.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(),
                widthMeasureSpec);
        measureItems(width - getPaddingLeft() - getPaddingRight());
        // Example: rows 40 px high with 5 visible need 200 px plus the padding.
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rows are remeasured to fit the new width.
        measureItems(w - getPaddingLeft() - getPaddingRight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getHeight() / 2f;
        if (itemsCount() > 0) {
            // Puts the current row's top at the centre less half a row, moved by the offset, then
            // lifts the layout by the rows above it. Example: height 200, rows 40, current 5,
            // firstItem 2, offset 10 gives top = 100 - 20 + 10 - 120 = -30. Row 5 then draws at
            // 90, 10 px below its resting place.
            float top = center - itemHeight / 2f + scrollingOffset - (currentItem - firstItem) * itemHeight;
            canvas.save();
            canvas.translate(getPaddingLeft(), top);
            itemsLayout.draw(canvas);
            canvas.restore();
        }
        // The two lines bound the middle band where the current row rests.
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Still consumes the gesture, but ignores it.
        if (!isEnabled() || itemsCount() == 0) {
            return true;
        }
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch halts any fling in progress.
                scroller.forceFinished(true);
                removeCallbacks(flingStep);
                lastY = event.getY();
                downY = lastY;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over vertical drags.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (event.getY() - lastY);
                if (dy != 0) {
                    // lastY moves only when a whole pixel is applied, so smaller moves add up
                    // instead of being lost to the int cast.
                    lastY = event.getY();
                    startScrolling();
                    doScroll(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                velocity.computeCurrentVelocity(1000);
                int vy = (int) velocity.getYVelocity();
                ViewConfiguration config = ViewConfiguration.get(getContext());
                // A tap is a release with no scrolling and less than touch slop of travel. The row
                // is counted from the centre: height 200, rows 40 and y 170 give round(70/40) = 2
                // rows below the current one.
                if (!scrolling && Math.abs(event.getY() - downY) < config.getScaledTouchSlop()) {
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    int index = currentItem + rows;
                    if (index >= 0 && index < itemsCount()) {
                        // Click listeners hear the tap before the change, even when the index is
                        // the current one and setCurrentItem does nothing.
                        for (OnWheelClickedListener listener : clickingListeners) {
                            listener.onItemClicked(this, index);
                        }
                        setCurrentItem(index);
                    }
                } else if (Math.abs(vy) > config.getScaledMinimumFlingVelocity()) {
                    startScrolling();
                    lastFlingY = 0;
                    // Starts from 0 with very wide bounds so the scroller itself does not clamp;
                    // doScroll halts the fling at the wheel's ends.
                    scroller.fling(0, 0, 0, vy, 0, 0, -1000000, 1000000);
                    postOnAnimation(flingStep);
                } else {
                    // A slow release snaps to the current row at once.
                    justify();
                }
                velocity.recycle();
                velocity = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (velocity != null) {
                    velocity.recycle();
                    velocity = null;
                }
                // A cancelled gesture settles on the current row and ends the scroll.
                justify();
                break;
            default:
                break;
        }
        return true;
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /**
     * Moves the items by dy px, stepping the current item each half row. Returns false when the
     * wheel is held at its first or last item.
     */
    private boolean doScroll(int dy) {
        scrollingOffset += dy;
        boolean moved = true;
        int half = itemHeight / 2;
        // A loop lets one large delta step across several rows. Example: rows 40 (half 20), offset
        // 0 and dy 50 give 50 > 20. The offset becomes 10 and the previous item becomes current,
        // so dragging down brings earlier items in.
        while (scrollingOffset > half) {
            if (currentItem == 0) {
                // At the first item the offset is held at half a row and the move is reported as
                // blocked; the loop below does the same at the last item.
                scrollingOffset = half;
                moved = false;
                break;
            }
            scrollingOffset -= itemHeight;
            stepTo(currentItem - 1);
        }
        while (scrollingOffset < -half) {
            if (currentItem == itemsCount() - 1) {
                scrollingOffset = -half;
                moved = false;
                break;
            }
            scrollingOffset += itemHeight;
            stepTo(currentItem + 1);
        }
        invalidate();
        return moved;
    }

    private void stepTo(int index) {
        // setCurrentItem zeroes the offset. Saving and restoring it keeps the rows under the
        // finger while the current item changes.
        int offset = scrollingOffset;
        setCurrentItem(index);
        scrollingOffset = offset;
    }

    /** Settles the items on the current row and ends the scroll. */
    private void justify() {
        // The offset drops to 0 in a single frame, with no animation.
        scrollingOffset = 0;
        invalidate();
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
