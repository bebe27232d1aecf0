/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Only the members the app calls; it keeps the values handed to it and draws nothing.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

/** The data of a pie chart: its one data set; value text settings are passed on to it. */
public class PieData {

    private final PieDataSet mDataSet;
    private PercentFormatter mValueFormatter;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    /** The stand-in keeps no totals worked out from the entries, so there is nothing to recompute. */
    public void notifyDataChanged() {
    }

    public PercentFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(PercentFormatter f) {
        mValueFormatter = f;
    }

    public void setValueTextSize(float size) {
        mDataSet.setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        mDataSet.setValueTextColor(color);
    }
}
