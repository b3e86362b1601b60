/*
 * Robolectric tests of the home grid of nearby users, run against the server and data store that
 * AppTest provides. Users are seeded with positions, the device location is set through the
 * LocationManager shadow, and the grid's order, paging, pull-to-refresh and tap targets are
 * checked. Both tests call placeDevice before the screen is built, so the first load sees that
 * position and no leftover filter. opened turns the next intent the activity started into a
 * PopActivity and returns the fragment it hosts.
 */
package com.dorvitor.yue.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.dorvitor.api.request.IndexIndexRequest;
import com.dorvitor.api.table.UserTable;
import com.dorvitor.btc.BtcApp;
import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.user.UserLoginPreFragment;
import com.dorvitor.yue.fragment.userMainPage.NewUserMainPageFragment;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class NewHomeFragmentTest extends AppTest {

    /**
     * A fresh start at the device's last known position (which the location stand-in reports):
     * no filter is left on the home grid's shared request.
     */
    public static void placeDevice(double lat, double lng) {
        // getInstance hands back one shared request object, so a filter set by an earlier test
        // would otherwise still narrow this test's results.
        IndexIndexRequest.getInstance().filter = null;
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) BtcApp.getInstance().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The fragment that the activity opened last, in its PopActivity. */
    public static Fragment opened(Activity from) {
        // Robolectric removes the intent from the shadow's queue when it is read, so a second call
        // for the same tap gets no intent.
        PopActivity pop = Robolectric.buildActivity(PopActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        return pop.getSupportFragmentManager().findFragmentById(R.id.pop_container);
    }

    private static String tile(GridView grid, int position) {
        // The grid adapter must hold UserTable items, or this cast throws.
        return ((UserTable) grid.getAdapter().getItem(position)).username;
    }

    @Test
    public void nearbyUsersNearestFirstRefreshedPagedAndOpened() throws Exception {
        signIn(newUser("13800000000", "我"));
        // This seeds u0 to u30 with phone numbers ending 110 to 140 and latitudes from 31.31 down
        // to 31.01, all at longitude 121. With the device at 31, u30 is nearest and u0 farthest.
        for (int i = 0; i < 31; i++) {
            newUser("139000001" + (10 + i), "u" + i).put("last_lat", String.valueOf(31.31 - i * 0.01)).put("last_lng", "121");
        }
        placeDevice(31, 121);
        BTCMainActivity main = Robolectric.buildActivity(BTCMainActivity.class).setup().get();
        settle();
        PullToRefreshGridView ptr = (PullToRefreshGridView) main.findViewById(R.id.main_grid);
        GridView grid = ptr.getRefreshableView();
        assertEquals(31.0, BtcApp.getInstance().lat, 0);
        // The first page holds 30 of the 31 users, running from u30 at position 0 to u1 at
        // position 29, which leaves u0 for the next page.
        assertEquals(30, grid.getCount());
        assertEquals("u30", tile(grid, 0));
        assertEquals("u1", tile(grid, 29));

        // The last tile is selected before pulling with false, which loads the next page and
        // appends u0 as the 31st tile.
        grid.setSelection(29);
        settle();
        pull(ptr, false);
        settle();
        assertEquals(31, grid.getCount());
        assertEquals("u0", tile(grid, 30));

        // This user sits exactly at the device position. A pull from the top with true replaces
        // the list with a fresh first page of 30, so this user comes first.
        newUser("13900000999", "next door").put("last_lat", "31").put("last_lng", "121");
        grid.setSelection(0);
        settle();
        pull(ptr, true);
        settle();
        assertEquals(30, grid.getCount());
        assertEquals("next door", tile(grid, 0));

        // A signed-in user who taps a tile's image gets the user's main page.
        // aGuestTappingAUserGoesToSignIn shows that the same tap sends a guest to sign-in.
        grid.getChildAt(0).findViewById(R.id.img).performClick();
        assertTrue(opened(main) instanceof NewUserMainPageFragment);
    }

    @Test
    public void aGuestTappingAUserGoesToSignIn() throws Exception {
        // No signIn call is made here, so the fragment runs as a guest.
        newUser("13900000001", "u1").put("last_lat", "31").put("last_lng", "121");
        placeDevice(31, 121);
        // The fragment is hosted on its own through open, not inside BTCMainActivity.
        Activity host = open(NewHomeFragment.newInstance("nearby", null));
        GridView grid = ((PullToRefreshGridView) host.findViewById(R.id.main_grid)).getRefreshableView();
        assertEquals(1, grid.getCount());
        grid.getChildAt(0).findViewById(R.id.img).performClick();
        assertTrue(opened(host) instanceof UserLoginPreFragment);
    }
}
