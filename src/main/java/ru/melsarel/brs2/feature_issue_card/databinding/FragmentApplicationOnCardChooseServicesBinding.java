/*
 * Collects typed references to each required view of the
 * fragment_application_on_card_choose_services layout and builds them in one pass.
 * inflate(inflater) forwards to inflate(inflater, parent, attachToParent), which inflates the
 * layout and calls bind; bind looks up each id under the root, wraps seven included sub-layouts in
 * their own bindings, and then calls the private constructor. The first id that cannot be found
 * ends the process with a NullPointerException carrying its resource name. Once built, all fields
 * are final and point into that single inflated tree.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchWithInfoBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_issue_card.R;
import ru.melsarel.brs2.uikit.button_with_progress.ButtonProgress;

public final class FragmentApplicationOnCardChooseServicesBinding implements ViewBinding {
  /**
   * Set by bind from the view it was given, cast to LinearLayout; a root of any other class fails
   * with ClassCastException at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included switch-and-info layout from core_resource; its inner views are
   * reached through this object, not through this class's fields.
   */
  @NonNull
  public final LayoutOperationSwitchWithInfoBinding additionalCard;

  /**
   * Both rate fields share ItemInfoWithPromptTextBinding, so the two rows have identical inner
   * structure and differ only in their include id.
   */
  @NonNull
  public final ItemInfoWithPromptTextBinding approvedRateBuyText;

  @NonNull
  public final ItemInfoWithPromptTextBinding approvedRateCashText;

  /**
   * Typed as the uikit ButtonProgress class, so bind requires the view under button_sign to be
   * that class, not a plain button.
   */
  @NonNull
  public final ButtonProgress buttonSign;

  @NonNull
  public final CardView cardViewAdditionalCard;

  @NonNull
  public final CardView cardViewDelivery;

  @NonNull
  public final CardView cardViewStatusInfo;

  /**
   * Nested binding for an included conditions panel layout; bind checks its required inner views
   * when it is created.
   */
  @NonNull
  public final CardConditionsPanelBinding creditCardConditionsPanel;

  @NonNull
  public final ItemApplicationOnCardInfoBinding gracePeriod;

  @NonNull
  public final ImageView ivImageCard;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * Uses the same row binding class as gracePeriod, so both rows expose the same inner fields.
   */
  @NonNull
  public final ItemApplicationOnCardInfoBinding maxCreditLimit;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarApplicationOnCardFront;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardDeliveryInfo;

  @NonNull
  public final TextView tvCongratulationsText;

  @NonNull
  public final TextView tvCreditContractNotification;

  @NonNull
  public final TextView tvHintAdditionalCard;

  @NonNull
  public final TextView tvRejectApplication;

  @NonNull
  public final TextView tvStatusInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before passing it on.
   */
  private FragmentApplicationOnCardChooseServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOperationSwitchWithInfoBinding additionalCard,
      @NonNull ItemInfoWithPromptTextBinding approvedRateBuyText,
      @NonNull ItemInfoWithPromptTextBinding approvedRateCashText,
      @NonNull ButtonProgress buttonSign, @NonNull CardView cardViewAdditionalCard,
      @NonNull CardView cardViewDelivery, @NonNull CardView cardViewStatusInfo,
      @NonNull CardConditionsPanelBinding creditCardConditionsPanel,
      @NonNull ItemApplicationOnCardInfoBinding gracePeriod, @NonNull ImageView ivImageCard,
      @NonNull ConstraintLayout llContent,
      @NonNull ItemApplicationOnCardInfoBinding maxCreditLimit,
      @NonNull NestedScrollView nsvContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarApplicationOnCardFront,
      @NonNull TextView tvAmount, @NonNull TextView tvCardDeliveryInfo,
      @NonNull TextView tvCongratulationsText, @NonNull TextView tvCreditContractNotification,
      @NonNull TextView tvHintAdditionalCard, @NonNull TextView tvRejectApplication,
      @NonNull TextView tvStatusInfo) {
    this.rootView = rootView;
    this.additionalCard = additionalCard;
    this.approvedRateBuyText = approvedRateBuyText;
    this.approvedRateCashText = approvedRateCashText;
    this.buttonSign = buttonSign;
    this.cardViewAdditionalCard = cardViewAdditionalCard;
    this.cardViewDelivery = cardViewDelivery;
    this.cardViewStatusInfo = cardViewStatusInfo;
    this.creditCardConditionsPanel = creditCardConditionsPanel;
    this.gracePeriod = gracePeriod;
    this.ivImageCard = ivImageCard;
    this.llContent = llContent;
    this.maxCreditLimit = maxCreditLimit;
    this.nsvContent = nsvContent;
    this.toolbarApplicationOnCardFront = toolbarApplicationOnCardFront;
    this.tvAmount = tvAmount;
    this.tvCardDeliveryInfo = tvCardDeliveryInfo;
    this.tvCongratulationsText = tvCongratulationsText;
    this.tvCreditContractNotification = tvCreditContractNotification;
    this.tvHintAdditionalCard = tvHintAdditionalCard;
    this.tvRejectApplication = tvRejectApplication;
    this.tvStatusInfo = tvStatusInfo;
  }

  /**
   * Returns the LinearLayout passed to bind, which is the top of the tree that every field below
   * refers into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, giving a detached tree whose root layout_* attributes are not
   * applied against any parent.
   */
  @NonNull
  public static FragmentApplicationOnCardChooseServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationOnCardChooseServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, but parent is still passed so the inflater can create
    // fitting layout params for the root.
    View root = inflater.inflate(R.layout.fragment_application_on_card_choose_services, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, since addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and search descendants of rootView; the first failure wins, so a
   * layout missing several ids reports only the earliest one in this order.
   */
  @NonNull
  public static FragmentApplicationOnCardChooseServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so on an early break it holds the id that was just not
    // found; falling through to the end of the block cannot happen because the last statement
    // returns.
    missingId: {
      id = R.id.additional_card;
      View additionalCard = ViewBindings.findChildViewById(rootView, id);
      if (additionalCard == null) {
        break missingId;
      }
      // The included view is wrapped only after the null check; the nested bind may throw for a
      // missing inner view, and then the message names that inner id.
      LayoutOperationSwitchWithInfoBinding bindingAdditionalCard = LayoutOperationSwitchWithInfoBinding.bind(additionalCard);

      id = R.id.approved_rate_buy_text;
      View approvedRateBuyText = ViewBindings.findChildViewById(rootView, id);
      if (approvedRateBuyText == null) {
        break missingId;
      }
      ItemInfoWithPromptTextBinding bindingApprovedRateBuyText = ItemInfoWithPromptTextBinding.bind(approvedRateBuyText);

      id = R.id.approved_rate_cash_text;
      View approvedRateCashText = ViewBindings.findChildViewById(rootView, id);
      if (approvedRateCashText == null) {
        break missingId;
      }
      ItemInfoWithPromptTextBinding bindingApprovedRateCashText = ItemInfoWithPromptTextBinding.bind(approvedRateCashText);

      id = R.id.button_sign;
      // The generic lookup result is cast to ButtonProgress, so a view with this id but another
      // class throws ClassCastException rather than reaching the missing-id message.
      ButtonProgress buttonSign = ViewBindings.findChildViewById(rootView, id);
      if (buttonSign == null) {
        break missingId;
      }

      id = R.id.card_view_additional_card;
      CardView cardViewAdditionalCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAdditionalCard == null) {
        break missingId;
      }

      id = R.id.card_view_delivery;
      CardView cardViewDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDelivery == null) {
        break missingId;
      }

      id = R.id.card_view_status_info;
      CardView cardViewStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStatusInfo == null) {
        break missingId;
      }

      id = R.id.credit_card_conditions_panel;
      View creditCardConditionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardConditionsPanel == null) {
        break missingId;
      }
      // Wraps the conditions panel; any failure inside its bind ends this method before the
      // remaining lookups run.
      CardConditionsPanelBinding bindingCreditCardConditionsPanel = CardConditionsPanelBinding.bind(creditCardConditionsPanel);

      id = R.id.grace_period;
      View gracePeriod = ViewBindings.findChildViewById(rootView, id);
      if (gracePeriod == null) {
        break missingId;
      }
      ItemApplicationOnCardInfoBinding bindingGracePeriod = ItemApplicationOnCardInfoBinding.bind(gracePeriod);

      id = R.id.iv_image_card;
      ImageView ivImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCard == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.max_credit_limit;
      View maxCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (maxCreditLimit == null) {
        break missingId;
      }
      // A second row under its own id that reuses the row binding class, so two separate include
      // ids are needed for the two rows.
      ItemApplicationOnCardInfoBinding bindingMaxCreditLimit = ItemApplicationOnCardInfoBinding.bind(maxCreditLimit);

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.toolbar_application_on_card_front;
      View toolbarApplicationOnCardFront = ViewBindings.findChildViewById(rootView, id);
      if (toolbarApplicationOnCardFront == null) {
        break missingId;
      }
      // The toolbar here uses the include id toolbar_application_on_card_front, so a layout that
      // only has a different toolbar id fails at this step.
      LayoutToolbar0ElevationWithNavBinding bindingToolbarApplicationOnCardFront = LayoutToolbar0ElevationWithNavBinding.bind(toolbarApplicationOnCardFront);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_card_delivery_info;
      TextView tvCardDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tv_congratulations_text;
      TextView tvCongratulationsText = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulationsText == null) {
        break missingId;
      }

      id = R.id.tv_credit_contract_notification;
      TextView tvCreditContractNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditContractNotification == null) {
        break missingId;
      }

      id = R.id.tv_hint_additional_card;
      TextView tvHintAdditionalCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHintAdditionalCard == null) {
        break missingId;
      }

      id = R.id.tv_reject_application;
      TextView tvRejectApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectApplication == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      TextView tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null; the root cast
      // happens last, after all child checks.
      return new FragmentApplicationOnCardChooseServicesBinding((LinearLayout) rootView,
          bindingAdditionalCard, bindingApprovedRateBuyText, bindingApprovedRateCashText,
          buttonSign, cardViewAdditionalCard, cardViewDelivery, cardViewStatusInfo,
          bindingCreditCardConditionsPanel, bindingGracePeriod, ivImageCard, llContent,
          bindingMaxCreditLimit, nsvContent, bindingToolbarApplicationOnCardFront, tvAmount,
          tvCardDeliveryInfo, tvCongratulationsText, tvCreditContractNotification,
          tvHintAdditionalCard, tvRejectApplication, tvStatusInfo);
    }
    // Converts the failed id into its full resource name, for example a missing tv_status_info
    // yields the form package:id/tv_status_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller either gets a complete binding or an exception
    // that names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
