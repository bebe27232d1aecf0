/*
 * Inflates the building row layout, a card holding an AnimatedCheckBox and a name label, and keeps
 * typed references to the card and both children. inflate passes the new root to bind, which finds
 * the two children by id and throws NullPointerException naming the first one it cannot find.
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
import com.tw.alvalix.utils.AnimatedCheckBox;

public final class  BuildingRowBinding implements ViewBinding {
    /**
     * The top view of the layout; bind casts it to CardView, so the layout must have a card at its
     * top.
     */
    private final CardView rootView;

    @NonNull
    public final AnimatedCheckBox imageView;

    @NonNull
    public final TextView name;

    private  BuildingRowBinding(@NonNull CardView rootView, @NonNull AnimatedCheckBox imageView,
        @NonNull TextView name) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.name = name;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static  BuildingRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  BuildingRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that parent only supplies layout params; the explicit addView that
        // follows requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.building_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  BuildingRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // imageView is checked first, so if both children are missing the error names imageView.
        // The code after this block runs only when one of the checks breaks out.
        missingId: {
            id = R.id.imageView;
            AnimatedCheckBox imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast to CardView comes only after both lookups succeed, so a missing child is
            // reported before a wrong root type would be.
            return new BuildingRowBinding((CardView) rootView, imageView, name);
        }
        // getResourceName expands the failing id into its full package:type/entry form for the
        // message, for example com.tw.alvalix:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
