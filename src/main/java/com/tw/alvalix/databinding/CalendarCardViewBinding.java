/*
 * Inflates the calendar card view layout, whose root is an HRCalendarCard, and keeps references to
 * its two linear layouts and its title text view. inflate passes the root to bind. bind finds
 * card_days, card_grid and card_title in that order and throws, naming the first one that is
 * absent.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;
import com.tw.alvalix.utils.views.HRCalendarCard;

public final class  CalendarCardViewBinding implements ViewBinding {
    /**
     * Held as HRCalendarCard, so callers of getRoot get that type without a cast; bind's cast
     * requires the layout root to be one.
     */
    private final HRCalendarCard rootView;

    @NonNull
    public final LinearLayout cardDays;

    @NonNull
    public final LinearLayout cardGrid;

    @NonNull
    public final TextView cardTitle;

    private  CalendarCardViewBinding(@NonNull HRCalendarCard rootView,
        @NonNull LinearLayout cardDays, @NonNull LinearLayout cardGrid,
        @NonNull TextView cardTitle) {
        this.rootView = rootView;
        this.cardDays = cardDays;
        this.cardGrid = cardGrid;
        this.cardTitle = cardTitle;
    }

    @Override
    @NonNull
    public HRCalendarCard getRoot() {
        return rootView;
    }

    @NonNull
    public static  CalendarCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  CalendarCardViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the HRCalendarCard root is returned rather than parent;
        // attaching is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.calendar_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  CalendarCardViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The layout ids use underscores, such as card_days for cardDays. id keeps the last id
        // tried, so the throw after this block can name it.
        missingId: {
            id = R.id.card_days;
            LinearLayout cardDays = ViewBindings.findChildViewById(rootView, id);
            if (cardDays == null) {
                break missingId;
            }

            id = R.id.card_grid;
            LinearLayout cardGrid = ViewBindings.findChildViewById(rootView, id);
            if (cardGrid == null) {
                break missingId;
            }

            id = R.id.card_title;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a missing child is
            // reported before a wrong root type would be.
            return new CalendarCardViewBinding((HRCalendarCard) rootView, cardDays, cardGrid,
                cardTitle);
        }
        // Reached only through a break above; getResourceName gives the full name, for example
        // com.tw.alvalix:id/card_grid.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
