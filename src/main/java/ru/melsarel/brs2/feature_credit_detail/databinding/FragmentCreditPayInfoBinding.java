/*
 * Holds typed references to the views of the fragment_credit_pay_info layout: a LinearLayout root,
 * one title text view and three nested ItemPaymentInfoElementBinding instances. Both inflate
 * overloads end in bind, and bind can also be called on a root that is already inflated. bind
 * looks up each required view once and stops at the first one that is absent. All fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package ru.melsarel.brs2.feature_credit_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_credit_detail.R;

public final class FragmentCreditPayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three info fields wraps its own subtree, bound through
   * ItemPaymentInfoElementBinding.bind, so the same child names (actionButton, infoDetail, title)
   * repeat under each of them.
   */
  @NonNull
  public final ItemPaymentInfoElementBinding balanceInfo;

  @NonNull
  public final ItemPaymentInfoElementBinding paidInfo;

  @NonNull
  public final ItemPaymentInfoElementBinding paymentDateInfo;

  @NonNull
  public final AppCompatTextView tvOperationTitle;

  private FragmentCreditPayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPaymentInfoElementBinding balanceInfo,
      @NonNull ItemPaymentInfoElementBinding paidInfo,
      @NonNull ItemPaymentInfoElementBinding paymentDateInfo,
      @NonNull AppCompatTextView tvOperationTitle) {
    this.rootView = rootView;
    this.balanceInfo = balanceInfo;
    this.paidInfo = paidInfo;
    this.paymentDateInfo = paymentDateInfo;
    this.tvOperationTitle = tvOperationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // params and the view is added by hand below; a true flag with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_credit_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditPayInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.balance_info;
      View balanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfo == null) {
        break missingId;
      }
      // The nested bind runs before paid_info is looked up, so a child missing inside balance_info
      // raises that class's error first, even when paid_info is also missing.
      ItemPaymentInfoElementBinding binding_balanceInfo = ItemPaymentInfoElementBinding.bind(balanceInfo);

      id = R.id.paid_info;
      View paidInfo = ViewBindings.findChildViewById(rootView, id);
      if (paidInfo == null) {
        break missingId;
      }
      ItemPaymentInfoElementBinding binding_paidInfo = ItemPaymentInfoElementBinding.bind(paidInfo);

      id = R.id.payment_date_info;
      View paymentDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateInfo == null) {
        break missingId;
      }
      ItemPaymentInfoElementBinding binding_paymentDateInfo = ItemPaymentInfoElementBinding.bind(paymentDateInfo);

      id = R.id.tv_operation_title;
      AppCompatTextView tvOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException, and
      // only after every lookup has succeeded.
      return new FragmentCreditPayInfoBinding((LinearLayout) rootView, binding_balanceInfo,
          binding_paidInfo, binding_paymentDateInfo, tvOperationTitle);
    }
    // Example: balance_info is found and paid_info is not, so id still holds R.id.paid_info and
    // the message ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
