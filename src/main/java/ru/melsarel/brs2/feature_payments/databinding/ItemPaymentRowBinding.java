/*
 * Binds one payment row card. The inflate methods build the item_payment_row tree and pass its
 * root to bind. Callers may also call bind on a tree they already have. bind finds four required
 * children by id and keeps them, with the root, in final fields. A missing child ends in a
 * NullPointerException that names its id, so a returned binding never holds null.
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

public final class ItemPaymentRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout paymentRowContent;

    @NonNull
    public final ShapeableImageView paymentRowImage;

    @NonNull
    public final TextView paymentRowTitle;

    @NonNull
    public final ShapeableImageView paymentRowTypeImage;

    /**
     * Only bind calls this, after every lookup has succeeded. The two ShapeableImageView
     * parameters share a type, so swapping them in the call would still compile but bind the wrong
     * views.
     */
    private ItemPaymentRowBinding(@NonNull CardView rootView, @NonNull ConstraintLayout paymentRowContent, @NonNull ShapeableImageView paymentRowImage, @NonNull TextView paymentRowTitle, @NonNull ShapeableImageView paymentRowTypeImage) {
        this.rootView = rootView;
        this.paymentRowContent = paymentRowContent;
        this.paymentRowImage = paymentRowImage;
        this.paymentRowTitle = paymentRowTitle;
        this.paymentRowTypeImage = paymentRowTypeImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching: parent still supplies layout params, and
        // the root is attached by addView afterwards. Passing true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.item_payment_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out with id left at that lookup's id. For example, if
        // payment_row__image is absent, id stays there and the message below names it, not
        // payment_row__title.
        missingId: {
            id = R.id.payment_row__content;
            ConstraintLayout paymentRowContent = ViewBindings.findChildViewById(rootView, id);
            if (paymentRowContent == null) {
                break missingId;
            }

            id = R.id.payment_row__image;
            ShapeableImageView paymentRowImage = ViewBindings.findChildViewById(rootView, id);
            if (paymentRowImage == null) {
                break missingId;
            }

            id = R.id.payment_row__title;
            TextView paymentRowTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentRowTitle == null) {
                break missingId;
            }

            id = R.id.payment_row__type_image;
            ShapeableImageView paymentRowTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (paymentRowTypeImage == null) {
                break missingId;
            }

            // rootView must be a CardView, or this cast throws ClassCastException.
            return new ItemPaymentRowBinding((CardView) rootView, paymentRowContent, paymentRowImage,
                    paymentRowTitle, paymentRowTypeImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
