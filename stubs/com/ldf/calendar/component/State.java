package com.ldf.calendar.component;

/**
 * Stand-in for the calendar library's day state: a day of the shown month, or the selected day.
 */
public enum State {
    /**
     * Only two states exist here; the library's enum also has PAST_MONTH and NEXT_MONTH.
     */
    CURRENT_MONTH, SELECT
}
