/*
 * Binds the fragment's views and click handlers for ButterKnife. inject finds ten views by id and
 * stores them in the target's fields. It then attaches debounced click listeners to six more
 * views, and each listener forwards to one of the target's handler methods; those six views are
 * not stored anywhere. reset nulls only the ten fields, so the listeners stay on their views after
 * a reset.
 */
package com.dorvitor.yue.fragment.yue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.external.view.XListView;
import com.dorvitor.yue.R;

/**
 * The target must expose the ten fields and six handler methods with at least package access,
 * because this class sits in the same package and assigns and calls them directly.
 */
public class TrendTravelDetailFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.yue.TrendTravelDetailFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // view is scratch space shared by every lookup: each result is copied into a field or
        // given a listener before the next lookup overwrites it.
        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // every id here must exist in the inflated layout. castView then checks the type and fails
        // with the same text if, for example, btn_01 is not a TextView.
        view = (View) finder.findRequiredView(source, R.id.btn_01, "field 'btn_01'");
        target.btn_01 = (TextView) finder.castView(view, R.id.btn_01, "field 'btn_01'");
        view = (View) finder.findRequiredView(source, R.id.btn_02, "field 'btn_02'");
        target.btn_02 = (TextView) finder.castView(view, R.id.btn_02, "field 'btn_02'");
        view = (View) finder.findRequiredView(source, R.id.img_01, "field 'img_01'");
        target.img_01 = (ImageView) finder.castView(view, R.id.img_01, "field 'img_01'");
        view = (View) finder.findRequiredView(source, R.id.img_02, "field 'img_02'");
        target.img_02 = (ImageView) finder.castView(view, R.id.img_02, "field 'img_02'");
        view = (View) finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
        target.top_menu_text_title = (TextView) finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
        view = (View) finder.findRequiredView(source, R.id.ll1, "field 'll1'");
        target.ll1 = (LinearLayout) finder.castView(view, R.id.ll1, "field 'll1'");
        view = (View) finder.findRequiredView(source, R.id.ll2, "field 'll2'");
        target.ll2 = (LinearLayout) finder.castView(view, R.id.ll2, "field 'll2'");
        view = (View) finder.findRequiredView(source, R.id.ll3, "field 'll3'");
        target.ll3 = (LinearLayout) finder.castView(view, R.id.ll3, "field 'll3'");
        view = (View) finder.findRequiredView(source, R.id.ll4, "field 'll4'");
        target.ll4 = (LinearLayout) finder.castView(view, R.id.ll4, "field 'll4'");
        view = (View) finder.findRequiredView(source, R.id.square_list, "field 'square_list'");
        target.square_list = (XListView) finder.castView(view, R.id.square_list, "field 'square_list'");
        // For click bindings the description names the handler method rather than a field, so a
        // missing view reports which handler could not be bound.
        view = (View) finder.findRequiredView(source, R.id.chat_ll, "method 'chat_llClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.chat_llClick();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.gift_ll, "method 'gift_llClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.gift_llClick();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.backbtnClick();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.toprightbtn, "method 'toprightbtnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.toprightbtnClick();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.top_yue, "method 'top_yueClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.top_yueClick();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.apply_gt, "method 'apply_gtClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.apply_gtClick();
                    }
                });
    }

    @Override
    public void reset(T target) {
        target.btn_01 = null;
        target.btn_02 = null;
        target.img_01 = null;
        target.img_02 = null;
        target.top_menu_text_title = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll3 = null;
        target.ll4 = null;
        target.square_list = null;
    }
}
