/*
 * Binds the views that MainPageLocusFragment reads from its inflated layout, and releases them
 * again. inject looks up each required view in source by id and stores it in the matching target
 * field. reset sets those same three fields back to null.
 */
package com.dorvitor.yue.fragment.userMainPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvitor.yue.R;

public class MainPageLocusFragment$$ViewInjector<T extends MainPageLocusFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The title and list views are cast to their field types, while header is stored as a
        // plain View.
        view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
        target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
        view = finder.findRequiredView(source, R.id.v_scroll, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.v_scroll, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.header, "field 'header'");
        target.header = view;
    }

    @Override
    public void reset(T target) {
        target.top_menu_text_title = null;
        target.recyclerView = null;
        target.header = null;
    }
}
