/*
 * Drives CustomDayView the way the calendar does: show hands the cell a day with a state and
 * refreshes it, and the test then reads which of the cell's views are visible. Marked dates live
 * in the static map from d.d.a.a.l(), keyed by a date's string form. The test expects the mark to
 * show only while the date's key is in that map.
 */
package tai.mengzhu.circle.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ldf.calendar.component.State;
import com.yiejua.ooaydx.iuo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.App;

@RunWith(RobolectricTestRunner.class)
public class CustomDayViewTest {

    private final CustomDayView cell = new CustomDayView(App.getContext());

    /**
     * day must be set before refreshContent, because the refresh draws whatever day holds at that
     * moment.
     */
    private void show(d.d.a.c.a date, State state) {
        cell.day = new d.d.a.c.b(state, date);
        cell.refreshContent();
    }

    private int visibility(int id) {
        return cell.findViewById(id).getVisibility();
    }

    @Test
    public void showsTheDayItsMarkAndItsSelection() {
        d.d.a.c.a date = new d.d.a.c.a();
        // Day of month 7, which the cell must show as the text "7"; the year and month stay at
        // today's values.
        date.c = 7;
        // Marks the date by adding its string key, such as year-month-7.
        d.d.a.a.l().put(date.toString(), "");
        show(date, State.CURRENT_MONTH);
        assertEquals("7", ((TextView) cell.findViewById(R.id.tv_date)).getText().toString());
        assertEquals(View.VISIBLE, visibility(R.id.v_mark));
        assertEquals(View.VISIBLE, visibility(R.id.v_mark_bg));
        assertEquals(View.GONE, visibility(R.id.v_check_bg));

        // Once selected, the check background replaces the mark background, while the mark itself
        // stays visible.
        show(date, State.SELECT);
        assertEquals(View.VISIBLE, visibility(R.id.v_mark));
        assertEquals(View.GONE, visibility(R.id.v_mark_bg));
        assertEquals(View.VISIBLE, visibility(R.id.v_check_bg));

        // Clearing the shared static map unmarks the date and keeps the mark from leaking into
        // other tests.
        d.d.a.a.l().clear();
        show(date, State.CURRENT_MONTH);
        assertEquals(View.GONE, visibility(R.id.v_mark));
        assertEquals(View.GONE, visibility(R.id.v_mark_bg));

        // copy must build a new CustomDayView instead of returning this cell.
        assertTrue(cell.copy() instanceof CustomDayView);
        assertNotSame(cell, cell.copy());
    }
}
