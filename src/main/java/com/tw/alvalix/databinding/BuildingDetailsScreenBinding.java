/*
 * Inflates the building details screen layout and holds typed references to its floating action
 * buttons, image views, list, relative layout and text views, so callers can reach them without
 * their own lookups. Both inflate overloads pass the inflated root to bind. bind looks up each
 * required child by id and builds the holder only when every one is present. The views are
 * resolved once, at bind time, and the final fields never change afterwards, so each inflated
 * layout gets its own instance.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

public final class  BuildingDetailsScreenBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns; bind casts it to ConstraintLayout, so the layout's
     * top element must be one.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fabFamily;

    @NonNull
    public final FloatingActionButton fabMember;

    @NonNull
    public final FloatingActionButton fabPlus;

    @NonNull
    public final ImageView ivClose;

    /**
     * The same object as rootView: bind fills it by casting the root, not by an id lookup, so it
     * exists whenever binding succeeds.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvBlock;

    @NonNull
    public final TextView tvBuildingType;

    @NonNull
    public final TextView tvDistrict;

    @NonNull
    public final TextView tvGP;

    @NonNull
    public final TextView tvHHCode;

    @NonNull
    public final TextView tvHoh;

    @NonNull
    public final TextView tvMemberTitle;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvViewFamilies;

    @NonNull
    public final TextView tvVillage;

    /**
     * Private so that instances come only from bind, after every view has been found; each
     * argument is stored unchanged.
     */
    private  BuildingDetailsScreenBinding(@NonNull ConstraintLayout rootView,
        @NonNull FloatingActionButton fabFamily, @NonNull FloatingActionButton fabMember,
        @NonNull FloatingActionButton fabPlus, @NonNull ImageView ivClose,
        @NonNull ConstraintLayout main, @NonNull ImageView pic, @NonNull RecyclerView recyclerView,
        @NonNull RelativeLayout rlRoot, @NonNull TextView tvBlock,
        @NonNull TextView tvBuildingType, @NonNull TextView tvDistrict, @NonNull TextView tvGP,
        @NonNull TextView tvHHCode, @NonNull TextView tvHoh, @NonNull TextView tvMemberTitle,
        @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull TextView tvViewFamilies,
        @NonNull TextView tvVillage) {
        this.rootView = rootView;
        this.fabFamily = fabFamily;
        this.fabMember = fabMember;
        this.fabPlus = fabPlus;
        this.ivClose = ivClose;
        this.main = main;
        this.pic = pic;
        this.recyclerView = recyclerView;
        this.rlRoot = rlRoot;
        this.tvBlock = tvBlock;
        this.tvBuildingType = tvBuildingType;
        this.tvDistrict = tvDistrict;
        this.tvGP = tvGP;
        this.tvHHCode = tvHHCode;
        this.tvHoh = tvHoh;
        this.tvMemberTitle = tvMemberTitle;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
        this.tvViewFamilies = tvViewFamilies;
        this.tvVillage = tvVillage;
    }

    /**
     * Returns the root held since bind, which is the view a caller adds to the screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static  BuildingDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because it is used for
     * addView below.
     */
    @NonNull
    public static  BuildingDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build layout params for
        // parent while the view stays detached. The returned view is therefore the layout's own
        // top view, not the parent, and any attaching happens explicitly on the next lines.
        View root = inflater.inflate(R.layout.building_details_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Can be called directly on a view inflated elsewhere. It either returns a holder with every
     * field set or throws NullPointerException naming the first absent id.
     */
    @NonNull
    public static  BuildingDetailsScreenBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so when a check breaks out of this
        // block, id names the view that was missing. A full successful pass returns inside the
        // block and never reaches the throw below.
        missingId: {
            id = R.id.fabFamily;
            // The lookups run in the same order as the fields, so when several views are missing
            // only the first is reported; fabFamily is checked before fabMember, and so on.
            FloatingActionButton fabFamily = ViewBindings.findChildViewById(rootView, id);
            if (fabFamily == null) {
                break missingId;
            }

            id = R.id.fabMember;
            FloatingActionButton fabMember = ViewBindings.findChildViewById(rootView, id);
            if (fabMember == null) {
                break missingId;
            }

            id = R.id.fabPlus;
            FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
            if (fabPlus == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // No lookup here: the root itself becomes main, and the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.pic;
            ImageView pic = ViewBindings.findChildViewById(rootView, id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlRoot;
            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.tvBlock;
            TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
            if (tvBlock == null) {
                break missingId;
            }

            id = R.id.tvBuildingType;
            TextView tvBuildingType = ViewBindings.findChildViewById(rootView, id);
            if (tvBuildingType == null) {
                break missingId;
            }

            id = R.id.tvDistrict;
            TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
            if (tvDistrict == null) {
                break missingId;
            }

            id = R.id.tvGP;
            TextView tvGP = ViewBindings.findChildViewById(rootView, id);
            if (tvGP == null) {
                break missingId;
            }

            id = R.id.tvHHCode;
            TextView tvHHCode = ViewBindings.findChildViewById(rootView, id);
            if (tvHHCode == null) {
                break missingId;
            }

            id = R.id.tvHoh;
            TextView tvHoh = ViewBindings.findChildViewById(rootView, id);
            if (tvHoh == null) {
                break missingId;
            }

            id = R.id.tvMemberTitle;
            TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberTitle == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvViewFamilies;
            TextView tvViewFamilies = ViewBindings.findChildViewById(rootView, id);
            if (tvViewFamilies == null) {
                break missingId;
            }

            id = R.id.tvVillage;
            TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
            if (tvVillage == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and main end up as the same object.
            return new BuildingDetailsScreenBinding((ConstraintLayout) rootView, fabFamily, fabMember,
                fabPlus, ivClose, main, pic, recyclerView, rlRoot, tvBlock, tvBuildingType,
                tvDistrict, tvGP, tvHHCode, tvHoh, tvMemberTitle, tvState, tvTitle, tvViewFamilies,
                tvVillage);
        }
        // Turns the failing id back into its full resource name, for example com.tw.alvalix:id/tvGP,
        // so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
