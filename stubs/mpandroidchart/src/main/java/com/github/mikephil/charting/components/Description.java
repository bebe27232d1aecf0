/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Only the members the app calls; it keeps the values handed to it and draws nothing.
 */
package com.github.mikephil.charting.components;

/** The chart's description label. */
public class Description extends ComponentBase {

    public Description() {
    }
}
