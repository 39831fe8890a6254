/*
 * Binds fragment_sbpay_create, whose root is a LinearLayoutCompat, to typed references. The static
 * inflate methods create the view tree and pass its root to bind. bind looks up seven required
 * children in a fixed order and turns the account and toolbar includes into nested bindings. It
 * builds the instance only once all seven are present. Fields are final, so one binding stays tied
 * to one view tree.
 */
package ru.melsarel.brs2.feature_profile_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_profile_transfers.R;

public final class FragmentSbpayCreateBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the card variant of the account-payment include as its binding, not as a raw view.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding accountPayment;

  @NonNull
  public final MaterialButton buttonConnect;

  @NonNull
  public final AppCompatImageView ivSbpLogo;

  /**
   * The toolbar include is kept as its binding so its inner views are typed.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarSbpayCreate;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSbpayConditions;

  private FragmentSbpayCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemAccountPaymentWithShimmerCardBinding accountPayment,
      @NonNull MaterialButton buttonConnect, @NonNull AppCompatImageView ivSbpLogo,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarSbpayCreate,
      @NonNull AppCompatTextView tvAccountTitle, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSbpayConditions) {
    this.rootView = rootView;
    this.accountPayment = accountPayment;
    this.buttonConnect = buttonConnect;
    this.ivSbpLogo = ivSbpLogo;
    this.toolbarSbpayCreate = toolbarSbpayCreate;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCancel = tvCancel;
    this.tvSbpayConditions = tvSbpayConditions;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a parentless inflation that is never attached.
   */
  @NonNull
  public static FragmentSbpayCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSbpayCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root itself. Attaching then happens
    // through addView, and only when asked.
    View root = inflater.inflate(R.layout.fragment_sbpay_create, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSbpayCreateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so the error always names the earliest missing id in that order.
    // With iv_sbp_logo and tv_cancel both absent, the message names iv_sbp_logo.
    missingId: {
      id = R.id.account_payment;
      View accountPayment = ViewBindings.findChildViewById(rootView, id);
      if (accountPayment == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so an exception it throws ends bind before
      // button_connect is looked for.
      ItemAccountPaymentWithShimmerCardBinding binding_accountPayment = ItemAccountPaymentWithShimmerCardBinding.bind(accountPayment);

      id = R.id.button_connect;
      MaterialButton buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.iv_sbp_logo;
      AppCompatImageView ivSbpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSbpLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_sbpay_create;
      View toolbarSbpayCreate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSbpayCreate == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarSbpayCreate = LayoutToolbar0ElevationWithNavBinding.bind(toolbarSbpayCreate);

      id = R.id.tv_account_title;
      AppCompatTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sbpay_conditions;
      AppCompatTextView tvSbpayConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvSbpayConditions == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new FragmentSbpayCreateBinding((LinearLayoutCompat) rootView, binding_accountPayment,
          buttonConnect, ivSbpLogo, binding_toolbarSbpayCreate, tvAccountTitle, tvCancel,
          tvSbpayConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name rather than as a
    // null return, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
