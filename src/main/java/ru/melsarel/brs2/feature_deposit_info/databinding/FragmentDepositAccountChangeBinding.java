/*
 * Binds the deposit account change screen to typed fields. inflate turns the
 * fragment_deposit_account_change layout into a view tree, and bind looks up each required child
 * of its root by ID, one after another. Four of the found views are roots of included layouts and
 * are wrapped in their own binding classes, so the two account items, the error panel and the
 * toolbar appear as nested bindings. A single absent view makes bind throw, naming that view's
 * resource.
 */
package ru.melsarel.brs2.feature_deposit_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_deposit_info.R;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentBinding;

public final class FragmentDepositAccountChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the included item under R.id.account_current; it and accountPayment share
   * one binding type but wrap separate views.
   */
  @NonNull
  public final ItemAccountPaymentBinding accountCurrent;

  @NonNull
  public final ItemAccountPaymentBinding accountPayment;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton buttonPay;

  @NonNull
  public final MaterialCardView cardViewAccount;

  @NonNull
  public final MaterialCardView cardViewApproval;

  @NonNull
  public final MaterialCardView cardViewNewAccount;

  @NonNull
  public final ShapeableImageView depositImage;

  /**
   * The included error panel is exposed as its binding object, not as a raw View.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerAccountCurrent;

  @NonNull
  public final ShimmerFrameLayout shimmerAccountPayment;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final SwitchMaterial switchOperation;

  @NonNull
  public final TextView text;

  /**
   * The toolbar include, exposed as a LayoutToolbar0ElevationWithNavBinding over the view found
   * under R.id.toolbar_deposit_account.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarDepositAccount;

  @NonNull
  public final AppCompatTextView tvApprovalSubtitle;

  @NonNull
  public final AppCompatTextView tvApprovalTitle;

  @NonNull
  public final TextView tvDepositBalance;

  @NonNull
  public final TextView tvDepositRate;

  /**
   * Private: instances come only from bind, which has checked that every argument was found.
   */
  private FragmentDepositAccountChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemAccountPaymentBinding accountCurrent,
      @NonNull ItemAccountPaymentBinding accountPayment,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton buttonPay,
      @NonNull MaterialCardView cardViewAccount, @NonNull MaterialCardView cardViewApproval,
      @NonNull MaterialCardView cardViewNewAccount, @NonNull ShapeableImageView depositImage,
      @NonNull ErrorPanelPadding16dpBinding errorLayout, @NonNull RelativeLayout progressLayout,
      @NonNull ShimmerFrameLayout shimmerAccountCurrent,
      @NonNull ShimmerFrameLayout shimmerAccountPayment, @NonNull NestedScrollView svContent,
      @NonNull SwitchMaterial switchOperation, @NonNull TextView text,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarDepositAccount,
      @NonNull AppCompatTextView tvApprovalSubtitle, @NonNull AppCompatTextView tvApprovalTitle,
      @NonNull TextView tvDepositBalance, @NonNull TextView tvDepositRate) {
    this.rootView = rootView;
    this.accountCurrent = accountCurrent;
    this.accountPayment = accountPayment;
    this.animationView = animationView;
    this.buttonPay = buttonPay;
    this.cardViewAccount = cardViewAccount;
    this.cardViewApproval = cardViewApproval;
    this.cardViewNewAccount = cardViewNewAccount;
    this.depositImage = depositImage;
    this.errorLayout = errorLayout;
    this.progressLayout = progressLayout;
    this.shimmerAccountCurrent = shimmerAccountCurrent;
    this.shimmerAccountPayment = shimmerAccountPayment;
    this.svContent = svContent;
    this.switchOperation = switchOperation;
    this.text = text;
    this.toolbarDepositAccount = toolbarDepositAccount;
    this.tvApprovalSubtitle = tvApprovalSubtitle;
    this.tvApprovalTitle = tvApprovalTitle;
    this.tvDepositBalance = tvDepositBalance;
    this.tvDepositRate = tvDepositRate;
  }

  /**
   * Returns the LinearLayoutCompat handed to bind, typed narrower than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call, so the returned view is the layout root; the parent,
    // when given, only lends layout parameters until addView below.
    View root = inflater.inflate(R.layout.fragment_deposit_account_change, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, the addView call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositAccountChangeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path after the block reports exactly the view that
    // failed.
    int id;
    // Lookups run in alphabetical ID order and stop at the first miss; if several views are
    // absent, only the first in that order is reported, for example account_payment ahead of text.
    missingId: {
      id = R.id.account_current;
      // Found as a plain View because the match is the root of an included layout; its typed
      // access comes from the nested binding below.
      View accountCurrent = ViewBindings.findChildViewById(rootView, id);
      if (accountCurrent == null) {
        break missingId;
      }
      // Binding the include right after its null check means a nested binding exists only for a
      // view that was found.
      ItemAccountPaymentBinding binding_accountCurrent = ItemAccountPaymentBinding.bind(accountCurrent);

      id = R.id.account_payment;
      View accountPayment = ViewBindings.findChildViewById(rootView, id);
      if (accountPayment == null) {
        break missingId;
      }
      // Same pattern as account_current: the second include of the item layout gets its own
      // ItemAccountPaymentBinding instance.
      ItemAccountPaymentBinding binding_accountPayment = ItemAccountPaymentBinding.bind(accountPayment);

      id = R.id.animation_view;
      // findChildViewById is generic, so the declared type of the assignment acts as a cast; a
      // view of another class under this ID fails with ClassCastException.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button_pay;
      MaterialButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.card_view_account;
      MaterialCardView cardViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAccount == null) {
        break missingId;
      }

      id = R.id.card_view_approval;
      MaterialCardView cardViewApproval = ViewBindings.findChildViewById(rootView, id);
      if (cardViewApproval == null) {
        break missingId;
      }

      id = R.id.card_view_new_account;
      MaterialCardView cardViewNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNewAccount == null) {
        break missingId;
      }

      id = R.id.deposit_image;
      ShapeableImageView depositImage = ViewBindings.findChildViewById(rootView, id);
      if (depositImage == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // The error panel include is handled like the account items: a plain View lookup, then its
      // own bind.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_account_current;
      ShimmerFrameLayout shimmerAccountCurrent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAccountCurrent == null) {
        break missingId;
      }

      id = R.id.shimmer_account_payment;
      ShimmerFrameLayout shimmerAccountPayment = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAccountPayment == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.switch_operation;
      SwitchMaterial switchOperation = ViewBindings.findChildViewById(rootView, id);
      if (switchOperation == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar_deposit_account;
      // Last of the included layouts; the remaining lookups are direct widgets.
      View toolbarDepositAccount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDepositAccount == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarDepositAccount = LayoutToolbar0ElevationWithNavBinding.bind(toolbarDepositAccount);

      id = R.id.tv_approval_subtitle;
      AppCompatTextView tvApprovalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_approval_title;
      AppCompatTextView tvApprovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalTitle == null) {
        break missingId;
      }

      id = R.id.tv_deposit_balance;
      TextView tvDepositBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositBalance == null) {
        break missingId;
      }

      id = R.id.tv_deposit_rate;
      TextView tvDepositRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositRate == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the four includes passed as their
      // bindings; the root cast throws ClassCastException if the layout root is not a
      // LinearLayoutCompat.
      return new FragmentDepositAccountChangeBinding((LinearLayoutCompat) rootView,
          binding_accountCurrent, binding_accountPayment, animationView, buttonPay,
          cardViewAccount, cardViewApproval, cardViewNewAccount, depositImage,
          binding_errorLayout, progressLayout, shimmerAccountCurrent, shimmerAccountPayment,
          svContent, switchOperation, text, binding_toolbarDepositAccount, tvApprovalSubtitle,
          tvApprovalTitle, tvDepositBalance, tvDepositRate);
    }
    // Example: if only tv_deposit_rate is absent, all earlier checks pass, the break leaves id at
    // R.id.tv_deposit_rate, and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
