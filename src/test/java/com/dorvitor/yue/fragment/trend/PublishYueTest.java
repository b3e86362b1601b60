/*
 * Publishes a travel yue from the solicitation tab. The form first refuses to submit with no time
 * chosen. Each row is then filled through the screen it opens, two pictures are picked, and
 * submitting stores the yue with its time, tags, area, remark and two images. The form's result is
 * then fed to the tab, whose list shows the new yue first. Every child screen is answered by hand
 * with callOnActivityResult, keyed by the request code it was started with.
 */
package com.dorvitor.yue.fragment.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dorvitor.api.table.YueTable;
import com.dorvitor.testing.AppTest;
import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.yue.SolicitationFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class PublishYueTest extends AppTest {

    /**
     * The publish form's activity. It is null until the test builds it, and form, tapRow and
     * pickFirst all read it, so it must be set before any of them is called.
     */
    private PopActivity write;

    private LinearLayout form() {
        return (LinearLayout) write.findViewById(R.id.parent_view);
    }

    /** Taps a row of the form and returns what it started for a result. */
    private ShadowActivity.IntentForResult tapRow(int index) {
        form().getChildAt(index).performClick();
        settle();
        // Taking the recorded entry removes it, so each tap is paired with exactly one answer.
        return shadowOf(write).getNextStartedActivityForResult();
    }

    /** Picks the first choice of a list row in the ListSelectFragment it opens. */
    private void pickFirst(int index) {
        ShadowActivity.IntentForResult asked = tapRow(index);
        // The list screen is built from the recorded intent; tapping row 0's title_ll sets its
        // result, which goes back under the form's original request code.
        PopActivity select = Robolectric.buildActivity(PopActivity.class, asked.intent).setup().get();
        ((ListView) select.findViewById(R.id.list)).getAdapter().getView(0, null, null).findViewById(R.id.title_ll).performClick();
        shadowOf(write).callOnActivityResult(asked.requestCode, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /**
     * Writes an 8x8 PNG into the cache directory and returns its path, so the picker's result
     * points at a real image file.
     */
    private String picture(String name) throws Exception {
        File file = new File(write.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void publishATravelYue() throws Exception {
        JSONObject me = newUser("13700000001", "小周");
        signIn(me);
        PopActivity tab = open(SolicitationFragment.newInstance(null, null));
        tab.findViewById(R.id.toprightbtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.travel_btn).performClick();
        ShadowActivity.IntentForResult publish = shadowOf(tab).getNextStartedActivityForResult();
        write = Robolectric.buildActivity(PopActivity.class, publish.intent).setup().get();
        settle();
        // rows: time, area, pay, who, gray | tags, gray | remark, pictures, gray | submit
        form().getChildAt(10).performClick();
        // Per the row map above, child 10 is submit; pressed before anything is chosen, it shows
        // this toast and stores no yue.
        assertEquals("请选择时间!", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.find("yue", "uid", me.getString("id")));

        // Rows 0, 2 and 3 are list rows; the first choice for time is expected to read 今天.
        pickFirst(0);
        pickFirst(2);
        pickFirst(3);
        // The tags screen is answered with result code 3 and two tags, which the stored yue is
        // expected to join as 旅行,摄影.
        shadowOf(write).callOnActivityResult(tapRow(5).requestCode, 3, new Intent().putStringArrayListExtra("tags", new ArrayList<>(Arrays.asList("旅行", "摄影"))));
        tapRow(1);
        // The area row opens a city wheel dialog; index 1 of its first wheel is expected to give
        // the area 北京.
        Dialog cities = ShadowDialog.getLatestDialog();
        ((WheelView) cities.findViewById(R.id.wheelcity_country)).setCurrentItem(1);
        cities.findViewById(R.id.kit_alert_positive).performClick();
        ((EditText) write.findViewById(R.id.write_ed)).setText("一起去看海");
        GridView pictures = (GridView) write.findViewById(R.id.noScrollgridview);
        // Grid item 0 opens the image selector for a result, which is answered with the two
        // written files.
        pictures.performItemClick(null, 0, 0);
        Intent picked = new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT,
                new ArrayList<>(Arrays.asList(picture("a.png"), picture("b.png"))));
        shadowOf(write).callOnActivityResult(shadowOf(write).getNextStartedActivityForResult().requestCode, Activity.RESULT_OK, picked);
        pictures.performItemClick(null, 0, 0); // opened again, then cancelled: both pictures stay
        shadowOf(write).callOnActivityResult(shadowOf(write).getNextStartedActivityForResult().requestCode, Activity.RESULT_CANCELED, null);

        form().getChildAt(10).performClick();
        settle();
        JSONObject yue = server.store.find("yue", "uid", me.getString("id"));
        assertEquals("今天", yue.getString("times"));
        assertEquals("旅行,摄影", yue.getString("tags"));
        assertEquals("北京", yue.getString("area"));
        assertEquals("一起去看海", yue.getString("remark"));
        assertEquals(2, server.store.where("yue_img", "yue_id", yue.getString("id")).size());
        // The form finishes with result code 3, the same code that the tab is fed next so its list
        // reloads.
        assertEquals(3, shadowOf(write).getResultCode());
        assertTrue(write.isFinishing());
        shadowOf(tab).callOnActivityResult(publish.requestCode, 3, shadowOf(write).getResultIntent());
        settle();
        ListAdapter list = ((HeaderViewListAdapter) ((ListView) tab.findViewById(R.id.silic_list)).getAdapter()).getWrappedAdapter();
        assertEquals(yue.getString("id"), ((YueTable) list.getItem(0)).id);
    }
}
