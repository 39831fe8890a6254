/*
 * Binds fragment_my_accruals under a LinearLayoutCompat root: a search toolbar include, an error
 * panel include, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the four ids in a fixed order, wraps both
 * includes in their own binding classes, and either returns a holder with every field set or
 * throws, naming the first id it could not find.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarSearchWithButtonsBinding;
import ru.melsarel.brs2.feature_payments.R;

public final class FragmentMyAccrualsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Binding of the included toolbar found under my_accruals__appbar, not the raw view.
     */
    @NonNull
    public final LayoutToolbarSearchWithButtonsBinding myAccrualsAppbar;

    /**
     * Binding of the included error panel found under my_accruals__error.
     */
    @NonNull
    public final ErrorPanelPadding16dpBinding myAccrualsError;

    @NonNull
    public final RecyclerView myAccrualsRecycler;

    /**
     * A required child view, found by id like the others, so a layout lacking
     * my_accruals__swipe_refresh makes bind throw.
     */
    @NonNull
    public final SwipeRefreshLayout myAccrualsSwipeRefresh;

    /**
     * Private, so each instance is built only by bind after every reference is resolved.
     */
    private FragmentMyAccrualsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LayoutToolbarSearchWithButtonsBinding myAccrualsAppbar,
            @NonNull ErrorPanelPadding16dpBinding myAccrualsError,
            @NonNull RecyclerView myAccrualsRecycler,
            @NonNull SwipeRefreshLayout myAccrualsSwipeRefresh) {
        this.rootView = rootView;
        this.myAccrualsAppbar = myAccrualsAppbar;
        this.myAccrualsError = myAccrualsError;
        this.myAccrualsRecycler = myAccrualsRecycler;
        this.myAccrualsSwipeRefresh = myAccrualsSwipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyAccrualsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAccrualsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent layout params are applied, but attaching is left to the check below. A non-null
        // parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_accruals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyAccrualsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported below if that view is missing.
        int id;
        // Example: if my_accruals__appbar is missing, the block breaks on its first lookup with id
        // at R.id.my_accruals__appbar, and no nested bind runs at all.
        missingId: {
            id = R.id.my_accruals__appbar;
            View myAccrualsAppbar = ViewBindings.findChildViewById(rootView, id);
            if (myAccrualsAppbar == null) {
                break missingId;
            }
            // The nested bind runs before my_accruals__error is searched for, so a fault inside
            // the toolbar include is raised first.
            LayoutToolbarSearchWithButtonsBinding binding_myAccrualsAppbar = LayoutToolbarSearchWithButtonsBinding.bind(myAccrualsAppbar);

            id = R.id.my_accruals__error;
            View myAccrualsError = ViewBindings.findChildViewById(rootView, id);
            if (myAccrualsError == null) {
                break missingId;
            }
            // Same for the error panel include: any failure in its bind comes before the recycler
            // and swipe refresh lookups.
            ErrorPanelPadding16dpBinding binding_myAccrualsError = ErrorPanelPadding16dpBinding.bind(myAccrualsError);

            id = R.id.my_accruals__recycler;
            RecyclerView myAccrualsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (myAccrualsRecycler == null) {
                break missingId;
            }

            id = R.id.my_accruals__swipe_refresh;
            SwipeRefreshLayout myAccrualsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (myAccrualsSwipeRefresh == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires a LinearLayoutCompat
            // root and throws ClassCastException otherwise.
            return new FragmentMyAccrualsBinding((LinearLayoutCompat) rootView,
                    binding_myAccrualsAppbar, binding_myAccrualsError, myAccrualsRecycler,
                    myAccrualsSwipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
