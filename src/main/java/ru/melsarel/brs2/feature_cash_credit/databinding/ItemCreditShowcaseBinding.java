/*
 * Binds the item_credit_showcase layout: a MaterialCardView root holding one ImageView under
 * iv_credit_showcase. inflate creates the tree from the layout, and bind either returns a holder
 * for the card and its image or throws a NullPointerException naming the missing id.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_cash_credit.R;

public final class ItemCreditShowcaseBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivCreditShowcase;

    private ItemCreditShowcaseBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView ivCreditShowcase) {
        this.rootView = rootView;
        this.ivCreditShowcase = ivCreditShowcase;
    }

    /**
     * The return type is narrowed to MaterialCardView, so callers can use card methods on the root
     * without casting.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditShowcaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve the root's layout params; attaching is a separate
        // step below.
        View root = inflater.inflate(R.layout.item_credit_showcase, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditShowcaseBinding bind(@NonNull View rootView) {
        int id = R.id.iv_credit_showcase;
        ImageView ivCreditShowcase = ViewBindings.findChildViewById(rootView, id);
        if (ivCreditShowcase == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a MaterialCardView fails this cast after the image has been found.
        return new ItemCreditShowcaseBinding((MaterialCardView) rootView, ivCreditShowcase);
    }
}
