/*
 * Holds typed references to the views of the fragment_cash_credit layout, so callers reach them
 * without repeated id lookups. Callers get an instance from inflate, which builds the view tree
 * and passes its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks each required child up by id and wraps each included layout in its own binding class. It
 * then either returns a binding with every field set or throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a binding never changes
 * after it is built.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.ItemSingleBaseInputWithInfoBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutCoolingPeriodBannerBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutEsiaBannerV2Binding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_cash_credit.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete type.
 */
public final class FragmentCashCreditBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included layouts such as this panel are held as their own binding objects, so their inner
   * views are reached through that object's fields rather than directly from this class.
   */
  @NonNull
  public final AppealToClientPanelBinding appealToClientPanel;

  @NonNull
  public final MaterialButton buttonActionRegisterCredit;

  @NonNull
  public final LayoutCoolingPeriodBannerBinding coolingPeriodBanner;

  @NonNull
  public final CreditAgreementsPanelBinding creditAgreementsPanel;

  @NonNull
  public final CreditInfoPanelV2Binding creditInfoPanel;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final LayoutEsiaBannerV2Binding esiaBanner;

  @NonNull
  public final IncomeInfoPanelBinding incomeInfoPanel;

  @NonNull
  public final ItemSingleBaseInputWithInfoBinding inn;

  @NonNull
  public final RelativeLayout relativeButtonActionRegisterCredit;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarCashCredit;

  @NonNull
  public final AppCompatTextView tvEsiaError;

  @NonNull
  public final TextView tvRegisterCreditInfo;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentCashCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppealToClientPanelBinding appealToClientPanel,
      @NonNull MaterialButton buttonActionRegisterCredit,
      @NonNull LayoutCoolingPeriodBannerBinding coolingPeriodBanner,
      @NonNull CreditAgreementsPanelBinding creditAgreementsPanel,
      @NonNull CreditInfoPanelV2Binding creditInfoPanel,
      @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull LayoutEsiaBannerV2Binding esiaBanner,
      @NonNull IncomeInfoPanelBinding incomeInfoPanel,
      @NonNull ItemSingleBaseInputWithInfoBinding inn,
      @NonNull RelativeLayout relativeButtonActionRegisterCredit,
      @NonNull NestedScrollView svContainer,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarCashCredit,
      @NonNull AppCompatTextView tvEsiaError, @NonNull TextView tvRegisterCreditInfo) {
    this.rootView = rootView;
    this.appealToClientPanel = appealToClientPanel;
    this.buttonActionRegisterCredit = buttonActionRegisterCredit;
    this.coolingPeriodBanner = coolingPeriodBanner;
    this.creditAgreementsPanel = creditAgreementsPanel;
    this.creditInfoPanel = creditInfoPanel;
    this.errorLayout = errorLayout;
    this.esiaBanner = esiaBanner;
    this.incomeInfoPanel = incomeInfoPanel;
    this.inn = inn;
    this.relativeButtonActionRegisterCredit = relativeButtonActionRegisterCredit;
    this.svContainer = svContainer;
    this.toolbarCashCredit = toolbarCashCredit;
    this.tvEsiaError = tvEsiaError;
    this.tvRegisterCreditInfo = tvRegisterCreditInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; when inflate attached it, this is the added child, not the
    // parent.
    return rootView;
  }

  @NonNull
  public static FragmentCashCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-level layout attributes that need a container's LayoutParams are not
    // applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attachToRoot true returns the
    // parent instead of the layout's root, and bind needs the root; the parent is still passed so
    // the root's layout params are built from it.
    View root = inflater.inflate(R.layout.fragment_cash_credit, parent, false);
    // When attachToParent is true, a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashCreditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id holds the id that failed; only the
    // first missing view in this order is reported and later ones are never checked.
    missingId: {
      id = R.id.appeal_to_client_panel;
      View appealToClientPanel = ViewBindings.findChildViewById(rootView, id);
      if (appealToClientPanel == null) {
        break missingId;
      }
      // The nested bind runs at once, so any failure inside the included panel propagates from
      // here before later ids are looked up.
      AppealToClientPanelBinding binding_appealToClientPanel = AppealToClientPanelBinding.bind(appealToClientPanel);

      id = R.id.button_action_register_credit;
      // findChildViewById is generic and the cast happens at this assignment, so a view with this
      // id of another class fails with ClassCastException, not the missing-view error.
      MaterialButton buttonActionRegisterCredit = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionRegisterCredit == null) {
        break missingId;
      }

      id = R.id.cooling_period_banner;
      View coolingPeriodBanner = ViewBindings.findChildViewById(rootView, id);
      if (coolingPeriodBanner == null) {
        break missingId;
      }
      LayoutCoolingPeriodBannerBinding binding_coolingPeriodBanner = LayoutCoolingPeriodBannerBinding.bind(coolingPeriodBanner);

      id = R.id.credit_agreements_panel;
      View creditAgreementsPanel = ViewBindings.findChildViewById(rootView, id);
      if (creditAgreementsPanel == null) {
        break missingId;
      }
      CreditAgreementsPanelBinding binding_creditAgreementsPanel = CreditAgreementsPanelBinding.bind(creditAgreementsPanel);

      id = R.id.credit_info_panel;
      View creditInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoPanel == null) {
        break missingId;
      }
      CreditInfoPanelV2Binding binding_creditInfoPanel = CreditInfoPanelV2Binding.bind(creditInfoPanel);

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.esia_banner;
      View esiaBanner = ViewBindings.findChildViewById(rootView, id);
      if (esiaBanner == null) {
        break missingId;
      }
      LayoutEsiaBannerV2Binding binding_esiaBanner = LayoutEsiaBannerV2Binding.bind(esiaBanner);

      id = R.id.income_info_panel;
      View incomeInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (incomeInfoPanel == null) {
        break missingId;
      }
      IncomeInfoPanelBinding binding_incomeInfoPanel = IncomeInfoPanelBinding.bind(incomeInfoPanel);

      id = R.id.inn;
      View inn = ViewBindings.findChildViewById(rootView, id);
      if (inn == null) {
        break missingId;
      }
      ItemSingleBaseInputWithInfoBinding binding_inn = ItemSingleBaseInputWithInfoBinding.bind(inn);

      id = R.id.relative_button_action_register_credit;
      RelativeLayout relativeButtonActionRegisterCredit = ViewBindings.findChildViewById(rootView, id);
      if (relativeButtonActionRegisterCredit == null) {
        break missingId;
      }

      id = R.id.sv_container;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_cash_credit;
      View toolbarCashCredit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCashCredit == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarCashCredit = LayoutToolbar0ElevationWithNavBinding.bind(toolbarCashCredit);

      id = R.id.tv_esia_error;
      AppCompatTextView tvEsiaError = ViewBindings.findChildViewById(rootView, id);
      if (tvEsiaError == null) {
        break missingId;
      }

      id = R.id.tv_register_credit_info;
      TextView tvRegisterCreditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCreditInfo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentCashCreditBinding((ConstraintLayout) rootView, binding_appealToClientPanel,
          buttonActionRegisterCredit, binding_coolingPeriodBanner, binding_creditAgreementsPanel,
          binding_creditInfoPanel, binding_errorLayout, binding_esiaBanner, binding_incomeInfoPanel,
          binding_inn, relativeButtonActionRegisterCredit, svContainer, binding_toolbarCashCredit,
          tvEsiaError, tvRegisterCreditInfo);
    }
    // Reached only through a break; getResourceName turns the int id into its package, type and
    // entry name. Example: if esia_banner is absent, id was last set to R.id.esia_banner, so the
    // message names that entry and income_info_panel onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field, so no binding is built with a null
    // view and failures surface at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
