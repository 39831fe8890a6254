/*
 * Binds an item_reference_product_source row: a switch plus an included account-payment layout
 * that is wrapped in its own ItemAccountPaymentBinding. bind checks the switch first, then finds
 * the included layout's root by id and passes that subtree to ItemAccountPaymentBinding.bind.
 * Callers therefore reach the included views through itemReferenceAccountPayment rather than
 * through this class. A missing switch or include root aborts with a NullPointerException naming
 * that id.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentBinding;
import ru.melsarel.brs2.profile.R;

public final class ItemReferenceProductSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial insuranceSportAnnualSwitch;

  /**
   * Nested binding for the included layout; its views are reached as itemReferenceAccountPayment's
   * own fields.
   */
  @NonNull
  public final ItemAccountPaymentBinding itemReferenceAccountPayment;

  private ItemReferenceProductSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial insuranceSportAnnualSwitch,
      @NonNull ItemAccountPaymentBinding itemReferenceAccountPayment) {
    this.rootView = rootView;
    this.insuranceSportAnnualSwitch = insuranceSportAnnualSwitch;
    this.itemReferenceAccountPayment = itemReferenceAccountPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferenceProductSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Set attachToParent only with a non-null parent; the inflater itself never attaches, so the
   * root is added once, by addView.
   */
  @NonNull
  public static ItemReferenceProductSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reference_product_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceProductSourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.insurance_sport__annual_switch;
      SwitchMaterial insuranceSportAnnualSwitch = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportAnnualSwitch == null) {
        break missingId;
      }

      id = R.id.item_reference__account_payment;
      // Looked up as a plain View because only its id is needed here; its typed children are
      // resolved by the nested bind call below.
      View itemReferenceAccountPayment = ViewBindings.findChildViewById(rootView, id);
      if (itemReferenceAccountPayment == null) {
        break missingId;
      }
      // Runs only after the include root is found, so the nested bind never receives null.
      ItemAccountPaymentBinding binding_itemReferenceAccountPayment = ItemAccountPaymentBinding.bind(itemReferenceAccountPayment);

      return new ItemReferenceProductSourceBinding((ConstraintLayout) rootView,
          insuranceSportAnnualSwitch, binding_itemReferenceAccountPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
