/*
 * Binds the payment-by-accruals screen to typed references under a LinearLayoutCompat root. Most
 * fields are plain child views. Two of them, the card selector and the toolbar, are included
 * layouts and are exposed as their own binding objects rather than raw views. The inflate
 * overloads inflate payment_by_accruals_layout and pass the root to bind. bind resolves the nine
 * ids in order and either returns a fully populated holder or throws, naming the first id it could
 * not find.
 */
package ru.melsarel.brs2.feature_payment_by_accruals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.feature_payment_by_accruals.R;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;

public final class PaymentByAccrualsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat descriptionPaymentLayout;

    @NonNull
    public final ShimmerFrameLayout descriptionPaymentShimmer;

    @NonNull
    public final AppCompatTextView discount;

    @NonNull
    public final EnterAmountWithInfoView enterAmount;

    @NonNull
    public final RelativeLayout relativeContainerTransfer;

    /**
     * Binding of the included card selector, built by ItemAccountPaymentWithShimmerBinding.bind
     * from the view found under select_card_for_payment. Inner views of that include are reached
     * through this object.
     */
    @NonNull
    public final ItemAccountPaymentWithShimmerBinding selectCardForPayment;

    @NonNull
    public final MaterialCardView selectCardForPaymentLayout;

    /**
     * Binding of the included toolbar, obtained the same way from the view with id toolbar.
     */
    @NonNull
    public final LayoutToolbarGray0ElevationBinding toolbar;

    @NonNull
    public final MaterialButton transferButton;

    /**
     * Private, so only bind creates instances; each field is set once here and never reassigned.
     */
    private PaymentByAccrualsLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat descriptionPaymentLayout,
            @NonNull ShimmerFrameLayout descriptionPaymentShimmer,
            @NonNull AppCompatTextView discount, @NonNull EnterAmountWithInfoView enterAmount,
            @NonNull RelativeLayout relativeContainerTransfer,
            @NonNull ItemAccountPaymentWithShimmerBinding selectCardForPayment,
            @NonNull MaterialCardView selectCardForPaymentLayout,
            @NonNull LayoutToolbarGray0ElevationBinding toolbar,
            @NonNull MaterialButton transferButton) {
        this.rootView = rootView;
        this.descriptionPaymentLayout = descriptionPaymentLayout;
        this.descriptionPaymentShimmer = descriptionPaymentShimmer;
        this.discount = discount;
        this.enterAmount = enterAmount;
        this.relativeContainerTransfer = relativeContainerTransfer;
        this.selectCardForPayment = selectCardForPayment;
        this.selectCardForPaymentLayout = selectCardForPaymentLayout;
        this.toolbar = toolbar;
        this.transferButton = transferButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentByAccrualsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root is built without parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentByAccrualsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView gives the same final tree as
        // attaching directly, while still returning the layout root rather than the parent. When
        // attachToParent is true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.payment_by_accruals_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentByAccrualsLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported below if that view is missing.
        int id;
        // Each step stores the id before searching, so a break leaves id naming the view that was
        // missing. Ids after the first failure are never checked.
        missingId: {
            id = R.id.description_payment_layout;
            LinearLayoutCompat descriptionPaymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionPaymentLayout == null) {
                break missingId;
            }

            id = R.id.description_payment_shimmer;
            ShimmerFrameLayout descriptionPaymentShimmer = ViewBindings.findChildViewById(rootView, id);
            if (descriptionPaymentShimmer == null) {
                break missingId;
            }

            id = R.id.discount;
            AppCompatTextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.enter_amount;
            EnterAmountWithInfoView enterAmount = ViewBindings.findChildViewById(rootView, id);
            if (enterAmount == null) {
                break missingId;
            }

            id = R.id.relative_container_transfer;
            RelativeLayout relativeContainerTransfer = ViewBindings.findChildViewById(rootView, id);
            if (relativeContainerTransfer == null) {
                break missingId;
            }

            id = R.id.select_card_for_payment;
            // Kept as a plain View because the holder stores only the binding of the included
            // layout, not the view itself.
            View selectCardForPayment = ViewBindings.findChildViewById(rootView, id);
            if (selectCardForPayment == null) {
                break missingId;
            }
            // The nested bind runs before the remaining ids of this layout are looked up. Any
            // failure inside ItemAccountPaymentWithShimmerBinding.bind therefore surfaces here,
            // ahead of a later missing id in this layout.
            ItemAccountPaymentWithShimmerBinding binding_selectCardForPayment = ItemAccountPaymentWithShimmerBinding.bind(selectCardForPayment);

            id = R.id.select_card_for_payment_layout;
            MaterialCardView selectCardForPaymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectCardForPaymentLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Same pattern for the toolbar include: a failure in its binding surfaces before
            // transfer_button is searched for.
            LayoutToolbarGray0ElevationBinding binding_toolbar = LayoutToolbarGray0ElevationBinding.bind(toolbar);

            id = R.id.transfer_button;
            MaterialButton transferButton = ViewBindings.findChildViewById(rootView, id);
            if (transferButton == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast assumes the root is a
            // LinearLayoutCompat and throws ClassCastException otherwise.
            return new PaymentByAccrualsLayoutBinding((LinearLayoutCompat) rootView,
                    descriptionPaymentLayout, descriptionPaymentShimmer, discount, enterAmount,
                    relativeContainerTransfer, binding_selectCardForPayment,
                    selectCardForPaymentLayout, binding_toolbar, transferButton);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message carries a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
