/*
 * Maps the views of the fragment_transfer_abroad_sbp layout onto typed, final fields so a fragment
 * can reach them without repeated lookups. inflate builds the layout and then defers to bind. bind
 * looks up every required child by id and wraps each included layout in its own binding class. It
 * constructs the holder only when every lookup succeeds. The first id that cannot be found stops
 * the lookups and raises an exception naming that id's resource, so a partly bound object never
 * exists.
 */
package ru.elletix.feature_transfer_abroad_sbp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.feature_transfer_abroad_sbp.R;
import ru.melsarel.brs2.core_resource.databinding.ItemTextLinkWithSwitchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutClickableTextFieldBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutClickableTextFieldWithIconBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;
import ru.melsarel.brs2.uikit.button_with_progress.ButtonProgress;

/**
 * Хранит все виджеты фрагмента.
 */
public final class FragmentTransferAbroadSbpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both amount panels share this type; only the field name tells which id each one came from.
   */
  @NonNull
  public final EnterAmountWithInfoView enterAmountPanelReceivedSum;

  @NonNull
  public final EnterAmountWithInfoView enterAmountPanelTransferSum;

  /**
   * Fields typed as bindings, like this one, wrap an included layout; their inner views are
   * reached through that binding's own fields rather than directly from here.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding transferAbroadSbpAccountPayment;

  @NonNull
  public final LayoutClickableTextFieldWithIconBinding transferAbroadSbpBank;

  @NonNull
  public final ButtonProgress transferAbroadSbpButton;

  /**
   * The consent and personal-data toggles share ItemTextLinkWithSwitchBinding, so both expose the
   * same set of inner views.
   */
  @NonNull
  public final ItemTextLinkWithSwitchBinding transferAbroadSbpConsentToggle;

  @NonNull
  public final LinearLayoutCompat transferAbroadSbpContent;

  @NonNull
  public final LayoutClickableTextFieldWithIconBinding transferAbroadSbpCountry;

  @NonNull
  public final ItemTextLinkWithSwitchBinding transferAbroadSbpPersonalDataToggle;

  @NonNull
  public final LayoutClickableTextFieldBinding transferAbroadSbpPurpose;

  @NonNull
  public final LayoutTextInputDefaultBinding transferAbroadSbpReceiverPhone;

  @NonNull
  public final NestedScrollView transferAbroadSbpScrollView;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding transferAbroadSbpToolbar;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before
   * calling here.
   */
  private FragmentTransferAbroadSbpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EnterAmountWithInfoView enterAmountPanelReceivedSum,
      @NonNull EnterAmountWithInfoView enterAmountPanelTransferSum,
      @NonNull ItemAccountPaymentWithShimmerCardBinding transferAbroadSbpAccountPayment,
      @NonNull LayoutClickableTextFieldWithIconBinding transferAbroadSbpBank,
      @NonNull ButtonProgress transferAbroadSbpButton,
      @NonNull ItemTextLinkWithSwitchBinding transferAbroadSbpConsentToggle,
      @NonNull LinearLayoutCompat transferAbroadSbpContent,
      @NonNull LayoutClickableTextFieldWithIconBinding transferAbroadSbpCountry,
      @NonNull ItemTextLinkWithSwitchBinding transferAbroadSbpPersonalDataToggle,
      @NonNull LayoutClickableTextFieldBinding transferAbroadSbpPurpose,
      @NonNull LayoutTextInputDefaultBinding transferAbroadSbpReceiverPhone,
      @NonNull NestedScrollView transferAbroadSbpScrollView,
      @NonNull LayoutToolbar0ElevationWithNavBinding transferAbroadSbpToolbar) {
    this.rootView = rootView;
    this.enterAmountPanelReceivedSum = enterAmountPanelReceivedSum;
    this.enterAmountPanelTransferSum = enterAmountPanelTransferSum;
    this.transferAbroadSbpAccountPayment = transferAbroadSbpAccountPayment;
    this.transferAbroadSbpBank = transferAbroadSbpBank;
    this.transferAbroadSbpButton = transferAbroadSbpButton;
    this.transferAbroadSbpConsentToggle = transferAbroadSbpConsentToggle;
    this.transferAbroadSbpContent = transferAbroadSbpContent;
    this.transferAbroadSbpCountry = transferAbroadSbpCountry;
    this.transferAbroadSbpPersonalDataToggle = transferAbroadSbpPersonalDataToggle;
    this.transferAbroadSbpPurpose = transferAbroadSbpPurpose;
    this.transferAbroadSbpReceiverPhone = transferAbroadSbpReceiverPhone;
    this.transferAbroadSbpScrollView = transferAbroadSbpScrollView;
    this.transferAbroadSbpToolbar = transferAbroadSbpToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferAbroadSbpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout_ attributes on the root in XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferAbroadSbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so root is the layout's own
    // view rather than parent. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transfer_abroad_sbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added just above stays attached to parent, because nothing removes
    // it.
    return bind(root);
  }

  @NonNull
  public static FragmentTransferAbroadSbpBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if the bank field is absent, the lookups for the two amount panels and the account
    // payment succeed, id becomes R.id.transfer_abroad_sbp__bank, the null check breaks, and that
    // id reaches getResourceName.
    missingId: {
      id = R.id.enter_amount_panel__received_sum;
      // findChildViewById searches below rootView and returns the view cast to the declared type.
      // A view with the right id but a different class throws ClassCastException here instead of
      // breaking out.
      EnterAmountWithInfoView enterAmountPanelReceivedSum = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanelReceivedSum == null) {
        break missingId;
      }

      id = R.id.enter_amount_panel__transfer_sum;
      EnterAmountWithInfoView enterAmountPanelTransferSum = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanelTransferSum == null) {
        break missingId;
      }

      id = R.id.transfer_abroad_sbp__account_payment;
      // Included layouts are fetched as a plain View and then wrapped by the included layout's own
      // bind, so their inner views become typed fields.
      View transferAbroadSbpAccountPayment = ViewBindings.findChildViewById(rootView, id);
      if (transferAbroadSbpAccountPayment == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerCardBinding binding_transferAbroadSbpAccountPayment = ItemAccountPaymentWithShimmerCardBinding.bind(transferAbroadSbpAccountPayment);

      id = R.id.transfer_abroad_sbp__bank;
      View transferAbroadSbpBank = ViewBindings.findChildViewById(rootView, id);
      if (transferAbroadSbpBank == null) {
        break missingId;
      }
      LayoutClickableTextFieldWithIconBinding binding_transferAbroadSbpBank = LayoutClickableTextFieldWithIconBinding.bind(transferAbroadSbpBank);

      id = R.id.transfer_abroad_sbp__button;
      ButtonProgress transferAbroadSbpButton = ViewBindings.findChildViewById(rootView, id);
      if (transferAbroadSbpButton == null) {
        break missingId;
      }

      id = R.id.transfer_abroad_sbp__consent_toggle;
      View transferAbroadSbpConsentToggle = ViewBindings.findChildViewById(rootView, id);
      if (transferAbroadSbpConsentToggle == null) {
        break missingId;
      }
      ItemTextLinkWithSwitchBinding binding_transferAbroadSbpConsentToggle = ItemTextLinkWithSwitchBinding.bind(transferAbroadSbpConsentToggle);

      id = R.id.transfer_abroad_sbp__content;
      LinearLayoutCompat transferAbroadSbpContent = ViewBindings.findChildViewById(rootView, id);
      if (transferAbroadSbpContent == null) {
        break missingId;
      }

      id = R.id.transfer_abroad_sbp__country;
      View transferAbroadSbpCountry = ViewBindings.findChildViewById(rootView, id);
      if (transferAbroadSbpCountry == null) {
        break missingId;
      }
      LayoutClickableTextFieldWithIconBinding binding_transferAbroadSbpCountry = LayoutClickableTextFieldWithIconBinding.bind(transferAbroadSbpCountry);

      id = R.id.transfer_abroad_sbp__personal_data_toggle;
      View transferAbroadSbpPersonalDataToggle = ViewBindings.findChildViewById(rootView, id);
      if (transferAbroadSbpPersonalDataToggle == null) {
        break missingId;
      }
      ItemTextLinkWithSwitchBinding binding_transferAbroadSbpPersonalDataToggle = ItemTextLinkWithSwitchBinding.bind(transferAbroadSbpPersonalDataToggle);

      id = R.id.transfer_abroad_sbp__purpose;
      View transferAbroadSbpPurpose = ViewBindings.findChildViewById(rootView, id);
      if (transferAbroadSbpPurpose == null) {
        break missingId;
      }
      LayoutClickableTextFieldBinding binding_transferAbroadSbpPurpose = LayoutClickableTextFieldBinding.bind(transferAbroadSbpPurpose);

      id = R.id.transfer_abroad_sbp__receiver_phone;
      View transferAbroadSbpReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (transferAbroadSbpReceiverPhone == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferAbroadSbpReceiverPhone = LayoutTextInputDefaultBinding.bind(transferAbroadSbpReceiverPhone);

      id = R.id.transfer_abroad_sbp__scroll_view;
      NestedScrollView transferAbroadSbpScrollView = ViewBindings.findChildViewById(rootView, id);
      if (transferAbroadSbpScrollView == null) {
        break missingId;
      }

      id = R.id.transfer_abroad_sbp__toolbar;
      View transferAbroadSbpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transferAbroadSbpToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_transferAbroadSbpToolbar = LayoutToolbar0ElevationWithNavBinding.bind(transferAbroadSbpToolbar);

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout's top
      // element is a LinearLayoutCompat, or ClassCastException is thrown.
      return new FragmentTransferAbroadSbpBinding((LinearLayoutCompat) rootView,
          enterAmountPanelReceivedSum, enterAmountPanelTransferSum,
          binding_transferAbroadSbpAccountPayment, binding_transferAbroadSbpBank,
          transferAbroadSbpButton, binding_transferAbroadSbpConsentToggle,
          transferAbroadSbpContent, binding_transferAbroadSbpCountry,
          binding_transferAbroadSbpPersonalDataToggle, binding_transferAbroadSbpPurpose,
          binding_transferAbroadSbpReceiverPhone, transferAbroadSbpScrollView,
          binding_transferAbroadSbpToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of both inflate overloads, since they return bind's result
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
