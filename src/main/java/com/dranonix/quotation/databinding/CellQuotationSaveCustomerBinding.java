/*
 * Gives typed access to the views of the cell_quotation_save_customer layout: a CheckBox and three
 * TextViews under a LinearLayout root. inflate builds the tree detached and calls bind. bind
 * checks the four ids in order and throws a NullPointerException naming the first one absent, so
 * every field of a returned instance is set.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class CellQuotationSaveCustomerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * findViewById casts to CheckBox on assignment, so a view of another type under checkbox
     * throws ClassCastException rather than counting as missing.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after its null checks.
     */
    private CellQuotationSaveCustomerBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkbox, @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellQuotationSaveCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellQuotationSaveCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent false, the root gets layout params suited to that
        // parent but is not added to it; the inflater returns the layout root, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.cell_quotation_save_customer, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellQuotationSaveCustomerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException for a root of another type.
            return new CellQuotationSaveCustomerBinding((LinearLayout) rootView, checkbox, tvName,
                    tvPhone, tvTitle);
        }
        // With tv_name and tv_phone both missing, tv_name is named, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
