/*
 * Binds the item_filters layout: a HorizontalScrollView root whose one required child is a
 * ChipGroup under promotions__filters_group. The inflate methods produce the root, and bind checks
 * for that child, throwing a NullPointerException that names the id when it is absent.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import ru.melsarel.brs2.featurePromotions.R;

public final class ItemFiltersBinding implements ViewBinding {
    @NonNull private final HorizontalScrollView rootView;

    @NonNull public final ChipGroup promotionsFiltersGroup;

    private ItemFiltersBinding(@NonNull HorizontalScrollView rootView,
        @NonNull ChipGroup promotionsFiltersGroup) {
        this.rootView = rootView;
        this.promotionsFiltersGroup = promotionsFiltersGroup;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root; adding it to the
        // parent happens separately, and only on request.
        View root = inflater.inflate(R.layout.item_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiltersBinding bind(@NonNull View rootView) {
        // With a single lookup no labeled block is needed, so the check and the throw sit inline.
        int id = R.id.promotions__filters_group;
        ChipGroup promotionsFiltersGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
        if (promotionsFiltersGroup == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast happens after the child check, so a wrong root type surfaces as
        // ClassCastException only when the chip group exists.
        return new ItemFiltersBinding((HorizontalScrollView) rootView, promotionsFiltersGroup);
    }
}
