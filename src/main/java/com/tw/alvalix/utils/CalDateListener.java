package com.tw.alvalix.utils;

import java.util.Date;

/**
 * Callbacks of the attendance calendars (CalendarGridAdapter, CalendarSquareAdapter) to the screen
 * that shows them.
 */
public interface CalDateListener {

    /**
     * A day cell was tapped: its date and its position in the grid.
     */
    void onDateChange(Date date, int pos);

    /**
     * The events recorded for a date, to be listed by the screen.
     */
    void showEventsList(Date date, String meetings);
}
