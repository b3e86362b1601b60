/*
 * Binds PopPlayVoice to its inflated layout. It stores the duration label in the popup and sends
 * clicks on close and start to the popup's handlers; reset clears only that label field.
 */
package com.dorvitor.yue.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class PopPlayVoice$$ViewInjector<T extends PopPlayVoice> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the description text when the id is absent from the layout,
        // so renaming an id or handler breaks injection inside the popup's constructor.
        view = finder.findRequiredView(source, R.id.sound_time, "field 'sound_time'");
        target.sound_time = finder.castView(view, R.id.sound_time, "field 'sound_time'");
        view = finder.findRequiredView(source, R.id.close, "method 'closeClick'");
        // The debouncing listener drops an extra click that arrives before the first has been
        // handled, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.closeClick();
            }
        });
        view = finder.findRequiredView(source, R.id.start_btn, "method 'start_btnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.start_btnClick(p0);
            }
        });
    }

    @Override public void reset(T target) {
        target.sound_time = null;
    }
}
