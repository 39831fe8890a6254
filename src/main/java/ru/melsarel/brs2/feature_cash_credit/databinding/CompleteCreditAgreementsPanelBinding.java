/*
 * Binds the complete_credit_agreements_panel layout, whose MaterialCardView root holds three child
 * views bound through ItemCreditConditionBinding, a LinearLayout and a SwitchMaterial. inflate
 * creates the tree and forwards it to bind. bind looks up each child by id in a fixed order and
 * wraps those children in their own bindings as it goes. It throws a NullPointerException naming
 * the first id not found.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.feature_cash_credit.R;

public final class CompleteCreditAgreementsPanelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is a nested binding over the credit_agreement child view, built by
   * ItemCreditConditionBinding.bind while bind runs; kimInsurance and personalInsurance are built
   * the same way.
   */
  @NonNull
  public final ItemCreditConditionBinding creditAgreement;

  @NonNull
  public final ItemCreditConditionBinding kimInsurance;

  @NonNull
  public final LinearLayout llAdditionalConditions;

  @NonNull
  public final ItemCreditConditionBinding personalInsurance;

  @NonNull
  public final SwitchMaterial switchBorrowerNotificationService;

  private CompleteCreditAgreementsPanelBinding(@NonNull MaterialCardView rootView,
      @NonNull ItemCreditConditionBinding creditAgreement,
      @NonNull ItemCreditConditionBinding kimInsurance,
      @NonNull LinearLayout llAdditionalConditions,
      @NonNull ItemCreditConditionBinding personalInsurance,
      @NonNull SwitchMaterial switchBorrowerNotificationService) {
    this.rootView = rootView;
    this.creditAgreement = creditAgreement;
    this.kimInsurance = kimInsurance;
    this.llAdditionalConditions = llAdditionalConditions;
    this.personalInsurance = personalInsurance;
    this.switchBorrowerNotificationService = switchBorrowerNotificationService;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteCreditAgreementsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated without attaching, so bind always receives the layout root itself. When
   * attachToParent is true the root is added with addView, which requires a non-null parent.
   */
  @NonNull
  public static CompleteCreditAgreementsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complete_credit_agreements_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteCreditAgreementsPanelBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.credit_agreement;
      View creditAgreement = ViewBindings.findChildViewById(rootView, id);
      if (creditAgreement == null) {
        break missingId;
      }
      // Each child is wrapped only after its null check, so the nested bind never receives null.
      // An exception thrown by that nested bind is not caught here and escapes bind directly.
      ItemCreditConditionBinding binding_creditAgreement = ItemCreditConditionBinding.bind(creditAgreement);

      id = R.id.kim_insurance;
      View kimInsurance = ViewBindings.findChildViewById(rootView, id);
      if (kimInsurance == null) {
        break missingId;
      }
      ItemCreditConditionBinding binding_kimInsurance = ItemCreditConditionBinding.bind(kimInsurance);

      // Plain views such as this container are stored as found, with no nested binding.
      id = R.id.ll_additional_conditions;
      LinearLayout llAdditionalConditions = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalConditions == null) {
        break missingId;
      }

      id = R.id.personal_insurance;
      View personalInsurance = ViewBindings.findChildViewById(rootView, id);
      if (personalInsurance == null) {
        break missingId;
      }
      ItemCreditConditionBinding binding_personalInsurance = ItemCreditConditionBinding.bind(personalInsurance);

      id = R.id.switch_borrower_notification_service;
      // The switch is checked last, so a missing switch is reported only after all four earlier
      // ids were found. If credit_agreement and the switch are both absent, the message names
      // credit_agreement.
      SwitchMaterial switchBorrowerNotificationService = ViewBindings.findChildViewById(rootView, id);
      if (switchBorrowerNotificationService == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new CompleteCreditAgreementsPanelBinding((MaterialCardView) rootView,
          binding_creditAgreement, binding_kimInsurance, llAdditionalConditions,
          binding_personalInsurance, switchBorrowerNotificationService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
