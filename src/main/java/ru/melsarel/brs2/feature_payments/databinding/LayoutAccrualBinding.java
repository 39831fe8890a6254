/*
 * Binds the accrual block. inflate builds the layout_accrual tree and gives its ConstraintLayout
 * root to bind. bind resolves eleven children by id, from amount through
 * favorite_horizontal_type_badge, and stores them in final fields. Any child missing from the tree
 * stops bind with a NullPointerException naming that id, so a finished binding never holds null.
 * Besides text and image views, the fields include a nested ConstraintLayout, amountLayout.
 * Callers reach each view through its public field and the root through getRoot.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments.R;

public final class LayoutAccrualBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final AppCompatTextView amountCrossedOut;

    /**
     * Found by id below the root, so it is a separate ConstraintLayout from the one getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout amountLayout;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final AppCompatTextView discount;

    @NonNull
    public final AppCompatTextView discountDateBefore;

    @NonNull
    public final AppCompatTextView favoriteHorizontalAdditionalDescription;

    @NonNull
    public final AppCompatTextView favoriteHorizontalDescription;

    @NonNull
    public final ShapeableImageView favoriteHorizontalImage;

    @NonNull
    public final AppCompatTextView favoriteHorizontalTitle;

    @NonNull
    public final ShapeableImageView favoriteHorizontalTypeBadge;

    /**
     * Only bind calls this. Ten of the eleven child parameters share a type with another (eight
     * AppCompatTextView, two ShapeableImageView). A misordered argument in the call would still
     * compile and bind the wrong view, so the order must match the parameter list exactly.
     */
    private LayoutAccrualBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountCrossedOut, @NonNull ConstraintLayout amountLayout, @NonNull AppCompatTextView date, @NonNull AppCompatTextView discount, @NonNull AppCompatTextView discountDateBefore, @NonNull AppCompatTextView favoriteHorizontalAdditionalDescription, @NonNull AppCompatTextView favoriteHorizontalDescription, @NonNull ShapeableImageView favoriteHorizontalImage, @NonNull AppCompatTextView favoriteHorizontalTitle, @NonNull ShapeableImageView favoriteHorizontalTypeBadge) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountCrossedOut = amountCrossedOut;
        this.amountLayout = amountLayout;
        this.date = date;
        this.discount = discount;
        this.discountDateBefore = discountDateBefore;
        this.favoriteHorizontalAdditionalDescription = favoriteHorizontalAdditionalDescription;
        this.favoriteHorizontalDescription = favoriteHorizontalDescription;
        this.favoriteHorizontalImage = favoriteHorizontalImage;
        this.favoriteHorizontalTitle = favoriteHorizontalTitle;
        this.favoriteHorizontalTypeBadge = favoriteHorizontalTypeBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAccrualBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccrualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the root to parent only after inflating. With attachToParent true, a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.layout_accrual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAccrualBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Eleven lookups run in field order, and id keeps the one last tried. For example, if date
        // and discount are both absent, amount, amount_crossed_out and amount_layout succeed, date
        // fails first, and the message names date.
        missingId: {
            id = R.id.amount;
            AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amount_crossed_out;
            AppCompatTextView amountCrossedOut = ViewBindings.findChildViewById(rootView, id);
            if (amountCrossedOut == null) {
                break missingId;
            }

            id = R.id.amount_layout;
            // The variable's type decides the cast: a view under amount_layout that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-id error.
            ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.date;
            AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.discount;
            AppCompatTextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.discount_date_before;
            AppCompatTextView discountDateBefore = ViewBindings.findChildViewById(rootView, id);
            if (discountDateBefore == null) {
                break missingId;
            }

            // The next ids start with favorite_horizontal__ (double underscore), except
            // favorite_horizontal_type_badge (single underscore). Each must match the layout
            // exactly.
            id = R.id.favorite_horizontal__additional_description;
            AppCompatTextView favoriteHorizontalAdditionalDescription = ViewBindings.findChildViewById(rootView, id);
            if (favoriteHorizontalAdditionalDescription == null) {
                break missingId;
            }

            id = R.id.favorite_horizontal__description;
            AppCompatTextView favoriteHorizontalDescription = ViewBindings.findChildViewById(rootView, id);
            if (favoriteHorizontalDescription == null) {
                break missingId;
            }

            id = R.id.favorite_horizontal__image;
            ShapeableImageView favoriteHorizontalImage = ViewBindings.findChildViewById(rootView, id);
            if (favoriteHorizontalImage == null) {
                break missingId;
            }

            id = R.id.favorite_horizontal__title;
            AppCompatTextView favoriteHorizontalTitle = ViewBindings.findChildViewById(rootView, id);
            if (favoriteHorizontalTitle == null) {
                break missingId;
            }

            id = R.id.favorite_horizontal_type_badge;
            ShapeableImageView favoriteHorizontalTypeBadge = ViewBindings.findChildViewById(rootView, id);
            if (favoriteHorizontalTypeBadge == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout for this cast to succeed.
            return new LayoutAccrualBinding((ConstraintLayout) rootView, amount, amountCrossedOut,
                    amountLayout, date, discount, discountDateBefore,
                    favoriteHorizontalAdditionalDescription, favoriteHorizontalDescription,
                    favoriteHorizontalImage, favoriteHorizontalTitle, favoriteHorizontalTypeBadge);
        }
        // Reached only through a break, with id set to the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
