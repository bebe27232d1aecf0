package com.tw.alvalix.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One day cell of a calendar card (calendar_card_cell): the day number as text, shown selected
 * when its date is the chosen one.
 */
public class HRCalendarCell extends AppCompatTextView {

    public HRCalendarCell(Context context) {
        super(context);
    }

    public HRCalendarCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HRCalendarCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
