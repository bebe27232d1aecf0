/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Only the members the app calls; it keeps the values handed to it and draws nothing.
 */
package com.github.mikephil.charting.data;

/** One slice of a pie: its value and label. */
public class PieEntry {

    private float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public float getY() {
        return value;
    }

    public void setY(float y) {
        value = y;
    }

    public String getLabel() {
        return label;
    }
}
