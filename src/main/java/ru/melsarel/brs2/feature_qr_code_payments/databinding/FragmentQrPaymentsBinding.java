/*
 * Binds the fragment_qr_payments layout to typed, non-null fields so callers never look up its
 * views by id themselves. A caller either calls inflate, which builds the view tree and then
 * passes it to bind, or passes an already-inflated root straight to bind. bind finds each of the
 * twenty-eight views beneath the root, in a fixed order, and creates the instance only when every
 * one is present. Four of the entries are included sub-layouts, which are wrapped in their own
 * binding types rather than kept as plain views. An instance holds nothing but these references
 * and has no behaviour of its own.
 */
package ru.melsarel.brs2.feature_qr_code_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_qr_code_payments.R;

/**
 * Immutable holder: all fields are final and set once by the private constructor, so a binding
 * always reflects the tree it was bound to and must be bound again if that tree is replaced.
 */
public final class FragmentQrPaymentsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; its type matches the cast in bind, so the
     * layout's root element must be a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * A nested binding rather than a View: its inner views are reached through its own fields, and
     * the included view itself through its getRoot.
     */
    @NonNull
    public final ItemAccountPaymentWithShimmerCardBinding accountPayment;

    @NonNull
    public final LinearLayoutCompat amountLayout;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Also a nested binding for an included layout, built from the view found under
     * approval_switch.
     */
    @NonNull
    public final LayoutOperationSwitchBinding approvalSwitch;

    @NonNull
    public final AppCompatTextView buttonCancel;

    @NonNull
    public final MaterialButton buttonPay;

    @NonNull
    public final MaterialButton buttonSubscribe;

    @NonNull
    public final MaterialCardView cardViewAccount;

    @NonNull
    public final MaterialCardView cardViewApproval;

    @NonNull
    public final MaterialCardView cardViewPayment;

    /**
     * Nested binding built from the view found under error_layout, used the same way as
     * accountPayment.
     */
    @NonNull
    public final ErrorPanelPadding16dpBinding errorLayout;

    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivSbpLogo;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final NestedScrollView svContent;

    @NonNull
    public final TextView text;

    @NonNull
    public final AppCompatTextView titleAmount;

    @NonNull
    public final AppCompatTextView titlePurpose;

    @NonNull
    public final AppCompatTextView titleShop;

    /**
     * Nested binding for the included toolbar layout, built from the view found under
     * toolbar_qr_payments.
     */
    @NonNull
    public final LayoutToolbar0ElevationWithNavBinding toolbarQrPayments;

    @NonNull
    public final AppCompatTextView tvAmountTransfer;

    @NonNull
    public final AppCompatTextView tvApprovalError;

    @NonNull
    public final AppCompatTextView tvErrorAmount;

    @NonNull
    public final AppCompatTextView tvErrorCard;

    @NonNull
    public final AppCompatTextView tvPurposeValue;

    @NonNull
    public final AppCompatTextView tvShopInfo;

    @NonNull
    public final AppCompatTextView tvShopName;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after every
     * lookup has returned a non-null view, which is what backs the NonNull marks on the fields.
     */
    private FragmentQrPaymentsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ItemAccountPaymentWithShimmerCardBinding accountPayment,
            @NonNull LinearLayoutCompat amountLayout, @NonNull LottieAnimationView animationView,
            @NonNull LayoutOperationSwitchBinding approvalSwitch,
            @NonNull AppCompatTextView buttonCancel, @NonNull MaterialButton buttonPay,
            @NonNull MaterialButton buttonSubscribe, @NonNull MaterialCardView cardViewAccount,
            @NonNull MaterialCardView cardViewApproval, @NonNull MaterialCardView cardViewPayment,
            @NonNull ErrorPanelPadding16dpBinding errorLayout, @NonNull ShapeableImageView ivIcon,
            @NonNull AppCompatImageView ivSbpLogo, @NonNull RelativeLayout progressLayout,
            @NonNull NestedScrollView svContent, @NonNull TextView text,
            @NonNull AppCompatTextView titleAmount, @NonNull AppCompatTextView titlePurpose,
            @NonNull AppCompatTextView titleShop,
            @NonNull LayoutToolbar0ElevationWithNavBinding toolbarQrPayments,
            @NonNull AppCompatTextView tvAmountTransfer,
            @NonNull AppCompatTextView tvApprovalError,
            @NonNull AppCompatTextView tvErrorAmount, @NonNull AppCompatTextView tvErrorCard,
            @NonNull AppCompatTextView tvPurposeValue, @NonNull AppCompatTextView tvShopInfo,
            @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.accountPayment = accountPayment;
        this.amountLayout = amountLayout;
        this.animationView = animationView;
        this.approvalSwitch = approvalSwitch;
        this.buttonCancel = buttonCancel;
        this.buttonPay = buttonPay;
        this.buttonSubscribe = buttonSubscribe;
        this.cardViewAccount = cardViewAccount;
        this.cardViewApproval = cardViewApproval;
        this.cardViewPayment = cardViewPayment;
        this.errorLayout = errorLayout;
        this.ivIcon = ivIcon;
        this.ivSbpLogo = ivSbpLogo;
        this.progressLayout = progressLayout;
        this.svContent = svContent;
        this.text = text;
        this.titleAmount = titleAmount;
        this.titlePurpose = titlePurpose;
        this.titleShop = titleShop;
        this.toolbarQrPayments = toolbarQrPayments;
        this.tvAmountTransfer = tvAmountTransfer;
        this.tvApprovalError = tvApprovalError;
        this.tvErrorAmount = tvErrorAmount;
        this.tvErrorCard = tvErrorCard;
        this.tvPurposeValue = tvPurposeValue;
        this.tvShopInfo = tvShopInfo;
        this.tvShopName = tvShopName;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root that bind received; this is the view a fragment would hand back as its
     * content view.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching: with a null parent the inflater has nothing to
     * build layout params from, so the root's layout_ attributes from the XML are not applied.
     */
    @NonNull
    public static FragmentQrPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it; if attachToParent is true, parent must not be null,
     * because it is used directly to add the new root.
     */
    @NonNull
    public static FragmentQrPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent so the root gets layout params suited to it, but always with
        // attachToRoot false, so that inflate returns the layout's own root rather than the
        // parent; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_qr_payments, parent, false);
        // Attaching after inflation keeps root pointing at the inflated view, which is what bind
        // needs as its starting point.
        if (attachToParent) {
            parent.addView(root);
        }
        // All the view lookups and the missing-view check happen in bind, so both inflate variants
        // fail the same way when the layout lacks a view.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all the ids, not only one made by inflate; the lookups
     * use ViewBindings.findChildViewById, which searches the children of rootView and below, so
     * rootView's own id is never matched.
     */
    @NonNull
    public static FragmentQrPaymentsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view is reported by name below.
        int id;
        // The labeled block is left through break as soon as any lookup returns null, skipping the
        // constructor and falling through to the exception code with id still holding the failing
        // lookup.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first one here
            // is reported, for example account_payment even if tv_title is also absent.
            id = R.id.account_payment;
            View accountPayment = ViewBindings.findChildViewById(rootView, id);
            if (accountPayment == null) {
                break missingId;
            }
            // Only the included view's presence is checked here; its inner views are looked up by
            // the nested binding's own bind.
            ItemAccountPaymentWithShimmerCardBinding binding_accountPayment = ItemAccountPaymentWithShimmerCardBinding.bind(accountPayment);

            id = R.id.amount_layout;
            LinearLayoutCompat amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.approval_switch;
            View approvalSwitch = ViewBindings.findChildViewById(rootView, id);
            if (approvalSwitch == null) {
                break missingId;
            }
            LayoutOperationSwitchBinding binding_approvalSwitch = LayoutOperationSwitchBinding.bind(approvalSwitch);

            id = R.id.button_cancel;
            AppCompatTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.button_pay;
            MaterialButton buttonPay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPay == null) {
                break missingId;
            }

            id = R.id.button_subscribe;
            MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubscribe == null) {
                break missingId;
            }

            id = R.id.card_view_account;
            MaterialCardView cardViewAccount = ViewBindings.findChildViewById(rootView, id);
            if (cardViewAccount == null) {
                break missingId;
            }

            id = R.id.card_view_approval;
            MaterialCardView cardViewApproval = ViewBindings.findChildViewById(rootView, id);
            if (cardViewApproval == null) {
                break missingId;
            }

            id = R.id.card_view_payment;
            MaterialCardView cardViewPayment = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPayment == null) {
                break missingId;
            }

            id = R.id.error_layout;
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

            id = R.id.iv_icon;
            ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_sbp_logo;
            AppCompatImageView ivSbpLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSbpLogo == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.sv_content;
            NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title_amount;
            AppCompatTextView titleAmount = ViewBindings.findChildViewById(rootView, id);
            if (titleAmount == null) {
                break missingId;
            }

            id = R.id.title_purpose;
            AppCompatTextView titlePurpose = ViewBindings.findChildViewById(rootView, id);
            if (titlePurpose == null) {
                break missingId;
            }

            id = R.id.title_shop;
            AppCompatTextView titleShop = ViewBindings.findChildViewById(rootView, id);
            if (titleShop == null) {
                break missingId;
            }

            id = R.id.toolbar_qr_payments;
            View toolbarQrPayments = ViewBindings.findChildViewById(rootView, id);
            if (toolbarQrPayments == null) {
                break missingId;
            }
            LayoutToolbar0ElevationWithNavBinding binding_toolbarQrPayments = LayoutToolbar0ElevationWithNavBinding.bind(toolbarQrPayments);

            id = R.id.tv_amount_transfer;
            AppCompatTextView tvAmountTransfer = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountTransfer == null) {
                break missingId;
            }

            id = R.id.tv_approval_error;
            AppCompatTextView tvApprovalError = ViewBindings.findChildViewById(rootView, id);
            if (tvApprovalError == null) {
                break missingId;
            }

            id = R.id.tv_error_amount;
            AppCompatTextView tvErrorAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorAmount == null) {
                break missingId;
            }

            id = R.id.tv_error_card;
            AppCompatTextView tvErrorCard = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorCard == null) {
                break missingId;
            }

            id = R.id.tv_purpose_value;
            AppCompatTextView tvPurposeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPurposeValue == null) {
                break missingId;
            }

            id = R.id.tv_shop_info;
            AppCompatTextView tvShopInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvShopInfo == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the root element of the layout is a LinearLayoutCompat; binding a
            // tree with a different root type throws ClassCastException here rather than the
            // missing-view error.
            return new FragmentQrPaymentsBinding((LinearLayoutCompat) rootView, binding_accountPayment,
                    amountLayout, animationView, binding_approvalSwitch, buttonCancel, buttonPay,
                    buttonSubscribe, cardViewAccount, cardViewApproval, cardViewPayment,
                    binding_errorLayout, ivIcon, ivSbpLogo, progressLayout, svContent, text,
                    titleAmount, titlePurpose, titleShop, binding_toolbarQrPayments,
                    tvAmountTransfer, tvApprovalError, tvErrorAmount, tvErrorCard, tvPurposeValue,
                    tvShopInfo, tvShopName, tvTitle);
        }
        // getResourceName gives the full name in the form package:type/entry, so the message ends
        // with something like id/tv_title instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException, so callers that catch it must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
