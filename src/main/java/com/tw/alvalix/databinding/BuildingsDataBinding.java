/*
 * Inflates the buildings data layout and keeps typed references to a FrameLayout, an
 * AppCompatImageView, a LinearLayout, a RecyclerView and an AppCompatTextView found under its
 * ConstraintLayout root. Callers get the holder from inflate or bind. bind finds every one of
 * these children by id before it constructs the holder, so the fields are set once and are never
 * null afterwards.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class  BuildingsDataBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts it to ConstraintLayout once all child lookups have passed.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout errorText;

    @NonNull
    public final AppCompatImageView ivNoData;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final RecyclerView plantsListRecycler;

    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * Private, so the only way to get an instance is through bind and its checks.
     */
    private  BuildingsDataBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout errorText, @NonNull AppCompatImageView ivNoData,
        @NonNull LinearLayout ll1, @NonNull RecyclerView plantsListRecycler,
        @NonNull AppCompatTextView tvNoData) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.ivNoData = ivNoData;
        this.ll1 = ll1;
        this.plantsListRecycler = plantsListRecycler;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static  BuildingsDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  BuildingsDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's root even when a parent is
        // given. Attaching then depends only on attachToParent, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.buildings_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  BuildingsDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id of the lookup in progress. Breaking out of this block skips the
        // return and leaves id pointing at the absent view.
        missingId: {
            // The layout id is error_text while the field is errorText; search the layout for the
            // underscored form.
            id = R.id.error_text;
            FrameLayout errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.ivNoData;
            AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            // The layout id plants_list_recycler backs the field plantsListRecycler.
            id = R.id.plants_list_recycler;
            RecyclerView plantsListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (plantsListRecycler == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // This is reached only when all five lookups found their views, so no null is ever
            // passed to the constructor.
            return new BuildingsDataBinding((ConstraintLayout) rootView, errorText, ivNoData, ll1,
                plantsListRecycler, tvNoData);
        }
        // The resource name, for example com.tw.alvalix:id/tvNoData, names exactly which required
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
