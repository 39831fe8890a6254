package ru.melsarel.brs2.feature_events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_events.R;

/**
 * A view binding class for the layout file `R.layout.item_events_filters`.
 */
public final class ItemEventsFiltersBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView rootView; // The root view of the layout.

    @NonNull
    public final MaterialCardView cvDate; // MaterialCardView representing the date filter.

    @NonNull
    public final MaterialCardView cvStatus; // MaterialCardView representing the status filter.

    @NonNull
    public final MaterialCardView cvType; // MaterialCardView representing the type filter.

    @NonNull
    public final ImageView ivClear; // ImageView representing the clear button.

    @NonNull
    public final TextView tvDate; // TextView representing the date filter value.

    @NonNull
    public final TextView tvStatus; // TextView representing the status filter value.

    @NonNull
    public final TextView tvType; // TextView representing the type filter value.

    private ItemEventsFiltersBinding(@NonNull HorizontalScrollView rootView, @NonNull 
    MaterialCardView cvDate, @NonNull MaterialCardView cvStatus, @NonNull MaterialCardView cvType,
    @NonNull ImageView ivClear, @NonNull TextView tvDate, @NonNull TextView tvStatus,
    @NonNull TextView tvType) {
        this.rootView = rootView;
        this.cvDate = cvDate;
        this.cvStatus = cvStatus;
        this.cvType = cvType;
        this.ivClear = ivClear;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    /**
     * Creates a new instance of ItemEventsFiltersBinding from an existing LayoutInflater.
     *
     * @param inflater The LayoutInflater instance used to create the view binding.
     * @return A new instance of ItemEventsFiltersBinding.
     */
    @NonNull
    public static ItemEventsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemEventsFiltersBinding.inflate(inflater, null, false);
    }

    /**
     * Creates a new instance of ItemEventsFiltersBinding from an existing LayoutInflater and
     * an optional ViewGroup parent.
     *
     * @param inflater The LayoutInflater instance used to create the view binding.
     * @param parent The parent ViewGroup to attach the view binding to.
     * @param attachToParent True to attach the view binding to the parent, false otherwise.
     * @return A new instance of ItemEventsFiltersBinding.
     */
    @NonNull
    public static ItemEventsFiltersBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_events_filters, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return ItemEventsFiltersBinding.bind(root);
    }

    /**
     * Binds an existing View instance to a new instance of ItemEventsFiltersBinding.
     *
     * @param rootView The root View instance to bind the view binding to.
     * @return A new instance of ItemEventsFiltersBinding.
     */
    @NonNull
    public static ItemEventsFiltersBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups share one failure path, and id identifies the first view that was not
        // found.
        missingId: {
            id = R.id.cv_date;
            MaterialCardView cvDate = ViewBindings.findChildViewById(rootView, id);
            if (cvDate == null) {
                break missingId;
            }

            id = R.id.cv_status;
            MaterialCardView cvStatus = ViewBindings.findChildViewById(rootView, id);
            if (cvStatus == null) {
                break missingId;
            }

            id = R.id.cv_type;
            MaterialCardView cvType = ViewBindings.findChildViewById(rootView, id);
            if (cvType == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            // The clear button is required like the cards, so a layout without it fails to bind.
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The layout root must be a HorizontalScrollView, or this cast throws.
            return new ItemEventsFiltersBinding((HorizontalScrollView) rootView, cvDate, cvStatus,
                    cvType, ivClear, tvDate, tvStatus, tvType);
        }
        // Reached only after a break, so id names a real missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
