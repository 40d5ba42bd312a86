package d.d.a.b;

/**
 * Stand-in for the calendar library's day renderer: the calendar refreshes each cell and copies
 * one to fill the grid.
 */
public interface a {
    void refreshContent();

    a copy();
}
