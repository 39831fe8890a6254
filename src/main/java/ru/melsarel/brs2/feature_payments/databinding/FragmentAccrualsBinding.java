/*
 * Binds fragment_accruals under a LinearLayoutCompat root: a toolbar include, an error panel
 * include and a RecyclerView. The inflate overloads inflate that layout and delegate to bind. bind
 * resolves the three ids in order, wraps both includes in their own binding classes, and either
 * returns a holder with every field set or throws, naming the first id not found.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding;
import ru.melsarel.brs2.feature_payments.R;

public final class FragmentAccrualsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Binding of the included toolbar layout found under accruals__appbar, not the raw view.
     */
    @NonNull
    public final LayoutToolbar0ElevationButtonRightBinding accrualsAppbar;

    /**
     * Binding of the included error panel found under accruals__error; its inner views are reached
     * through this object.
     */
    @NonNull
    public final ErrorPanelPadding16dpBinding accrualsError;

    @NonNull
    public final RecyclerView accrualsRecycler;

    /**
     * Private: instances are built only by bind, after all three references are resolved.
     */
    private FragmentAccrualsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LayoutToolbar0ElevationButtonRightBinding accrualsAppbar,
            @NonNull ErrorPanelPadding16dpBinding accrualsError,
            @NonNull RecyclerView accrualsRecycler) {
        this.rootView = rootView;
        this.accrualsAppbar = accrualsAppbar;
        this.accrualsError = accrualsError;
        this.accrualsRecycler = accrualsRecycler;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccrualsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccrualsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is added afterwards, and only when
        // attachToParent is true. In that case the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_accruals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccrualsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported below if that view is missing.
        int id;
        // Worked case: if accruals__appbar and accruals__error are found but accruals__recycler is
        // not, id stays at R.id.accruals__recycler. Both nested binds have already run by then,
        // and that recycler's name goes into the exception.
        missingId: {
            id = R.id.accruals__appbar;
            View accrualsAppbar = ViewBindings.findChildViewById(rootView, id);
            if (accrualsAppbar == null) {
                break missingId;
            }
            // Bound immediately, so a fault inside the toolbar include is raised before the error
            // panel is searched for.
            LayoutToolbar0ElevationButtonRightBinding binding_accrualsAppbar = LayoutToolbar0ElevationButtonRightBinding.bind(accrualsAppbar);

            id = R.id.accruals__error;
            View accrualsError = ViewBindings.findChildViewById(rootView, id);
            if (accrualsError == null) {
                break missingId;
            }
            ErrorPanelPadding16dpBinding binding_accrualsError = ErrorPanelPadding16dpBinding.bind(accrualsError);

            id = R.id.accruals__recycler;
            RecyclerView accrualsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (accrualsRecycler == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root and throws ClassCastException for any
            // other root type.
            return new FragmentAccrualsBinding((LinearLayoutCompat) rootView, binding_accrualsAppbar,
                    binding_accrualsError, accrualsRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
