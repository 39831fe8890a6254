package ru.melsarel.brs2.feature_events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_events.R;

/**
 * A view binding class for the layout file `R.layout.item_events_data`.
 */
public final class ItemEventsDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView; // The root view of the layout.

    @NonNull
    public final TextView tvDate; // TextView to display date.

    /**
     * Private constructor to create an instance of ItemEventsDataBinding.
     * @param rootView The root view of the layout.
     * @param tvDate TextView to display date.
     */
    private ItemEventsDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates an instance of ItemEventsDataBinding from the layout inflater.
     * @param inflater The layout inflater.
     * @return An instance of ItemEventsDataBinding.
     */
    @NonNull
    public static ItemEventsDataBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemEventsDataBinding.inflate(inflater, null, false);
    }

    /**
     * Creates an instance of ItemEventsDataBinding from the layout inflater.
     * @param inflater The layout inflater.
     * @param parent The parent view.
     * @param attachToParent Whether to attach the view to the parent view.
     * @return An instance of ItemEventsDataBinding.
     */
    @NonNull
    public static ItemEventsDataBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the root passed to bind is the layout itself, not the
        // parent.
        View root = inflater.inflate(R.layout.item_events_data, parent, false);
        if (attachToParent) {
            // A null parent here throws when attachToParent is true.
            parent.addView(root);
        }
        return ItemEventsDataBinding.bind(root);
    }

    /**
     * Binds an instance of ItemEventsDataBinding to the given root view.
     * @param rootView The root view of the layout.
     * @return An instance of ItemEventsDataBinding.
     */
    @NonNull
    public static ItemEventsDataBinding bind(@NonNull View rootView) {
        // This is the only required child; a missing one fails immediately with its resource name.
        int id = R.id.tv_date;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // The cast requires the layout root to be a LinearLayout.
        return new ItemEventsDataBinding((LinearLayout) rootView, tvDate);
    }
}
