/*
 * Gives typed access to the fragment_subcategory_list layout: a scrolling container, an included
 * error panel, a GridLayout and an included toolbar. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up each child by ID, binds the included layouts through
 * their own classes, and builds the object only when all four are present. Otherwise it throws,
 * naming the first ID it could not find. The root view must be a LinearLayoutCompat, since bind
 * casts to it.
 */
package ru.melsarel.brs2.feature_spend_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.feature_spend_operations.R;

/**
 * The fields are final and are filled only by the private constructor, which bind alone calls.
 */
public final class FragmentSubcategoryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Returns the root view passed to bind, as a LinearLayoutCompat.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * прокручиваемое содержимое списка подкатегорий
     */
    @NonNull
    public final NestedScrollView subcategoriesListContent;

    /**
     * показывать ошибку
     */
    @NonNull
    public final ErrorPanelPadding16dpBinding subcategoriesListError;

    /**
     * список
     */
    @NonNull
    public final GridLayout subcategoriesListGrid;

    /**
     * макет меню вверх
     */
    @NonNull
    public final LayoutToolbarGray0ElevationBinding subcategoriesListToolbar;

    /**
     * Only bind calls this, and only once all lookups have returned non-null views.
     */
    private FragmentSubcategoryListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull NestedScrollView subcategoriesListContent,
            @NonNull ErrorPanelPadding16dpBinding subcategoriesListError,
            @NonNull GridLayout subcategoriesListGrid,
            @NonNull LayoutToolbarGray0ElevationBinding subcategoriesListToolbar) {
        this.rootView = rootView;
        this.subcategoriesListContent = subcategoriesListContent;
        this.subcategoriesListError = subcategoriesListError;
        this.subcategoriesListGrid = subcategoriesListGrid;
        this.subcategoriesListToolbar = subcategoriesListToolbar;
    }

    @NonNull
    public static FragmentSubcategoryListBinding bind(@NonNull View view) {
        // Always set to the ID about to be searched, so the error path can report which one
        // failed.
        int id;
        // A failed lookup breaks out of this block to the throw below; the normal path exits
        // through the return inside it.
        missingId: {
            id = R.id.subcategories_list__content;
            NestedScrollView subcategoriesListContent = ViewBindings.findChildViewById(view, id);
            if (subcategoriesListContent == null) {
                break missingId;
            }

            // The inline assignment to id happens before the search, so a missing error panel is
            // reported by its own ID.
            View subcategoriesListError = ViewBindings.findChildViewById(view, id =
                    R.id.subcategories_list__error);
            if (subcategoriesListError == null) {
                break missingId;
            }
            // Binding the included panel through its own class exposes its inner views via
            // subcategoriesListError.
            ErrorPanelPadding16dpBinding binding_subcategoriesListError =
                    ErrorPanelPadding16dpBinding.bind(subcategoriesListError);

            id = R.id.subcategories_list__grid;
            GridLayout subcategoriesListGrid = ViewBindings.findChildViewById(view, id);
            if (subcategoriesListGrid == null) {
                break missingId;
            }

            // Same pattern for the included toolbar: assign the ID, search, then bind it through
            // its own class.
            View subcategoriesListToolbar = ViewBindings.findChildViewById(view, id =
                    R.id.subcategories_list__toolbar);
            if (subcategoriesListToolbar == null) {
                break missingId;
            }
            LayoutToolbarGray0ElevationBinding binding_subcategoriesListToolbar =
                    LayoutToolbarGray0ElevationBinding.bind(subcategoriesListToolbar);

            // The cast is the last step; a root of another type raises ClassCastException rather
            // than the missing-view exception.
            return new FragmentSubcategoryListBinding((LinearLayoutCompat) view,
                subcategoriesListContent, binding_subcategoriesListError, subcategoriesListGrid,
                binding_subcategoriesListToolbar);
        }
        // Maps the ID to a name such as package:id/subcategories_list__grid. With the scroll
        // container and the grid both absent, only the scroll container is named, since it is
        // checked first.
        String missingId =
                view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSubcategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root has no container to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubcategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's root, not the parent.
        // Attachment, if wanted, is done separately below.
        View root = inflater.inflate(R.layout.fragment_subcategory_list, parent, false);
        if (attachToParent) {
            // A true flag requires a non-null parent; with null, this line throws before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }
}
