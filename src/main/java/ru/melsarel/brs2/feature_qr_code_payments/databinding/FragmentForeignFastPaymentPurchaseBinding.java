/*
 * Binds the views of the fragment_foreign_fast_payment_purchase layout to typed fields so callers
 * can reach them without repeated lookups. Both inflate overloads build the layout's view tree and
 * pass its root to bind. bind finds every required child by resource ID and wraps the
 * account_payment, approval_switch and toolbar_foreign_qr_payments children in their own nested
 * binding objects. It then hands everything to the private constructor. A missing ID aborts the
 * bind with a NullPointerException naming that ID, so a returned instance has every field set.
 */
package ru.melsarel.brs2.feature_qr_code_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_qr_code_payments.R;

/**
 * Holds one final reference per required view. Fields are set once in the constructor and never
 * reassigned, so an instance stays tied to the view tree it was bound against.
 */
public final class FragmentForeignFastPaymentPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding accountPayment;

  @NonNull
  public final LinearLayoutCompat amountLayout;

  @NonNull
  public final LayoutOperationSwitchBinding approvalSwitch;

  @NonNull
  public final MaterialButton buttonPay;

  @NonNull
  public final MaterialCardView cardViewAccount;

  @NonNull
  public final MaterialCardView cardViewApproval;

  @NonNull
  public final MaterialCardView cardViewPayment;

  @NonNull
  public final MaterialCardView cardViewReceiver;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSbpLogo;

  @NonNull
  public final ProgressBar pbError;

  @NonNull
  public final NestedScrollView svForeignQrPaymentsContent;

  @NonNull
  public final AppCompatTextView titleAmount;

  @NonNull
  public final AppCompatTextView titleForeignAmount;

  @NonNull
  public final AppCompatTextView titlePurpose;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarForeignQrPayments;

  @NonNull
  public final AppCompatTextView tvAmountTransfer;

  @NonNull
  public final AppCompatTextView tvApprovalError;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvBankNameTitle;

  @NonNull
  public final AppCompatTextView tvErrorAmount;

  @NonNull
  public final AppCompatTextView tvForeignAmount;

  @NonNull
  public final AppCompatTextView tvJuridicalName;

  @NonNull
  public final AppCompatTextView tvJuridicalNameTitle;

  @NonNull
  public final AppCompatTextView tvPurposeValue;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvShopName;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found. The constructor itself stores the references without checking them.
   */
  private FragmentForeignFastPaymentPurchaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemAccountPaymentWithShimmerCardBinding accountPayment,
      @NonNull LinearLayoutCompat amountLayout, @NonNull LayoutOperationSwitchBinding approvalSwitch,
      @NonNull MaterialButton buttonPay, @NonNull MaterialCardView cardViewAccount,
      @NonNull MaterialCardView cardViewApproval, @NonNull MaterialCardView cardViewPayment,
      @NonNull MaterialCardView cardViewReceiver, @NonNull ConstraintLayout clError,
      @NonNull ShapeableImageView ivIcon, @NonNull AppCompatImageView ivSbpLogo,
      @NonNull ProgressBar pbError, @NonNull NestedScrollView svForeignQrPaymentsContent,
      @NonNull AppCompatTextView titleAmount, @NonNull AppCompatTextView titleForeignAmount,
      @NonNull AppCompatTextView titlePurpose,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarForeignQrPayments,
      @NonNull AppCompatTextView tvAmountTransfer, @NonNull AppCompatTextView tvApprovalError,
      @NonNull AppCompatTextView tvBankName, @NonNull AppCompatTextView tvBankNameTitle,
      @NonNull AppCompatTextView tvErrorAmount, @NonNull AppCompatTextView tvForeignAmount,
      @NonNull AppCompatTextView tvJuridicalName, @NonNull AppCompatTextView tvJuridicalNameTitle,
      @NonNull AppCompatTextView tvPurposeValue, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvShopName) {
    this.rootView = rootView;
    this.accountPayment = accountPayment;
    this.amountLayout = amountLayout;
    this.approvalSwitch = approvalSwitch;
    this.buttonPay = buttonPay;
    this.cardViewAccount = cardViewAccount;
    this.cardViewApproval = cardViewApproval;
    this.cardViewPayment = cardViewPayment;
    this.cardViewReceiver = cardViewReceiver;
    this.clError = clError;
    this.ivIcon = ivIcon;
    this.ivSbpLogo = ivSbpLogo;
    this.pbError = pbError;
    this.svForeignQrPaymentsContent = svForeignQrPaymentsContent;
    this.titleAmount = titleAmount;
    this.titleForeignAmount = titleForeignAmount;
    this.titlePurpose = titlePurpose;
    this.toolbarForeignQrPayments = toolbarForeignQrPayments;
    this.tvAmountTransfer = tvAmountTransfer;
    this.tvApprovalError = tvApprovalError;
    this.tvBankName = tvBankName;
    this.tvBankNameTitle = tvBankNameTitle;
    this.tvErrorAmount = tvErrorAmount;
    this.tvForeignAmount = tvForeignAmount;
    this.tvJuridicalName = tvJuridicalName;
    this.tvJuridicalNameTitle = tvJuridicalNameTitle;
    this.tvPurposeValue = tvPurposeValue;
    this.tvRate = tvRate;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForeignFastPaymentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent. The root layout params declared in the XML are
    // therefore not applied, and the tree is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForeignFastPaymentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so that LayoutInflater returns the layout's own top view
    // rather than the parent, then attaches by hand below. Passing parent still lets the root get
    // layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_foreign_fast_payment_purchase, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so calling with attachToParent true and a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForeignFastPaymentPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its resource ID into id before searching, so after a break the code below
    // the block knows which view was absent. Reaching the return inside the block means every
    // lookup succeeded.
    missingId: {
      // Lookups run in alphabetical order of field name, and the first missing one stops the
      // search. If both amount_layout and tv_rate are absent, only amount_layout is reported.
      id = R.id.account_payment;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // nothing matches, which triggers the break.
      View accountPayment = ViewBindings.findChildViewById(rootView, id);
      if (accountPayment == null) {
        break missingId;
      }
      // The nested bind runs right after its child is found, before the remaining lookups.
      ItemAccountPaymentWithShimmerCardBinding binding_accountPayment = ItemAccountPaymentWithShimmerCardBinding.bind(accountPayment);

      id = R.id.amount_layout;
      // The result goes straight into a typed variable. A view with this ID but a different class
      // fails here with ClassCastException instead of taking the missingId path.
      LinearLayoutCompat amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.approval_switch;
      View approvalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (approvalSwitch == null) {
        break missingId;
      }
      LayoutOperationSwitchBinding binding_approvalSwitch = LayoutOperationSwitchBinding.bind(approvalSwitch);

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

      id = R.id.card_view_payment;
      MaterialCardView cardViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPayment == null) {
        break missingId;
      }

      id = R.id.card_view_receiver;
      MaterialCardView cardViewReceiver = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReceiver == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sbp_logo;
      AppCompatImageView ivSbpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSbpLogo == null) {
        break missingId;
      }

      id = R.id.pb_error;
      // The generic lookup infers ProgressBar from the variable type, so no explicit cast is
      // written.
      ProgressBar pbError = ViewBindings.findChildViewById(rootView, id);
      if (pbError == null) {
        break missingId;
      }

      id = R.id.sv_foreign_qr_payments_content;
      NestedScrollView svForeignQrPaymentsContent = ViewBindings.findChildViewById(rootView, id);
      if (svForeignQrPaymentsContent == null) {
        break missingId;
      }

      id = R.id.title_amount;
      AppCompatTextView titleAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleAmount == null) {
        break missingId;
      }

      id = R.id.title_foreign_amount;
      AppCompatTextView titleForeignAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleForeignAmount == null) {
        break missingId;
      }

      id = R.id.title_purpose;
      AppCompatTextView titlePurpose = ViewBindings.findChildViewById(rootView, id);
      if (titlePurpose == null) {
        break missingId;
      }

      id = R.id.toolbar_foreign_qr_payments;
      View toolbarForeignQrPayments = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForeignQrPayments == null) {
        break missingId;
      }
      // The toolbar is an included layout located by its own ID and then bound as a unit.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarForeignQrPayments = LayoutToolbar0ElevationWithNavBinding.bind(toolbarForeignQrPayments);

      id = R.id.tv_amount_transfer;
      AppCompatTextView tvAmountTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTransfer == null) {
        break missingId;
      }

      id = R.id.tv_approval_error;
      AppCompatTextView tvApprovalError = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalError == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name_title;
      AppCompatTextView tvBankNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_amount;
      AppCompatTextView tvErrorAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAmount == null) {
        break missingId;
      }

      id = R.id.tv_foreign_amount;
      AppCompatTextView tvForeignAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvForeignAmount == null) {
        break missingId;
      }

      id = R.id.tv_juridical_name;
      AppCompatTextView tvJuridicalName = ViewBindings.findChildViewById(rootView, id);
      if (tvJuridicalName == null) {
        break missingId;
      }

      id = R.id.tv_juridical_name_title;
      AppCompatTextView tvJuridicalNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJuridicalNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_purpose_value;
      AppCompatTextView tvPurposeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeValue == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Last required lookup. A break here still reports tv_shop_name because id was updated just
      // above.
      id = R.id.tv_shop_name;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // rootView is cast only after every child is found. If the passed view is not a
      // LinearLayoutCompat, this line throws ClassCastException even though all IDs were present.
      return new FragmentForeignFastPaymentPurchaseBinding((LinearLayoutCompat) rootView,
          binding_accountPayment, amountLayout, binding_approvalSwitch, buttonPay,
          cardViewAccount, cardViewApproval, cardViewPayment, cardViewReceiver, clError, ivIcon,
          ivSbpLogo, pbError, svForeignQrPaymentsContent, titleAmount, titleForeignAmount,
          titlePurpose, binding_toolbarForeignQrPayments, tvAmountTransfer, tvApprovalError,
          tvBankName, tvBankNameTitle, tvErrorAmount, tvForeignAmount, tvJuridicalName,
          tvJuridicalNameTitle, tvPurposeValue, tvRate, tvShopName);
    }
    // Reached only through a break. getResourceName turns the last attempted ID into its full
    // name, for example one ending in id/tv_rate when that lookup failed. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. They
    // either get every view or an exception naming the first missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
