/*
 * Wraps the item_account_payment_recycler_with_shimmer layout, a LinearLayoutCompat root that
 * holds a card, a RecyclerView and a ShimmerFrameLayout. The inflate overloads create the tree and
 * call bind. Bind finds the three children by id in order and throws with the first missing id's
 * name. The root is exposed both through getRoot and as accountPaymentLayout.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_payments_help.R;

@SuppressWarnings("ClassCanBeRecord")
public final class ItemAccountPaymentRecyclerWithShimmerBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView accountPaymentCard;

    /**
     * The same object as rootView, assigned by a cast in bind rather than a child lookup.
     */
    @NonNull
    public final LinearLayoutCompat accountPaymentLayout;

    @NonNull
    public final RecyclerView accountPaymentRecycler;

    /**
     * A ShimmerFrameLayout from the shimmer library, sitting next to the recycler in the same
     * root.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerAccountPayment;

    private ItemAccountPaymentRecyclerWithShimmerBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialCardView accountPaymentCard,
            @NonNull LinearLayoutCompat accountPaymentLayout,
            @NonNull RecyclerView accountPaymentRecycler,
            @NonNull ShimmerFrameLayout shimmerAccountPayment) {
        this.rootView = rootView;
        this.accountPaymentCard = accountPaymentCard;
        this.accountPaymentLayout = accountPaymentLayout;
        this.accountPaymentRecycler = accountPaymentRecycler;
        this.shimmerAccountPayment = shimmerAccountPayment;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountPaymentRecyclerWithShimmerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountPaymentRecyclerWithShimmerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root rather than the parent; attaching, when asked
        // for, happens next through addView.
        View root = inflater.inflate(R.layout.item_account_payment_recycler_with_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountPaymentRecyclerWithShimmerBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the error path with id still set to the failed lookup,
        // skipping the return.
        missingId: {
            id = R.id.account_payment_card;
            MaterialCardView accountPaymentCard = ViewBindings.findChildViewById(rootView, id);
            if (accountPaymentCard == null) {
                break missingId;
            }

            // The root is reused by a cast, so the layout root must be a LinearLayoutCompat or
            // this throws a ClassCastException.
            LinearLayoutCompat accountPaymentLayout = (LinearLayoutCompat) rootView;

            id = R.id.account_payment_recycler;
            RecyclerView accountPaymentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (accountPaymentRecycler == null) {
                break missingId;
            }

            id = R.id.shimmer_account_payment;
            ShimmerFrameLayout shimmerAccountPayment = ViewBindings.findChildViewById(rootView, id);
            if (shimmerAccountPayment == null) {
                break missingId;
            }

            // The root appears twice in this call, as rootView and as accountPaymentLayout.
            return new ItemAccountPaymentRecyclerWithShimmerBinding((LinearLayoutCompat) rootView,
                    accountPaymentCard, accountPaymentLayout, accountPaymentRecycler,
                    shimmerAccountPayment);
        }
        // Names the first missing view. For example, if the recycler and the shimmer were both
        // absent, only account_payment_recycler would be reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
