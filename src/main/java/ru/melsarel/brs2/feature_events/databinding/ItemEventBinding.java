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

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_events.R;

/**
 * A view binding class for the layout file `R.layout.item_event`.
 */
public final class ItemEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView; // Root view of the layout.

    @NonNull
    public final ShapeableImageView ivEventImage; // Event image view.

    @NonNull
    public final TextView tvAmount; // Event amount text view.

    @NonNull
    public final TextView tvDescription; // Event description text view.

    @NonNull
    public final TextView tvName; // Event name text view.

    /**
     * Private constructor to create an instance of this class.
     * @param rootView The root view of the layout.
     * @param ivEventImage The event image view.
     * @param tvAmount The event amount text view.
     * @param tvDescription The event description text view.
     * @param tvName The event name text view.
     */
    private ItemEventBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivEventImage,
                             @NonNull TextView tvAmount, @NonNull TextView tvDescription, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivEventImage = ivEventImage;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    /**
     * Getter method for the root view of the layout.
     * @return The root view of the layout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Static factory method to create an instance of this class.
     * @param inflater The layout inflater.
     * @return The instance of this class.
     */
    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemEventBinding.inflate(inflater, null, false);
    }

    /**
     * Static factory method to create an instance of this class.
     * @param inflater The layout inflater.
     * @param parent The parent view.
     * @param attachToParent Whether to attach the inflated view to the parent view.
     * @return The instance of this class.
     */
    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets its layout params apply, while inflating unattached keeps the
        // return value as the layout root.
        View root = inflater.inflate(R.layout.item_event, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws here.
            parent.addView(root);
        }
        return ItemEventBinding.bind(root);
    }

    /**
     * Static factory method to bind the view to the layout.
     * @param rootView The root view of the layout.
     * @return The instance of this class.
     */
    @NonNull
    public static ItemEventBinding bind(@NonNull View rootView) {
        // The single id variable is reused so each failure reports the ID that was actually being
        // looked up.
        int id = R.id.iv_event_image;
        ShapeableImageView ivEventImage = ViewBindings.findChildViewById(rootView, id);
        if (ivEventImage == null) {
            throw getMissingViewException(rootView, id);
        }

        id = R.id.tv_amount;
        TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvAmount == null) {
            throw getMissingViewException(rootView, id);
        }

        id = R.id.tv_description;
        TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) {
            throw getMissingViewException(rootView, id);
        }

        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw getMissingViewException(rootView, id);
        }

        // The cast requires a ConstraintLayout root; this class is also used to bind the
        // event_item include in the quick actions fragment.
        return new ItemEventBinding((ConstraintLayout) rootView, ivEventImage,
                tvAmount, tvDescription, tvName);
    }

    /**
     * Helper method to get a NullPointerException with a missing view ID.
     * @param rootView The root view of the layout.
     * @param id The missing view ID.
     * @return A NullPointerException with a missing view ID.
     */
    private static NullPointerException getMissingViewException(@NonNull View rootView, int id) {
        // Builds the exception rather than throwing it, so the callers use throw and the compiler
        // sees that bind cannot fall through.
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
