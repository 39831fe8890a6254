/*
 * Holds typed references to the views of the item_insurance_type_with_payment layout: a
 * MaterialCardView root with one ImageView and three TextViews. Both inflate overloads lead into
 * bind. bind looks up every child by id and builds the binding only when all four are found;
 * otherwise it throws and names the first id it could not find. The fields are final and set once
 * in the private constructor, so an instance always refers to the same view tree.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_cash_credit.R;

public final class ItemInsuranceTypeWithPaymentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final TextView tvBeneficial;

  @NonNull
  public final TextView tvMonthlyPayment;

  @NonNull
  public final TextView tvSublablel;

  private ItemInsuranceTypeWithPaymentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView icInfo, @NonNull TextView tvBeneficial, @NonNull TextView tvMonthlyPayment,
      @NonNull TextView tvSublablel) {
    this.rootView = rootView;
    this.icInfo = icInfo;
    this.tvBeneficial = tvBeneficial;
    this.tvMonthlyPayment = tvMonthlyPayment;
    this.tvSublablel = tvSublablel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceTypeWithPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceTypeWithPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and adding
    // the root is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_insurance_type_with_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceTypeWithPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order: ic_info, tv_beneficial, tv_monthly_payment, tv_sublablel. If
    // only tv_beneficial is absent, id still holds R.id.tv_beneficial when the break lands below,
    // so the message names that view.
    missingId: {
      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.tv_beneficial;
      TextView tvBeneficial = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficial == null) {
        break missingId;
      }

      id = R.id.tv_monthly_payment;
      TextView tvMonthlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPayment == null) {
        break missingId;
      }

      id = R.id.tv_sublablel;
      TextView tvSublablel = ViewBindings.findChildViewById(rootView, id);
      if (tvSublablel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView.
      return new ItemInsuranceTypeWithPaymentBinding((MaterialCardView) rootView, icInfo,
          tvBeneficial, tvMonthlyPayment, tvSublablel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
