/*
 * Draws 27 labels, A to Z then "#", one per equal slice of the view's height, and shows the
 * touched one in fake bold. onTouchEvent maps the finger's y to a slice, stores it in touched, and
 * tells the listener only when the slice changes. Up or cancel clears touched and reports
 * onRelease. onDraw reads touched to pick the bold label, so each change is followed by
 * invalidate().
 */
package com.dorvitor.tframework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical A-Z index bar. Touching or sliding over a letter reports it; lifting the finger
 * reports the release.
 */
public class SlidView extends View {

    public interface OnTouchFirstListener {
        void onTouch(String str);

        void onRelease();
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchFirstListener listener;
    /**
     * Index of the highlighted letter, or -1 while no finger is down.
     */
    private int touched = -1;

    public SlidView(Context context) {
        this(context, null);
    }

    public SlidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setFirstListener(OnTouchFirstListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setFakeBoldText(i == touched);
            // The baseline sits at the bottom of the slice, raised by half the space the text does
            // not use. With an 810 px height each slice is 30 px, and with a 24 px text size the
            // first baseline is at 30 - 3 = 27.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 1) - (cell - paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight();
        // Example: y = 100 in an 810 px view gives 100/810*27 = 3.3, truncated to 3, which is "D".
        // A zero height before layout gives 0.
        int index = height <= 0 ? 0 : (int) (event.getY() / height * LETTERS.length);
        // A finger dragged above or below the bar keeps reporting the first or last label.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Moving within one slice does not report the same letter again.
                if (index != touched) {
                    touched = index;
                    if (listener != null) {
                        listener.onTouch(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = -1;
                if (listener != null) {
                    listener.onRelease();
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
