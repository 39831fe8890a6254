/*
 * Holds typed references to the views of the fragment_standard_payment_by_accrual layout. inflate
 * builds that layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order, starting with the included account item and ending with tv_source_title. Three
 * included layouts (account item card, progress and toolbar) are wrapped in their own binding
 * classes before being stored. The first id that cannot be found ends the lookups and becomes a
 * NullPointerException naming that resource, so a returned binding always has every field set.
 */
package ru.melsarel.brs2.feature_standard_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;
import ru.melsarel.brs2.feature_standard_payment.R;
import ru.melsarel.brs2.uikit.button_with_progress.ButtonProgress;

public final class FragmentStandardPaymentByAccrualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding account;

  @NonNull
  public final TextView buttonActionOption;

  @NonNull
  public final ButtonProgress buttonCreateTransfer;

  @NonNull
  public final MaterialCardView cvReceiver;

  @NonNull
  public final EnterAmountWithInfoView enterAmountPanel;

  @NonNull
  public final MaterialCardView formElements;

  @NonNull
  public final ShapeableImageView ivReceiverIcon;

  @NonNull
  public final ImageView ivSelectReceiver;

  /**
   * Nested binding for the included progress layout.
   */
  @NonNull
  public final LayoutProgressBinding progressLayoutStandardPayment;

  @NonNull
  public final RecyclerView rvForm;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * Nested binding for the included toolbar layout.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarStandardPayment;

  @NonNull
  public final TextView tvReceiverInn;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSourceTitle;

  /**
   * Private: the only caller is bind, after every lookup has produced a non-null view.
   */
  private FragmentStandardPaymentByAccrualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAccountPaymentWithShimmerCardBinding account,
      @NonNull TextView buttonActionOption, @NonNull ButtonProgress buttonCreateTransfer,
      @NonNull MaterialCardView cvReceiver, @NonNull EnterAmountWithInfoView enterAmountPanel,
      @NonNull MaterialCardView formElements, @NonNull ShapeableImageView ivReceiverIcon,
      @NonNull ImageView ivSelectReceiver,
      @NonNull LayoutProgressBinding progressLayoutStandardPayment, @NonNull RecyclerView rvForm,
      @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarStandardPayment,
      @NonNull TextView tvReceiverInn, @NonNull TextView tvReceiverName,
      @NonNull TextView tvSourceTitle) {
    this.rootView = rootView;
    this.account = account;
    this.buttonActionOption = buttonActionOption;
    this.buttonCreateTransfer = buttonCreateTransfer;
    this.cvReceiver = cvReceiver;
    this.enterAmountPanel = enterAmountPanel;
    this.formElements = formElements;
    this.ivReceiverIcon = ivReceiverIcon;
    this.ivSelectReceiver = ivSelectReceiver;
    this.progressLayoutStandardPayment = progressLayoutStandardPayment;
    this.rvForm = rvForm;
    this.svContent = svContent;
    this.toolbarStandardPayment = toolbarStandardPayment;
    this.tvReceiverInn = tvReceiverInn;
    this.tvReceiverName = tvReceiverName;
    this.tvSourceTitle = tvSourceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardPaymentByAccrualBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout params are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardPaymentByAccrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than parent; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_standard_payment_by_accrual, parent, false);
    // Manual attach: passing true with a null parent makes addView run on null and throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardPaymentByAccrualBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break exits this block past the return, leaving id set to the first id that could not be
    // found.
    missingId: {
      // account is checked first, so if it and any later view are both absent, the error names
      // account.
      id = R.id.account;
      View account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }
      // Conversion happens right after the null check, so the included layout's binding is built
      // only from a view that exists.
      ItemAccountPaymentWithShimmerCardBinding binding_account = ItemAccountPaymentWithShimmerCardBinding.bind(account);

      id = R.id.button_action_option;
      TextView buttonActionOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionOption == null) {
        break missingId;
      }

      id = R.id.button_create_transfer;
      ButtonProgress buttonCreateTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateTransfer == null) {
        break missingId;
      }

      id = R.id.cv_receiver;
      MaterialCardView cvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (cvReceiver == null) {
        break missingId;
      }

      id = R.id.enter_amount_panel;
      EnterAmountWithInfoView enterAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanel == null) {
        break missingId;
      }

      id = R.id.form_elements;
      MaterialCardView formElements = ViewBindings.findChildViewById(rootView, id);
      if (formElements == null) {
        break missingId;
      }

      id = R.id.iv_receiver_icon;
      ShapeableImageView ivReceiverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_receiver;
      ImageView ivSelectReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectReceiver == null) {
        break missingId;
      }

      id = R.id.progress_layout_standard_payment;
      View progressLayoutStandardPayment = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutStandardPayment == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progressLayoutStandardPayment = LayoutProgressBinding.bind(progressLayoutStandardPayment);

      id = R.id.rv_form;
      RecyclerView rvForm = ViewBindings.findChildViewById(rootView, id);
      if (rvForm == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_standard_payment;
      View toolbarStandardPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStandardPayment == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarStandardPayment = LayoutToolbar0ElevationWithNavBinding.bind(toolbarStandardPayment);

      id = R.id.tv_receiver_inn;
      TextView tvReceiverInn = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverInn == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_source_title;
      TextView tvSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTitle == null) {
        break missingId;
      }

      // Only reached when all 15 lookups succeeded. The cast assumes rootView is this layout's
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentStandardPaymentByAccrualBinding((ConstraintLayout) rootView,
          binding_account, buttonActionOption, buttonCreateTransfer, cvReceiver, enterAmountPanel,
          formElements, ivReceiverIcon, ivSelectReceiver, binding_progressLayoutStandardPayment,
          rvForm, svContent, binding_toolbarStandardPayment, tvReceiverInn, tvReceiverName,
          tvSourceTitle);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the message
    // points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent required view surfaces as this NullPointerException; only the message
    // distinguishes which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
