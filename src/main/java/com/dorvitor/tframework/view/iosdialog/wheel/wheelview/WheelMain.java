/*
 * Builds a year-month-day picker from three wheels found in a given view and reads the choice back
 * as a date string. initDateTimePicker must run first: it looks up the wheels, gives them number
 * adapters and hooks the year and month wheels to updateDays. updateDays rebuilds the day wheel to
 * fit the chosen month's length. Wheel positions are indexes, so years are offset by START_YEAR
 * and months and days by one; getTime turns the indexes back into numbers.
 */
package com.dorvitor.tframework.view.iosdialog.wheel.wheelview;

import android.view.View;

import com.dorvitor.yue.R;

import java.util.Calendar;

/**
 * A date picker of three wheels (year, month, day) in the layout tf_iosdialog_timepicker. The day
 * wheel follows the length of the chosen month.
 */
public class WheelMain {

    /**
     * Year at wheel index 0; a year's index is the year minus this, so 2000 sits at index 60.
     */
    private static final int START_YEAR = 1940;

    private final View view;
    private WheelView wv_year;
    private WheelView wv_month;
    private WheelView wv_day;
    /** Screen height in px; sets the wheels' text size when given. */
    public int screenheight;

    public WheelMain(View view) {
        this.view = view;
    }

    /** Shows the date; month is 0-based as in Calendar. */
    public void initDateTimePicker(int year, int month, int day) {
        // The year wheel runs to the current year, or further if the shown year is later, so a
        // future year passed in still has a row.
        int endYear = Math.max(Calendar.getInstance().get(Calendar.YEAR), year);
        // Clamps screenheight/60 to 14..22: 1920 px gives 32, cut to 22; 960 px gives 16; with no
        // height set the size is 18.
        int textSize = screenheight > 0 ? Math.max(14, Math.min(22, screenheight / 60)) : 18;
        wv_year = (WheelView) view.findViewById(R.id.kit_wheel_year);
        wv_month = (WheelView) view.findViewById(R.id.kit_wheel_month);
        wv_day = (WheelView) view.findViewById(R.id.kit_wheel_day);
        // Sizes are set before the adapters because WheelView copies the size into each adapter it
        // builds, and ignores later changes.
        wv_year.setTextSize(textSize);
        wv_month.setTextSize(textSize);
        wv_day.setTextSize(textSize);
        wv_year.setAdapter(new NumberAdapter(START_YEAR, endYear, "年"));
        wv_month.setAdapter(new NumberAdapter(1, 12, "月"));
        wv_year.setCurrentItem(year - START_YEAR);
        // Month is 0-based, so it is the index directly: index 0 shows 1.
        wv_month.setCurrentItem(month);
        // Must run before the day is set, because it gives the day wheel its adapter and row
        // count.
        updateDays();
        wv_day.setCurrentItem(day - 1);
        // The day count depends on both year and month, so both wheels share this listener; the
        // day wheel needs none.
        OnWheelChangedListener follow = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        wv_year.addChangingListener(follow);
        wv_month.addChangingListener(follow);
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, month and day set next count.
        c.clear();
        c.set(START_YEAR + wv_year.getCurrentItem(), wv_month.getCurrentItem(), 1);
        // February 2024 gives 29 and February 2023 gives 28.
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int current = wv_day.getCurrentItem();
        wv_day.setAdapter(new NumberAdapter(1, days, "日"));
        // Keeps the day in range: day 31 (index 30) moving to February 2023 drops to index 27, the
        // 28th.
        if (current >= days) {
            wv_day.setCurrentItem(days - 1);
        }
    }

    /** The chosen date as yyyy-MM-dd. */
    public String getTime() {
        // Indexes 60, 1 and 14 give 2000-02-15.
        return String.format("%04d-%02d-%02d", START_YEAR + wv_year.getCurrentItem(),
                wv_month.getCurrentItem() + 1, wv_day.getCurrentItem() + 1);
    }

    /**
     * Rows run from min to max, each the number plus a label; 1..12 gives 12 rows.
     */
    private static class NumberAdapter implements WheelAdapter {
        private final int min;
        private final int max;
        private final String label;

        NumberAdapter(int min, int max, String label) {
            this.min = min;
            this.max = max;
            this.label = label;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public int getMaximumLength() {
            // Width of the widest row: the digits of max plus the label, so 12 with a
            // one-character label gives 3.
            return String.valueOf(max).length() + label.length();
        }

        @Override
        public String getItem(int index) {
            return (min + index) + label;
        }
    }
}
