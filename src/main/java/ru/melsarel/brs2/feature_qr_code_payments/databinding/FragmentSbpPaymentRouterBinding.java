/*
 * Binds the fragment_sbp_payment_router layout, whose only named entry is an included progress
 * layout held as its own binding. inflate builds the tree and calls bind, which fails with the
 * missing id's name if that view is absent.
 */
package ru.melsarel.brs2.feature_qr_code_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.feature_qr_code_payments.R;

public final class FragmentSbpPaymentRouterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding for the included progress layout, not a plain View.
     */
    @NonNull
    public final LayoutProgressBinding loading;

    private FragmentSbpPaymentRouterBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutProgressBinding loading) {
        this.rootView = rootView;
        this.loading = loading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSbpPaymentRouterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpPaymentRouterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sbp_payment_router, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSbpPaymentRouterBinding bind(@NonNull View rootView) {
        // With a single lookup no labeled block is needed: the check throws right here, and the
        // root must be a ConstraintLayout for the cast further down to succeed.
        int id = R.id.loading;
        View loading = ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LayoutProgressBinding binding_loading = LayoutProgressBinding.bind(loading);

        return new FragmentSbpPaymentRouterBinding((ConstraintLayout) rootView, binding_loading);
    }
}
