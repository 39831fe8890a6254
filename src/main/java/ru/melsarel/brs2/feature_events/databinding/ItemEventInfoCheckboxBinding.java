package ru.melsarel.brs2.feature_events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_events.R;

/**
 * A view binding class for the layout file `R.layout.item_event_info_checkbox`.
 */
public final class ItemEventInfoCheckboxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView; // The root view of the layout.

    @NonNull
    public final AppCompatCheckBox checkBox; // The checkbox view in the layout.

    @NonNull
    public final TextView tvValue; // The value text view in the layout.

    /**
     * Private constructor to create an instance of the class.
     * @param rootView The root view of the layout.
     * @param checkBox The checkbox view in the layout.
     * @param tvValue The value text view in the layout.
     */
    private ItemEventInfoCheckboxBinding(@NonNull ConstraintLayout rootView, 
    @NonNull AppCompatCheckBox checkBox, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Static factory method to create an instance of the class.
     * @param inflater The layout inflater.
     * @return The newly created instance of the class.
     */
    @NonNull
    public static ItemEventInfoCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemEventInfoCheckboxBinding.inflate(inflater, null, false);
    }

    /**
     * Static factory method to create an instance of the class.
     * @param inflater The layout inflater.
     * @param parent The parent view in which the layout resides.
     * @param attachToParent Whether to attach the layout to the parent view.
     * @return The newly created instance of the class.
     */
    @NonNull
    public static ItemEventInfoCheckboxBinding inflate(@NonNull LayoutInflater inflater, 
    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_event_info_checkbox, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return ItemEventInfoCheckboxBinding.bind(root);
    }

    /**
     * Static factory method to bind a view to the class.
     * @param rootView The root view of the layout.
     * @return The newly created instance of the class.
     */
    @NonNull
    public static ItemEventInfoCheckboxBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single exit for every missing view; id still holds the last ID
        // tried.
        missingId: {
            id = R.id.check_box;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, unlike ItemStatusBinding, whose similar
            // check_box and tv_value-style layout uses a LinearLayout root.
            return new ItemEventInfoCheckboxBinding((ConstraintLayout) rootView, checkBox, tvValue);
        }
        // Runs only on a break, giving an exception message with the readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
