/*
 * Binds fragment_favorite_payment_quick_action, whose root is a ConstraintLayout, to five typed
 * child references. One of them is an included layout exposed through
 * ItemFavoriteHorizontalBlockingBinding rather than as a raw view. Both inflate overloads inflate
 * the layout and call bind. bind looks the children up in a fixed order and either returns a
 * holder with every field set or throws, naming the first id it could not find.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_payments.R;

public final class FragmentFavoritePaymentQuickActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat actionsDynamicLayout;

    @NonNull
    public final RealtimeBlurView blur;

    @NonNull
    public final MaterialCardView cardLayout;

    /**
     * Binding of the included favorite item, a class from this same package, created from the view
     * found under favorite_item.
     */
    @NonNull
    public final ItemFavoriteHorizontalBlockingBinding favoriteItem;

    /**
     * Although a Guideline is a ConstraintLayout positioning helper, it is still required here: a
     * layout without the guideline id fails bind like any other missing view.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Private, so every instance comes from bind with all five references resolved.
     */
    private FragmentFavoritePaymentQuickActionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat actionsDynamicLayout, @NonNull RealtimeBlurView blur,
            @NonNull MaterialCardView cardLayout,
            @NonNull ItemFavoriteHorizontalBlockingBinding favoriteItem,
            @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.actionsDynamicLayout = actionsDynamicLayout;
        this.blur = blur;
        this.cardLayout = cardLayout;
        this.favoriteItem = favoriteItem;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoritePaymentQuickActionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoritePaymentQuickActionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_favorite_payment_quick_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoritePaymentQuickActionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported below if that view is missing.
        int id;
        // Order matters for the error reported. If actions_dynamic_layout, blur and card_layout
        // are found but favorite_item is not, id is R.id.favorite_item, and guideline is never
        // searched.
        missingId: {
            id = R.id.actions_dynamic_layout;
            LinearLayoutCompat actionsDynamicLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionsDynamicLayout == null) {
                break missingId;
            }

            id = R.id.blur;
            RealtimeBlurView blur = ViewBindings.findChildViewById(rootView, id);
            if (blur == null) {
                break missingId;
            }

            id = R.id.card_layout;
            MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.favorite_item;
            View favoriteItem = ViewBindings.findChildViewById(rootView, id);
            if (favoriteItem == null) {
                break missingId;
            }
            // The nested bind runs before guideline is looked up, so a failure inside the favorite
            // item include is raised first.
            ItemFavoriteHorizontalBlockingBinding binding_favoriteItem = ItemFavoriteHorizontalBlockingBinding.bind(favoriteItem);

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentFavoritePaymentQuickActionBinding((ConstraintLayout) rootView,
                    actionsDynamicLayout, blur, cardLayout, binding_favoriteItem, guideline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
