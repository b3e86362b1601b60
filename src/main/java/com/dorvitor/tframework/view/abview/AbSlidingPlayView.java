/*
 * Keeps its pages in a list that a ViewPager adapter serves and that a row of dots at the bottom
 * mirrors, with the current page's dot white. addViews and removeAllViews change the list and call
 * changed(), which refreshes both the pager and the dots. startPlay posts the next Runnable on the
 * main thread. Each run moves the pager one page and reposts itself after PLAY_DELAY. The loop
 * ends when playing is cleared, when the view is detached, or when fewer than two pages remain.
 */
package com.dorvitor.tframework.view.abview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动轮播的滑动视图：一个ViewPager加一行页码圆点。addViews添加页面，startPlay开始轮播，
 * removeAllViews清空页面（控件本身保留）。
 */
public class AbSlidingPlayView extends FrameLayout {

    /**
     * Delay between automatic page turns, in milliseconds.
     */
    private static final long PLAY_DELAY = 5000;

    private final ViewPager viewPager;
    private final LinearLayout pageLine;
    private final List<View> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 1: after the last page start again at the first; otherwise turn round at either end. */
    private int playType = 1;
    /**
     * Direction of travel in the turn-round mode; flipped at either end.
     */
    private boolean forward = true;
    /**
     * Set by startPlay and cleared by stopPlay or by next itself; it keeps startPlay from posting
     * next a second time.
     */
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Ends the loop instead of reposting, so a list cut to one page stops the play.
            if (!playing || pages.size() < 2) {
                playing = false;
                return;
            }
            int current = viewPager.getCurrentItem();
            int last = pages.size() - 1;
            if (playType == 1) {
                viewPager.setCurrentItem(current == last ? 0 : current + 1);
            } else {
                // Example with three pages: 0, 1, 2, then the direction flips at 2 to give 1, 0,
                // and flips back at 0 to give 1 again.
                if (current == last) {
                    forward = false;
                } else if (current == 0) {
                    forward = true;
                }
                viewPager.setCurrentItem(forward ? current + 1 : current - 1);
            }
            // Reposted only after a turn, so play goes on only while this path keeps running.
            handler.postDelayed(this, PLAY_DELAY);
        }
    };

    public AbSlidingPlayView(Context context) {
        this(context, null);
    }

    public AbSlidingPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                // A View can have only one parent, so a page still held by an earlier container is
                // detached first.
                if (page.getParent() != null) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // Tells the pager that every old page is gone, so notifyDataSetChanged re-creates
                // all pages from the list after pages are added or removed.
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the white dot on the page shown, whether it was turned by play or by
                // swiping.
                markPage(position);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pageLine = new LinearLayout(context);
        pageLine.setGravity(Gravity.CENTER_HORIZONTAL);
        pageLine.setPadding(0, 0, 0, dp(8));
        // The dot row overlays the pager's bottom edge.
        addView(pageLine, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    /** Where the row of page dots sits: Gravity.LEFT, CENTER_HORIZONTAL or RIGHT. */
    public void setPageLineHorizontalGravity(int gravity) {
        pageLine.setGravity(gravity);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** The number of pages. */
    public int getCount() {
        return pages.size();
    }

    public void addViews(List<View> views) {
        // Appends; existing pages keep their places.
        pages.addAll(views);
        changed();
    }

    /** Removes the pages, not the pager itself. */
    @Override
    public void removeAllViews() {
        // Overrides FrameLayout's method so the pager and the dot row stay as children; only the
        // page list is cleared.
        pages.clear();
        changed();
    }

    public void startPlay() {
        // With one page or none there is nothing to turn, so play does not start.
        if (!playing && pages.size() > 1) {
            playing = true;
            handler.postDelayed(next, PLAY_DELAY);
        }
    }

    public void stopPlay() {
        playing = false;
        // Removing the posted run stops the loop even between turns.
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops play so the handler does not keep turning pages of a view that is no longer shown.
        stopPlay();
        super.onDetachedFromWindow();
    }

    private void changed() {
        viewPager.getAdapter().notifyDataSetChanged();
        pageLine.removeAllViews();
        // Dots are built only when there are at least two pages; a single page shows no dots.
        for (int i = 0; i < pages.size() && pages.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.setMargins(dp(3), 0, dp(3), 0);
            pageLine.addView(dot, params);
        }
        // Marks the pager's current item, which may not be 0 after pages were added.
        markPage(viewPager.getCurrentItem());
    }

    private void markPage(int position) {
        for (int i = 0; i < pageLine.getChildCount(); i++) {
            // Each dot gets a new oval, white for position and gray for the others.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.GRAY);
            pageLine.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5 + 0.5 = 5 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
