package ru.melsarel.brs2.feature_events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_events.R;

/**
 * A view binding class for the layout file `R.layout.item_event_info`.
 */
public final class ItemEventInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView; // The root view for the layout file.

    @NonNull
    public final TextView tvTitle; // The text view for the item's title.

    @NonNull
    public final TextView tvValue; // The text view for the item's value.

    /**
     * Constructs an instance of ItemEventInfoBinding with the specified root view and child views.
     *
     * @param rootView The root view for the layout file.
     * @param tvTitle The text view for the item's title.
     * @param tvValue The text view for the item's value.
     */
    private ItemEventInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the `R.layout.item_event_info` layout file into a new instance of ItemEventInfoBinding.
     * 
     * @param inflater The inflater used to inflate the layout file.
     * @return A new instance of ItemEventInfoBinding.
     */
    @NonNull
    public static ItemEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemEventInfoBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates the `R.layout.item_event_info` layout file into a new instance of ItemEventInfoBinding,
     * and optionally attaches it to a parent view group.
     * 
     * @param inflater The inflater used to inflate the layout file.
     * @param parent The parent view group to attach the inflated view to (can be null).
     * @param attachToParent Indicates whether to attach the inflated view to the parent view group.
     * @return A new instance of ItemEventInfoBinding.
     */
    @NonNull
    public static ItemEventInfoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_event_info, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return ItemEventInfoBinding.bind(root);
    }

    /**
     * Binds the given view to a new instance of ItemEventInfoBinding.
     * 
     * @param rootView The view to bind to the new instance.
     * @return A new instance of ItemEventInfoBinding.
     */
    @NonNull
    public static ItemEventInfoBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the return, so the code after it runs only when a view
        // is missing.
        missingId: {
            // The ID is assigned before each lookup so that it names the missing view when the
            // loop breaks.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Assumes the root is a ConstraintLayout; any other root type causes a
            // ClassCastException.
            return new ItemEventInfoBinding((ConstraintLayout) rootView, tvTitle, tvValue);
        }
        // Resolving the name of the failing ID makes the error point to the exact child view
        // absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
