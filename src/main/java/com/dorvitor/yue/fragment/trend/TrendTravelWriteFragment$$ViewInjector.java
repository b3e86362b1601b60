/*
 * Binds the fragment's title text and field container from the inflated view and wires the back
 * button to backbtnClick through a debouncing listener that drops rapid repeat taps.
 * findRequiredView fails injection if any of the three ids is missing from the layout, and reset
 * clears the two bound fields so the fragment holds no stale views after its view is destroyed.
 */
package com.dorvitor.yue.fragment.trend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class TrendTravelWriteFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.trend.TrendTravelWriteFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
        target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
        view = finder.findRequiredView(source, R.id.parent_view, "field 'parent_view'");
        target.parent_view = finder.castView(view, R.id.parent_view, "field 'parent_view'");
        // The back button is not stored in a field; only its click listener is attached, which
        // forwards to the fragment's package-private backbtnClick.
        view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.backbtnClick();

                    }
                });
    }

    /**
     * The click listener stays on the back button view; only the field references are released
     * here.
     */
    @Override public void reset(T target) {
        target.top_menu_text_title = null;
        target.parent_view = null;
    }
}
