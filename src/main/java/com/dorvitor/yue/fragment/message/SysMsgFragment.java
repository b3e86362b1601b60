/*
 * Shows the server's system messages in an XListView, twenty per page. A pull to refresh reloads
 * page 1, and load-more asks for the page after the last one received. load replaces the list when
 * page 1 arrives and appends any other page. It then stops both the refresh and load-more
 * animations, and enables load-more only while the server says more pages remain. A delete asks
 * the server first and drops the row here only after success.
 */
package com.dorvitor.yue.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.request.MessageDeleteRequest;
import com.dorvitor.api.request.MessageListsRequest;
import com.dorvitor.api.response.MessageListsResponse;
import com.dorvitor.api.table.MessageTable;
import com.dorvitor.external.view.XListView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The system messages, newest first, a page at a time; each can be deleted.
 */
public class SysMsgFragment extends BaseShikuFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private final List<MessageTable> messages = new ArrayList<>();
    private SysMsgAdapter adapter;
    private XListView listView;
    /**
     * The last page actually received, updated in the load callback rather than when a request is
     * sent; it starts at 1 to match the first load.
     */
    private int page = 1;

    public static SysMsgFragment newInstance(String param1, String param2) {
        SysMsgFragment fragment = new SysMsgFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sys_msg, container, false);
        listView = (XListView) v.findViewById(R.id.sys_msg_list);
        adapter = new SysMsgAdapter();
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(true);
        // Load-more stays off until the first reply reports whether more pages exist.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        load(1);
        return v;
    }

    @Override
    public void onRefresh() {
        load(1);
    }

    @Override
    public void onLoadMore() {
        load(page + 1);
    }

    private void load(final int page) {
        MessageListsRequest request = new MessageListsRequest();
        request.pageParams = new PageParamsData();
        request.pageParams.page = String.valueOf(page);
        request.pageParams.perPage = "20";
        apiClient.doMessageLists(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject data) {
                MessageListsResponse response = new MessageListsResponse(data);
                // The page is recorded only on success, so a failed load-more leaves it unchanged
                // and the next pull asks again. For example, with page at 2, if load(3) fails, the
                // next onLoadMore requests page 3 again.
                SysMsgFragment.this.page = page;
                // Page 1 is a full reload, so the old rows are cleared first; any other page is
                // appended.
                if (page == 1) {
                    messages.clear();
                }
                messages.addAll(response.data.list);
                adapter.notifyDataSetChanged();
                if (listView != null) {
                    listView.stopRefresh();
                    listView.stopLoadMore();
                    // An isFetchAll of "1" means everything is loaded, which turns load-more off;
                    // any other value keeps it on.
                    listView.setPullLoadEnable(!"1".equals(response.data.pageInfo.isFetchAll));
                }
            }
        });
    }

    private void delete(final MessageTable message) {
        MessageDeleteRequest request = new MessageDeleteRequest();
        request.id = message.id;
        apiClient.doMessageDelete(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject data) {
                // Removal goes by object rather than by position, since positions may have shifted
                // while the request was out.
                messages.remove(message);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private class SysMsgAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_sys_msg, parent, false);
            }
            final MessageTable message = messages.get(position);
            ((TextView) convertView.findViewById(R.id.sys_msg_title)).setText(message.title);
            ((TextView) convertView.findViewById(R.id.sys_msg_info)).setText(message.info);
            ((TextView) convertView.findViewById(R.id.sys_msg_time)).setText(message.add_time);
            // The listener is set on every bind, so a recycled row deletes the message it
            // currently shows, not the one it was first built for.
            convertView.findViewById(R.id.sys_msg_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete(message);
                }
            });
            return convertView;
        }
    }
}
