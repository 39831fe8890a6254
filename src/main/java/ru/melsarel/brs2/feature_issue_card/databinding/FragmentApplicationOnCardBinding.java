/*
 * Keeps a typed reference to each required view of the fragment_application_on_card layout so
 * callers reach them through fields instead of repeated id lookups. Control runs inflate(inflater)
 * into inflate(inflater, parent, attachToParent) and then into bind(root), which finds every id
 * under the root and passes the results to the private constructor. Four entries are included
 * sub-layouts (the three item rows and the toolbar), so bind hands their views to the nested
 * bindings' own bind methods. If any required id is absent, bind throws a NullPointerException
 * naming that id and never returns a partly filled binding.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_issue_card.R;

public final class FragmentApplicationOnCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given to LinearLayout, so a
   * layout whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view, so the row's inner views are reached through this
   * object, for example approvedRateBuy.getRoot() for the row itself.
   */
  @NonNull
  public final ItemApplicationOnCardInfoBinding approvedRateBuy;

  @NonNull
  public final ItemApplicationOnCardInfoBinding approvedRateCash;

  @NonNull
  public final MaterialButton buttonSignContract;

  @NonNull
  public final CardView cardViewInfoItems;

  @NonNull
  public final CardView cardViewStatusInfo;

  @NonNull
  public final ItemApplicationOnCardInfoBinding gracePeriod;

  @NonNull
  public final ImageView ivImageCard;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llConditions;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llCreditLimit;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout relativeContainerSignContract;

  /**
   * Toolbar binding whose class comes from the core_resource module, so its fields are defined by
   * that module's layout and not by this feature's layout.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarApplicationOnCard;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvCongratulationsText;

  @NonNull
  public final TextView tvCreditContractNotification;

  @NonNull
  public final TextView tvCreditLimit;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvRejectApplication;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvStatusInfoText;

  /**
   * Private, so bind is the only way in; it stores references without checking them, relying on
   * bind having rejected every null first.
   */
  private FragmentApplicationOnCardBinding(@NonNull LinearLayout rootView,
      @NonNull ItemApplicationOnCardInfoBinding approvedRateBuy,
      @NonNull ItemApplicationOnCardInfoBinding approvedRateCash,
      @NonNull MaterialButton buttonSignContract, @NonNull CardView cardViewInfoItems,
      @NonNull CardView cardViewStatusInfo, @NonNull ItemApplicationOnCardInfoBinding gracePeriod,
      @NonNull ImageView ivImageCard, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llConditions, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llCreditLimit, @NonNull NestedScrollView nsvContent,
      @NonNull RelativeLayout relativeContainerSignContract,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarApplicationOnCard,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvAmount,
      @NonNull TextView tvCongratulations, @NonNull TextView tvCongratulationsText,
      @NonNull TextView tvCreditContractNotification, @NonNull TextView tvCreditLimit,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvRejectApplication,
      @NonNull TextView tvStatusInfo, @NonNull TextView tvStatusInfoText) {
    this.rootView = rootView;
    this.approvedRateBuy = approvedRateBuy;
    this.approvedRateCash = approvedRateCash;
    this.buttonSignContract = buttonSignContract;
    this.cardViewInfoItems = cardViewInfoItems;
    this.cardViewStatusInfo = cardViewStatusInfo;
    this.gracePeriod = gracePeriod;
    this.ivImageCard = ivImageCard;
    this.llAddress = llAddress;
    this.llConditions = llConditions;
    this.llContent = llContent;
    this.llCreditLimit = llCreditLimit;
    this.nsvContent = nsvContent;
    this.relativeContainerSignContract = relativeContainerSignContract;
    this.toolbarApplicationOnCard = toolbarApplicationOnCard;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAmount = tvAmount;
    this.tvCongratulations = tvCongratulations;
    this.tvCongratulationsText = tvCongratulationsText;
    this.tvCreditContractNotification = tvCreditContractNotification;
    this.tvCreditLimit = tvCreditLimit;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvRejectApplication = tvRejectApplication;
    this.tvStatusInfo = tvStatusInfo;
    this.tvStatusInfoText = tvStatusInfoText;
  }

  /**
   * Returns the same view instance that was passed to bind, so adding it to a screen shows exactly
   * the tree these fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any parent
   * and the returned tree is detached.
   */
  @NonNull
  public static FragmentApplicationOnCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationOnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_application_on_card, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through the required ids in a fixed order and stops at the first one it cannot find;
   * lookups search descendants of rootView, not only direct children.
   */
  @NonNull
  public static FragmentApplicationOnCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so whenever the block is left early, id holds exactly
    // the id whose lookup failed; the only normal exit is the return at the end.
    missingId: {
      id = R.id.approved_rate_buy;
      // An included layout is looked up as a plain View because its class is decided by the
      // included file; only after the null check is it wrapped.
      View approvedRateBuy = ViewBindings.findChildViewById(rootView, id);
      if (approvedRateBuy == null) {
        break missingId;
      }
      // The nested bind can throw on its own if a view required inside the row is missing, so the
      // error message may name an inner id rather than approved_rate_buy.
      ItemApplicationOnCardInfoBinding bindingApprovedRateBuy = ItemApplicationOnCardInfoBinding.bind(approvedRateBuy);

      id = R.id.approved_rate_cash;
      View approvedRateCash = ViewBindings.findChildViewById(rootView, id);
      if (approvedRateCash == null) {
        break missingId;
      }
      ItemApplicationOnCardInfoBinding bindingApprovedRateCash = ItemApplicationOnCardInfoBinding.bind(approvedRateCash);

      id = R.id.button_sign_contract;
      // findChildViewById is generic and the result is cast to the declared type, so a view with
      // this id but another class throws ClassCastException instead of taking the missing-id path.
      MaterialButton buttonSignContract = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignContract == null) {
        break missingId;
      }

      id = R.id.card_view_info_items;
      CardView cardViewInfoItems = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInfoItems == null) {
        break missingId;
      }

      id = R.id.card_view_status_info;
      CardView cardViewStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStatusInfo == null) {
        break missingId;
      }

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

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_conditions;
      LinearLayout llConditions = ViewBindings.findChildViewById(rootView, id);
      if (llConditions == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_credit_limit;
      LinearLayout llCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (llCreditLimit == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.relative_container_sign_contract;
      RelativeLayout relativeContainerSignContract = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainerSignContract == null) {
        break missingId;
      }

      id = R.id.toolbar_application_on_card;
      View toolbarApplicationOnCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarApplicationOnCard == null) {
        break missingId;
      }
      // The toolbar is found through this layout's include id and then bound with the toolbar's
      // own rules, so any missing inner toolbar view is reported by that class.
      LayoutToolbar0ElevationWithNavBinding bindingToolbarApplicationOnCard = LayoutToolbar0ElevationWithNavBinding.bind(toolbarApplicationOnCard);

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_congratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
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

      id = R.id.tv_credit_limit;
      TextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimit == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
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

      id = R.id.tv_status_info_text;
      TextView tvStatusInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfoText == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded, so each argument is non-null here, which
      // matches the @NonNull promise on the fields.
      return new FragmentApplicationOnCardBinding((LinearLayout) rootView, bindingApprovedRateBuy,
          bindingApprovedRateCash, buttonSignContract, cardViewInfoItems, cardViewStatusInfo,
          bindingGracePeriod, ivImageCard, llAddress, llConditions, llContent, llCreditLimit,
          nsvContent, relativeContainerSignContract, bindingToolbarApplicationOnCard,
          tvAddressTitle, tvAmount, tvCongratulations, tvCongratulationsText,
          tvCreditContractNotification, tvCreditLimit, tvDeliveryAddress, tvRejectApplication,
          tvStatusInfo, tvStatusInfoText);
    }
    // Turns the numeric id into its full resource name, for example a missing tv_amount gives the
    // form package:id/tv_amount, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a binding
    // with absent fields and must not expect a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
