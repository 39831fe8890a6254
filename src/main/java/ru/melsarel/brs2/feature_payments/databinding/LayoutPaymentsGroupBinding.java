/*
 * Binds the layout_payments_group layout to typed fields for its title, recycler and all-button.
 * inflate creates the view tree, optionally attaches it to parent, then hands the root to bind.
 * bind resolves the three child IDs in order and returns a binding only if every one is present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments.R;

/**
 * The type Payments group binding.
 */
public final class LayoutPaymentsGroupBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView paymentGroupAllButton;
    @NonNull
    public final RecyclerView paymentsGroupRecycler;
    @NonNull
    public final TextView paymentsGroupTitle;

    private LayoutPaymentsGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView paymentGroupAllButton, @NonNull RecyclerView paymentsGroupRecycler, @NonNull TextView paymentsGroupTitle) {
        this.rootView = rootView;
        this.paymentGroupAllButton = paymentGroupAllButton;
        this.paymentsGroupRecycler = paymentsGroupRecycler;
        this.paymentsGroupTitle = paymentsGroupTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflate layout payments group binding.
     *
     * @param layoutInflater the layout inflater
     * @return the layout payments group binding
     */
    @NonNull
    public static LayoutPaymentsGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attach, so the caller must place getRoot() into a hierarchy.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    /**
     * Inflate layout payments group binding.
     *
     * @param layoutInflater the layout inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the layout payments group binding
     */
    @NonNull
    public static LayoutPaymentsGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value; parent only supplies layout
        // params, and attachToParent true needs a non-null parent for addView.
        View root = layoutInflater.inflate(R.layout.layout_payments_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind layout payments group binding.
     *
     * @param rootView the root view
     * @return the layout payments group binding
     */
    @NonNull
    public static LayoutPaymentsGroupBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, when the chain stops, it names the view that
        // was missing.
        int id = R.id.payment_group__all_button;
        TextView paymentGroupAllButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (paymentGroupAllButton != null) {
            id = R.id.payments_group__recycler;
            RecyclerView paymentsGroupRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (paymentsGroupRecycler != null) {
                id = R.id.payments_group__title;
                TextView paymentsGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (paymentsGroupTitle != null) {
                    // Only reached when all three views were found; the cast throws
                    // ClassCastException if the layout root is not a ConstraintLayout.
                    return new LayoutPaymentsGroupBinding((ConstraintLayout) rootView, paymentGroupAllButton, paymentsGroupRecycler, paymentsGroupTitle);
                }
            }
        }

        // Example: with the all-button present but the recycler absent, the chain stops at the
        // second check and the message names payments_group__recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
