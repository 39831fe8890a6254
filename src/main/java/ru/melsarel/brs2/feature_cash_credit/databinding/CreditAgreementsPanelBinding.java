/*
 * Binds the credit_agreements_panel layout, rooted at a LinearLayoutCompat, to thirteen typed
 * fields: ten plain views and three nested bindings over child views. Those three are bound
 * through LayoutOperationSwitchBinding or LayoutOperationSwitchWithInfoBinding. inflate builds the
 * tree without attaching, optionally adds it to a parent and hands it to bind. bind resolves every
 * id in the order the fields are declared and wraps the nested ones as each is found. On the first
 * missing id it throws a NullPointerException naming that id.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchWithInfoBinding;
import ru.melsarel.brs2.feature_cash_credit.R;

public final class CreditAgreementsPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView additionalCondition;

  /**
   * This is a nested binding over the agree_with_conditions_layout child. The same
   * LayoutOperationSwitchBinding type also backs borrowerNotificationServiceLayout, so both expose
   * the same inner fields.
   */
  @NonNull
  public final LayoutOperationSwitchBinding agreeWithConditionsLayout;

  /**
   * Only bkiLayout uses the WithInfo variant of the switch binding.
   */
  @NonNull
  public final LayoutOperationSwitchWithInfoBinding bkiLayout;

  @NonNull
  public final LayoutOperationSwitchBinding borrowerNotificationServiceLayout;

  /**
   * This card is looked up by its own id, separately from bkiLayout, so the card and the switch
   * binding are distinct fields.
   */
  @NonNull
  public final MaterialCardView cvBkiLayout;

  @NonNull
  public final MaterialCardView cvNotificationServiceLayout;

  @NonNull
  public final LinearLayout llConditionsContainer;

  @NonNull
  public final TextView tvAdditionalConditionsError;

  @NonNull
  public final TextView tvBkiError;

  @NonNull
  public final TextView tvCommissionConditionsAgreement;

  @NonNull
  public final TextView tvMainConditionsAgreement;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvWithoutMainConditionsAgreement;

  /**
   * The constructor is private, so bind is the only way an instance is built, and each argument is
   * stored in the field of the same name.
   */
  private CreditAgreementsPanelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView additionalCondition,
      @NonNull LayoutOperationSwitchBinding agreeWithConditionsLayout,
      @NonNull LayoutOperationSwitchWithInfoBinding bkiLayout,
      @NonNull LayoutOperationSwitchBinding borrowerNotificationServiceLayout,
      @NonNull MaterialCardView cvBkiLayout, @NonNull MaterialCardView cvNotificationServiceLayout,
      @NonNull LinearLayout llConditionsContainer, @NonNull TextView tvAdditionalConditionsError,
      @NonNull TextView tvBkiError, @NonNull TextView tvCommissionConditionsAgreement,
      @NonNull TextView tvMainConditionsAgreement, @NonNull TextView tvPrompt,
      @NonNull TextView tvWithoutMainConditionsAgreement) {
    this.rootView = rootView;
    this.additionalCondition = additionalCondition;
    this.agreeWithConditionsLayout = agreeWithConditionsLayout;
    this.bkiLayout = bkiLayout;
    this.borrowerNotificationServiceLayout = borrowerNotificationServiceLayout;
    this.cvBkiLayout = cvBkiLayout;
    this.cvNotificationServiceLayout = cvNotificationServiceLayout;
    this.llConditionsContainer = llConditionsContainer;
    this.tvAdditionalConditionsError = tvAdditionalConditionsError;
    this.tvBkiError = tvBkiError;
    this.tvCommissionConditionsAgreement = tvCommissionConditionsAgreement;
    this.tvMainConditionsAgreement = tvMainConditionsAgreement;
    this.tvPrompt = tvPrompt;
    this.tvWithoutMainConditionsAgreement = tvWithoutMainConditionsAgreement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditAgreementsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed with attach false, so the returned view is the layout root that bind expects.
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static CreditAgreementsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_agreements_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditAgreementsPanelBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Ids are tried in field order. If both tv_prompt and additional_condition are missing, the
      // exception names additional_condition and the later views are never looked up.
      id = R.id.additional_condition;
      TextView additionalCondition = ViewBindings.findChildViewById(rootView, id);
      if (additionalCondition == null) {
        break missingId;
      }

      id = R.id.agree_with_conditions_layout;
      View agreeWithConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeWithConditionsLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the null check. If LayoutOperationSwitchBinding.bind itself
      // throws, that exception leaves bind instead of the missing-id NullPointerException built
      // below.
      LayoutOperationSwitchBinding binding_agreeWithConditionsLayout = LayoutOperationSwitchBinding.bind(agreeWithConditionsLayout);

      id = R.id.bki_layout;
      View bkiLayout = ViewBindings.findChildViewById(rootView, id);
      if (bkiLayout == null) {
        break missingId;
      }
      LayoutOperationSwitchWithInfoBinding binding_bkiLayout = LayoutOperationSwitchWithInfoBinding.bind(bkiLayout);

      id = R.id.borrower_notification_service_layout;
      View borrowerNotificationServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (borrowerNotificationServiceLayout == null) {
        break missingId;
      }
      LayoutOperationSwitchBinding binding_borrowerNotificationServiceLayout = LayoutOperationSwitchBinding.bind(borrowerNotificationServiceLayout);

      // From here on, the views are plain and need only the null check before being stored as
      // found.
      id = R.id.cv_bki_layout;
      MaterialCardView cvBkiLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvBkiLayout == null) {
        break missingId;
      }

      id = R.id.cv_notification_service_layout;
      MaterialCardView cvNotificationServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvNotificationServiceLayout == null) {
        break missingId;
      }

      id = R.id.ll_conditions_container;
      LinearLayout llConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llConditionsContainer == null) {
        break missingId;
      }

      id = R.id.tv_additional_conditions_error;
      TextView tvAdditionalConditionsError = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalConditionsError == null) {
        break missingId;
      }

      id = R.id.tv_bki_error;
      TextView tvBkiError = ViewBindings.findChildViewById(rootView, id);
      if (tvBkiError == null) {
        break missingId;
      }

      id = R.id.tv_commission_conditions_agreement;
      TextView tvCommissionConditionsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionConditionsAgreement == null) {
        break missingId;
      }

      id = R.id.tv_main_conditions_agreement;
      TextView tvMainConditionsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConditionsAgreement == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call below means all thirteen ids
      // resolved.
      id = R.id.tv_without_main_conditions_agreement;
      TextView tvWithoutMainConditionsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutMainConditionsAgreement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of any type other than
      // LinearLayoutCompat.
      return new CreditAgreementsPanelBinding((LinearLayoutCompat) rootView, additionalCondition,
          binding_agreeWithConditionsLayout, binding_bkiLayout,
          binding_borrowerNotificationServiceLayout, cvBkiLayout, cvNotificationServiceLayout,
          llConditionsContainer, tvAdditionalConditionsError, tvBkiError,
          tvCommissionConditionsAgreement, tvMainConditionsAgreement, tvPrompt,
          tvWithoutMainConditionsAgreement);
    }
    // This is reached only through a break, with id still holding the failed lookup.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
