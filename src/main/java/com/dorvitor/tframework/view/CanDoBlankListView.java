package com.dorvitor.tframework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView as tall as all its rows (for use inside a card or another scrolling view) that hands
 * touches on its blank space, where no row lies, to an OnTouchInvalidPositionListener. The
 * listener's answer is the list's answer: false leaves the touch to the views behind the list.
 */
public class CanDoBlankListView extends ListView {

    public interface OnTouchInvalidPositionListener {
        /**
         * @param motionEvent the touch's action (MotionEvent.getActionMasked())
         * @return whether the list consumes the touch
         */
        boolean onTouchInvalidPosition(int motionEvent);
    }

    private OnTouchInvalidPositionListener mTouchInvalidPositionListener;

    public CanDoBlankListView(Context context) {
        super(context);
    }

    public CanDoBlankListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanDoBlankListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        mTouchInvalidPositionListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mTouchInvalidPositionListener != null
                && pointToPosition((int) ev.getX(), (int) ev.getY()) == INVALID_POSITION) {
            return mTouchInvalidPositionListener.onTouchInvalidPosition(ev.getActionMasked());
        }
        return super.onTouchEvent(ev);
    }
}
