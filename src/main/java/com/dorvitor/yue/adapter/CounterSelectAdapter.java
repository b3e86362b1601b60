/*
 * Draws a grouped list of named entries, each carrying an index value used as its group key. A row
 * shows its index header and two lines only when its index differs from the row above. It shows
 * the lower divider only when the next row has the same index. Entries that share an index must be
 * adjacent in the list, or that group's header appears more than once.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvitor.timchat.model.CounterTable;
import com.dorvitor.yue.R;

import java.util.ArrayList;

public class CounterSelectAdapter extends BaseAdapter {
    private ArrayList<CounterTable> arrayList;
    private Context context;
    private String pre = "A";

    public CounterSelectAdapter(ArrayList<CounterTable> arrayList, Context context) {
        super();

        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.counter_select_item, parent, false);
            viewHolder.tv_firstWord = (TextView) convertView.findViewById(R.id.tv);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.line1 = convertView.findViewById(R.id.line1);
            viewHolder.line2 = convertView.findViewById(R.id.line2);
            viewHolder.line3 = convertView.findViewById(R.id.line3);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CounterTable ct = arrayList.get(position);
        // The index text is set on every row, even rows whose header is hidden below.
        viewHolder.tv_firstWord.setText(String.valueOf(ct.index));
        viewHolder.name.setText(ct.name);

        // Example with indexes A, A, B: row 0 has no row above and shows its header; row 1 matches
        // A and hides it; row 2 changes to B and shows it.
        if (position - 1 >= 0) {
            CounterTable pct = arrayList.get(position - 1);
            if (!ct.index.equals(pct.index)) {//当前位置的首字母，和上一个位置首字母不相同，则显示首字母所在的view
                viewHolder.tv_firstWord.setVisibility(View.VISIBLE);
                viewHolder.line1.setVisibility(View.VISIBLE);
                viewHolder.line2.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_firstWord.setVisibility(View.GONE);
                viewHolder.line1.setVisibility(View.GONE);
                viewHolder.line2.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tv_firstWord.setVisibility(View.VISIBLE);
            viewHolder.line1.setVisibility(View.VISIBLE);
            viewHolder.line2.setVisibility(View.VISIBLE);
        }


        // For the same A, A, B list: row 0 keeps line3 because row 1 is also A; row 1 hides it
        // before the B group; row 2, the last row, hides it.
        if (position + 1 <= arrayList.size() - 1) {
            CounterTable nct = arrayList.get(position + 1);
            if (!ct.index.equals(nct.index)) {//当前位置的首字母，和下一个位置首字母不相同，则隐藏分割线
                viewHolder.line3.setVisibility(View.GONE);
            } else {
                viewHolder.line3.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.line3.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_firstWord;
        TextView name;
        View line1;
        View line2;
        View line3;
    }
}
