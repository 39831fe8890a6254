package ru.melsarel.brs2.feature_events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_events.R;

/**
 * A view binding class for the layout file `R.layout.item_event_action`.
 */
public final class ItemEventActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView; // Root view of the layout.

    @NonNull
    public final ShapeableImageView ivActionImage; // ShapeableImageView representing the action image.

    @NonNull
    public final TextView tvActionName; // TextView representing the name of the action.

    /**
     * Private constructor to initialize the ItemEventActionBinding instance.
     * @param rootView The root view of the layout.
     * @param ivActionImage The ShapeableImageView representing the action image.
     * @param tvActionName The TextView representing the name of the action.
     */
    private ItemEventActionBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeableImageView 
    ivActionImage, @NonNull TextView tvActionName) {
        this.rootView = rootView;
        this.ivActionImage = ivActionImage;
        this.tvActionName = tvActionName;
    }

    /**
     * Returns the root view of the layout.
     * @return The root view.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Creates a new ItemEventActionBinding instance and returns it.
     * @param inflater The layout inflater.
     * @return A new ItemEventActionBinding instance.
     */
    @NonNull
    public static ItemEventActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates a new ItemEventActionBinding instance and returns it.
     * @param inflater The layout inflater.
     * @param parent The parent view.
     * @param attachToParent Whether to attach the new view to the parent view.
     * @return A new ItemEventActionBinding instance.
     */
    @NonNull
    public static ItemEventActionBinding inflate(@NonNull LayoutInflater inflater, 
    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below so that the returned view is always the inflated root,
        // never the parent.
        View root = inflater.inflate(R.layout.item_event_action, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout view to the ItemEventActionBinding instance and returns it.
     * @param rootView The root view of the layout.
     * @return A new ItemEventActionBinding instance.
     */
    @NonNull
    public static ItemEventActionBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_action_image;
        // Lookups run in declaration order, so when several views are missing only the first is
        // reported.
        ShapeableImageView ivActionImage = ViewBindings.findChildViewById(rootView, id);
        if (ivActionImage == null) {
            // The resource name of the ID turns an opaque integer into a readable name in the
            // exception message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tv_action_name;
        TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
        if (tvActionName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Assumes the layout root is a LinearLayoutCompat; any other root type causes a
        // ClassCastException.
        return new ItemEventActionBinding((LinearLayoutCompat) rootView, ivActionImage, tvActionName);
    }
}
