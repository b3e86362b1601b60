package com.dorvitor.yue.fragment.myvistor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.MeTest;

import org.json.JSONObject;
import org.junit.Test;

public class VisterSwitchFragmentTest extends MeTest {

    @Test
    public void visitorsFollowBackAndDeleteMyVisit() throws Exception {
        JSONObject me = newUser("13800000001", "小明");
        JSONObject visitor = newUser("13800000002", "小红");
        JSONObject visited = newUser("13800000003", "小兰");
        call(visitor, "/user/homepage", new JSONObject().put("uid", me.getString("id")));
        call(me, "/user/homepage", new JSONObject().put("uid", visited.getString("id")));
        signIn(me);
        PopActivity screen = open(new VisterSwitchFragment());
        ListView list = (ListView) screen.findViewById(R.id.vister_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("小红", ((TextView) row.findViewById(R.id.title)).getText().toString());

        // focus is the follow button; once the reply has settled, the row's chat button is
        // expected to be visible.
        row.findViewById(R.id.focus).performClick();
        settle();
        assertEquals(View.VISIBLE, row.findViewById(R.id.chat).getVisibility());
        // a redraw of the row still shows the visitor as followed
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.chat).getVisibility());
        assertEquals(visitor.getString("id"), server.store.find("user_favs", "uid", me.getString("id")).getString("favs_uid"));

        screen.findViewById(R.id.radio_hot).performClick();
        settle();
        row = list.getAdapter().getView(0, null, list);
        assertEquals("小兰", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The long-click listener is called directly at position 0 to delete my visit to 小兰.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
        settle();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(server.store.where("user_visit", "uid", me.getString("id")).isEmpty());
    }
}
