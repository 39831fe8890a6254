/*
 * Binds the credit-history payment layout to typed view references. The inflate methods build the
 * view tree and hand its root to bind. bind looks up each required child by id and wraps each
 * included sub-layout in its own binding class. It then builds an immutable holder whose fields
 * are set once in the private constructor. If any required child is absent, bind throws instead of
 * returning a partly filled binding.
 */
package ru.elletix.feature_credit_history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.elletix.feature_credit_history.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;
import ru.melsarel.brs2.feature_result_info.databinding.ItemOperationInfoItemHotizontalBinding;

public final class FragmentCreditHistoryPaymentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat. The layout's root element must therefore
   * be that type, or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonCreateTransfer;

  @NonNull
  public final EnterAmountWithInfoView enterAmountPanel;

  /**
   * Holds a binding for the included layout rather than a View, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding source;

  @NonNull
  public final MaterialCardView sourceCv;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final ItemOperationInfoItemHotizontalBinding target;

  @NonNull
  public final MaterialCardView targetCv;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarCreditHistoryPayment;

  @NonNull
  public final AppCompatTextView tvNoSource;

  @NonNull
  public final AppCompatTextView tvRelease;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every field.
   */
  private FragmentCreditHistoryPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonCreateTransfer, @NonNull EnterAmountWithInfoView enterAmountPanel,
      @NonNull ItemAccountPaymentWithShimmerBinding source, @NonNull MaterialCardView sourceCv,
      @NonNull NestedScrollView svContent, @NonNull ItemOperationInfoItemHotizontalBinding target,
      @NonNull MaterialCardView targetCv,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarCreditHistoryPayment,
      @NonNull AppCompatTextView tvNoSource, @NonNull AppCompatTextView tvRelease) {
    this.rootView = rootView;
    this.buttonCreateTransfer = buttonCreateTransfer;
    this.enterAmountPanel = enterAmountPanel;
    this.source = source;
    this.sourceCv = sourceCv;
    this.svContent = svContent;
    this.target = target;
    this.targetCv = targetCv;
    this.toolbarCreditHistoryPayment = toolbarCreditHistoryPayment;
    this.tvNoSource = tvNoSource;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditHistoryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters declared on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditHistoryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true. The parent is still used to
    // build the root's layout params, and attaching happens by hand below. Asking to attach
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_credit_history_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditHistoryPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw. Lookups stop at the first missing view, so the message names only that
    // view, even if later ones are missing too.
    missingId: {
      id = R.id.button_create_transfer;
      Button buttonCreateTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateTransfer == null) {
        break missingId;
      }

      id = R.id.enter_amount_panel;
      EnterAmountWithInfoView enterAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanel == null) {
        break missingId;
      }

      id = R.id.source;
      View source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }
      // The included layout is bound only after its container view is found. Its own bind may in
      // turn throw for a child missing inside that sub-layout.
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
      ItemOperationInfoItemHotizontalBinding binding_target = ItemOperationInfoItemHotizontalBinding.bind(target);

      id = R.id.target_cv;
      MaterialCardView targetCv = ViewBindings.findChildViewById(rootView, id);
      if (targetCv == null) {
        break missingId;
      }

      id = R.id.toolbar_credit_history_payment;
      View toolbarCreditHistoryPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreditHistoryPayment == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarCreditHistoryPayment = LayoutToolbar0ElevationWithNavBinding.bind(toolbarCreditHistoryPayment);

      id = R.id.tv_no_source;
      AppCompatTextView tvNoSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSource == null) {
        break missingId;
      }

      id = R.id.tv_release;
      AppCompatTextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentCreditHistoryPaymentBinding((LinearLayoutCompat) rootView,
          buttonCreateTransfer, enterAmountPanel, binding_source, sourceCv, svContent,
          binding_target, targetCv, binding_toolbarCreditHistoryPayment, tvNoSource, tvRelease);
    }
    // Turns the last id tried into its full resource name. For example, if tv_release is absent,
    // id holds R.id.tv_release and the message ends with "<package>:id/tv_release".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
