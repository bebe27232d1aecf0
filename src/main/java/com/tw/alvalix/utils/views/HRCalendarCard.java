package com.tw.alvalix.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One month card of the vertical attendance calendar (calendar_card_view): a vertical
 * LinearLayout holding the month title, the row of day names and the grid of day cells.
 */
public class HRCalendarCard extends LinearLayout {

    public HRCalendarCard(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public HRCalendarCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public HRCalendarCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
