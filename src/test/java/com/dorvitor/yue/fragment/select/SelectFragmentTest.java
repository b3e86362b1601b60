/*
 * Seeds four women and one man and checks the home grid's filter screen. With sex_3, 广东 广州, an age
 * from 20 up and video required, only the user named match is left. Reopening the filter and
 * confirming it unchanged must keep the same result. The helpers must run in order: openSelect
 * builds the filter screen, pick answers its wheel dialogs, and confirm routes its result back to
 * main.
 */
package com.dorvitor.yue.fragment.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.dorvitor.api.table.UserTable;
import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.testing.AppTest;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.NewHomeFragmentTest;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

public class SelectFragmentTest extends AppTest {

    /**
     * The birthday is set age years and one more day back, so the user has just turned age
     * whatever today's date is; the 19-year-old therefore stays below the lower bound of 20.
     */
    private JSONObject woman(String tele, String name, int age, String province) throws Exception {
        return newUser(tele, name).put("sex", "2").put("province", province).put("city", "广州").put("is_video", "1")
                .put("birthday", LocalDate.now().minusYears(age).minusDays(1).toString());
    }

    /**
     * peek leaves the started-for-result entry in place, so that confirm can take it later and
     * route the result back against it.
     */
    private PopActivity openSelect(BTCMainActivity main) {
        main.findViewById(R.id.home_select).performClick();
        PopActivity pop = Robolectric.buildActivity(PopActivity.class,
                shadowOf(main).peekNextStartedActivityForResult().intent).setup().get();
        settle();
        return pop;
    }

    /**
     * Takes the pending request and hands the filter screen's result code and intent to main, then
     * settles while the grid reloads.
     */
    private void confirm(BTCMainActivity main, PopActivity pop) {
        pop.findViewById(R.id.toprightbtn).performClick();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(request, shadowOf(pop).getResultCode(), shadowOf(pop).getResultIntent());
        settle();
    }

    /** Turns the dialog's first wheel (and the second, once filled) and confirms it. */
    private void pick(int first, int second) {
        // The latest dialog is the one the last tap opened; settle runs between the two wheels so
        // the second is filled from the first choice before it is turned.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheelcity_country)).setCurrentItem(first);
        settle();
        ((WheelView) dialog.findViewById(R.id.wheelcity_city)).setCurrentItem(second);
        dialog.findViewById(R.id.kit_alert_positive).performClick();
    }

    @Test
    public void theGridReloadsWithOnlyTheUsersThatMatch() throws Exception {
        signIn(newUser("13800000000", "我"));
        woman("13900000001", "match", 25, "广东");
        woman("13900000002", "too young", 19, "广东");
        woman("13900000003", "elsewhere", 25, "北京");
        woman("13900000004", "no video", 25, "广东").put("is_video", "0");
        newUser("13900000005", "man").put("province", "广东").put("birthday", "1990-01-01").put("is_video", "1");
        NewHomeFragmentTest.placeDevice(23, 113);
        BTCMainActivity main = Robolectric.buildActivity(BTCMainActivity.class).setup().get();
        settle();
        GridView grid = ((PullToRefreshGridView) main.findViewById(R.id.main_grid)).getRefreshableView();
        // Before any filter is applied, five users are listed.
        assertEquals(5, grid.getCount());

        PopActivity select = openSelect(main);
        // With sex_3 chosen, the man must drop out even though he matches on province, video and
        // age, born 1990.
        select.findViewById(R.id.sex_3).performClick();
        select.findViewById(R.id.city_provice).performClick();
        settle();
        pick(2, 1); // 广东 广州
        select.findViewById(R.id.age_ll).performClick();
        // Age wheel indexes 2 and 0 are expected to read 20 and 不限, a range from 20 up with no
        // upper limit, as the text check below confirms.
        pick(2, 0); // 20 不限
        // The video switch is what drops the user whose is_video was set to 0.
        select.findViewById(R.id.video_switch).performClick();
        assertEquals("20 不限", ((TextView) select.findViewById(R.id.age_textview)).getText().toString());
        confirm(main, select);
        assertEquals(1, grid.getCount());
        assertEquals("match", ((UserTable) grid.getAdapter().getItem(0)).username);

        // reopened and confirmed unchanged, the filter stays as it was
        confirm(main, openSelect(main));
        assertEquals(1, grid.getCount());
    }
}
