/*
 * Connects the credit_info_panel_v2 layout to nine typed child fields and its MaterialCardView
 * root. inflate builds the tree and passes its root to bind. bind finds each child by id in a
 * fixed order and constructs the binding only when all nine are present. Unlike the first panel,
 * it has no nested binding: the payments area is a plain RecyclerView, and the caller supplies its
 * adapter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import ru.melsarel.brs2.feature_cash_credit.R;

public final class CreditInfoPanelV2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ChipGroup chipGroupTerms;

  @NonNull
  public final LinearLayoutCompat llCreditAmount;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final AppCompatTextView tvCreditAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPaymentsTitle;

  @NonNull
  public final TextView tvRangeAmount;

  /**
   * Like the other children, this view is required at bind time even though it is separate from
   * tvAmountError.
   */
  @NonNull
  public final TextView tvWithoutSelectedPaymentError;

  /**
   * Reachable only from bind, so all ten references are non-null once an instance exists.
   */
  private CreditInfoPanelV2Binding(@NonNull MaterialCardView rootView,
      @NonNull ChipGroup chipGroupTerms, @NonNull LinearLayoutCompat llCreditAmount,
      @NonNull RecyclerView rvPayments, @NonNull TextView tvAmountError,
      @NonNull AppCompatTextView tvCreditAmount, @NonNull TextView tvCurrency,
      @NonNull TextView tvPaymentsTitle, @NonNull TextView tvRangeAmount,
      @NonNull TextView tvWithoutSelectedPaymentError) {
    this.rootView = rootView;
    this.chipGroupTerms = chipGroupTerms;
    this.llCreditAmount = llCreditAmount;
    this.rvPayments = rvPayments;
    this.tvAmountError = tvAmountError;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCurrency = tvCurrency;
    this.tvPaymentsTitle = tvPaymentsTitle;
    this.tvRangeAmount = tvRangeAmount;
    this.tvWithoutSelectedPaymentError = tvWithoutSelectedPaymentError;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditInfoPanelV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditInfoPanelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card itself, which bind needs as its root.
    // The parent is still used to build layout params, and attachToParent with a null parent is
    // not allowed.
    View root = inflater.inflate(R.layout.credit_info_panel_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditInfoPanelV2Binding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks to the code after this block, where id still names the child that
    // was missing. Only a full pass reaches the return inside.
    missingId: {
      id = R.id.chip_group_terms;
      ChipGroup chipGroupTerms = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTerms == null) {
        break missingId;
      }

      id = R.id.ll_credit_amount;
      LinearLayoutCompat llCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCreditAmount == null) {
        break missingId;
      }

      id = R.id.rv_payments;
      // RecyclerView is found like any other child. Adapter and layout manager are not set here.
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_credit_amount;
      AppCompatTextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_payments_title;
      TextView tvPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentsTitle == null) {
        break missingId;
      }

      id = R.id.tv_range_amount;
      TextView tvRangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeAmount == null) {
        break missingId;
      }

      id = R.id.tv_without_selected_payment_error;
      TextView tvWithoutSelectedPaymentError = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutSelectedPaymentError == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only at this point, after all children are confirmed.
      // A different root type raises ClassCastException.
      return new CreditInfoPanelV2Binding((MaterialCardView) rootView, chipGroupTerms,
          llCreditAmount, rvPayments, tvAmountError, tvCreditAmount, tvCurrency, tvPaymentsTitle,
          tvRangeAmount, tvWithoutSelectedPaymentError);
    }
    // The numeric id is converted to its resource name before throwing, so the failure message
    // identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
