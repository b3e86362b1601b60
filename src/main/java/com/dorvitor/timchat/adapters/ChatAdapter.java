/*
 * Feeds a ListView with chat messages, inflating item_chat_message rows and leaving each Message
 * to draw itself. Each row has a left and a right panel, each with a bubble layout, plus a time
 * label. The holder carries these views to Message.showMessage, which picks the side and fills the
 * bubble.
 */
package com.dorvitor.timchat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitor.timchat.model.Message;
import com.dorvitor.yue.R;

import java.util.List;

/**
 * The messages of one chat, each in its bubble.
 */
public class ChatAdapter extends ArrayAdapter<Message> {

    public ChatAdapter(Context context, List<Message> objects) {
        super(context, R.layout.item_chat_message, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row keeps its holder in the tag, so its views are looked up only once. A
        // reused row still holds the previous message's content, which showMessage clears before
        // drawing.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_message, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.leftPanel = convertView.findViewById(R.id.left_panel);
            viewHolder.rightPanel = convertView.findViewById(R.id.right_panel);
            viewHolder.leftMessage = (LinearLayout) convertView.findViewById(R.id.left_message);
            viewHolder.rightMessage = (LinearLayout) convertView.findViewById(R.id.right_message);
            viewHolder.time = (TextView) convertView.findViewById(R.id.chat_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        getItem(position).showMessage(viewHolder, getContext());
        return convertView;
    }

    /**
     * The views of one row, shared by the adapter and the messages; they are public so Message
     * subclasses in another package can fill them.
     */
    public static class ViewHolder {
        public View leftPanel;
        public View rightPanel;
        public LinearLayout leftMessage;
        public LinearLayout rightMessage;
        public TextView time;
    }
}
