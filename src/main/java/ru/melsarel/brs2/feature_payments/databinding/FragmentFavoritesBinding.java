/*
 * Binds fragment_favorites, whose root is a ConstraintLayout: a search toolbar include, an error
 * panel include, a RecyclerView and a SwipeRefreshLayout. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves four ids in order, wraps the two includes in their own
 * binding classes, and either returns a fully populated holder or throws, naming the first id not
 * found. The root itself is exposed twice, through getRoot and through mainContent.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarSearchWithButtonsBinding;
import ru.melsarel.brs2.feature_payments.R;

public final class FragmentFavoritesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of the included toolbar layout found under favorites__appbar, exposed instead of the
     * raw view.
     */
    @NonNull
    public final LayoutToolbarSearchWithButtonsBinding favoritesAppbar;

    /**
     * Binding of the included error panel found under favorites__error.
     */
    @NonNull
    public final ErrorPanelPadding16dpBinding favoritesError;

    @NonNull
    public final RecyclerView favoritesRecycler;

    @NonNull
    public final SwipeRefreshLayout favoritesSwipeRefresh;

    /**
     * Never looked up: bind assigns the root view itself here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout mainContent;

    /**
     * Private: only bind builds instances, and only after all four lookups have succeeded.
     */
    private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarSearchWithButtonsBinding favoritesAppbar,
            @NonNull ErrorPanelPadding16dpBinding favoritesError,
            @NonNull RecyclerView favoritesRecycler,
            @NonNull SwipeRefreshLayout favoritesSwipeRefresh,
            @NonNull ConstraintLayout mainContent) {
        this.rootView = rootView;
        this.favoritesAppbar = favoritesAppbar;
        this.favoritesError = favoritesError;
        this.favoritesRecycler = favoritesRecycler;
        this.favoritesSwipeRefresh = favoritesSwipeRefresh;
        this.mainContent = mainContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created with the parent's layout params but is not attached by the inflater.
        // It is added below when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoritesBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported below if that view is missing.
        int id;
        // Lookups stop at the first miss. For example, if favorites__recycler is absent, id stays
        // at R.id.favorites__recycler and favorites__swipe_refresh is never checked. Both nested
        // binds have already run by then.
        missingId: {
            id = R.id.favorites__appbar;
            View favoritesAppbar = ViewBindings.findChildViewById(rootView, id);
            if (favoritesAppbar == null) {
                break missingId;
            }
            // Bound straight away, so a failure inside the toolbar include surfaces before the
            // error panel is searched for.
            LayoutToolbarSearchWithButtonsBinding binding_favoritesAppbar = LayoutToolbarSearchWithButtonsBinding.bind(favoritesAppbar);

            id = R.id.favorites__error;
            View favoritesError = ViewBindings.findChildViewById(rootView, id);
            if (favoritesError == null) {
                break missingId;
            }
            ErrorPanelPadding16dpBinding binding_favoritesError = ErrorPanelPadding16dpBinding.bind(favoritesError);

            id = R.id.favorites__recycler;
            RecyclerView favoritesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (favoritesRecycler == null) {
                break missingId;
            }

            id = R.id.favorites__swipe_refresh;
            SwipeRefreshLayout favoritesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (favoritesSwipeRefresh == null) {
                break missingId;
            }

            // The root is reused rather than searched for, so no null check is needed. A root that
            // is not a ConstraintLayout fails this cast with ClassCastException before the
            // constructor runs.
            ConstraintLayout mainContent = (ConstraintLayout) rootView;

            return new FragmentFavoritesBinding((ConstraintLayout) rootView, binding_favoritesAppbar,
                    binding_favoritesError, favoritesRecycler, favoritesSwipeRefresh, mainContent);
        }
        // getResourceName turns the stored id into its full resource name, giving a readable
        // exception message instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
