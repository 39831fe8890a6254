/*
 * Holds typed references to the views of the fragment_deposit_offer_detail layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads create the view tree and pass its root to bind, which
 * looks up 21 required children by id in a fixed order. Six of them are roots of included layouts
 * and are wrapped in their binding classes. The rest, including the custom EnterAmountWithInfoView
 * and ButtonProgress, are stored as found. The first child that cannot be found makes bind throw,
 * so a returned binding has every field set.
 */
package ru.melsarel.brs2.featureOpenDeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.databinding.ItemBaseInfoBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.featureOpenDeposit.R;
import ru.melsarel.brs2.feature_common_functionality.databinding.ItemDepositShowcaseBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;
import ru.melsarel.brs2.uikit.button_with_progress.ButtonProgress;

public final class FragmentDepositOfferDetailBinding implements ViewBinding {
    /**
     * getRoot returns this field; it is the inflated view itself, not one of its children, which
     * is why bind casts rootView instead of looking it up.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Binding object built by calling that layout's bind on the view found under
     * deposit_offer_detail_appbar, not the raw view.
     */
    @NonNull
    public final LayoutToolbar0ElevationWithNavBinding depositOfferDetailAppbar;

    @NonNull
    public final SwitchMaterial depositOfferDetailCapitalizeSwitch;

    @NonNull
    public final NestedScrollView depositOfferDetailContent;

    /**
     * depositOfferDetailEndPayment, depositOfferDetailNewRate and depositOfferDetailRate share the
     * ItemBaseInfoBinding type; each is bound to its own root view, so the same inner ids in the
     * three copies stay apart.
     */
    @NonNull
    public final ItemBaseInfoBinding depositOfferDetailEndPayment;

    /**
     * Custom view stored directly, with no nested binding, so its inner children are reached only
     * through the view's own API.
     */
    @NonNull
    public final EnterAmountWithInfoView depositOfferDetailEnterAmountPanel;

    @NonNull
    public final ButtonProgress depositOfferDetailMakeButton;

    @NonNull
    public final ItemBaseInfoBinding depositOfferDetailNewRate;

    @NonNull
    public final AppCompatTextView depositOfferDetailProductErrorText;

    /**
     * Binding of a layout from another module, bound to the view under
     * deposit_offer_detail__product_source.
     */
    @NonNull
    public final ItemAccountPaymentWithShimmerCardBinding depositOfferDetailProductSource;

    @NonNull
    public final TextView depositOfferDetailProductSourceText;

    @NonNull
    public final ItemBaseInfoBinding depositOfferDetailRate;

    /**
     * Same pattern: bind wraps the view under deposit_offer_detail__showcase in its binding class.
     */
    @NonNull
    public final ItemDepositShowcaseBinding depositOfferDetailShowcase;

    @NonNull
    public final ChipGroup depositOfferDetailTermChipGroup;

    /**
     * From here on every field is a plain widget stored as found, with no nested binding.
     */
    @NonNull
    public final LinearLayoutCompat llConditionsContainer;

    @NonNull
    public final LinearLayoutCompat llDepositOfferContainer;

    @NonNull
    public final LinearLayoutCompat newRateWithProgress;

    @NonNull
    public final LinearLayoutCompat paymentWithProgress;

    @NonNull
    public final ProgressBar progressBarLoadingNewRate;

    @NonNull
    public final ProgressBar progressBarLoadingPayment;

    @NonNull
    public final ProgressBar progressBarLoadingRate;

    @NonNull
    public final LinearLayoutCompat rateWithProgress;

    /**
     * Private, so instances come only from bind, which ensures every argument was found in the
     * layout.
     */
    private FragmentDepositOfferDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LayoutToolbar0ElevationWithNavBinding depositOfferDetailAppbar,
            @NonNull SwitchMaterial depositOfferDetailCapitalizeSwitch,
            @NonNull NestedScrollView depositOfferDetailContent,
            @NonNull ItemBaseInfoBinding depositOfferDetailEndPayment,
            @NonNull EnterAmountWithInfoView depositOfferDetailEnterAmountPanel,
            @NonNull ButtonProgress depositOfferDetailMakeButton,
            @NonNull ItemBaseInfoBinding depositOfferDetailNewRate,
            @NonNull AppCompatTextView depositOfferDetailProductErrorText,
            @NonNull ItemAccountPaymentWithShimmerCardBinding depositOfferDetailProductSource,
            @NonNull TextView depositOfferDetailProductSourceText,
            @NonNull ItemBaseInfoBinding depositOfferDetailRate,
            @NonNull ItemDepositShowcaseBinding depositOfferDetailShowcase,
            @NonNull ChipGroup depositOfferDetailTermChipGroup,
            @NonNull LinearLayoutCompat llConditionsContainer,
            @NonNull LinearLayoutCompat llDepositOfferContainer,
            @NonNull LinearLayoutCompat newRateWithProgress,
            @NonNull LinearLayoutCompat paymentWithProgress,
            @NonNull ProgressBar progressBarLoadingNewRate,
            @NonNull ProgressBar progressBarLoadingPayment,
            @NonNull ProgressBar progressBarLoadingRate,
            @NonNull LinearLayoutCompat rateWithProgress) {
        this.rootView = rootView;
        this.depositOfferDetailAppbar = depositOfferDetailAppbar;
        this.depositOfferDetailCapitalizeSwitch = depositOfferDetailCapitalizeSwitch;
        this.depositOfferDetailContent = depositOfferDetailContent;
        this.depositOfferDetailEndPayment = depositOfferDetailEndPayment;
        this.depositOfferDetailEnterAmountPanel = depositOfferDetailEnterAmountPanel;
        this.depositOfferDetailMakeButton = depositOfferDetailMakeButton;
        this.depositOfferDetailNewRate = depositOfferDetailNewRate;
        this.depositOfferDetailProductErrorText = depositOfferDetailProductErrorText;
        this.depositOfferDetailProductSource = depositOfferDetailProductSource;
        this.depositOfferDetailProductSourceText = depositOfferDetailProductSourceText;
        this.depositOfferDetailRate = depositOfferDetailRate;
        this.depositOfferDetailShowcase = depositOfferDetailShowcase;
        this.depositOfferDetailTermChipGroup = depositOfferDetailTermChipGroup;
        this.llConditionsContainer = llConditionsContainer;
        this.llDepositOfferContainer = llDepositOfferContainer;
        this.newRateWithProgress = newRateWithProgress;
        this.paymentWithProgress = paymentWithProgress;
        this.progressBarLoadingNewRate = progressBarLoadingNewRate;
        this.progressBarLoadingPayment = progressBarLoadingPayment;
        this.progressBarLoadingRate = progressBarLoadingRate;
        this.rateWithProgress = rateWithProgress;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDepositOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDepositOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout's own LinearLayoutCompat; attaching it
        // separately below keeps that view as the one passed to bind.
        View root = inflater.inflate(R.layout.fragment_deposit_offer_detail, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or this line throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind gets the inflated root, not parent, so every lookup runs inside this layout only.
        return bind(root);
    }

    @NonNull
    public static FragmentDepositOfferDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block is a jump target. Each failed lookup breaks out with id still set to
        // the id just searched, and only a complete run reaches the return inside the block.
        missingId: {
            id = R.id.deposit_offer_detail_appbar;
            // findChildViewById searches the children of rootView and returns null when no view
            // has the id, which triggers the break.
            View depositOfferDetailAppbar = ViewBindings.findChildViewById(rootView, id);
            if (depositOfferDetailAppbar == null) {
                break missingId;
            }
            // Wrapped right away, because the constructor takes the binding object rather than the
            // raw View.
            LayoutToolbar0ElevationWithNavBinding binding_depositOfferDetailAppbar = LayoutToolbar0ElevationWithNavBinding.bind(depositOfferDetailAppbar);

            id = R.id.deposit_offer_detail__capitalize_switch;
            // The assignment casts the generic result to SwitchMaterial, so a view with this id
            // but a different class throws ClassCastException here instead of breaking.
            SwitchMaterial depositOfferDetailCapitalizeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (depositOfferDetailCapitalizeSwitch == null) {
                break missingId;
            }

            id = R.id.deposit_offer_detail__content;
            NestedScrollView depositOfferDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (depositOfferDetailContent == null) {
                break missingId;
            }

            id = R.id.deposit_offer_detail__end_payment;
            View depositOfferDetailEndPayment = ViewBindings.findChildViewById(rootView, id);
            if (depositOfferDetailEndPayment == null) {
                break missingId;
            }
            ItemBaseInfoBinding binding_depositOfferDetailEndPayment = ItemBaseInfoBinding.bind(depositOfferDetailEndPayment);

            id = R.id.deposit_offer_detail__enter_amount_panel;
            // Custom views are looked up by class just like platform widgets, and the same cast
            // rule applies.
            EnterAmountWithInfoView depositOfferDetailEnterAmountPanel = ViewBindings.findChildViewById(rootView, id);
            if (depositOfferDetailEnterAmountPanel == null) {
                break missingId;
            }

            id = R.id.deposit_offer_detail__make_button;
            ButtonProgress depositOfferDetailMakeButton = ViewBindings.findChildViewById(rootView, id);
            if (depositOfferDetailMakeButton == null) {
                break missingId;
            }

            // Lookup order follows the constructor's argument order and decides which id is
            // reported. If both this view and deposit_offer_detail__rate are missing, only this
            // one is named, because the break happens here first.
            id = R.id.deposit_offer_detail_new__rate;
            View depositOfferDetailNewRate = ViewBindings.findChildViewById(rootView, id);
            if (depositOfferDetailNewRate == null) {
                break missingId;
            }
            ItemBaseInfoBinding binding_depositOfferDetailNewRate = ItemBaseInfoBinding.bind(depositOfferDetailNewRate);

            id = R.id.deposit_offer_detail__product_error_text;
            AppCompatTextView depositOfferDetailProductErrorText = ViewBindings.findChildViewById(rootView, id);
            if (depositOfferDetailProductErrorText == null) {
                break missingId;
            }

            id = R.id.deposit_offer_detail__product_source;
            View depositOfferDetailProductSource = ViewBindings.findChildViewById(rootView, id);
            if (depositOfferDetailProductSource == null) {
                break missingId;
            }
            ItemAccountPaymentWithShimmerCardBinding binding_depositOfferDetailProductSource = ItemAccountPaymentWithShimmerCardBinding.bind(depositOfferDetailProductSource);

            id = R.id.deposit_offer_detail__product_source_text;
            TextView depositOfferDetailProductSourceText = ViewBindings.findChildViewById(rootView, id);
            if (depositOfferDetailProductSourceText == null) {
                break missingId;
            }

            id = R.id.deposit_offer_detail__rate;
            View depositOfferDetailRate = ViewBindings.findChildViewById(rootView, id);
            if (depositOfferDetailRate == null) {
                break missingId;
            }
            ItemBaseInfoBinding binding_depositOfferDetailRate = ItemBaseInfoBinding.bind(depositOfferDetailRate);

            id = R.id.deposit_offer_detail__showcase;
            View depositOfferDetailShowcase = ViewBindings.findChildViewById(rootView, id);
            if (depositOfferDetailShowcase == null) {
                break missingId;
            }
            ItemDepositShowcaseBinding binding_depositOfferDetailShowcase = ItemDepositShowcaseBinding.bind(depositOfferDetailShowcase);

            id = R.id.deposit_offer_detail__term_chip_group;
            ChipGroup depositOfferDetailTermChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (depositOfferDetailTermChipGroup == null) {
                break missingId;
            }

            // The last eight lookups use ids without the deposit_offer_detail prefix; they are
            // required just like the others.
            id = R.id.ll_conditions_container;
            LinearLayoutCompat llConditionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llConditionsContainer == null) {
                break missingId;
            }

            id = R.id.ll_deposit_offer_container;
            LinearLayoutCompat llDepositOfferContainer = ViewBindings.findChildViewById(rootView, id);
            if (llDepositOfferContainer == null) {
                break missingId;
            }

            // newRateWithProgress, paymentWithProgress and rateWithProgress are separate views
            // from the three progress bars; each of the six is checked on its own, so the layout
            // must keep all six ids.
            id = R.id.new_rate_with_progress;
            LinearLayoutCompat newRateWithProgress = ViewBindings.findChildViewById(rootView, id);
            if (newRateWithProgress == null) {
                break missingId;
            }

            id = R.id.payment_with_progress;
            LinearLayoutCompat paymentWithProgress = ViewBindings.findChildViewById(rootView, id);
            if (paymentWithProgress == null) {
                break missingId;
            }

            id = R.id.progress_bar_loading_new_rate;
            ProgressBar progressBarLoadingNewRate = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoadingNewRate == null) {
                break missingId;
            }

            id = R.id.progress_bar_loading_payment;
            ProgressBar progressBarLoadingPayment = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoadingPayment == null) {
                break missingId;
            }

            id = R.id.progress_bar_loading_rate;
            ProgressBar progressBarLoadingRate = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoadingRate == null) {
                break missingId;
            }

            id = R.id.rate_with_progress;
            LinearLayoutCompat rateWithProgress = ViewBindings.findChildViewById(rootView, id);
            if (rateWithProgress == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a LinearLayoutCompat. The six
            // included-layout fields receive their binding objects, not the raw views found above.
            return new FragmentDepositOfferDetailBinding((LinearLayoutCompat) rootView,
                    binding_depositOfferDetailAppbar, depositOfferDetailCapitalizeSwitch,
                    depositOfferDetailContent, binding_depositOfferDetailEndPayment,
                    depositOfferDetailEnterAmountPanel, depositOfferDetailMakeButton,
                    binding_depositOfferDetailNewRate, depositOfferDetailProductErrorText,
                    binding_depositOfferDetailProductSource, depositOfferDetailProductSourceText,
                    binding_depositOfferDetailRate, binding_depositOfferDetailShowcase,
                    depositOfferDetailTermChipGroup, llConditionsContainer,
                    llDepositOfferContainer, newRateWithProgress, paymentWithProgress,
                    progressBarLoadingNewRate, progressBarLoadingPayment, progressBarLoadingRate,
                    rateWithProgress);
        }
        // Reached only through a break. getResourceName turns the int id into a readable name, for
        // example one ending in id/deposit_offer_detail__make_button when the button is absent, so
        // the exception names the view that is missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
