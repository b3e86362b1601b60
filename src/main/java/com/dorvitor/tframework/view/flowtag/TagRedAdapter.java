/*
 * Takes the row that TagAdapter builds and restyles its tv_tag TextView with white text on the
 * ts_round_hot_pink_5 background.
 */
package com.dorvitor.tframework.view.flowtag;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvitor.yue.R;

/**
 * Tag adapter for the tags already chosen: each one shows filled in pink.
 */
public class TagRedAdapter<T> extends TagAdapter<T> {

    public TagRedAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row must contain R.id.tv_tag. The colours are set on every call, so a reused row is
        // restyled too.
        View view = super.getView(position, convertView, parent);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        textView.setTextColor(textView.getResources().getColor(R.color.white));
        textView.setBackground(textView.getResources().getDrawable(R.drawable.ts_round_hot_pink_5));
        return view;
    }
}
