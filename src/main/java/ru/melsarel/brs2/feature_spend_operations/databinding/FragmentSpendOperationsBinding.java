/*
 * Gives typed access to the views of the fragment_spend_operations layout so callers can use them
 * without repeated ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which looks up each required child by ID, wraps the two included sub-layouts in their own
 * binding objects, and only then calls the private constructor. A binding is never returned
 * half-filled: if any child is absent, bind throws instead. The layout's root must be a
 * LinearLayoutCompat, because bind casts the given view to that type.
 */
package ru.melsarel.brs2.feature_spend_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.feature_spend_operations.R;

/**
 * Every view field is public and final and is set only in the private constructor, so one binding
 * keeps pointing at the same views for its whole life.
 */
public final class FragmentSpendOperationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Returns the same view that was passed to bind, typed as LinearLayoutCompat.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * содержит список
     */
    @NonNull
    public final LinearLayout spendOperationsContent;

    /**
     * текст об отсутствии данных
     */
    @NonNull
    public final TextView spendOperationsEmptyListText;

    /**
     * показывать ошибку
     */
    @NonNull
    public final ErrorPanelPadding16dpBinding spendOperationsError;

    /**
     * список
     */
    @NonNull
    public final RecyclerView spendOperationsGrid;

    /**
     * перейти влево
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView spendOperationsLeft;

    /**
     * пейджер
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 spendOperationsPager;

    /**
     * перейти вправо
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView spendOperationsRight;

    /**
     * макет меню вверх
     */
    @NonNull
    public final LayoutToolbarGray0ElevationBinding spendOperationsToolbar;

    /**
     * Called only from bind after every lookup has succeeded, so none of these arguments is null.
     */
    private FragmentSpendOperationsBinding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull LinearLayout spendOperationsContent,
        @NonNull TextView spendOperationsEmptyListText,
        @NonNull ErrorPanelPadding16dpBinding spendOperationsError,
        @NonNull RecyclerView spendOperationsGrid,
        @NonNull androidx.appcompat.widget.AppCompatImageView spendOperationsLeft,
        @NonNull androidx.viewpager2.widget.ViewPager2 spendOperationsPager,
        @NonNull androidx.appcompat.widget.AppCompatImageView spendOperationsRight,
        @NonNull LayoutToolbarGray0ElevationBinding spendOperationsToolbar) {
        this.rootView = rootView;
        this.spendOperationsContent = spendOperationsContent;
        this.spendOperationsEmptyListText = spendOperationsEmptyListText;
        this.spendOperationsError = spendOperationsError;
        this.spendOperationsGrid = spendOperationsGrid;
        this.spendOperationsLeft = spendOperationsLeft;
        this.spendOperationsPager = spendOperationsPager;
        this.spendOperationsRight = spendOperationsRight;
        this.spendOperationsToolbar = spendOperationsToolbar;
    }

    @NonNull
    public static FragmentSpendOperationsBinding bind(@NonNull View view) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // The labeled block lets each failed lookup jump to the shared error path below; the only
        // way out of it on success is the return statement.
        missingId: {
            id = R.id.spend_operations__content;
            LinearLayout spendOperationsContent = ViewBindings.findChildViewById(view, id);
            if (spendOperationsContent == null) {
                break missingId;
            }

            id = R.id.spend_operations__empty_list_text;
            TextView spendOperationsEmptyListText = ViewBindings.findChildViewById(view, id);
            if (spendOperationsEmptyListText == null) {
                break missingId;
            }

            // The ID is assigned inside the call argument, but it still lands in id before the
            // lookup runs, so a missing error panel is reported by its own ID.
            View spendOperationsError = ViewBindings.findChildViewById(view, id =
                    R.id.spend_operations__error);
            if (spendOperationsError == null) {
                break missingId;
            }
            // The included panel is bound through its own binding class, so its inner views are
            // reached through spendOperationsError instead of a bare View.
            ErrorPanelPadding16dpBinding binding_spendOperationsError =
                    ErrorPanelPadding16dpBinding.bind(spendOperationsError);

            id = R.id.spend_operations__grid;
            RecyclerView spendOperationsGrid = ViewBindings.findChildViewById(view, id);
            if (spendOperationsGrid == null) {
                break missingId;
            }

            id = R.id.spend_operations__left;
            androidx.appcompat.widget.AppCompatImageView spendOperationsLeft = ViewBindings.findChildViewById(view, id);
            if (spendOperationsLeft == null) {
                break missingId;
            }

            id = R.id.spend_operations__pager;
            androidx.viewpager2.widget.ViewPager2 spendOperationsPager = ViewBindings.findChildViewById(view, id);
            if (spendOperationsPager == null) {
                break missingId;
            }

            id = R.id.spend_operations__right;
            androidx.appcompat.widget.AppCompatImageView spendOperationsRight = ViewBindings.findChildViewById(view, id);
            if (spendOperationsRight == null) {
                break missingId;
            }

            // The toolbar is also an included layout, so the same inline ID assignment and nested
            // bind apply.
            View spendOperationsToolbar = ViewBindings.findChildViewById(view, id =
                    R.id.spend_operations__toolbar);
            if (spendOperationsToolbar == null) {
                break missingId;
            }
            LayoutToolbarGray0ElevationBinding binding_spendOperationsToolbar =
                    LayoutToolbarGray0ElevationBinding.bind(spendOperationsToolbar);

            // The cast runs only after all eight lookups pass; if the root is some other type, it
            // fails with ClassCastException instead of the missing-view error.
            return new FragmentSpendOperationsBinding((LinearLayoutCompat) view,
                spendOperationsContent, spendOperationsEmptyListText, binding_spendOperationsError,
                spendOperationsGrid, spendOperationsLeft, spendOperationsPager,
                spendOperationsRight, binding_spendOperationsToolbar);
        }
        // Turns the numeric ID into its resource name, of the form package:id/entry. For example,
        // a missing pager gives a message ending in id/spend_operations__pager. Lookups run in the
        // order above, so if both the content layout and the grid are absent, only the content
        // layout is reported.
        String missingId =
                view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root is left unattached and its layout attributes have no
     * container to resolve against.
     */
    @NonNull
    public static FragmentSpendOperationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpendOperationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because LayoutInflater would otherwise return the
        // parent instead of the layout's root, which bind needs. The parent is still passed so the
        // root gets layout params from it.
        View root = inflater.inflate(R.layout.fragment_spend_operations, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps the returned view correct. A true flag with a null parent
            // fails here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }
}
