/*
 * Binds the fragment_credit_payment layout to typed fields for a credit payment screen. inflate
 * builds the view tree and delegates to bind. bind looks up each required child by id, wraps
 * included layouts in their own binding classes, and only then constructs the binding. Any missing
 * view makes bind throw instead of returning a partial object, so every public field is non-null
 * once a binding exists. The root ConstraintLayout is reached through getRoot.
 */
package ru.elletix.feature_credit_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.elletix.feature_credit_payment.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.core_resource.databinding.PaymentDeadlinesLayoutBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutRegularPayParamsBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoToggleItemBinding;

public final class FragmentCreditPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreateTransfer;

  @NonNull
  public final TextView creditPaymentFeeHint;

  /**
   * Holds a nested binding for an included layout, not a plain View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutOperationInfoToggleItemBinding creditPaymentOfert;

  @NonNull
  public final TextView creditPaymentOfertDescription;

  /**
   * Nested binding for an included layout that bind wraps from the view found under
   * R.id.deadlines_layout.
   */
  @NonNull
  public final PaymentDeadlinesLayoutBinding deadlinesLayout;

  @NonNull
  public final EnterAmountWithInfoView enterAmountPanel;

  @NonNull
  public final LayoutRegularPayParamsBinding regularLayout;

  /**
   * Source and target use the same binding type, but each wraps its own separate subtree, so
   * changes to one do not touch the other.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding source;

  @NonNull
  public final MaterialCardView sourceCv;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final ItemAccountPaymentWithShimmerBinding target;

  @NonNull
  public final MaterialCardView targetCv;

  /**
   * Nested binding for the included toolbar layout rather than the toolbar view itself.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarCreditPayment;

  /**
   * Private so that only bind creates instances, after all thirteen lookups have succeeded.
   */
  private FragmentCreditPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreateTransfer, @NonNull TextView creditPaymentFeeHint,
      @NonNull LayoutOperationInfoToggleItemBinding creditPaymentOfert,
      @NonNull TextView creditPaymentOfertDescription,
      @NonNull PaymentDeadlinesLayoutBinding deadlinesLayout,
      @NonNull EnterAmountWithInfoView enterAmountPanel,
      @NonNull LayoutRegularPayParamsBinding regularLayout,
      @NonNull ItemAccountPaymentWithShimmerBinding source, @NonNull MaterialCardView sourceCv,
      @NonNull NestedScrollView svContent, @NonNull ItemAccountPaymentWithShimmerBinding target,
      @NonNull MaterialCardView targetCv,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarCreditPayment) {
    this.rootView = rootView;
    this.buttonCreateTransfer = buttonCreateTransfer;
    this.creditPaymentFeeHint = creditPaymentFeeHint;
    this.creditPaymentOfert = creditPaymentOfert;
    this.creditPaymentOfertDescription = creditPaymentOfertDescription;
    this.deadlinesLayout = deadlinesLayout;
    this.enterAmountPanel = enterAmountPanel;
    this.regularLayout = regularLayout;
    this.source = source;
    this.sourceCv = sourceCv;
    this.svContent = svContent;
    this.target = target;
    this.targetCv = targetCv;
    this.toolbarCreditPayment = toolbarCreditPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the view by hand. This way the returned root is
    // the layout's own root rather than the parent, which bind needs in order to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_credit_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still names the view that
      // failed; for example, if source_cv is missing, id equals R.id.source_cv and the exception
      // names that resource.
      id = R.id.button_create_transfer;
      Button buttonCreateTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateTransfer == null) {
        break missingId;
      }

      id = R.id.credit_payment__fee_hint;
      TextView creditPaymentFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (creditPaymentFeeHint == null) {
        break missingId;
      }

      id = R.id.credit_payment__ofert;
      View creditPaymentOfert = ViewBindings.findChildViewById(rootView, id);
      if (creditPaymentOfert == null) {
        break missingId;
      }
      // The included layout's root view is handed to the nested binding's bind, which resolves the
      // views inside the include.
      LayoutOperationInfoToggleItemBinding binding_creditPaymentOfert = LayoutOperationInfoToggleItemBinding.bind(creditPaymentOfert);

      id = R.id.credit_payment__ofert_description;
      TextView creditPaymentOfertDescription = ViewBindings.findChildViewById(rootView, id);
      if (creditPaymentOfertDescription == null) {
        break missingId;
      }

      id = R.id.deadlines_layout;
      View deadlinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (deadlinesLayout == null) {
        break missingId;
      }
      PaymentDeadlinesLayoutBinding binding_deadlinesLayout = PaymentDeadlinesLayoutBinding.bind(deadlinesLayout);

      id = R.id.enter_amount_panel;
      EnterAmountWithInfoView enterAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanel == null) {
        break missingId;
      }

      id = R.id.regular_layout;
      View regularLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularLayout == null) {
        break missingId;
      }
      LayoutRegularPayParamsBinding binding_regularLayout = LayoutRegularPayParamsBinding.bind(regularLayout);

      id = R.id.source;
      View source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }
      // The same bind method is used for the source include and, below, for the target include,
      // giving two independent binding objects.
      ItemAccountPaymentWithShimmerBinding binding_source = ItemAccountPaymentWithShimmerBinding.bind(source);

      id = R.id.source_cv;
      MaterialCardView sourceCv = ViewBindings.findChildViewById(rootView, id);
      if (sourceCv == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.target;
      View target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerBinding binding_target = ItemAccountPaymentWithShimmerBinding.bind(target);

      id = R.id.target_cv;
      MaterialCardView targetCv = ViewBindings.findChildViewById(rootView, id);
      if (targetCv == null) {
        break missingId;
      }

      id = R.id.toolbar_credit_payment;
      View toolbarCreditPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreditPayment == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarCreditPayment = LayoutToolbar0ElevationWithNavBinding.bind(toolbarCreditPayment);

      // Reached only when all thirteen lookups returned non-null. The cast assumes the layout root
      // is a ConstraintLayout, and any other root type throws ClassCastException.
      return new FragmentCreditPaymentBinding((ConstraintLayout) rootView, buttonCreateTransfer,
          creditPaymentFeeHint, binding_creditPaymentOfert, creditPaymentOfertDescription,
          binding_deadlinesLayout, enterAmountPanel, binding_regularLayout, binding_source,
          sourceCv, svContent, binding_target, targetCv, binding_toolbarCreditPayment);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
