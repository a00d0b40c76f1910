/*
 * Wraps the dialog_witness_menu layout, whose three text views are tv_cancel, tv_delete and
 * tv_report. bind finds them in that order and constructs the binding only if none is missing;
 * otherwise it throws with the name of the first id not found. inflate creates the view tree and
 * delegates to bind, and getRoot returns the LinearLayout root.
 */
package com.dranonix.witness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.witness.R;

public final class DialogWitnessMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvReport;

    /**
     * Private, so bind's null checks are the only way these fields get set.
     */
    private DialogWitnessMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvDelete, @NonNull TextView tvReport) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWitnessMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must place getRoot() in a dialog or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWitnessMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return this layout's root rather than the parent, which bind
        // relies on.
        View root = inflater.inflate(R.layout.dialog_witness_menu, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With both tv_delete and tv_report absent, the exception names tv_delete because it is looked
     * up first.
     */
    @NonNull
    public static DialogWitnessMenuBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = rootView.findViewById(id);
            if (tvReport == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout's root element is a LinearLayout.
            return new DialogWitnessMenuBinding((LinearLayout) rootView, tvCancel, tvDelete, tvReport);
        }
        // Turns the id of the failed lookup into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
