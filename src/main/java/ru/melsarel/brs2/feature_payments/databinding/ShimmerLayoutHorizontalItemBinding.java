package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments.R;

/**
 * The type Shimmer layout horizontal item binding.
 */
public final class ShimmerLayoutHorizontalItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View cardImage;

    private ShimmerLayoutHorizontalItemBinding(@NonNull ConstraintLayout rootView, @NonNull View cardImage) {
        this.rootView = rootView;
        this.cardImage = cardImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflate shimmer layout horizontal item binding.
     *
     * @param layoutInflater the layout inflater
     * @return the shimmer layout horizontal item binding
     */
    @NonNull
    public static ShimmerLayoutHorizontalItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    /**
     * Inflate shimmer layout horizontal item binding.
     *
     * @param layoutInflater the layout inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the shimmer layout horizontal item binding
     */
    @NonNull
    public static ShimmerLayoutHorizontalItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true the parent must be non-null for addView.
        View root = layoutInflater.inflate(R.layout.shimmer_layout_horizontal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind shimmer layout horizontal item binding.
     *
     * @param rootView the root view
     * @return the shimmer layout horizontal item binding
     */
    @NonNull
    public static ShimmerLayoutHorizontalItemBinding bind(@NonNull View rootView) {
        // cardImage is kept as a plain View, so any widget type with this id is accepted; only its
        // absence fails.
        int id = R.id.card_image;
        View cardImage = ViewBindings.findChildViewById(rootView, id);
        if (cardImage != null) {
            // The root, unlike the child, is cast to ConstraintLayout and throws
            // ClassCastException if it is another type.
            return new ShimmerLayoutHorizontalItemBinding((ConstraintLayout) rootView, cardImage);
        } else {
            // Reached only when card_image is absent; the message carries its resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
