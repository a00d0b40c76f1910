/*
 * Wraps the dialog_send_comment layout. It has one text input (et_send) and three text views
 * (tv_cancel, tv_send, tv_title). bind finds each by id, fails fast on the first one absent, and
 * builds the binding only when all four exist. inflate is a shortcut that creates the tree first.
 * getRoot returns the LinearLayout root.
 */
package com.dranonix.witness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.witness.R;

public final class DialogSendCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSend;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind's null checks are the only route into these fields.
     */
    private DialogSendCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etSend,
            @NonNull TextView tvCancel, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSend = etSend;
        this.tvCancel = tvCancel;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root whose layout_ attributes have no parent to build LayoutParams
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSendCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the layout root as the returned view; true would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_send_comment, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run et_send, tv_cancel, tv_send, tv_title, so a layout lacking tv_cancel and
     * tv_title reports tv_cancel.
     */
    @NonNull
    public static DialogSendCommentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.et_send;
            EditText etSend = rootView.findViewById(id);
            if (etSend == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the layout's root element to be a LinearLayout, or the cast throws.
            return new DialogSendCommentBinding((LinearLayout) rootView, etSend, tvCancel, tvSend, tvTitle);
        }
        // The failed id becomes a package:id/entry name, so the message shows which layout entry
        // to add.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
