/*
 * Wraps the item_account_payment_with_shimmer layout, a LinearLayoutCompat root holding an
 * included account-payment card and a ShimmerFrameLayout. Bind first wraps the included card with
 * ItemAccountPaymentBinding.bind and then looks up the shimmer. It throws on the first missing
 * view, whether that is the include itself, a view inside it, or the shimmer. The root is also
 * exposed as accountPaymentLayout.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.melsarel.brs2.feature_payments_help.R;

@SuppressWarnings("ClassCanBeRecord")
public final class ItemAccountPaymentWithShimmerBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * A full nested binding, so all of that layout's required views must exist inside the included
     * view.
     */
    @NonNull
    public final ItemAccountPaymentBinding accountPayment;

    /**
     * The same object as rootView, set by a cast in bind.
     */
    @NonNull
    public final LinearLayoutCompat accountPaymentLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerAccountPayment;

    private ItemAccountPaymentWithShimmerBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ItemAccountPaymentBinding accountPayment,
            @NonNull LinearLayoutCompat accountPaymentLayout,
            @NonNull ShimmerFrameLayout shimmerAccountPayment) {
        this.rootView = rootView;
        this.accountPayment = accountPayment;
        this.accountPaymentLayout = accountPaymentLayout;
        this.shimmerAccountPayment = shimmerAccountPayment;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountPaymentWithShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountPaymentWithShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root itself; the parent, if given, only supplies
        // layout params until the optional addView.
        View root = inflater.inflate(R.layout.item_account_payment_with_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountPaymentWithShimmerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.account_payment;
            // Kept as a plain View because it is passed to the nested binding's bind rather than
            // stored.
            View accountPayment = ViewBindings.findChildViewById(rootView, id);
            if (accountPayment == null) {
                break missingId;
            }
            // The nested bind casts this view to MaterialCardView and does its own 21 lookups. A
            // missing inner view throws from there, naming the inner id, before the shimmer is
            // checked.
            ItemAccountPaymentBinding binding_accountPayment = ItemAccountPaymentBinding.bind(accountPayment);

            // The layout root must be a LinearLayoutCompat, or this cast throws a
            // ClassCastException.
            LinearLayoutCompat accountPaymentLayout = (LinearLayoutCompat) rootView;

            id = R.id.shimmer_account_payment;
            ShimmerFrameLayout shimmerAccountPayment = ViewBindings.findChildViewById(rootView, id);
            if (shimmerAccountPayment == null) {
                break missingId;
            }

            return new ItemAccountPaymentWithShimmerBinding((LinearLayoutCompat) rootView,
                    binding_accountPayment, accountPaymentLayout, shimmerAccountPayment);
        }
        // Only lookups made in this method reach here; a failure inside the nested bind has
        // already thrown with its own message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
