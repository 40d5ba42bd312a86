package d.d.a.c;

import java.util.Calendar;

/**
 * Stand-in for the calendar library's date: a is the year, b the month (1 to 12), c the day of
 * the month. A new one is today.
 */
public class a {
    public int a;
    public int b;
    public int c;

    public a() {
        Calendar today = Calendar.getInstance();
        a = today.get(Calendar.YEAR);
        b = today.get(Calendar.MONTH) + 1;
        c = today.get(Calendar.DAY_OF_MONTH);
    }

    /** Whether the other date is the same day. */
    public boolean a(a other) {
        return a == other.a && b == other.b && c == other.c;
    }

    @Override
    public String toString() {
        return a + "-" + b + "-" + c;
    }
}
