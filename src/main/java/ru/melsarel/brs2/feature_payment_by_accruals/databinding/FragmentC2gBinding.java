/*
 * Gives typed, final access to the views of the c2g layout. These are a scroll view and content
 * container, an amount entry view, discount text, a progress button, a toolbar, an account card,
 * sbp logo and toggle items, a requisites title with its frame and block, and a series of info
 * rows such as kbk, oktmo, receiver, term and uin_and_date. inflate inflates the layout and passes
 * its root to bind; bind may also be called on a view already inflated from it. bind resolves each
 * id in alphabetical order and wraps every included sub-layout in its own binding. It then either
 * calls the private constructor or throws, naming the first id it could not find.
 */
package ru.melsarel.brs2.feature_payment_by_accruals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ItemBaseInfoBinding;
import ru.melsarel.brs2.core_resource.databinding.ItemSbpLogoBaseBinding;
import ru.melsarel.brs2.core_resource.databinding.ItemText18WithIconBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payment_by_accruals.R;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoToggleItemBinding;
import ru.melsarel.brs2.uikit.button_with_progress.ButtonProgress;

/**
 * The private constructor makes bind the only way to get an instance. The public final fields let
 * callers read any reference but never replace it.
 */
public final class FragmentC2gBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its LinearLayoutCompat type rests on the cast made in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Binding-typed fields like this one wrap an included sub-layout rather than a single widget. Of
   * the 25 public fields, 18 are such bindings, 13 of those are ItemBaseInfoBinding rows, and the
   * other 7 fields are plain views.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding c2gAccountPayment;

  @NonNull
  public final ButtonProgress c2gButton;

  @NonNull
  public final LinearLayoutCompat c2gContent;

  @NonNull
  public final ItemBaseInfoBinding c2gCorrAccountBankNumber;

  @NonNull
  public final AppCompatTextView c2gDiscount;

  @NonNull
  public final EnterAmountWithInfoView c2gEnterAmount;

  @NonNull
  public final ItemBaseInfoBinding c2gKbk;

  @NonNull
  public final ItemBaseInfoBinding c2gOktmo;

  @NonNull
  public final ItemBaseInfoBinding c2gPayerInfo;

  @NonNull
  public final ItemBaseInfoBinding c2gPurpose;

  @NonNull
  public final ItemBaseInfoBinding c2gReason;

  @NonNull
  public final ItemBaseInfoBinding c2gReceiver;

  @NonNull
  public final ItemBaseInfoBinding c2gReceiverAccountNumber;

  @NonNull
  public final ItemBaseInfoBinding c2gReceiverBank;

  @NonNull
  public final ItemBaseInfoBinding c2gReceiverInn;

  @NonNull
  public final ItemBaseInfoBinding c2gReceiverKpp;

  /**
   * A plain LinearLayoutCompat, so callers act on it as a view directly, unlike
   * c2gRequisitesTitle, whose inner widgets sit behind a nested binding.
   */
  @NonNull
  public final LinearLayoutCompat c2gRequisitesBlock;

  @NonNull
  public final ItemText18WithIconBinding c2gRequisitesTitle;

  @NonNull
  public final FrameLayout c2gRequisitesTitleFrame;

  @NonNull
  public final ItemSbpLogoBaseBinding c2gSbpLogo;

  /**
   * Its binding type comes from a different package than the other rows, so changing that included
   * layout changes which inner fields are available here.
   */
  @NonNull
  public final LayoutOperationInfoToggleItemBinding c2gSbpToggle;

  @NonNull
  public final NestedScrollView c2gScrollView;

  @NonNull
  public final ItemBaseInfoBinding c2gTerm;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding c2gToolbar;

  @NonNull
  public final ItemBaseInfoBinding c2gUinAndDate;

  /**
   * Thirteen parameters share the type ItemBaseInfoBinding, so the compiler cannot catch a
   * reordered argument. The call in bind must list them in exactly this order, or rows such as
   * c2gKbk and c2gOktmo would receive each other's views.
   */
  private FragmentC2gBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemAccountPaymentWithShimmerCardBinding c2gAccountPayment,
      @NonNull ButtonProgress c2gButton, @NonNull LinearLayoutCompat c2gContent,
      @NonNull ItemBaseInfoBinding c2gCorrAccountBankNumber,
      @NonNull AppCompatTextView c2gDiscount, @NonNull EnterAmountWithInfoView c2gEnterAmount,
      @NonNull ItemBaseInfoBinding c2gKbk, @NonNull ItemBaseInfoBinding c2gOktmo,
      @NonNull ItemBaseInfoBinding c2gPayerInfo, @NonNull ItemBaseInfoBinding c2gPurpose,
      @NonNull ItemBaseInfoBinding c2gReason, @NonNull ItemBaseInfoBinding c2gReceiver,
      @NonNull ItemBaseInfoBinding c2gReceiverAccountNumber,
      @NonNull ItemBaseInfoBinding c2gReceiverBank, @NonNull ItemBaseInfoBinding c2gReceiverInn,
      @NonNull ItemBaseInfoBinding c2gReceiverKpp,
      @NonNull LinearLayoutCompat c2gRequisitesBlock,
      @NonNull ItemText18WithIconBinding c2gRequisitesTitle,
      @NonNull FrameLayout c2gRequisitesTitleFrame, @NonNull ItemSbpLogoBaseBinding c2gSbpLogo,
      @NonNull LayoutOperationInfoToggleItemBinding c2gSbpToggle,
      @NonNull NestedScrollView c2gScrollView, @NonNull ItemBaseInfoBinding c2gTerm,
      @NonNull LayoutToolbar0ElevationWithNavBinding c2gToolbar,
      @NonNull ItemBaseInfoBinding c2gUinAndDate) {
    this.rootView = rootView;
    this.c2gAccountPayment = c2gAccountPayment;
    this.c2gButton = c2gButton;
    this.c2gContent = c2gContent;
    this.c2gCorrAccountBankNumber = c2gCorrAccountBankNumber;
    this.c2gDiscount = c2gDiscount;
    this.c2gEnterAmount = c2gEnterAmount;
    this.c2gKbk = c2gKbk;
    this.c2gOktmo = c2gOktmo;
    this.c2gPayerInfo = c2gPayerInfo;
    this.c2gPurpose = c2gPurpose;
    this.c2gReason = c2gReason;
    this.c2gReceiver = c2gReceiver;
    this.c2gReceiverAccountNumber = c2gReceiverAccountNumber;
    this.c2gReceiverBank = c2gReceiverBank;
    this.c2gReceiverInn = c2gReceiverInn;
    this.c2gReceiverKpp = c2gReceiverKpp;
    this.c2gRequisitesBlock = c2gRequisitesBlock;
    this.c2gRequisitesTitle = c2gRequisitesTitle;
    this.c2gRequisitesTitleFrame = c2gRequisitesTitleFrame;
    this.c2gSbpLogo = c2gSbpLogo;
    this.c2gSbpToggle = c2gSbpToggle;
    this.c2gScrollView = c2gScrollView;
    this.c2gTerm = c2gTerm;
    this.c2gToolbar = c2gToolbar;
    this.c2gUinAndDate = c2gUinAndDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout parameters are not resolved against any container and
   * nothing is attached; the caller must place getRoot into a hierarchy.
   */
  @NonNull
  public static FragmentC2gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentC2gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind requires, while the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_c2g, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is the root of this layout and a LinearLayoutCompat, however it was
   * inflated.
   */
  @NonNull
  public static FragmentC2gBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below, reporting its id.
    int id;
    // There are 25 lookups in alphabetical order of id, and id is reassigned before each one. The
    // thrown message therefore always names the first missing view in that sequence, even when
    // later ones are missing too.
    missingId: {
      id = R.id.c2g__account_payment;
      // findChildViewById looks only below rootView, so an id on rootView itself would not be
      // found.
      View c2gAccountPayment = ViewBindings.findChildViewById(rootView, id);
      if (c2gAccountPayment == null) {
        break missingId;
      }
      // The found view is passed to the included layout's own bind, and that nested binding, not
      // the raw view, is what gets stored.
      ItemAccountPaymentWithShimmerCardBinding binding_c2gAccountPayment = ItemAccountPaymentWithShimmerCardBinding.bind(c2gAccountPayment);

      id = R.id.c2g__button;
      ButtonProgress c2gButton = ViewBindings.findChildViewById(rootView, id);
      if (c2gButton == null) {
        break missingId;
      }

      id = R.id.c2g__content;
      LinearLayoutCompat c2gContent = ViewBindings.findChildViewById(rootView, id);
      if (c2gContent == null) {
        break missingId;
      }

      id = R.id.c2g__corr_account_bank_number;
      View c2gCorrAccountBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (c2gCorrAccountBankNumber == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_c2gCorrAccountBankNumber = ItemBaseInfoBinding.bind(c2gCorrAccountBankNumber);

      id = R.id.c2g__discount;
      AppCompatTextView c2gDiscount = ViewBindings.findChildViewById(rootView, id);
      if (c2gDiscount == null) {
        break missingId;
      }

      id = R.id.c2g__enter_amount;
      EnterAmountWithInfoView c2gEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (c2gEnterAmount == null) {
        break missingId;
      }

      id = R.id.c2g__kbk;
      View c2gKbk = ViewBindings.findChildViewById(rootView, id);
      if (c2gKbk == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_c2gKbk = ItemBaseInfoBinding.bind(c2gKbk);

      id = R.id.c2g__oktmo;
      View c2gOktmo = ViewBindings.findChildViewById(rootView, id);
      if (c2gOktmo == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_c2gOktmo = ItemBaseInfoBinding.bind(c2gOktmo);

      id = R.id.c2g__payer_info;
      View c2gPayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (c2gPayerInfo == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_c2gPayerInfo = ItemBaseInfoBinding.bind(c2gPayerInfo);

      id = R.id.c2g__purpose;
      View c2gPurpose = ViewBindings.findChildViewById(rootView, id);
      if (c2gPurpose == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_c2gPurpose = ItemBaseInfoBinding.bind(c2gPurpose);

      id = R.id.c2g__reason;
      View c2gReason = ViewBindings.findChildViewById(rootView, id);
      if (c2gReason == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_c2gReason = ItemBaseInfoBinding.bind(c2gReason);

      id = R.id.c2g__receiver;
      View c2gReceiver = ViewBindings.findChildViewById(rootView, id);
      if (c2gReceiver == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_c2gReceiver = ItemBaseInfoBinding.bind(c2gReceiver);

      id = R.id.c2g__receiver_account_number;
      View c2gReceiverAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (c2gReceiverAccountNumber == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_c2gReceiverAccountNumber = ItemBaseInfoBinding.bind(c2gReceiverAccountNumber);

      id = R.id.c2g__receiver_bank;
      View c2gReceiverBank = ViewBindings.findChildViewById(rootView, id);
      if (c2gReceiverBank == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_c2gReceiverBank = ItemBaseInfoBinding.bind(c2gReceiverBank);

      id = R.id.c2g__receiver_inn;
      View c2gReceiverInn = ViewBindings.findChildViewById(rootView, id);
      if (c2gReceiverInn == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_c2gReceiverInn = ItemBaseInfoBinding.bind(c2gReceiverInn);

      id = R.id.c2g__receiver_kpp;
      View c2gReceiverKpp = ViewBindings.findChildViewById(rootView, id);
      if (c2gReceiverKpp == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_c2gReceiverKpp = ItemBaseInfoBinding.bind(c2gReceiverKpp);

      // Plain container views are stored as found, with no nested bind step, unlike the info rows
      // around it.
      id = R.id.c2g__requisites_block;
      LinearLayoutCompat c2gRequisitesBlock = ViewBindings.findChildViewById(rootView, id);
      if (c2gRequisitesBlock == null) {
        break missingId;
      }

      id = R.id.c2g__requisites_title;
      View c2gRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (c2gRequisitesTitle == null) {
        break missingId;
      }
      ItemText18WithIconBinding binding_c2gRequisitesTitle = ItemText18WithIconBinding.bind(c2gRequisitesTitle);

      id = R.id.c2g__requisites_title_frame;
      FrameLayout c2gRequisitesTitleFrame = ViewBindings.findChildViewById(rootView, id);
      if (c2gRequisitesTitleFrame == null) {
        break missingId;
      }

      id = R.id.c2g__sbp_logo;
      View c2gSbpLogo = ViewBindings.findChildViewById(rootView, id);
      if (c2gSbpLogo == null) {
        break missingId;
      }
      ItemSbpLogoBaseBinding binding_c2gSbpLogo = ItemSbpLogoBaseBinding.bind(c2gSbpLogo);

      // Bound the same way as the info rows, but through a toggle-item binding type, so it exposes
      // that layout's own fields.
      id = R.id.c2g__sbp_toggle;
      View c2gSbpToggle = ViewBindings.findChildViewById(rootView, id);
      if (c2gSbpToggle == null) {
        break missingId;
      }
      LayoutOperationInfoToggleItemBinding binding_c2gSbpToggle = LayoutOperationInfoToggleItemBinding.bind(c2gSbpToggle);

      id = R.id.c2g__scroll_view;
      NestedScrollView c2gScrollView = ViewBindings.findChildViewById(rootView, id);
      if (c2gScrollView == null) {
        break missingId;
      }

      id = R.id.c2g__term;
      View c2gTerm = ViewBindings.findChildViewById(rootView, id);
      if (c2gTerm == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_c2gTerm = ItemBaseInfoBinding.bind(c2gTerm);

      id = R.id.c2g__toolbar;
      View c2gToolbar = ViewBindings.findChildViewById(rootView, id);
      if (c2gToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_c2gToolbar = LayoutToolbar0ElevationWithNavBinding.bind(c2gToolbar);

      id = R.id.c2g__uin_and_date;
      View c2gUinAndDate = ViewBindings.findChildViewById(rootView, id);
      if (c2gUinAndDate == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_c2gUinAndDate = ItemBaseInfoBinding.bind(c2gUinAndDate);

      // Reached only after all 25 lookups succeeded. Casting rootView here throws
      // ClassCastException if the root is not a LinearLayoutCompat, and the arguments must follow
      // the constructor's parameter order exactly.
      return new FragmentC2gBinding((LinearLayoutCompat) rootView, binding_c2gAccountPayment,
          c2gButton, c2gContent, binding_c2gCorrAccountBankNumber, c2gDiscount, c2gEnterAmount,
          binding_c2gKbk, binding_c2gOktmo, binding_c2gPayerInfo, binding_c2gPurpose,
          binding_c2gReason, binding_c2gReceiver, binding_c2gReceiverAccountNumber,
          binding_c2gReceiverBank, binding_c2gReceiverInn, binding_c2gReceiverKpp,
          c2gRequisitesBlock, binding_c2gRequisitesTitle, c2gRequisitesTitleFrame,
          binding_c2gSbpLogo, binding_c2gSbpToggle, c2gScrollView, binding_c2gTerm,
          binding_c2gToolbar, binding_c2gUinAndDate);
    }
    // Reached only through a break, with id left at the failed lookup. For example, if c2g__kbk is
    // absent, every lookup through c2g__enter_amount has succeeded, id equals R.id.c2g__kbk, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
