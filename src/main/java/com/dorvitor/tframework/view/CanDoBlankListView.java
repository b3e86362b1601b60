package com.dorvitor.tframework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A ListView that shows all its rows (for use inside a scrolling card) and asks a listener what to
 * do with a touch on its blank area: false passes the touch on to the views below.
 */
public class CanDoBlankListView extends ListView {

    public interface OnTouchInvalidPositionListener {
        boolean onTouchInvalidPosition(int motionEvent);
    }

    private OnTouchInvalidPositionListener listener;

    public CanDoBlankListView(Context context) {
        super(context);
    }

    public CanDoBlankListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (listener != null && pointToPosition((int) ev.getX(), (int) ev.getY()) == INVALID_POSITION) {
            return listener.onTouchInvalidPosition(ev.getActionMasked());
        }
        return super.onTouchEvent(ev);
    }
}
