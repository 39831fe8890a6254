/*
 * Binds the credit-card issue screen. From a freshly inflated or supplied view tree it resolves
 * thirteen required children by id and keeps them in final fields: the issue button, the card
 * image, the scroll area, two text views, and eight included layouts. Each included layout is
 * wrapped in its own binding: the cooling-period and ESIA banners, the conditions, delivery and
 * parameters panels, the inn input, the error panel and the toolbar. Both inflate overloads funnel
 * into bind, which is the only path to an instance. bind checks the ids in a fixed order and stops
 * at the first one missing.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.ItemSingleBaseInputWithInfoBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutCoolingPeriodBannerBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutEsiaBannerBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_issue_card.R;

/**
 * All public fields are final and non-null once an instance exists, because bind refuses to build
 * one while any of the thirteen children is absent.
 */
public final class FragmentIssueCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonActionIssueCard;

  /**
   * Holds a binding over the view with id cooling_period_banner, not the raw view; its inner views
   * are reached through it.
   */
  @NonNull
  public final LayoutCoolingPeriodBannerBinding coolingPeriodBanner;

  /**
   * CardConditionsPanelBinding and the other two panel bindings come from this same databinding
   * package, which is why they need no import.
   */
  @NonNull
  public final CardConditionsPanelBinding creditCardConditionsPanel;

  @NonNull
  public final CardDeliveryMethodPanelBinding creditCardDeliveryPanel;

  @NonNull
  public final CreditCardParametersPanelBinding creditCardPanel;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final LayoutEsiaBannerBinding esiaBanner;

  /**
   * Holds the ItemSingleBaseInputWithInfoBinding wrapped around the view with id inn, so the
   * input's inner views are reached through this field and not by id.
   */
  @NonNull
  public final ItemSingleBaseInputWithInfoBinding inn;

  @NonNull
  public final ShapeableImageView ivCard;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarIssueCreditCard;

  /**
   * The lookup's generic result takes whatever type the field declares. The layout must therefore
   * hold an AppCompatTextView under tv_esia_error and some TextView under tv_register_credit_info,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvEsiaError;

  @NonNull
  public final TextView tvRegisterCreditInfo;

  /**
   * The constructor is private, so bind is the only way in. Its parameters follow the field order,
   * and it stores them without any checks, relying on bind having rejected missing views.
   */
  private FragmentIssueCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonActionIssueCard,
      @NonNull LayoutCoolingPeriodBannerBinding coolingPeriodBanner,
      @NonNull CardConditionsPanelBinding creditCardConditionsPanel,
      @NonNull CardDeliveryMethodPanelBinding creditCardDeliveryPanel,
      @NonNull CreditCardParametersPanelBinding creditCardPanel,
      @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull LayoutEsiaBannerBinding esiaBanner, @NonNull ItemSingleBaseInputWithInfoBinding inn,
      @NonNull ShapeableImageView ivCard, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarIssueCreditCard,
      @NonNull AppCompatTextView tvEsiaError, @NonNull TextView tvRegisterCreditInfo) {
    this.rootView = rootView;
    this.buttonActionIssueCard = buttonActionIssueCard;
    this.coolingPeriodBanner = coolingPeriodBanner;
    this.creditCardConditionsPanel = creditCardConditionsPanel;
    this.creditCardDeliveryPanel = creditCardDeliveryPanel;
    this.creditCardPanel = creditCardPanel;
    this.errorLayout = errorLayout;
    this.esiaBanner = esiaBanner;
    this.inn = inn;
    this.ivCard = ivCard;
    this.svContent = svContent;
    this.toolbarIssueCreditCard = toolbarIssueCreditCard;
    this.tvEsiaError = tvEsiaError;
    this.tvRegisterCreditInfo = tvRegisterCreditInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root stays unattached and carries no parent layout
   * params.
   */
  @NonNull
  public static FragmentIssueCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can derive layout params for the root; attaching
    // is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_issue_credit_card, parent, false);
    // A true attachToParent together with a null parent makes addView run on null and throw, so
    // callers must pair attaching with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, id is set to the view being looked for, so on break it holds the first id
   * whose view was not found. For example, if button_action_issue_card is found but
   * cooling_period_banner is not, the exception names cooling_period_banner and the remaining
   * eleven lookups never run.
   */
  @NonNull
  public static FragmentIssueCreditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_action_issue_card;
      Button buttonActionIssueCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionIssueCard == null) {
        break missingId;
      }

      id = R.id.cooling_period_banner;
      View coolingPeriodBanner = ViewBindings.findChildViewById(rootView, id);
      if (coolingPeriodBanner == null) {
        break missingId;
      }
      // The nested binding is built immediately after its view is found, before the next id is
      // checked, so it runs in the same order as the checks.
      LayoutCoolingPeriodBannerBinding binding_coolingPeriodBanner = LayoutCoolingPeriodBannerBinding.bind(coolingPeriodBanner);

      id = R.id.credit_card_conditions_panel;
      View creditCardConditionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardConditionsPanel == null) {
        break missingId;
      }
      // The view found under credit_card_conditions_panel is wrapped by
      // CardConditionsPanelBinding.bind, and only that binding is kept.
      CardConditionsPanelBinding binding_creditCardConditionsPanel = CardConditionsPanelBinding.bind(creditCardConditionsPanel);

      id = R.id.credit_card_delivery_panel;
      View creditCardDeliveryPanel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardDeliveryPanel == null) {
        break missingId;
      }
      CardDeliveryMethodPanelBinding binding_creditCardDeliveryPanel = CardDeliveryMethodPanelBinding.bind(creditCardDeliveryPanel);

      id = R.id.credit_card_panel;
      View creditCardPanel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardPanel == null) {
        break missingId;
      }
      CreditCardParametersPanelBinding binding_creditCardPanel = CreditCardParametersPanelBinding.bind(creditCardPanel);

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
      LayoutEsiaBannerBinding binding_esiaBanner = LayoutEsiaBannerBinding.bind(esiaBanner);

      id = R.id.inn;
      View inn = ViewBindings.findChildViewById(rootView, id);
      if (inn == null) {
        break missingId;
      }
      ItemSingleBaseInputWithInfoBinding binding_inn = ItemSingleBaseInputWithInfoBinding.bind(inn);

      // The remaining lookups return plain views, except the toolbar, which is again wrapped in
      // its own binding.
      id = R.id.iv_card;
      ShapeableImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_issue_credit_card;
      View toolbarIssueCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIssueCreditCard == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarIssueCreditCard = LayoutToolbar0ElevationWithNavBinding.bind(toolbarIssueCreditCard);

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

      // This line is reached only after all thirteen lookups succeed. The cast requires the root
      // to be a ConstraintLayout, and any other root type throws a ClassCastException here.
      return new FragmentIssueCreditCardBinding((ConstraintLayout) rootView, buttonActionIssueCard,
          binding_coolingPeriodBanner, binding_creditCardConditionsPanel,
          binding_creditCardDeliveryPanel, binding_creditCardPanel, binding_errorLayout,
          binding_esiaBanner, binding_inn, ivCard, svContent, binding_toolbarIssueCreditCard,
          tvEsiaError, tvRegisterCreditInfo);
    }
    // The method throws a NullPointerException whose message carries the full resource name of the
    // first missing id, instead of returning a binding with gaps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
