/*
 * Binds the views of the fragment_pawn_realty_cash_credit layout to typed fields so callers reach
 * them without repeated lookups. The inflate overloads build the view tree from the layout and
 * hand it to bind. bind looks up each required child by id, wraps included sub-layouts in their
 * own binding classes, and builds the object only after every lookup has succeeded. The first
 * absent id stops the lookups and is reported in a NullPointerException, so a layout edit that
 * drops or renames an id fails here rather than at first use. All fields are final and set once in
 * the private constructor, so a binding always refers to the tree it was built from.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ItemSingleBaseInputWithInfoBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutCoolingPeriodBannerBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutEsiaBannerBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_cash_credit.R;
import ru.melsarel.brs2.uikit.button_with_progress.ButtonProgress;

/**
 * Holds only references to views and nested bindings and keeps no state of its own, so the caller
 * decides how long the binding lives.
 */
public final class FragmentPawnRealtyCashCreditBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so the layout's top element must be one
     * or bind throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonProgress buttonActionRegisterCreditPawnRealty;

    /**
     * This field holds a nested binding rather than a bare view: bind finds the container with
     * this id and passes it to that binding's own bind.
     */
    @NonNull
    public final LayoutCoolingPeriodBannerBinding coolingPeriodBanner;

    @NonNull
    public final CreditAgreementsPanelBinding creditAgreementsPanelPawnRealty;

    @NonNull
    public final CreditInfoPanelBinding creditInfoPanelPawnRealty;

    @NonNull
    public final CreditPawnRealtyPanelBinding creditPawnRealtyPanel;

    /**
     * This field has the same binding type as innPawnRealty, but each wraps a separate container
     * found under its own id, so the two hold distinct views.
     */
    @NonNull
    public final ItemSingleBaseInputWithInfoBinding emailPawnRealty;

    @NonNull
    public final LayoutEsiaBannerBinding esiaBannerPawnRealty;

    @NonNull
    public final IncomeInfoPanelBinding incomeInfoPanelPawnRealty;

    @NonNull
    public final ItemSingleBaseInputWithInfoBinding innPawnRealty;

    @NonNull
    public final LinearLayoutCompat llContainerPawnRealty;

    @NonNull
    public final PawnRealtyOwnerPanelBinding pawnRealtyOwnerPanel;

    @NonNull
    public final NestedScrollView svContainerPawnRealty;

    @NonNull
    public final LayoutToolbar0ElevationWithNavBinding toolbarCashCreditPawnRealty;

    @NonNull
    public final AppCompatTextView tvEsiaError;

    @NonNull
    public final TextView tvRegisterCreditInfoPawnRealty;

    /**
     * Private, so instances come only from bind, which passes only views it has found; the
     * constructor only stores them.
     */
    private FragmentPawnRealtyCashCreditBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonProgress buttonActionRegisterCreditPawnRealty,
            @NonNull LayoutCoolingPeriodBannerBinding coolingPeriodBanner,
            @NonNull CreditAgreementsPanelBinding creditAgreementsPanelPawnRealty,
            @NonNull CreditInfoPanelBinding creditInfoPanelPawnRealty,
            @NonNull CreditPawnRealtyPanelBinding creditPawnRealtyPanel,
            @NonNull ItemSingleBaseInputWithInfoBinding emailPawnRealty,
            @NonNull LayoutEsiaBannerBinding esiaBannerPawnRealty,
            @NonNull IncomeInfoPanelBinding incomeInfoPanelPawnRealty,
            @NonNull ItemSingleBaseInputWithInfoBinding innPawnRealty,
            @NonNull LinearLayoutCompat llContainerPawnRealty,
            @NonNull PawnRealtyOwnerPanelBinding pawnRealtyOwnerPanel,
            @NonNull NestedScrollView svContainerPawnRealty,
            @NonNull LayoutToolbar0ElevationWithNavBinding toolbarCashCreditPawnRealty,
            @NonNull AppCompatTextView tvEsiaError,
            @NonNull TextView tvRegisterCreditInfoPawnRealty) {
        this.rootView = rootView;
        this.buttonActionRegisterCreditPawnRealty = buttonActionRegisterCreditPawnRealty;
        this.coolingPeriodBanner = coolingPeriodBanner;
        this.creditAgreementsPanelPawnRealty = creditAgreementsPanelPawnRealty;
        this.creditInfoPanelPawnRealty = creditInfoPanelPawnRealty;
        this.creditPawnRealtyPanel = creditPawnRealtyPanel;
        this.emailPawnRealty = emailPawnRealty;
        this.esiaBannerPawnRealty = esiaBannerPawnRealty;
        this.incomeInfoPanelPawnRealty = incomeInfoPanelPawnRealty;
        this.innPawnRealty = innPawnRealty;
        this.llContainerPawnRealty = llContainerPawnRealty;
        this.pawnRealtyOwnerPanel = pawnRealtyOwnerPanel;
        this.svContainerPawnRealty = svContainerPawnRealty;
        this.toolbarCashCreditPawnRealty = toolbarCashCreditPawnRealty;
        this.tvEsiaError = tvEsiaError;
        this.tvRegisterCreditInfoPawnRealty = tvRegisterCreditInfoPawnRealty;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, so callers get layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to be resolved against, and
     * the returned tree is detached.
     */
    @NonNull
    public static FragmentPawnRealtyCashCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPawnRealtyCashCreditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of the parent, which
        // bind needs in order to cast it.
        View root = inflater.inflate(R.layout.fragment_pawn_realty_cash_credit, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before binding, so if an id is missing the exception is thrown with
        // the view already added to parent.
        return bind(root);
    }

    /**
     * Also accepts a tree inflated elsewhere, as long as every id below is present under rootView.
     */
    @NonNull
    public static FragmentPawnRealtyCashCreditBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the first missing view can be reported by name.
        int id;
        // Code inside this block leaves by the return at its end or by a break, and a break skips
        // the return and reaches the throw below.
        missingId: {
            // Lookups run in this listed order, so with several ids absent the message names the
            // earliest one; with both this button and tv_esia_error missing, it names
            // button_action_register_credit_pawn_realty.
            id = R.id.button_action_register_credit_pawn_realty;
            ButtonProgress buttonActionRegisterCreditPawnRealty = ViewBindings.findChildViewById(rootView, id);
            if (buttonActionRegisterCreditPawnRealty == null) {
                break missingId;
            }

            id = R.id.cooling_period_banner;
            View coolingPeriodBanner = ViewBindings.findChildViewById(rootView, id);
            if (coolingPeriodBanner == null) {
                break missingId;
            }
            // The nested binding is built right after its container is found, so any exception
            // from it surfaces before the remaining ids are checked.
            LayoutCoolingPeriodBannerBinding binding_coolingPeriodBanner = LayoutCoolingPeriodBannerBinding.bind(coolingPeriodBanner);

            id = R.id.credit_agreements_panel_pawn_realty;
            View creditAgreementsPanelPawnRealty = ViewBindings.findChildViewById(rootView, id);
            if (creditAgreementsPanelPawnRealty == null) {
                break missingId;
            }
            CreditAgreementsPanelBinding binding_creditAgreementsPanelPawnRealty = CreditAgreementsPanelBinding.bind(creditAgreementsPanelPawnRealty);

            id = R.id.credit_info_panel_pawn_realty;
            View creditInfoPanelPawnRealty = ViewBindings.findChildViewById(rootView, id);
            if (creditInfoPanelPawnRealty == null) {
                break missingId;
            }
            CreditInfoPanelBinding binding_creditInfoPanelPawnRealty = CreditInfoPanelBinding.bind(creditInfoPanelPawnRealty);

            id = R.id.credit_pawn_realty_panel;
            View creditPawnRealtyPanel = ViewBindings.findChildViewById(rootView, id);
            if (creditPawnRealtyPanel == null) {
                break missingId;
            }
            CreditPawnRealtyPanelBinding binding_creditPawnRealtyPanel = CreditPawnRealtyPanelBinding.bind(creditPawnRealtyPanel);

            id = R.id.email_pawn_realty;
            View emailPawnRealty = ViewBindings.findChildViewById(rootView, id);
            if (emailPawnRealty == null) {
                break missingId;
            }
            // This is bound on the email container itself, so its lookups start from that view and
            // not from rootView.
            ItemSingleBaseInputWithInfoBinding binding_emailPawnRealty = ItemSingleBaseInputWithInfoBinding.bind(emailPawnRealty);

            id = R.id.esia_banner_pawn_realty;
            View esiaBannerPawnRealty = ViewBindings.findChildViewById(rootView, id);
            if (esiaBannerPawnRealty == null) {
                break missingId;
            }
            LayoutEsiaBannerBinding binding_esiaBannerPawnRealty = LayoutEsiaBannerBinding.bind(esiaBannerPawnRealty);

            id = R.id.income_info_panel_pawn_realty;
            View incomeInfoPanelPawnRealty = ViewBindings.findChildViewById(rootView, id);
            if (incomeInfoPanelPawnRealty == null) {
                break missingId;
            }
            IncomeInfoPanelBinding binding_incomeInfoPanelPawnRealty = IncomeInfoPanelBinding.bind(incomeInfoPanelPawnRealty);

            id = R.id.inn_pawn_realty;
            View innPawnRealty = ViewBindings.findChildViewById(rootView, id);
            if (innPawnRealty == null) {
                break missingId;
            }
            ItemSingleBaseInputWithInfoBinding binding_innPawnRealty = ItemSingleBaseInputWithInfoBinding.bind(innPawnRealty);

            // Plain views such as this container and the scroll view below are kept as found,
            // without a nested binding.
            id = R.id.ll_container_pawn_realty;
            LinearLayoutCompat llContainerPawnRealty = ViewBindings.findChildViewById(rootView, id);
            if (llContainerPawnRealty == null) {
                break missingId;
            }

            id = R.id.pawn_realty_owner_panel;
            View pawnRealtyOwnerPanel = ViewBindings.findChildViewById(rootView, id);
            if (pawnRealtyOwnerPanel == null) {
                break missingId;
            }
            PawnRealtyOwnerPanelBinding binding_pawnRealtyOwnerPanel = PawnRealtyOwnerPanelBinding.bind(pawnRealtyOwnerPanel);

            id = R.id.sv_container_pawn_realty;
            NestedScrollView svContainerPawnRealty = ViewBindings.findChildViewById(rootView, id);
            if (svContainerPawnRealty == null) {
                break missingId;
            }

            id = R.id.toolbar_cash_credit_pawn_realty;
            View toolbarCashCreditPawnRealty = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCashCreditPawnRealty == null) {
                break missingId;
            }
            LayoutToolbar0ElevationWithNavBinding binding_toolbarCashCreditPawnRealty = LayoutToolbar0ElevationWithNavBinding.bind(toolbarCashCreditPawnRealty);

            id = R.id.tv_esia_error;
            AppCompatTextView tvEsiaError = ViewBindings.findChildViewById(rootView, id);
            if (tvEsiaError == null) {
                break missingId;
            }

            id = R.id.tv_register_credit_info_pawn_realty;
            TextView tvRegisterCreditInfoPawnRealty = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterCreditInfoPawnRealty == null) {
                break missingId;
            }

            // The root cast is checked only here, so a root of another type throws
            // ClassCastException after every lookup has passed.
            return new FragmentPawnRealtyCashCreditBinding((ConstraintLayout) rootView,
                    buttonActionRegisterCreditPawnRealty, binding_coolingPeriodBanner,
                    binding_creditAgreementsPanelPawnRealty, binding_creditInfoPanelPawnRealty,
                    binding_creditPawnRealtyPanel, binding_emailPawnRealty, binding_esiaBannerPawnRealty,
                    binding_incomeInfoPanelPawnRealty, binding_innPawnRealty, llContainerPawnRealty,
                    binding_pawnRealtyOwnerPanel, svContainerPawnRealty, binding_toolbarCashCreditPawnRealty,
                    tvEsiaError, tvRegisterCreditInfoPawnRealty);
        }
        // Reached only through a break; getResourceName turns the int in id into its
        // package:type/name form, and throws Resources.NotFoundException for an id unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the readable resource name rather than the bare integer, e.g. the
        // name of tv_esia_error when that view is gone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
