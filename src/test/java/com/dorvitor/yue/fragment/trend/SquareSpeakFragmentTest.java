/*
 * Posts a trend from the feed screen. An empty send is refused. A place then comes back from the
 * location picker and two images come back from the image selector. Sending stores the trend with
 * its place and both images and puts it at the top of the feed's first page. Bimp.tempSelectBitmap
 * is static and outlives a single screen, so it is emptied first. Child screens are answered with
 * receiveResult, keyed by the intent they were started with.
 */
package com.dorvitor.yue.fragment.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.util.Base64;

import com.dorvitor.testing.AppTest;
import com.dorvitor.tframework.utils.Bimp;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class SquareSpeakFragmentTest extends AppTest {

    /** A 1x1 PNG. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";

    @Test
    public void postsTextTwoImagesAndAPlaceToTheTopOfTheFeed() throws Exception {
        Bimp.tempSelectBitmap.clear(); // another screen's picks, left by an earlier test
        JSONObject me = newUser("13900000001", "me");
        signIn(me);
        TrendSwitchFragment feed = new TrendSwitchFragment();
        PopActivity feedActivity = open(feed);
        // The feed's top-right button starts the form as an activity, which is then built from the
        // recorded intent.
        feed.getView().findViewById(R.id.toprightbtn).performClick();
        settle();
        PopActivity form = Robolectric.buildActivity(PopActivity.class, shadowOf(feedActivity).getNextStartedActivity()).setup().get();
        SquareSpeakFragment speak = (SquareSpeakFragment) form.getSupportFragmentManager().findFragmentById(R.id.pop_container);

        form.findViewById(R.id.send_tv).performClick();
        settle();
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.table("trend").size());

        speak.location_tv.performClick();
        ShadowActivity.IntentForResult toPlace = shadowOf(form).getNextStartedActivityForResult();
        PopActivity place = Robolectric.buildActivity(PopActivity.class, toPlace.intent).setup().get();
        assertTrue(place.getSupportFragmentManager().findFragmentById(R.id.pop_container) instanceof LocationFragment);
        // The place comes back with SquareSpeakFragment.TAKE_LOCATION as the result code and with
        // the title, lat and lng extras that LocationFragment hands back.
        shadowOf(form).receiveResult(toPlace.intent, SquareSpeakFragment.TAKE_LOCATION,
                new Intent().putExtra("title", "海滨公园").putExtra("lat", "22.5").putExtra("lng", "114.1"));

        // The two PNG files are written to real paths in the public pictures directory, and those
        // paths are what the selector returns.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        ArrayList<String> paths = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            File file = new File(dir, name);
            Files.write(file.toPath(), Base64.decode(PNG, Base64.DEFAULT));
            paths.add(file.getPath());
        }
        speak.noScrollgridview.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult toPicker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        shadowOf(form).receiveResult(toPicker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, paths));
        // Two picked images plus one more item make three; that third item is tapped at position 2
        // below to pick again.
        assertEquals(3, speak.noScrollgridview.getAdapter().getCount());
        // picking again: the selector opens with both ticked and hands back the whole selection
        speak.noScrollgridview.performItemClick(null, 2, 0);
        Intent again = shadowOf(form).getNextStartedActivityForResult().intent;
        // Handing default_list back unchanged must not duplicate the pictures, so the grid count
        // stays at three.
        shadowOf(form).receiveResult(again, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, again.getStringArrayListExtra("default_list")));
        assertEquals(3, speak.noScrollgridview.getAdapter().getCount());

        speak.content.setText("今天去海边");
        form.findViewById(R.id.send_tv).performClick();
        settle();
        // Only one trend has been stored, so row 0 is the one just sent.
        JSONObject trend = server.store.table("trend").get(0);
        assertEquals("海滨公园", trend.getString("pos_title"));
        assertEquals("22.5", trend.getString("pos_lat"));
        assertEquals(2, server.store.where("trend_img", "trend_id", trend.getString("id")).size());
        assertTrue(form.isFinishing());
        // page is a helper from TrendSwitchFragmentTest that reads one of the feed's pages; the
        // new trend is the first item of page 0, with both images.
        assertEquals("今天去海边", TrendSwitchFragmentTest.page(feed, 0).mList.get(0).content);
        assertEquals(2, TrendSwitchFragmentTest.page(feed, 0).mList.get(0).img_list.size());
    }
}
