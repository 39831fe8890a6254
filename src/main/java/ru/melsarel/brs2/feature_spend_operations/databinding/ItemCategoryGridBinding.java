/*
 * Gives typed access to the item_category_grid layout: a card whose children are three text views
 * and a shaped image view. inflate builds the card and passes it to bind, which finds each child
 * by ID and constructs the binding only when all four exist. This layout has no included
 * sub-layouts, so every field holds a plain view. The root must be a CardView, because bind casts
 * to it.
 */
package ru.melsarel.brs2.feature_spend_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_spend_operations.R;

/**
 * The four view references are final and are set only through bind, so they stay tied to one
 * inflated card.
 */
public final class ItemCategoryGridBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Returns the card passed to bind.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * количество
     */
    @NonNull
    public final TextView itemCategoryAmount;

    /**
     * категория
     */
    @NonNull
    public final TextView itemCategoryCategory;

    /**
     * цвет
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView itemCategoryColor;

    /**
     * процентах
     */
    @NonNull
    public final TextView itemCategoryPercentage;

    /**
     * Called by bind alone, after all four children were found.
     */
    private ItemCategoryGridBinding(@NonNull CardView rootView, @NonNull TextView itemCategoryAmount,
            @NonNull TextView itemCategoryCategory,
            @NonNull com.google.android.material.imageview.ShapeableImageView itemCategoryColor,
            @NonNull TextView itemCategoryPercentage) {
        this.rootView = rootView;
        this.itemCategoryAmount = itemCategoryAmount;
        this.itemCategoryCategory = itemCategoryCategory;
        this.itemCategoryColor = itemCategoryColor;
        this.itemCategoryPercentage = itemCategoryPercentage;
    }

    @NonNull
    public static ItemCategoryGridBinding bind(@NonNull View view) {
        // Set before each search, so a break leaves it naming the missing child.
        int id;
        // Failed lookups break to the shared throw; success leaves through the return.
        missingId: {
            id = R.id.item_category__amount;
            TextView itemCategoryAmount = ViewBindings.findChildViewById(view, id);
            if (itemCategoryAmount == null) {
                break missingId;
            }

            id = R.id.item_category__category;
            TextView itemCategoryCategory = ViewBindings.findChildViewById(view, id);
            if (itemCategoryCategory == null) {
                break missingId;
            }

            id = R.id.item_category__color;
            com.google.android.material.imageview.ShapeableImageView itemCategoryColor = ViewBindings.findChildViewById(view, id);
            if (itemCategoryColor == null) {
                break missingId;
            }

            id = R.id.item_category__percentage;
            TextView itemCategoryPercentage = ViewBindings.findChildViewById(view, id);
            if (itemCategoryPercentage == null) {
                break missingId;
            }

            // The CardView cast runs only after every lookup succeeds; a different root type gives
            // ClassCastException.
            return new ItemCategoryGridBinding((CardView) view, itemCategoryAmount, itemCategoryCategory, itemCategoryColor, itemCategoryPercentage);
        }
        // Builds a message such as one ending in id/item_category__color. Lookups go in the order
        // amount, category, color, percentage, so the earliest missing one in that order is
        // reported.
        String missingId =
                view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the card's own layout attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the card itself, which bind needs.
        View root = inflater.inflate(R.layout.item_category_grid, parent, false);
        if (attachToParent) {
            // Passing true requires a non-null parent, or this call fails.
            parent.addView(root);
        }
        return bind(root);
    }
}
