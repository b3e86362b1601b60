/*
 * Binds the list, the search row and the search field of a LocationFragment and connects their
 * events to its methods. Item clicks on the list call onItemClick. Clicks on the search row pass
 * through a debouncing listener to search_txt_llClick. Every text change in the field calls
 * searchClick. inject needs the inflated layout, because each view is looked up as required; reset
 * nulls the same three fields after the views are gone.
 */
package com.dorvitor.yue.fragment.trend;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class LocationFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.trend.LocationFragment>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so an error for a missing view says
        // what needed it.
        view = finder.findRequiredView(source, R.id.bmap_listview, "field 'listView' and method 'onItemClick'");
        target.listView = finder.castView(view, R.id.bmap_listview, "field 'listView'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4) {
                        target.onItemClick(p1, p2, p3, p4);
                    }
                });
        view = finder.findRequiredView(source, R.id.search_txt_ll, "field 'search_txt_ll' and method 'search_txt_llClick'");
        target.search_txt_ll = finder.castView(view, R.id.search_txt_ll, "field 'search_txt_ll'");
        // The debouncing listener merges rapid repeat clicks, so the keyboard toggle in
        // search_txt_llClick does not fire twice for one tap.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p1) {
                        target.search_txt_llClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchClick'");
        target.search_et = finder.castView(view, R.id.search_et, "field 'search_et'");
        ((TextView) view).addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                        target.searchClick();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
                    }

                    @Override
                    public void afterTextChanged(Editable p1) {
                    }
                });
    }

    @Override
    public void reset(T target) {
        // This pairs with ButterKnife.reset in onDestroyView so the fragment keeps no references
        // to destroyed views.
        target.listView = null;
        target.search_txt_ll = null;
        target.search_et = null;
    }
}
