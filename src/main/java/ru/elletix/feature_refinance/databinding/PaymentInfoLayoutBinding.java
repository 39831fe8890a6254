/*
 * Binds the payment_info_layout layout, a FrameLayout holding four required text views, into an
 * object with one final field per view. The inflate overloads inflate unattached, optionally add
 * the root to a parent and delegate to bind. bind finds each child by id in a fixed order and
 * constructs the object only if none is missing.
 */
package ru.elletix.feature_refinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.feature_refinance.R;

public final class PaymentInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountDebtValue;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView datePaymentValue;

  @NonNull
  public final TextView statusValue;

  private PaymentInfoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amountDebtValue, @NonNull TextView amountValue,
      @NonNull TextView datePaymentValue, @NonNull TextView statusValue) {
    this.rootView = rootView;
    this.amountDebtValue = amountDebtValue;
    this.amountValue = amountValue;
    this.datePaymentValue = datePaymentValue;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind rather than doing a fresh lookup, so every call
    // returns the same view.
    return rootView;
  }

  @NonNull
  public static PaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the return value the layout's own root
    // while still building layout params for it from the parent.
    View root = inflater.inflate(R.layout.payment_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path, so later ids are not looked up once
    // one is missing.
    missingId: {
      id = R.id.amount_debt_value;
      TextView amountDebtValue = ViewBindings.findChildViewById(rootView, id);
      if (amountDebtValue == null) {
        break missingId;
      }

      id = R.id.amount_value;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.date_payment_value;
      TextView datePaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (datePaymentValue == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      return new PaymentInfoLayoutBinding((FrameLayout) rootView, amountDebtValue, amountValue,
          datePaymentValue, statusValue);
    }
    // Example: if only status_value is missing, three lookups pass, the fourth breaks, and the
    // message names status_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
