/*
 * Shows visits in one list that switches between two server lists by the tab picked, with follow,
 * chat and delete actions on each row. onCheckedChanged sets type, recolors the two indicator bars
 * and reloads; load asks for page 1 with up to 100 rows and replaces the visits only if the answer
 * is for the tab still selected. shown picks which user a row stands for, and delete and follow
 * both use it so they act on the user the row shows. Following marks matching rows locally and
 * swaps the buttons without a reload, while deleting reloads the list.
 */
package com.dorvitor.yue.fragment.myvistor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.request.User_favsAddRequest;
import com.dorvitor.api.request.User_visitDeleteRequest;
import com.dorvitor.api.request.User_visitListsRequest;
import com.dorvitor.api.response.User_visitListsResponse;
import com.dorvitor.api.table.UserTable;
import com.dorvitor.api.table.User_visitTable;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.MyVisterAdapter;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.tencent.TIMConversationType;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Visits in two tabs: who visited me (type "0") and whom I visited (type "1"). A row follows the
 * user or opens a chat; a long press deletes the visit.
 */
public class VisterSwitchFragment extends BaseShikuFragment implements RadioGroup.OnCheckedChangeListener {

    ListView vister_list;
    View tv_indicator1;
    View tv_indicator2;
    ArrayList<User_visitTable> visits = new ArrayList<User_visitTable>();
    MyVisterAdapter adapter;
    /**
     * Starts on "0"; onCheckedChanged changes it and load sends it.
     */
    String type = "0";

    public VisterSwitchFragment() {
        // Turns the shared static flag off; this screen has its own back button instead.
        PopActivity.gShowNavigationBar = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_vister_switch, container, false);
        vister_list = (ListView) v.findViewById(R.id.vister_list);
        tv_indicator1 = v.findViewById(R.id.tv_indicator1);
        tv_indicator2 = v.findViewById(R.id.tv_indicator2);
        ((RadioGroup) v.findViewById(R.id.radioGroup1)).setOnCheckedChangeListener(this);
        v.findViewById(R.id.backbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        adapter = new MyVisterAdapter(getActivity(), visits);
        adapter.setFocusListener(focus);
        adapter.setChatListener(chat);
        vister_list.setAdapter(adapter);
        vister_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes visits, the same list the adapter shows.
                User_visitTable visit = visits.get(position);
                User_visitDeleteRequest request = User_visitDeleteRequest.getInstance();
                // Deletes by the shown user's id, so it matches the user in the row whichever
                // field of the visit that came from.
                request.visit_uid = shown(visit).id;
                apiClient.doUser_visitDelete(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        // Reloads rather than removing the row locally; load uses the tab selected
                        // when the delete succeeds.
                        load();
                    }
                });
                return true;
            }
        });
        load();
        return v;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than radio_hot gives "0".
        type = checkedId == R.id.radio_hot ? "1" : "0";
        // The selected tab's bar turns white and the other transparent, e.g. type "1" makes the
        // first transparent and the second white.
        tv_indicator1.setBackgroundColor(getResources().getColor("0".equals(type) ? R.color.white : R.color.transparent));
        tv_indicator2.setBackgroundColor(getResources().getColor("1".equals(type) ? R.color.white : R.color.transparent));
        load();
    }

    void load() {
        User_visitListsRequest request = new User_visitListsRequest();
        request.type = type;
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        // One page of up to 100 rows with no paging, so rows after the hundredth are not fetched.
        request.pageParams.perPage = "100";
        // Captures the tab asked for; if the user switches tabs before the answer comes, asked no
        // longer equals type and the answer is dropped, so an older tab's rows never replace the
        // newer tab's.
        final String asked = type;
        apiClient.doUser_visitLists(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // Also drops answers that come after the fragment has left its activity.
                if (getActivity() != null && asked.equals(type)) {
                    visits.clear();
                    visits.addAll(User_visitListsResponse.getInstance().fromJson(object).data.list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /** The user a row shows, as MyVisterAdapter picks it: visit_user when it has an id, else user. */
    static UserTable shown(User_visitTable visit) {
        return visit.visit_user == null || Utils.isEmpty(visit.visit_user.id) ? visit.user : visit.visit_user;
    }

    View.OnClickListener focus = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            User_favsAddRequest request = User_favsAddRequest.getInstance();
            // The adapter must tag the follow button with the user id under tag_first and, under
            // tag_second, the view to show once followed.
            final String uid = (String) view.getTag(R.id.tag_first);
            request.favs_uid = uid;
            apiClient.doUser_favsAdd(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    // Marks every row showing that user, since the same user can appear in more
                    // than one visit; the list is not reloaded.
                    for (User_visitTable visit : visits) {
                        if (uid.equals(shown(visit).id)) {
                            shown(visit).is_favs = "1";
                        }
                    }
                    // The button swap is done on the tapped row's own views; notifyDataSetChanged
                    // is not called, so the is_favs changes show when rows are next drawn.
                    view.setVisibility(View.GONE);
                    ((View) view.getTag(R.id.tag_second)).setVisibility(View.VISIBLE);
                }
            });
        }
    };

    View.OnClickListener chat = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // tag_first holds the peer id for a one-to-one (C2C) conversation.
            ChatActivity.navToChat(getActivity(), (String) view.getTag(R.id.tag_first), TIMConversationType.C2C);
        }
    };
}
