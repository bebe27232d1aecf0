/*
 * Inflates the calendar card row layout and wraps its LinearLayout root. No child views are bound,
 * so bind only checks the root for null and casts it.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tw.alvalix.R;

public final class  CalendarCardRowBinding implements ViewBinding {
    /**
     * The row's root, typed as LinearLayout; this is the only view the class holds.
     */
    private final LinearLayout rootView;

    private  CalendarCardRowBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static  CalendarCardRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  CalendarCardRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attachToParent is true, so the explicit addView that follows
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.calendar_card_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  CalendarCardRowBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView instead of later, at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails this cast with ClassCastException.
        return new CalendarCardRowBinding((LinearLayout) rootView);
    }
}
