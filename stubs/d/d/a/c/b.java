package d.d.a.c;

import com.ldf.calendar.component.State;

/**
 * Stand-in for the calendar library's day: a date and its state, as the calendar hands it to a
 * cell.
 */
public class b {
    private final State state;
    private final a date;

    public b(State state, a date) {
        this.state = state;
        this.date = date;
    }

    public a a() {
        return date;
    }

    public State d() {
        return state;
    }
}
