package d.d.a;

import java.util.HashMap;

/**
 * Stand-in for the calendar library's utilities: l() is the live map of marked dates, keyed by a
 * date's string form.
 */
public class a {
    private static final HashMap<String, String> marks = new HashMap<>();

    public static HashMap<String, String> l() {
        return marks;
    }
}
