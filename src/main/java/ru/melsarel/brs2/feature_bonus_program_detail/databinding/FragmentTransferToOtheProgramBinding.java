/*
 * Binds one ConstraintLayout-rooted layout into an object of final fields. The fields cover text
 * input wrappers with their edit fields, a button, a switch, a custom amount entry view, a Barrier
 * and four included layouts. Each included layout is wrapped in its own binding class. Both
 * inflate overloads delegate to bind, which resolves every id in a fixed order. It either builds
 * the instance once every lookup has succeeded or throws a NullPointerException naming the first
 * absent id. After construction nothing changes, and callers reach child views only through the
 * public fields and getRoot.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_bonus_program_detail.R;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;

/**
 * Pulls binding types from two other modules (core resources and payments help) as well as its own
 * package, so a layout change in any of those modules can break bind here.
 */
public final class FragmentTransferToOtheProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout accountNumber;

  /**
   * A ConstraintLayout helper that positions other views and draws nothing itself; it is still
   * required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button buttonChangeBonusPoints;

  /**
   * Custom view from the payments module; the lookup hands it back already typed, so the layout
   * must declare this class or a subclass under enter_amount_panel or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final EnterAmountWithInfoView enterAmountPanel;

  /**
   * Edit fields are bound separately from their TextInputLayout wrappers (accountNumber,
   * firstName, lastName); text lives on these fields, while the wrappers are distinct objects with
   * their own ids.
   */
  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputLayout firstName;

  /**
   * Binding of an included layout from the payments module rather than a View; its root is the
   * view found under from_account, and its own fields reach that layout's children.
   */
  @NonNull
  public final ItemAccountPaymentBinding fromAccount;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llPartnerName;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Nested binding for the included partner_program layout; like the other nested bindings it is
   * created inside bind from the View found under its id.
   */
  @NonNull
  public final ItemPartnerProgramBinding partnerProgram;

  /**
   * Nested binding for the included progress layout; showing or hiding it goes through this
   * binding's root.
   */
  @NonNull
  public final LayoutProgressBinding progressTransferToOtherProgram;

  @NonNull
  public final SwitchMaterial switchConditions;

  @NonNull
  public final LayoutToolbarBinding toolbarTransferToOtherProgram;

  @NonNull
  public final AppCompatTextView tvAgreement;

  /**
   * Declared as a plain TextView, so any TextView subclass in the layout satisfies the lookup,
   * unlike tvAgreement, which needs an AppCompatTextView.
   */
  @NonNull
  public final TextView tvResultAmount;

  /**
   * Called only by bind after all nineteen lookups have passed; it copies references as given and
   * performs no checks of its own.
   */
  private FragmentTransferToOtheProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout accountNumber, @NonNull Barrier barrier,
      @NonNull Button buttonChangeBonusPoints, @NonNull EnterAmountWithInfoView enterAmountPanel,
      @NonNull TextInputEditText etAccountNumber, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull TextInputLayout firstName,
      @NonNull ItemAccountPaymentBinding fromAccount, @NonNull TextInputLayout lastName,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llPartnerName,
      @NonNull NestedScrollView nsvContent, @NonNull ItemPartnerProgramBinding partnerProgram,
      @NonNull LayoutProgressBinding progressTransferToOtherProgram,
      @NonNull SwitchMaterial switchConditions,
      @NonNull LayoutToolbarBinding toolbarTransferToOtherProgram,
      @NonNull AppCompatTextView tvAgreement, @NonNull TextView tvResultAmount) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.barrier = barrier;
    this.buttonChangeBonusPoints = buttonChangeBonusPoints;
    this.enterAmountPanel = enterAmountPanel;
    this.etAccountNumber = etAccountNumber;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.firstName = firstName;
    this.fromAccount = fromAccount;
    this.lastName = lastName;
    this.llContent = llContent;
    this.llPartnerName = llPartnerName;
    this.nsvContent = nsvContent;
    this.partnerProgram = partnerProgram;
    this.progressTransferToOtherProgram = progressTransferToOtherProgram;
    this.switchConditions = switchConditions;
    this.toolbarTransferToOtherProgram = toolbarTransferToOtherProgram;
    this.tvAgreement = tvAgreement;
    this.tvResultAmount = tvResultAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout to match the cast in bind, so
    // ConstraintLayout-specific calls need no cast at the call site.
    return rootView;
  }

  @NonNull
  public static FragmentTransferToOtheProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferToOtheProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; the parent only supplies layout parameters, and the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transfer_to_othe_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferToOtheProgramBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // Order follows id names; if both account_number and barrier are missing, only
      // account_number appears in the exception, and the rest are never checked.
      id = R.id.account_number;
      TextInputLayout accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_change_bonus_points;
      Button buttonChangeBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeBonusPoints == null) {
        break missingId;
      }

      id = R.id.enter_amount_panel;
      EnterAmountWithInfoView enterAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanel == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputLayout firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.from_account;
      // Looked up as a plain View because it is an included layout; its typed binding is produced
      // on the next line.
      View fromAccount = ViewBindings.findChildViewById(rootView, id);
      if (fromAccount == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an absent child inside the included
      // layout surfaces from there even when later ids such as last_name are also missing here.
      ItemAccountPaymentBinding binding_fromAccount = ItemAccountPaymentBinding.bind(fromAccount);

      id = R.id.last_name;
      TextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_partner_name;
      LinearLayoutCompat llPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (llPartnerName == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.partner_program;
      View partnerProgram = ViewBindings.findChildViewById(rootView, id);
      if (partnerProgram == null) {
        break missingId;
      }
      // Same pattern as from_account: the included root is found first, then wrapped, and a
      // failure inside the wrapper ends this bind at this point.
      ItemPartnerProgramBinding binding_partnerProgram = ItemPartnerProgramBinding.bind(partnerProgram);

      id = R.id.progress_transfer_to_other_program;
      View progressTransferToOtherProgram = ViewBindings.findChildViewById(rootView, id);
      if (progressTransferToOtherProgram == null) {
        break missingId;
      }
      // Wraps the included progress layout; later checks such as switch_conditions only run once
      // this nested bind has returned.
      LayoutProgressBinding binding_progressTransferToOtherProgram = LayoutProgressBinding.bind(progressTransferToOtherProgram);

      id = R.id.switch_conditions;
      SwitchMaterial switchConditions = ViewBindings.findChildViewById(rootView, id);
      if (switchConditions == null) {
        break missingId;
      }

      id = R.id.toolbar_transfer_to_other_program;
      View toolbarTransferToOtherProgram = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTransferToOtherProgram == null) {
        break missingId;
      }
      // The toolbar layout comes from the core resources module and is bound with that module's
      // class, so its required children are defined there.
      LayoutToolbarBinding binding_toolbarTransferToOtherProgram = LayoutToolbarBinding.bind(toolbarTransferToOtherProgram);

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_result_amount;
      TextView tvResultAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultAmount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type passes every
      // lookup above and then fails here with ClassCastException.
      return new FragmentTransferToOtheProgramBinding((ConstraintLayout) rootView, accountNumber,
          barrier, buttonChangeBonusPoints, enterAmountPanel, etAccountNumber, etFirstName,
          etLastName, firstName, binding_fromAccount, lastName, llContent, llPartnerName,
          nsvContent, binding_partnerProgram, binding_progressTransferToOtherProgram,
          switchConditions, binding_toolbarTransferToOtherProgram, tvAgreement, tvResultAmount);
    }
    // Reached only through a break, so id names the failed lookup; getResourceName renders it as
    // package:id/name, for example ending in id/tv_result_amount when only the last view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
