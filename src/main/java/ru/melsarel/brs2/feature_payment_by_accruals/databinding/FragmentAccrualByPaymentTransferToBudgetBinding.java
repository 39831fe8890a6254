/*
 * Gives typed, final access to the views of the transfer-to-budget layout, so screen code can
 * reach them without repeated id lookups. A caller either calls inflate, which inflates the layout
 * and hands its root to bind, or calls bind on a view already inflated from that layout. bind
 * resolves each id in a fixed alphabetical order and wraps each included sub-layout in its own
 * binding. If every id is found it calls the private constructor; otherwise it throws, so every
 * view reference in a returned object was actually found.
 */
package ru.melsarel.brs2.feature_payment_by_accruals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ItemBaseInfoBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payment_by_accruals.R;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;
import ru.melsarel.brs2.uikit.button_with_progress.ButtonProgress;

/**
 * The constructor is private, so bind is the only way to obtain an instance. The fields are public
 * and final, so callers read them directly but cannot reassign them.
 */
public final class FragmentAccrualByPaymentTransferToBudgetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; the cast
   * in bind is what makes its type LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Fields typed as bindings rather than views point at included sub-layouts, and their inner
   * widgets are reached through the nested binding. Besides this one, these are the create date,
   * purpose, receiver name and toolbar fields.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding transferToBudgetAccountPayment;

  @NonNull
  public final ButtonProgress transferToBudgetButton;

  @NonNull
  public final LinearLayoutCompat transferToBudgetContent;

  @NonNull
  public final ItemBaseInfoBinding transferToBudgetCreateDate;

  @NonNull
  public final AppCompatTextView transferToBudgetDiscount;

  @NonNull
  public final EnterAmountWithInfoView transferToBudgetEnterAmount;

  @NonNull
  public final ItemBaseInfoBinding transferToBudgetPurpose;

  @NonNull
  public final ItemBaseInfoBinding transferToBudgetReceiverName;

  @NonNull
  public final NestedScrollView transferToBudgetScrollView;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding transferToBudgetToolbar;

  /**
   * Stores the arguments without checking them, because bind has already rejected missing views.
   * Three parameters share the type ItemBaseInfoBinding, so swapping their positions here or in
   * the call from bind still compiles but assigns the wrong row to each field.
   */
  private FragmentAccrualByPaymentTransferToBudgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemAccountPaymentWithShimmerCardBinding transferToBudgetAccountPayment,
      @NonNull ButtonProgress transferToBudgetButton,
      @NonNull LinearLayoutCompat transferToBudgetContent,
      @NonNull ItemBaseInfoBinding transferToBudgetCreateDate,
      @NonNull AppCompatTextView transferToBudgetDiscount,
      @NonNull EnterAmountWithInfoView transferToBudgetEnterAmount,
      @NonNull ItemBaseInfoBinding transferToBudgetPurpose,
      @NonNull ItemBaseInfoBinding transferToBudgetReceiverName,
      @NonNull NestedScrollView transferToBudgetScrollView,
      @NonNull LayoutToolbar0ElevationWithNavBinding transferToBudgetToolbar) {
    this.rootView = rootView;
    this.transferToBudgetAccountPayment = transferToBudgetAccountPayment;
    this.transferToBudgetButton = transferToBudgetButton;
    this.transferToBudgetContent = transferToBudgetContent;
    this.transferToBudgetCreateDate = transferToBudgetCreateDate;
    this.transferToBudgetDiscount = transferToBudgetDiscount;
    this.transferToBudgetEnterAmount = transferToBudgetEnterAmount;
    this.transferToBudgetPurpose = transferToBudgetPurpose;
    this.transferToBudgetReceiverName = transferToBudgetReceiverName;
    this.transferToBudgetScrollView = transferToBudgetScrollView;
    this.transferToBudgetToolbar = transferToBudgetToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no parent to resolve its layout parameters against and
   * is not attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentAccrualByPaymentTransferToBudgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccrualByPaymentTransferToBudgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which bind
    // needs. The parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_accrual_by_payment_transfer_to_budget, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccrualByPaymentTransferToBudgetBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below, reporting its id.
    int id;
    // Ids are tried in alphabetical order and id is overwritten before each lookup. When several
    // views are missing, the error therefore names the first one in this order.
    missingId: {
      id = R.id.transfer_to_budget__account_payment;
      // findChildViewById searches below rootView, so rootView itself never matches one of these
      // ids.
      View transferToBudgetAccountPayment = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetAccountPayment == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerCardBinding binding_transferToBudgetAccountPayment = ItemAccountPaymentWithShimmerCardBinding.bind(transferToBudgetAccountPayment);

      id = R.id.transfer_to_budget__button;
      ButtonProgress transferToBudgetButton = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetButton == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__content;
      LinearLayoutCompat transferToBudgetContent = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetContent == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__create_date;
      View transferToBudgetCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetCreateDate == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_transferToBudgetCreateDate = ItemBaseInfoBinding.bind(transferToBudgetCreateDate);

      id = R.id.transfer_to_budget__discount;
      AppCompatTextView transferToBudgetDiscount = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetDiscount == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__enter_amount;
      EnterAmountWithInfoView transferToBudgetEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetEnterAmount == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__purpose;
      View transferToBudgetPurpose = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetPurpose == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_transferToBudgetPurpose = ItemBaseInfoBinding.bind(transferToBudgetPurpose);

      id = R.id.transfer_to_budget__receiver_name;
      View transferToBudgetReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetReceiverName == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_transferToBudgetReceiverName = ItemBaseInfoBinding.bind(transferToBudgetReceiverName);

      id = R.id.transfer_to_budget__scroll_view;
      NestedScrollView transferToBudgetScrollView = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetScrollView == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__toolbar;
      View transferToBudgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_transferToBudgetToolbar = LayoutToolbar0ElevationWithNavBinding.bind(transferToBudgetToolbar);

      // The root is cast rather than looked up, so a root whose type is not LinearLayoutCompat
      // throws ClassCastException here, after every child was found.
      return new FragmentAccrualByPaymentTransferToBudgetBinding((LinearLayoutCompat) rootView,
          binding_transferToBudgetAccountPayment, transferToBudgetButton, transferToBudgetContent,
          binding_transferToBudgetCreateDate, transferToBudgetDiscount, transferToBudgetEnterAmount,
          binding_transferToBudgetPurpose, binding_transferToBudgetReceiverName,
          transferToBudgetScrollView, binding_transferToBudgetToolbar);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // the button is absent, id is R.id.transfer_to_budget__button and the message ends with that
    // resource's full package:type/entry name. Throwing here means callers never receive null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
