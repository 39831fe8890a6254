/*
 * Wraps the amount_payment_layout resource, whose LinearLayoutCompat root holds a single
 * EnterAmountWithInfoView. inflate creates the views and hands the root to bind. bind finds that
 * one child by ID and throws, naming the ID, if it is absent.
 */
package ru.elletix.feature_dynamic_subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.feature_dynamic_subscription.R;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;

public final class AmountPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EnterAmountWithInfoView amountPayment;

  private AmountPaymentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EnterAmountWithInfoView amountPayment) {
    this.rootView = rootView;
    this.amountPayment = amountPayment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind always receives the inflated root rather than the parent;
    // attaching happens just below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.amount_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountPaymentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, a break here always means R.id.amount_payment is missing from the
    // layout.
    missingId: {
      id = R.id.amount_payment;
      EnterAmountWithInfoView amountPayment = ViewBindings.findChildViewById(rootView, id);
      if (amountPayment == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is a different view type.
      return new AmountPaymentLayoutBinding((LinearLayoutCompat) rootView, amountPayment);
    }
    // The numeric ID is resolved to its resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
