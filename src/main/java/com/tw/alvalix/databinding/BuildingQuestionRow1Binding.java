/*
 * Inflates the building question row layout and keeps typed references to its card, edit text,
 * check box container, radio group, spinner, text input layout and text views. inflate turns the
 * layout into views and passes the root to bind. bind finds each child by id and throws when any
 * is absent, so a returned holder always has every field set.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.tw.alvalix.R;

public final class  BuildingQuestionRow1Binding implements ViewBinding {
    /**
     * The row's top LinearLayout; bind casts the root to this type, so the layout must start with
     * one.
     */
    private final LinearLayout rootView;

    @NonNull
    public final CardView cdRoot;

    @NonNull
    public final EditText editTxt1;

    @NonNull
    public final LinearLayout llCheckBox;

    @NonNull
    public final TextView name;

    @NonNull
    public final RadioGroup rGroup;

    /**
     * Not looked up by id: bind sets it from the root itself, making it the same LinearLayout as
     * rootView.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextInputLayout til1;

    @NonNull
    public final TextView tvDOB;

    /**
     * Private so that every instance passes through bind's checks first.
     */
    private  BuildingQuestionRow1Binding(@NonNull LinearLayout rootView, @NonNull CardView cdRoot,
        @NonNull EditText editTxt1, @NonNull LinearLayout llCheckBox, @NonNull TextView name,
        @NonNull RadioGroup rGroup, @NonNull LinearLayout root, @NonNull Spinner spinner,
        @NonNull TextInputLayout til1, @NonNull TextView tvDOB) {
        this.rootView = rootView;
        this.cdRoot = cdRoot;
        this.editTxt1 = editTxt1;
        this.llCheckBox = llCheckBox;
        this.name = name;
        this.rGroup = rGroup;
        this.root = root;
        this.spinner = spinner;
        this.til1 = til1;
        this.tvDOB = tvDOB;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static  BuildingQuestionRow1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  BuildingQuestionRow1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so parent only supplies
        // layout params during inflation. Any add happens on the next lines and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.building_question_row1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  BuildingQuestionRow1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so after a break it holds exactly the id that
        // failed, for example R.id.rGroup when only the radio group is absent.
        missingId: {
            id = R.id.cdRoot;
            CardView cdRoot = ViewBindings.findChildViewById(rootView, id);
            if (cdRoot == null) {
                break missingId;
            }

            id = R.id.editTxt1;
            EditText editTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (editTxt1 == null) {
                break missingId;
            }

            id = R.id.llCheckBox;
            LinearLayout llCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (llCheckBox == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rGroup;
            RadioGroup rGroup = ViewBindings.findChildViewById(rootView, id);
            if (rGroup == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, before the
            // remaining lookups for spinner, til1 and tvDOB run.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.til1;
            TextInputLayout til1 = ViewBindings.findChildViewById(rootView, id);
            if (til1 == null) {
                break missingId;
            }

            id = R.id.tvDOB;
            TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
            if (tvDOB == null) {
                break missingId;
            }

            // rootView and root both receive the same cast root.
            return new BuildingQuestionRow1Binding((LinearLayout) rootView, cdRoot, editTxt1,
                llCheckBox, name, rGroup, root, spinner, til1, tvDOB);
        }
        // Reports the missing view by resource name, such as com.tw.alvalix:id/spinner, as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
