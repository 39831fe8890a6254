/*
 * Binds the horizontal payment tile card, which has a loading ProgressBar and a type badge image
 * besides a title and image. inflate builds item_payment_tile_horizontal and calls bind. bind
 * resolves five children in a fixed order and throws a NullPointerException naming the first one
 * missing. On success, every field holds a found view and the CardView root.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemPaymentTileHorizontalBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ProgressBar paymentTileCountLoading;

    @NonNull
    public final ConstraintLayout paymentTileIcontent;

    @NonNull
    public final ShapeableImageView paymentTileImage;

    @NonNull
    public final TextView paymentTileTitle;

    @NonNull
    public final ShapeableImageView paymentTileTypeBadge;

    /**
     * Private, so instances come only from bind. paymentTileImage and paymentTileTypeBadge share a
     * type, so their argument order must match the call in bind or the two images are swapped.
     */
    private ItemPaymentTileHorizontalBinding(@NonNull CardView rootView,
            @NonNull ProgressBar paymentTileCountLoading,
            @NonNull ConstraintLayout paymentTileIcontent,
            @NonNull ShapeableImageView paymentTileImage, @NonNull TextView paymentTileTitle,
            @NonNull ShapeableImageView paymentTileTypeBadge) {
        this.rootView = rootView;
        this.paymentTileCountLoading = paymentTileCountLoading;
        this.paymentTileIcontent = paymentTileIcontent;
        this.paymentTileImage = paymentTileImage;
        this.paymentTileTitle = paymentTileTitle;
        this.paymentTileTypeBadge = paymentTileTypeBadge;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentTileHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentTileHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then calls addView only when attachToParent is true. In that
        // case parent must not be null.
        View root = inflater.inflate(R.layout.item_payment_tile_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentTileHorizontalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With five lookups, a layout missing both payment_tile__title and
        // payment_tile____type_badge stops at the title, so only payment_tile__title appears in
        // the message.
        missingId: {
            id = R.id.payment_tile__count_loading;
            ProgressBar paymentTileCountLoading = ViewBindings.findChildViewById(rootView, id);
            if (paymentTileCountLoading == null) {
                break missingId;
            }

            id = R.id.payment_tile__icontent;
            ConstraintLayout paymentTileIcontent = ViewBindings.findChildViewById(rootView, id);
            if (paymentTileIcontent == null) {
                break missingId;
            }

            id = R.id.payment_tile__image;
            ShapeableImageView paymentTileImage = ViewBindings.findChildViewById(rootView, id);
            if (paymentTileImage == null) {
                break missingId;
            }

            id = R.id.payment_tile__title;
            TextView paymentTileTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentTileTitle == null) {
                break missingId;
            }

            // The id is used exactly as payment_tile____type_badge. The layout must declare that
            // spelling, or bind throws naming it.
            id = R.id.payment_tile____type_badge;
            ShapeableImageView paymentTileTypeBadge = ViewBindings.findChildViewById(rootView, id);
            if (paymentTileTypeBadge == null) {
                break missingId;
            }

            // Casts the root to CardView, so a layout with another root type throws
            // ClassCastException.
            return new ItemPaymentTileHorizontalBinding((CardView) rootView,
                    paymentTileCountLoading, paymentTileIcontent, paymentTileImage,
                    paymentTileTitle, paymentTileTypeBadge);
        }
        // getResourceName turns id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
