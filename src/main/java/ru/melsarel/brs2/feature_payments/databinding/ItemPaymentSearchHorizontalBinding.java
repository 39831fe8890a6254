/*
 * Binds the horizontal search result card. inflate builds the item_payment_search_horizontal tree
 * and passes its root to bind. bind looks up four children and keeps them with the CardView root.
 * A missing child makes bind throw a NullPointerException naming the first id it could not find,
 * so every stored field is non-null.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemPaymentSearchHorizontalBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout paymentHorizontalContent;

    @NonNull
    public final TextView paymentHorizontalDescription;

    @NonNull
    public final ShapeableImageView paymentHorizontalImage;

    @NonNull
    public final TextView paymentHorizontalTitle;

    /**
     * Reached only from bind. paymentHorizontalDescription and paymentHorizontalTitle are both
     * TextView, so exchanging them in the call would still compile but swap the texts shown.
     */
    private ItemPaymentSearchHorizontalBinding(@NonNull CardView rootView, @NonNull ConstraintLayout paymentHorizontalContent, @NonNull TextView paymentHorizontalDescription, @NonNull ShapeableImageView paymentHorizontalImage, @NonNull TextView paymentHorizontalTitle) {
        this.rootView = rootView;
        this.paymentHorizontalContent = paymentHorizontalContent;
        this.paymentHorizontalDescription = paymentHorizontalDescription;
        this.paymentHorizontalImage = paymentHorizontalImage;
        this.paymentHorizontalTitle = paymentHorizontalTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentSearchHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentSearchHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds the root with addView only when asked. attachToParent true
        // with a null parent throws there.
        View root = inflater.inflate(R.layout.item_payment_search_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentSearchHorizontalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order content, description, image, title, and id holds the one last
        // tried. So with both image and title absent, the error names only
        // payment_horizontal__image.
        missingId: {
            id = R.id.payment_horizontal__content;
            // findChildViewById returns the view typed to the variable. A view of another class
            // under this id fails with ClassCastException rather than the missing-id error.
            ConstraintLayout paymentHorizontalContent = ViewBindings.findChildViewById(rootView, id);
            if (paymentHorizontalContent == null) {
                break missingId;
            }

            id = R.id.payment_horizontal__description;
            TextView paymentHorizontalDescription = ViewBindings.findChildViewById(rootView, id);
            if (paymentHorizontalDescription == null) {
                break missingId;
            }

            id = R.id.payment_horizontal__image;
            ShapeableImageView paymentHorizontalImage = ViewBindings.findChildViewById(rootView, id);
            if (paymentHorizontalImage == null) {
                break missingId;
            }

            id = R.id.payment_horizontal__title;
            TextView paymentHorizontalTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentHorizontalTitle == null) {
                break missingId;
            }

            // The root itself must be a CardView for this cast to succeed.
            return new ItemPaymentSearchHorizontalBinding((CardView) rootView,
                    paymentHorizontalContent, paymentHorizontalDescription, paymentHorizontalImage,
                    paymentHorizontalTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
