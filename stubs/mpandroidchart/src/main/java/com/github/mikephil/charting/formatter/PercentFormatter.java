/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Only the members the app calls; it keeps the values handed to it and draws nothing.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Shows slice values as percentages with one decimal. */
public class PercentFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    public PercentFormatter() {
    }

    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }
}
