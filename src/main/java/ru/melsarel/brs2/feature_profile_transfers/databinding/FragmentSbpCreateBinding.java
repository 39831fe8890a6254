/*
 * Binds the fragment_sbp_create layout to typed references. inflate builds the view tree and hands
 * its root to bind. bind finds each required child by id, wraps the two included sub-layouts in
 * their own binding objects, and passes everything to the private constructor. Every field is
 * final and set once, so a binding stays tied to one view tree for its whole life. bind fails fast
 * on the first required id that is absent, so a returned binding never holds a null.
 */
package ru.melsarel.brs2.feature_profile_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;
import ru.melsarel.brs2.feature_profile_transfers.R;

public final class FragmentSbpCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding over an included layout rather than a view, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding accountPayment;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final MaterialButton buttonConnect;

  @NonNull
  public final AppCompatImageView ivIconTransfer;

  @NonNull
  public final LottieAnimationView progressSbp;

  /**
   * Also a nested binding, built from the toolbar include after that include is found by id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarSbpCreate;

  @NonNull
  public final AppCompatTextView tvCardError;

  @NonNull
  public final AppCompatTextView tvDescriptionAccount;

  @NonNull
  public final AppCompatTextView tvTitleAccount;

  private FragmentSbpCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAccountPaymentWithShimmerBinding accountPayment,
      @NonNull Barrier barrierBottom, @NonNull MaterialButton buttonConnect,
      @NonNull AppCompatImageView ivIconTransfer, @NonNull LottieAnimationView progressSbp,
      @NonNull LayoutToolbarBinding toolbarSbpCreate, @NonNull AppCompatTextView tvCardError,
      @NonNull AppCompatTextView tvDescriptionAccount,
      @NonNull AppCompatTextView tvTitleAccount) {
    this.rootView = rootView;
    this.accountPayment = accountPayment;
    this.barrierBottom = barrierBottom;
    this.buttonConnect = buttonConnect;
    this.ivIconTransfer = ivIconTransfer;
    this.progressSbp = progressSbp;
    this.toolbarSbpCreate = toolbarSbpCreate;
    this.tvCardError = tvCardError;
    this.tvDescriptionAccount = tvDescriptionAccount;
    this.tvTitleAccount = tvTitleAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_* attributes on the root that need a parent's
   * LayoutParams are not applied.
   */
  @NonNull
  public static FragmentSbpCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSbpCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams resolved against it, but attaching is done by
    // hand below. Inflating with attach set to true would return the parent instead of the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_sbp_create, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSbpCreateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labeled block stands in for nested ifs. For example, if account_payment and barrier_bottom
    // are found but button_connect is not, the break leaves id holding R.id.button_connect, and no
    // later view is looked up.
    missingId: {
      id = R.id.account_payment;
      View accountPayment = ViewBindings.findChildViewById(rootView, id);
      if (accountPayment == null) {
        break missingId;
      }
      // The include is bound right after its lookup, so any exception from the nested bind
      // propagates before later ids are checked.
      ItemAccountPaymentWithShimmerBinding binding_accountPayment = ItemAccountPaymentWithShimmerBinding.bind(accountPayment);

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.button_connect;
      MaterialButton buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.iv_icon_transfer;
      AppCompatImageView ivIconTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTransfer == null) {
        break missingId;
      }

      id = R.id.progress_sbp;
      LottieAnimationView progressSbp = ViewBindings.findChildViewById(rootView, id);
      if (progressSbp == null) {
        break missingId;
      }

      id = R.id.toolbar_sbp_create;
      View toolbarSbpCreate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSbpCreate == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarSbpCreate = LayoutToolbarBinding.bind(toolbarSbpCreate);

      id = R.id.tv_card_error;
      AppCompatTextView tvCardError = ViewBindings.findChildViewById(rootView, id);
      if (tvCardError == null) {
        break missingId;
      }

      id = R.id.tv_description_account;
      AppCompatTextView tvDescriptionAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAccount == null) {
        break missingId;
      }

      id = R.id.tv_title_account;
      AppCompatTextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSbpCreateBinding((ConstraintLayout) rootView, binding_accountPayment,
          barrierBottom, buttonConnect, ivIconTransfer, progressSbp, binding_toolbarSbpCreate,
          tvCardError, tvDescriptionAccount, tvTitleAccount);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
