/*
 * Inflates the calendar card cell layout, whose top view is itself an HRCalendarCell, and wraps
 * that root without any child references. bind only null-checks and casts the root, so there is no
 * id lookup that can fail.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tw.alvalix.R;
import com.tw.alvalix.utils.views.HRCalendarCell;

public final class  CalendarCardCellBinding implements ViewBinding {
    /**
     * The cell view itself, typed as HRCalendarCell so that getRoot needs no cast by the caller.
     */
    private final HRCalendarCell rootView;

    private  CalendarCardCellBinding(@NonNull HRCalendarCell rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public HRCalendarCell getRoot() {
        return rootView;
    }

    @NonNull
    public static  CalendarCardCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  CalendarCardCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that parent only provides layout params; with attachToParent set to
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.calendar_card_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  CalendarCardCellBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so this check turns a null argument
        // into a NullPointerException with the message rootView before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not an HRCalendarCell, for instance when it
        // was inflated from a different layout.
        return new CalendarCardCellBinding((HRCalendarCell) rootView);
    }
}
