/*
 * Binds PopRecodingSure's close view to its closeClick handler. No fields are injected, so reset
 * has nothing to clear.
 */
package com.dorvitor.yue.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class PopRecodingSure$$ViewInjector<T extends PopRecodingSure> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup fails with this description if the layout has no close view.
        view = finder.findRequiredView(source, R.id.close, "method 'closeClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.closeClick();
            }
        });
    }

    @Override public void reset(T target) {
    }
}
