/*
 * Holds typed references to the views of the fragment_application_on_card_front layout so callers
 * don't repeat id lookups. A caller gets an instance through one of the two inflate methods or by
 * passing an already inflated root to bind. Both inflate methods end in bind. bind finds every
 * required child under the root and wraps each included sub-layout in its own binding class. It
 * then passes all results to the private constructor, so an instance exists only when every view
 * was found. The fields are final and set once, and getRoot returns the same LinearLayout on every
 * call.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_issue_card.R;

public final class FragmentApplicationOnCardFrontBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot. It is typed
   * LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for an included layout, not a plain view. bind finds the include's root by id
   * and passes it to ItemInfoWithPromptTextBinding.bind, so the included views are reached through
   * this object.
   */
  @NonNull
  public final ItemInfoWithPromptTextBinding approvedRateBuyText;

  @NonNull
  public final ItemInfoWithPromptTextBinding approvedRateCashText;

  @NonNull
  public final MaterialButton buttonSignContract;

  @NonNull
  public final CardView cardViewStatusInfo;

  /**
   * One of three fields, with gracePeriod and maxCreditLimit, that share the
   * ItemApplicationOnCardInfoBinding type. Each wraps a separate include found under its own id,
   * so the three hold distinct view trees.
   */
  @NonNull
  public final ItemApplicationOnCardInfoBinding creditLimit;

  @NonNull
  public final MaterialCardView cvMap;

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
  public final FrameLayout mapContainer;

  @NonNull
  public final ItemApplicationOnCardInfoBinding maxCreditLimit;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout relativeContainerSignContract;

  /**
   * Binding of the toolbar layout from the core_resource package. It is bound the same way as the
   * other included layouts: found as a plain View, then wrapped.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarApplicationOnCardFront;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCongratulationsText;

  @NonNull
  public final TextView tvCreditContractNotification;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryPlace;

  @NonNull
  public final TextView tvFilialAddress;

  @NonNull
  public final TextView tvFilialLabel;

  @NonNull
  public final TextView tvRejectApplication;

  @NonNull
  public final TextView tvStatusInfo;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. It only
   * stores its arguments and checks nothing itself.
   */
  private FragmentApplicationOnCardFrontBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoWithPromptTextBinding approvedRateBuyText,
      @NonNull ItemInfoWithPromptTextBinding approvedRateCashText,
      @NonNull MaterialButton buttonSignContract, @NonNull CardView cardViewStatusInfo,
      @NonNull ItemApplicationOnCardInfoBinding creditLimit, @NonNull MaterialCardView cvMap,
      @NonNull ItemApplicationOnCardInfoBinding gracePeriod, @NonNull ImageView ivImageCard,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llConditions,
      @NonNull ConstraintLayout llContent, @NonNull FrameLayout mapContainer,
      @NonNull ItemApplicationOnCardInfoBinding maxCreditLimit, @NonNull NestedScrollView nsvContent,
      @NonNull RelativeLayout relativeContainerSignContract,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarApplicationOnCardFront,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvAmount,
      @NonNull TextView tvCongratulationsText, @NonNull TextView tvCreditContractNotification,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliveryPlace,
      @NonNull TextView tvFilialAddress, @NonNull TextView tvFilialLabel,
      @NonNull TextView tvRejectApplication, @NonNull TextView tvStatusInfo) {
    this.rootView = rootView;
    this.approvedRateBuyText = approvedRateBuyText;
    this.approvedRateCashText = approvedRateCashText;
    this.buttonSignContract = buttonSignContract;
    this.cardViewStatusInfo = cardViewStatusInfo;
    this.creditLimit = creditLimit;
    this.cvMap = cvMap;
    this.gracePeriod = gracePeriod;
    this.ivImageCard = ivImageCard;
    this.llAddress = llAddress;
    this.llConditions = llConditions;
    this.llContent = llContent;
    this.mapContainer = mapContainer;
    this.maxCreditLimit = maxCreditLimit;
    this.nsvContent = nsvContent;
    this.relativeContainerSignContract = relativeContainerSignContract;
    this.toolbarApplicationOnCardFront = toolbarApplicationOnCardFront;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAmount = tvAmount;
    this.tvCongratulationsText = tvCongratulationsText;
    this.tvCreditContractNotification = tvCreditContractNotification;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryPlace = tvDeliveryPlace;
    this.tvFilialAddress = tvFilialAddress;
    this.tvFilialLabel = tvFilialLabel;
    this.tvRejectApplication = tvRejectApplication;
    this.tvStatusInfo = tvStatusInfo;
  }

  /**
   * Returns the root that bind received, stored unchanged by the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container. It stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentApplicationOnCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentApplicationOnCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent. The call still returns the layout's own root, not the parent, and bind needs that
    // root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_application_on_card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of fragment_application_on_card_front. It throws if any required view is
   * absent, and the cast at the end fails with a ClassCastException if the root is not a
   * LinearLayout.
   */
  @NonNull
  public static FragmentApplicationOnCardFrontBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. A break skips the constructor
    // call and falls through to the throw below, with id still holding the id that failed. Lookups
    // run in a fixed order, so when several views are absent only the first one in that order is
    // reported.
    missingId: {
      id = R.id.approved_rate_buy_text;
      // findChildViewById searches the descendants of rootView. An included layout is fetched here
      // as a plain View and wrapped in its binding only after the null check passes.
      View approvedRateBuyText = ViewBindings.findChildViewById(rootView, id);
      if (approvedRateBuyText == null) {
        break missingId;
      }
      ItemInfoWithPromptTextBinding binding_approvedRateBuyText = ItemInfoWithPromptTextBinding.bind(approvedRateBuyText);

      id = R.id.approved_rate_cash_text;
      View approvedRateCashText = ViewBindings.findChildViewById(rootView, id);
      if (approvedRateCashText == null) {
        break missingId;
      }
      ItemInfoWithPromptTextBinding binding_approvedRateCashText = ItemInfoWithPromptTextBinding.bind(approvedRateCashText);

      id = R.id.button_sign_contract;
      // The generic findChildViewById returns the view already typed, so no cast is written. If a
      // view of another type carried this id, this assignment would throw a ClassCastException.
      MaterialButton buttonSignContract = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignContract == null) {
        break missingId;
      }

      id = R.id.card_view_status_info;
      CardView cardViewStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStatusInfo == null) {
        break missingId;
      }

      id = R.id.credit_limit;
      View creditLimit = ViewBindings.findChildViewById(rootView, id);
      if (creditLimit == null) {
        break missingId;
      }
      ItemApplicationOnCardInfoBinding binding_creditLimit = ItemApplicationOnCardInfoBinding.bind(creditLimit);

      id = R.id.cv_map;
      MaterialCardView cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.grace_period;
      View gracePeriod = ViewBindings.findChildViewById(rootView, id);
      if (gracePeriod == null) {
        break missingId;
      }
      ItemApplicationOnCardInfoBinding binding_gracePeriod = ItemApplicationOnCardInfoBinding.bind(gracePeriod);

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

      id = R.id.map__container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.max_credit_limit;
      View maxCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (maxCreditLimit == null) {
        break missingId;
      }
      ItemApplicationOnCardInfoBinding binding_maxCreditLimit = ItemApplicationOnCardInfoBinding.bind(maxCreditLimit);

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

      id = R.id.toolbar_application_on_card_front;
      View toolbarApplicationOnCardFront = ViewBindings.findChildViewById(rootView, id);
      if (toolbarApplicationOnCardFront == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarApplicationOnCardFront = LayoutToolbar0ElevationWithNavBinding.bind(toolbarApplicationOnCardFront);

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // Example: if the layout lacked tv_amount and every earlier id were present, the break here
      // leaves id equal to R.id.tv_amount. The exception message then ends with that id's resource
      // name.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_place;
      TextView tvDeliveryPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPlace == null) {
        break missingId;
      }

      id = R.id.tv_filial_address;
      TextView tvFilialAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFilialAddress == null) {
        break missingId;
      }

      id = R.id.tv_filial_label;
      TextView tvFilialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilialLabel == null) {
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

      // Reached only when all twenty-six lookups have succeeded. The cast assumes the layout's
      // root element is a LinearLayout.
      return new FragmentApplicationOnCardFrontBinding((LinearLayout) rootView,
          binding_approvedRateBuyText, binding_approvedRateCashText, buttonSignContract,
          cardViewStatusInfo, binding_creditLimit, cvMap, binding_gracePeriod, ivImageCard,
          llAddress, llConditions, llContent, mapContainer, binding_maxCreditLimit, nsvContent,
          relativeContainerSignContract, binding_toolbarApplicationOnCardFront, tvAddressTitle,
          tvAmount, tvCongratulationsText, tvCreditContractNotification, tvDeliveryAddress,
          tvDeliveryPlace, tvFilialAddress, tvFilialLabel, tvRejectApplication, tvStatusInfo);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message can be read.
    // The name comes from the resources of the root view's context.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, before any caller can touch a field, so the public fields
    // never hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
