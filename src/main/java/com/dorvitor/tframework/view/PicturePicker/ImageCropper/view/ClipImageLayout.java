/*
 * Shows one bitmap center-cropped in a full-size ImageView child and draws a centred square
 * outline over it. Each finger move adds its step to the child's translation, so the picture
 * follows the drag. dispatchDraw and clip() both size the square with frameSide() and centre it
 * the same way, so the area the user sees framed is the area clip() copies. clip() replays the
 * ImageView's drawing onto a new bitmap the size of the square, current drag offset included.
 */
package com.dorvitor.tframework.view.PicturePicker.ImageCropper.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The crop area: the picture filling the view, moved by dragging, under a square frame in the
 * middle; clip() gives the part of the picture inside the frame.
 */
public class ClipImageLayout extends FrameLayout {

    private final ImageView imageView;
    private final Paint framePaint = new Paint();
    private float lastX, lastY;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public void setSourceImgBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /** The side of the square frame: the view's shorter side less a margin. */
    private int frameSide() {
        // For a 1080x1920 view the side is 1080*4/5 = 864. Before layout, width and height are
        // still 0, and the floor of 1 keeps the size positive for Bitmap.createBitmap in clip().
        return Math.max(1, Math.min(getWidth(), getHeight()) * 4 / 5);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the outline lies over the picture.
        super.dispatchDraw(canvas);
        int side = frameSide();
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            imageView.setTranslationX(imageView.getTranslationX() + event.getX() - lastX);
            imageView.setTranslationY(imageView.getTranslationY() + event.getY() - lastY);
        }
        // Recorded on every event, down included, so the first move is measured from where the
        // finger landed and not from the previous gesture.
        lastX = event.getX();
        lastY = event.getY();
        // Consuming the down event as well keeps the rest of the gesture coming to this view.
        return true;
    }

    /** The picture inside the frame, as a square bitmap. */
    public Bitmap clip() {
        int side = frameSide();
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifts the canvas so the frame's top-left corner becomes the bitmap's origin; in the
        // 1080x1920 case the shift is (-108, -528).
        canvas.translate(-(getWidth() - side) / 2f, -(getHeight() - side) / 2f);
        canvas.save();
        // ImageView.draw paints in the child's own coordinates, so its position in this layout and
        // its drag translation are added here to place it as it appears on screen.
        canvas.translate(imageView.getLeft() + imageView.getTranslationX(), imageView.getTop() + imageView.getTranslationY());
        imageView.draw(canvas);
        canvas.restore();
        return bitmap;
    }
}
