/*
 * View binding for the transfer-abroad screen, gathering its button, image, scroll view and six
 * included sub-layouts into final fields. Included layouts are found by the id on their include
 * root and then handed to their own binding's bind method, so the result nests
 * BankRecipientLayoutBinding and the other sub-bindings rather than raw views. bind checks each id
 * in a fixed order and either returns a complete binding or throws naming the first id missing at
 * this level; inflate only puts layout inflation in front of it.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.feature_transfer_abroad_by_requisites.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;

public final class FragmentTransferAbroadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included recipient block; its own fields reach the recipient views.
   */
  @NonNull
  public final BankRecipientLayoutBinding bankRecipient;

  @NonNull
  public final Button buttonActionCreatePayment;

  @NonNull
  public final AppCompatImageView ivTermOfTransaction;

  /**
   * Binding type from the shared core_resource module, bound here exactly like the feature's own
   * sub-layouts.
   */
  @NonNull
  public final LayoutProgressBinding progressLayoutTransfer;

  @NonNull
  public final PurposeTransferLayoutBinding purposeTransfer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SelectBankLayoutBinding selectBank;

  @NonNull
  public final SourceAndAmountLayoutBinding sourceAndAmount;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarAbroad;

  private FragmentTransferAbroadBinding(@NonNull ConstraintLayout rootView,
      @NonNull BankRecipientLayoutBinding bankRecipient,
      @NonNull Button buttonActionCreatePayment, @NonNull AppCompatImageView ivTermOfTransaction,
      @NonNull LayoutProgressBinding progressLayoutTransfer,
      @NonNull PurposeTransferLayoutBinding purposeTransfer, @NonNull NestedScrollView scrollView,
      @NonNull SelectBankLayoutBinding selectBank,
      @NonNull SourceAndAmountLayoutBinding sourceAndAmount,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarAbroad) {
    this.rootView = rootView;
    this.bankRecipient = bankRecipient;
    this.buttonActionCreatePayment = buttonActionCreatePayment;
    this.ivTermOfTransaction = ivTermOfTransaction;
    this.progressLayoutTransfer = progressLayoutTransfer;
    this.purposeTransfer = purposeTransfer;
    this.scrollView = scrollView;
    this.selectBank = selectBank;
    this.sourceAndAmount = sourceAndAmount;
    this.toolbarAbroad = toolbarAbroad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferAbroadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferAbroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching happens below; attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_transfer_abroad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferAbroadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // An include tag's id replaces the included layout's root id, so this lookup finds that root
      // view, which is then handed to the sub-binding.
      id = R.id.bank_recipient;
      View bankRecipient = ViewBindings.findChildViewById(rootView, id);
      if (bankRecipient == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, this nested bind throws with the inner
      // id, for example bank_recipient_name_layout, before the outer lookups run, so the error
      // names the sub-layout's view rather than bank_recipient.
      BankRecipientLayoutBinding binding_bankRecipient = BankRecipientLayoutBinding.bind(bankRecipient);

      id = R.id.button_action_create_payment;
      Button buttonActionCreatePayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionCreatePayment == null) {
        break missingId;
      }

      id = R.id.iv_term_of_transaction;
      AppCompatImageView ivTermOfTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ivTermOfTransaction == null) {
        break missingId;
      }

      id = R.id.progress_layout_transfer;
      View progressLayoutTransfer = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutTransfer == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progressLayoutTransfer = LayoutProgressBinding.bind(progressLayoutTransfer);

      id = R.id.purpose_transfer;
      View purposeTransfer = ViewBindings.findChildViewById(rootView, id);
      if (purposeTransfer == null) {
        break missingId;
      }
      PurposeTransferLayoutBinding binding_purposeTransfer = PurposeTransferLayoutBinding.bind(purposeTransfer);

      // Plain views such as this scroll view are stored directly; only the include ids get wrapped
      // in a binding.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_bank;
      View selectBank = ViewBindings.findChildViewById(rootView, id);
      if (selectBank == null) {
        break missingId;
      }
      SelectBankLayoutBinding binding_selectBank = SelectBankLayoutBinding.bind(selectBank);

      id = R.id.source_and_amount;
      View sourceAndAmount = ViewBindings.findChildViewById(rootView, id);
      if (sourceAndAmount == null) {
        break missingId;
      }
      SourceAndAmountLayoutBinding binding_sourceAndAmount = SourceAndAmountLayoutBinding.bind(sourceAndAmount);

      id = R.id.toolbar_abroad;
      View toolbarAbroad = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAbroad == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarAbroad = LayoutToolbar0ElevationWithNavBinding.bind(toolbarAbroad);

      // Reached only after all nine lookups and the six nested binds succeed; the root must also
      // be a ConstraintLayout or the cast throws.
      return new FragmentTransferAbroadBinding((ConstraintLayout) rootView, binding_bankRecipient,
          buttonActionCreatePayment, ivTermOfTransaction, binding_progressLayoutTransfer,
          binding_purposeTransfer, scrollView, binding_selectBank, binding_sourceAndAmount,
          binding_toolbarAbroad);
    }
    // id holds the last id tried, so the message names the first missing view at this level; for
    // example a layout without toolbar_abroad passes eight lookups and reports R.id.toolbar_abroad
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
