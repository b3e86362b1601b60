/*
 * Reads the theme's listDivider drawable once, falling back to a light grey ColorDrawable,
 * reserves its thickness after each item through getItemOffsets and paints it into that gap in
 * onDraw. Both use size(), so the reserved gap and the drawn strip match; VERTICAL puts the gap
 * below each child, any other orientation to its right.
 */
package com.dorvitor.tframework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider between the items of a RecyclerView: below each item for a
 * LinearLayoutManager.VERTICAL list, to the right of each item for a HORIZONTAL one.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable divider = a.getDrawable(0);
        // The TypedArray must be recycled once the drawable has been read from it.
        a.recycle();
        mDivider = divider != null ? divider : new ColorDrawable(Color.LTGRAY);
        mOrientation = orientation;
    }

    private int size() {
        int size = mOrientation == LinearLayoutManager.VERTICAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        // A ColorDrawable reports an intrinsic size of -1, so this floor keeps the fallback
        // divider one pixel thick instead of negative.
        return Math.max(size, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int size = size();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Adding the margin and translation places the divider just under the child where
                // it is drawn, including while it animates.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            } else {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }
}
