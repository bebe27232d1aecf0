/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Only the members the app calls; it keeps the values handed to it and draws nothing.
 */
package com.github.mikephil.charting.components;

/** Common part of the chart's components: whether the component is shown. */
public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
