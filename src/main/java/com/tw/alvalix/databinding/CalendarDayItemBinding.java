/*
 * Inflates the calendar day item layout, a CardView with two text views, and keeps typed
 * references to the card and both text views. bind takes the card from the root itself and finds
 * tv_day and tv_day_hint by id. If either is absent, it throws NullPointerException with the
 * missing resource name.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class  CalendarDayItemBinding implements ViewBinding {
    /**
     * The item's root card, returned by getRoot.
     */
    private final CardView rootView;

    /**
     * The same CardView as rootView, exposed as a public field; bind fills it from the root
     * instead of by an id lookup.
     */
    @NonNull
    public final CardView cv;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDayHint;

    private  CalendarDayItemBinding(@NonNull CardView rootView, @NonNull CardView cv,
        @NonNull TextView tvDay, @NonNull TextView tvDayHint) {
        this.rootView = rootView;
        this.cv = cv;
        this.tvDay = tvDay;
        this.tvDayHint = tvDayHint;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static  CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that parent only supplies layout params; addView on the next lines
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.calendar_day_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  CalendarDayItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Runs first, so a root that is not a CardView fails with ClassCastException before
            // either text lookup.
            CardView cv = (CardView) rootView;

            // tv_day is checked before tv_day_hint, so when both are absent the error names
            // tv_day.
            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_day_hint;
            TextView tvDayHint = ViewBindings.findChildViewById(rootView, id);
            if (tvDayHint == null) {
                break missingId;
            }

            // rootView and cv receive the same card, cast a second time here.
            return new CalendarDayItemBinding((CardView) rootView, cv, tvDay, tvDayHint);
        }
        // Reached only through a break above, with id holding the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
