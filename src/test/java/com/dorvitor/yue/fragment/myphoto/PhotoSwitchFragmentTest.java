/*
 * Tests the two photo albums under one pair of tabs. upload taps a page's last cell, checks that
 * the multi-image selector was started, and answers it with one picture. Each page gets one photo,
 * both grids and the store are checked, a photo tap opens the image viewer, and a long press then
 * delete removes one photo. The child fragments are taken by index, 0 for the open album and 1 for
 * the hidden one.
 */
package com.dorvitor.yue.fragment.myphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;

import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.MeTest;
import com.dorvitor.yue.fragment.image.ImageViewFragemt;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class PhotoSwitchFragmentTest extends MeTest {

    /**
     * The album is the grid's adapter inside the page's pull-to-refresh view.
     */
    private static ListAdapter album(MyPhotoFragment page) {
        return ((PullToRefreshGridView) page.getView().findViewById(R.id.main_grid)).getRefreshableView().getAdapter();
    }

    /** Taps the add cell of page and answers the image selector with one picture. */
    private void upload(PopActivity screen, MyPhotoFragment page, String name) throws Exception {
        // The add cell is the last one, at index count minus 1.
        album(page).getView(album(page).getCount() - 1, null, null).findViewById(R.id.img).performClick();
        Intent select = shadowOf(screen).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), select.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture(name).getPath());
        // The answer is RESULT_OK with one path under the selector's result key.
        shadowOf(screen).receiveResult(select, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, paths));
        settle();
    }

    @Test
    public void uploadViewAndDeletePhotos() throws Exception {
        JSONObject me = newUser("13800000001", "小明");
        signIn(me);
        PopActivity screen = open(new PhotoSwitchFragment());
        PhotoSwitchFragment tabs = (PhotoSwitchFragment) shown(screen);
        MyPhotoFragment open = (MyPhotoFragment) tabs.getChildFragmentManager().getFragments().get(0);
        MyPhotoFragment hidden = (MyPhotoFragment) tabs.getChildFragmentManager().getFragments().get(1);

        upload(screen, open, "a.png");
        screen.findViewById(R.id.radio_hot).performClick();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.pager)).getCurrentItem());
        upload(screen, hidden, "b.png");
        // Each album now has 2 cells: one photo and the add cell.
        assertEquals(2, album(open).getCount());
        assertEquals(2, album(hidden).getCount());
        // The second user_img row, the hidden album's photo, has type "2".
        assertEquals("2", server.store.where("user_img", "uid", me.getString("id")).get(1).getString("type"));

        // A tap on a photo opens ImageViewFragemt through MeTest's asked.
        album(hidden).getView(0, null, null).findViewById(R.id.img).performClick();
        assertTrue(asked(screen) instanceof ImageViewFragemt);

        // A long press opens the dialog whose delete button removes the photo.
        album(open).getView(0, null, null).findViewById(R.id.img).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        settle();
        // One cell, the add cell, remains, and the store keeps only the hidden album's row.
        assertEquals(1, album(open).getCount());
        assertEquals(1, server.store.where("user_img", "uid", me.getString("id")).size());
    }
}
