/*
 * Serves a RecyclerView with data rows from mDataList and, when a footer view is set, one extra
 * row after them. Positions 0 to size-1 go to the subclass's ...Super methods. Position
 * mDataList.size() holds the footer under its own view type, wrapped in a new FrameLayout holder.
 * setFooterView and removeFooterView notify an insert or remove at that index. addAll notifies
 * only the appended range, so rows already shown are not rebound.
 */
package com.dorvitor.yue.fragment.userMainPage.recyclerloadmore;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over mDataList with an optional footer view after the data. Subclasses
 * create and bind the data rows.
 */
public abstract class RecyclerLoadMoreAdapater<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Data rows always report type 0, so onCreateViewHolderSuper always receives viewType 0 and
     * never this value.
     */
    private static final int TYPE_FOOTER = -1;

    protected List<T> mDataList = new ArrayList<>();
    private View footer;

    public abstract RecyclerView.ViewHolder onCreateViewHolderSuper(ViewGroup viewGroup, int viewType);

    public abstract void onBindViewHolderSuper(RecyclerView.ViewHolder viewHolder, int position);

    @Override
    public int getItemCount() {
        // Ten items with a footer give 11 rows, with the footer at position 10.
        return mDataList.size() + (footer == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return footer != null && position == mDataList.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return onCreateViewHolderSuper(parent, viewType);
        }
        // a fresh holder frame each time; the footer leaves the frame it was in before
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A View can have only one parent, and addView throws IllegalStateException on a view that
        // still has one.
        if (footer.getParent() != null) {
            ((ViewGroup) footer.getParent()).removeView(footer);
        }
        frame.addView(footer);
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder needs no binding, because its content is the footer view itself.
        if (getItemViewType(position) != TYPE_FOOTER) {
            onBindViewHolderSuper(holder, position);
        }
    }

    public void setFooterView(View view) {
        // Setting the same view again changes nothing, so no notify is sent.
        if (footer == view) {
            return;
        }
        removeFooterView();
        footer = view;
        // Any old footer is removed first, so the new one is inserted at the same index after the
        // data.
        notifyItemInserted(mDataList.size());
    }

    public void removeFooterView() {
        if (footer != null) {
            footer = null;
            notifyItemRemoved(mDataList.size());
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        int start = mDataList.size();
        // The incoming list is copied before appending. The notified range starts at the old size
        // and spans list.size() rows.
        mDataList.addAll(new ArrayList<>(list));
        notifyItemRangeInserted(start, list.size());
    }
}
