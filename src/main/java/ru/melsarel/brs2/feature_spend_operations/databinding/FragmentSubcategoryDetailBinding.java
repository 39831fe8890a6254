/*
 * Gives typed access to the fragment_subcategory_detail layout: an included error panel, a
 * progress bar, a list and an included toolbar. inflate builds the tree and passes the root to
 * bind. bind finds each child by ID, in a fixed order, and wraps the two included layouts in their
 * own bindings. It then either returns a complete binding or throws with the name of the first
 * missing ID. The root must be a LinearLayoutCompat.
 */
package ru.melsarel.brs2.feature_spend_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
 * All view references are final and set once in the private constructor, so the only way to get an
 * instance is through bind or inflate.
 */
public final class FragmentSubcategoryDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Returns the view handed to bind, cast to the layout's root type.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * показывать ошибку
     */
    @NonNull
    public final ErrorPanelPadding16dpBinding subcategoryDetailError;

    /**
     * загрузка
     */
    @NonNull
    public final ProgressBar subcategoryDetailLoader;

    /**
     * список
     */
    @NonNull
    public final RecyclerView subcategoryDetailRecycler;

    /**
     * макет меню вверх
     */
    @NonNull
    public final LayoutToolbarGray0ElevationBinding subcategoryDetailToolbar;

    /**
     * Reached only after bind has found every child, so each argument is non-null.
     */
    private FragmentSubcategoryDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ErrorPanelPadding16dpBinding subcategoryDetailError,
            @NonNull ProgressBar subcategoryDetailLoader,
            @NonNull RecyclerView subcategoryDetailRecycler,
            @NonNull LayoutToolbarGray0ElevationBinding subcategoryDetailToolbar) {
        this.rootView = rootView;
        this.subcategoryDetailError = subcategoryDetailError;
        this.subcategoryDetailLoader = subcategoryDetailLoader;
        this.subcategoryDetailRecycler = subcategoryDetailRecycler;
        this.subcategoryDetailToolbar = subcategoryDetailToolbar;
    }

    @NonNull
    public static FragmentSubcategoryDetailBinding bind(@NonNull View view) {
        // Updated before each lookup, so when a lookup fails it already names the missing view for
        // the error message.
        int id;
        // Any break skips the constructor and lands on the throw below; only full success leaves
        // through the return.
        missingId: {
            id = R.id.subcategory_detail__error;
            View subcategoryDetailError = ViewBindings.findChildViewById(view, id);
            if (subcategoryDetailError == null) {
                break missingId;
            }
            // The error panel comes from an included layout, so it is wrapped by that layout's own
            // bind rather than kept as a plain View.
            ErrorPanelPadding16dpBinding binding_subcategoryDetailError =
                    ErrorPanelPadding16dpBinding.bind(subcategoryDetailError);

            id = R.id.subcategory_detail__loader;
            ProgressBar subcategoryDetailLoader = ViewBindings.findChildViewById(view, id);
            if (subcategoryDetailLoader == null) {
                break missingId;
            }

            id = R.id.subcategory_detail__recycler;
            RecyclerView subcategoryDetailRecycler = ViewBindings.findChildViewById(view, id);
            if (subcategoryDetailRecycler == null) {
                break missingId;
            }

            // The ID is assigned inside the argument list, still before the search, so a missing
            // toolbar is reported under its own ID.
            View subcategoryDetailToolbar = ViewBindings.findChildViewById(view, id =
                    R.id.subcategory_detail__toolbar);
            if (subcategoryDetailToolbar == null) {
                break missingId;
            }
            LayoutToolbarGray0ElevationBinding binding_subcategoryDetailToolbar =
                    LayoutToolbarGray0ElevationBinding.bind(subcategoryDetailToolbar);

            // The cast comes last; a root of another type throws ClassCastException, not the
            // missing-view exception.
            return new FragmentSubcategoryDetailBinding((LinearLayoutCompat) view,
                binding_subcategoryDetailError, subcategoryDetailLoader, subcategoryDetailRecycler,
                binding_subcategoryDetailToolbar);
        }
        // Resolves the remembered ID to a name such as package:id/subcategory_detail__loader.
        // Because the error panel is checked first, it is the one named when it and later views
        // are all missing.
        String missingId =
                view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSubcategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without a container to supply its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubcategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so LayoutInflater returns the layout's own root for bind.
        // The parent, if any, still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_subcategory_detail, parent, false);
        if (attachToParent) {
            // Manual attachment needs a non-null parent; passing true with null fails here.
            parent.addView(root);
        }
        return bind(root);
    }
}
