/*
 * Replaces the platform Geocoder with the Places shadow and checks the place picker. The first
 * list shows 小区 at row 2 even though lookup by position returns nothing. Typing a name puts the
 * shadow's place of that name in the same row. Tapping it hands the place's address line and
 * latitude back as the screen's result. The device is placed at 22.5, 114.1, the point the
 * shadow's place is measured from.
 */
package com.dorvitor.yue.fragment.trend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.NewHomeFragmentTest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Config(shadows = LocationFragmentTest.Places.class)
public class LocationFragmentTest extends AppTest {

    /**
     * The device's geocoder: no address for a position, and for a name one place of that name on
     * its road, 100 m from 22.5, 114.1.
     */
    @Implements(Geocoder.class)
    public static class Places {

        /**
         * Reports a geocoder as present, so code that checks isPresent goes on to the lookups
         * below.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Lookup by position always returns an empty list, whatever the position or max.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return new ArrayList<>();
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            // Returns one Address whatever max asks for: the feature name is the query, and the
            // address line is the query followed by 路1号, at 22.501, 114.1.
            Address place = new Address(Locale.CHINA);
            place.setFeatureName(name);
            place.setAddressLine(0, name + "路1号");
            // 0.001 degree of latitude is about 111 m, the roughly 100 m given in the class
            // comment.
            place.setLatitude(22.501);
            place.setLongitude(114.1);
            List<Address> places = new ArrayList<>();
            places.add(place);
            return places;
        }
    }

    /**
     * Reads the name from the laid-out child views, so it only works for rows currently on screen.
     */
    private static String name(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void aTypedSearchShowsItsPlacesAndATapHandsBackTheOneShown() throws Exception {
        NewHomeFragmentTest.placeDevice(22.5, 114.1);
        signIn(newUser("13900000001", "me"));
        PopActivity screen = open(new LocationFragment());
        ListView list = (ListView) screen.findViewById(R.id.bmap_listview);
        assertEquals("小区", name(list, 2));

        ((EditText) screen.findViewById(R.id.search_et)).setText("公园");
        settle();
        // After the typed search, three rows are laid out, and the third holds the geocoded place.
        assertEquals(3, list.getChildCount());
        assertEquals("公园", name(list, 2));
        // The tap sets the result: title is the address line 公园路1号, and lat is the latitude as
        // text, 22.501.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals("公园路1号", shadowOf(screen).getResultIntent().getStringExtra("title"));
        assertEquals("22.501", shadowOf(screen).getResultIntent().getStringExtra("lat"));
    }
}
