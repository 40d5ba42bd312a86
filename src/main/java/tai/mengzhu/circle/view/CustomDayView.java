/*
 * A calendar day cell that inflates its own layout and keeps references to four child views. On
 * each refresh it shows the mark views when a map holds the cell's string form, shows the check
 * background for the selected state, and writes a field of the cell into the date text.
 * refreshContent runs these steps in order, then calls the base class.
 */
package tai.mengzhu.circle.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ldf.calendar.component.State;
import com.ldf.calendar.view.DayView;
import com.yiejua.ooaydx.iuo.R;

@SuppressLint("SetTextI18n")
public class CustomDayView extends DayView {

    /**
     * A single instance reused on every bindDate call, where it is only passed to cell.a.
     */
    private final d.d.a.c.a tempCell = new d.d.a.c.a();

    private final View checkBgView;
    private final View markBgView;
    private final TextView dateText;
    private final View markView;

    public CustomDayView(Context context) {
        super(context, R.layout.view_calendar_day);
        checkBgView = findViewById(R.id.v_check_bg);
        markBgView = findViewById(R.id.v_mark_bg);
        dateText = findViewById(R.id.tv_date);
        markView = findViewById(R.id.v_mark);
    }

    private void setMarkVisibility(d.d.a.c.a cell) {
        boolean containsKey = d.d.a.a.l().containsKey(cell.toString());
        markView.setVisibility(containsKey ? VISIBLE : GONE);
        markBgView.setVisibility(containsKey ? VISIBLE : GONE);
    }

    /**
     * A selected day hides the mark background even after setMarkVisibility showed it, so this
     * must run after that method.
     */
    private void updateCheckBackground(State dateState) {
        if (dateState == State.SELECT) {
            markBgView.setVisibility(GONE);
            checkBgView.setVisibility(VISIBLE);
        } else {
            checkBgView.setVisibility(GONE);
        }
    }

    private void bindDate(d.d.a.c.a cell) {
        // With a null cell, the date text keeps whatever the previous refresh wrote.
        if (cell == null) {
            return;
        }
        dateText.setText(cell.c + "");
        cell.a(tempCell);
    }

    @Override
    public d.d.a.b.a copy() {
        return new CustomDayView(context);
    }

    @Override
    public void refreshContent() {
        setMarkVisibility(day.a());
        updateCheckBackground(day.d());
        bindDate(day.a());
        // The base refresh runs last, after this view's children have been updated.
        super.refreshContent();
    }
}
