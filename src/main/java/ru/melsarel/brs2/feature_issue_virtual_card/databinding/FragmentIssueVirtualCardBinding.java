/*
 * Holds typed references to the views of the fragment_issue_virtual_card layout so code can reach
 * them without repeated id lookups. inflate creates the layout and passes its root to bind. bind
 * looks up every required child by id and wraps each included layout in its own binding class. If
 * any child is missing, bind builds no binding and throws a NullPointerException naming the first
 * missing id. The layout root must be a ConstraintLayout, which getRoot returns.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutAmountWithFeeBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_issue_virtual_card.R;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;

/**
 * Every field is non-null once constructed, because only bind calls the private constructor and
 * only after all lookups succeed.
 */
public final class FragmentIssueVirtualCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemAccountPaymentWithShimmerBinding accountPayment;

  @NonNull
  public final LayoutOperationSwitchBinding agreementSwitch;

  @NonNull
  public final LayoutAmountWithFeeBinding amountLayout;

  @NonNull
  public final MaterialButton buttonActionIssueCard;

  @NonNull
  public final MaterialCardView cardViewAccount;

  @NonNull
  public final MaterialCardView cardViewAmount;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final ShapeableImageView ivCard;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarIssueVirtualCard;

  @NonNull
  public final AppCompatTextView tvErrorCard;

  @NonNull
  public final TextView tvTitleCard;

  /**
   * Private so that bind, which checks every view first, is the only way to create an instance.
   */
  private FragmentIssueVirtualCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAccountPaymentWithShimmerBinding accountPayment,
      @NonNull LayoutOperationSwitchBinding agreementSwitch,
      @NonNull LayoutAmountWithFeeBinding amountLayout,
      @NonNull MaterialButton buttonActionIssueCard, @NonNull MaterialCardView cardViewAccount,
      @NonNull MaterialCardView cardViewAmount, @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull ShapeableImageView ivCard, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarIssueVirtualCard,
      @NonNull AppCompatTextView tvErrorCard, @NonNull TextView tvTitleCard) {
    this.rootView = rootView;
    this.accountPayment = accountPayment;
    this.agreementSwitch = agreementSwitch;
    this.amountLayout = amountLayout;
    this.buttonActionIssueCard = buttonActionIssueCard;
    this.cardViewAccount = cardViewAccount;
    this.cardViewAmount = cardViewAmount;
    this.errorLayout = errorLayout;
    this.ivCard = ivCard;
    this.svContent = svContent;
    this.toolbarIssueVirtualCard = toolbarIssueVirtualCard;
    this.tvErrorCard = tvErrorCard;
    this.tvTitleCard = tvTitleCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, and it
    // returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_issue_virtual_card, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueVirtualCardBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    // Each break skips the return and goes to the error path below; id is set before each lookup,
    // so it always names the view that failed. Lookups run in a fixed order: if both
    // account_payment and tv_title_card were missing, only account_payment would be reported.
    missingId: {
      id = R.id.account_payment;
      View accountPayment = ViewBindings.findChildViewById(rootView, id);
      if (accountPayment == null) {
        break missingId;
      }
      // Included layouts are found as plain views and then handed to their own binding's bind,
      // which checks their inner children in the same way.
      ItemAccountPaymentWithShimmerBinding binding_accountPayment = ItemAccountPaymentWithShimmerBinding.bind(accountPayment);

      id = R.id.agreement_switch;
      View agreementSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agreementSwitch == null) {
        break missingId;
      }
      LayoutOperationSwitchBinding binding_agreementSwitch = LayoutOperationSwitchBinding.bind(agreementSwitch);

      id = R.id.amount_layout;
      View amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }
      LayoutAmountWithFeeBinding binding_amountLayout = LayoutAmountWithFeeBinding.bind(amountLayout);

      id = R.id.button_action_issue_card;
      // The lookup result is cast to the declared field type, so the view with this id must be a
      // MaterialButton.
      MaterialButton buttonActionIssueCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionIssueCard == null) {
        break missingId;
      }

      id = R.id.card_view_account;
      MaterialCardView cardViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAccount == null) {
        break missingId;
      }

      id = R.id.card_view_amount;
      MaterialCardView cardViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAmount == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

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

      id = R.id.toolbar_issue_virtual_card;
      View toolbarIssueVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIssueVirtualCard == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarIssueVirtualCard = LayoutToolbar0ElevationWithNavBinding.bind(toolbarIssueVirtualCard);

      id = R.id.tv_error_card;
      AppCompatTextView tvErrorCard = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCard == null) {
        break missingId;
      }

      id = R.id.tv_title_card;
      TextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentIssueVirtualCardBinding((ConstraintLayout) rootView, binding_accountPayment,
          binding_agreementSwitch, binding_amountLayout, buttonActionIssueCard, cardViewAccount,
          cardViewAmount, binding_errorLayout, ivCard, svContent, binding_toolbarIssueVirtualCard,
          tvErrorCard, tvTitleCard);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
