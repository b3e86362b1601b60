/*
 * Binds PopRecoding to its layout. It stores the reset, submit, duration, start-button and
 * button-row views in the popup's fields, and routes clicks on reset, submit, start and close to
 * their handlers. reset nulls only the stored fields; the click listeners stay on the views.
 */
package com.dorvitor.yue.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class PopRecoding$$ViewInjector<T extends PopRecoding> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A single lookup serves both the field and the click handler, so the description names
        // both in the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.reset, "field 'reset' and method 'reset'");
        target.reset = finder.castView(view, R.id.reset, "field 'reset'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.reset();
            }
        });
        view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'setSubmit'");
        target.submit = finder.castView(view, R.id.submit, "field 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.setSubmit();
            }
        });
        // The duration label is bound as a field only and gets no click handler.
        view = finder.findRequiredView(source, R.id.sound_time, "field 'sound_time'");
        target.sound_time = finder.castView(view, R.id.sound_time, "field 'sound_time'");
        view = finder.findRequiredView(source, R.id.start_btn, "field 'start_btn' and method 'start_btnClick'");
        target.start_btn = finder.castView(view, R.id.start_btn, "field 'start_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.start_btnClick(p0);
            }
        });
        // ll is the row that PopRecoding shows or hides in place of the start button.
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        // close gets a click binding but no field, so reset below has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.close, "method 'closeClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.closeClick();
            }
        });
    }

    /**
     * Only the five injected fields are nulled; the views keep the listeners set in inject.
     */
    @Override public void reset(T target) {
        target.reset = null;
        target.submit = null;
        target.sound_time = null;
        target.start_btn = null;
        target.ll = null;
    }
}
