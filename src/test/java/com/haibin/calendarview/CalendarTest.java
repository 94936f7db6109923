/*
 * Tests two calendar pieces. CalendarStrings.loadStrings must fill its private week and month name
 * arrays from the context's resources, read back by reflection. YearAdapter must build the year
 * view class named in CalendarConfig, falling back to DefaultYearView when the name is null,
 * unknown, or a class that isn't a year view. CustomYearView is a minimal subclass whose name is
 * used as a configured class.
 */
package com.haibin.calendarview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    private final Context context = RuntimeEnvironment.getApplication();

    public static class CustomYearView extends DefaultYearView {
        public CustomYearView(Context context) {
            super(context);
        }
    }

    @Test
    public void loadStringsReadsWeekAndMonthNames() throws Exception {
        CalendarStrings.loadStrings(context);
        Field weeks = CalendarStrings.class.getDeclaredField("weekNames");
        Field months = CalendarStrings.class.getDeclaredField("monthNames");
        weeks.setAccessible(true);
        months.setAccessible(true);
        assertEquals(7, ((String[]) weeks.get(null)).length);
        // Index 11 is the twelfth month, so the array is read in calendar order starting at
        // January.
        assertEquals("十二月", ((String[]) months.get(null))[11]);
    }

    private YearView create(String yearViewClassName) {
        CalendarConfig config = new CalendarConfig();
        config.setYearViewClassName(yearViewClassName);
        YearAdapter adapter = new YearAdapter(context);
        adapter.setCalendarConfig(config);
        adapter.setItemSize(700, 700);
        adapter.addItem(new CalendarYearItem(2024, 2));
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Binding one item gives the created view its year and sizes, which are checked before the
        // caller compares the view's class.
        adapter.onBindViewHolder(holder, 0);
        YearView view = (YearView) holder.itemView;
        assertEquals(2024, view.mYear);
        assertEquals(100, view.mItemWidth);
        return view;
    }

    @Test
    public void yearAdapterBuildsTheConfiguredYearView() {
        assertSame(DefaultYearView.class, create(null).getClass());
        assertSame(CustomYearView.class, create(CustomYearView.class.getName()).getClass());
        // An unknown class name and String, which isn't a YearView, must both fall back to the
        // default view rather than fail.
        assertSame(DefaultYearView.class, create("no.such.YearView").getClass());
        assertSame(DefaultYearView.class, create(String.class.getName()).getClass());
    }
}
