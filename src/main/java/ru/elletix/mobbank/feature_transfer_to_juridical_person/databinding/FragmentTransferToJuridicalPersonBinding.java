/*
 * Holds typed references to the views of the fragment_transfer_to_juridical_person layout. inflate
 * builds the view tree from that layout and hands its root to bind. bind looks up each required
 * child by id in a fixed order, wraps included sub-layouts in their own binding classes, and
 * passes everything to the private constructor. If any looked-up view is absent, bind stops at the
 * first one and throws with that view's resource name, so a binding that is returned has every
 * field non-null. The binding keeps no other state; callers read the public final fields and
 * getRoot.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.mobbank.feature_transfer_to_juridical_person.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutRegularPayParamsBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.TariffInfoLayoutBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentTransferToJuridicalPersonBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayoutCompat, so the layout's
   * top element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final EnterAmountWithInfoView enterAmountPanel;

  /**
   * Binding of an included layout rather than a plain view; that layout's own views are reached
   * through this object. The fields of type LayoutTextInputDefaultBinding are separate instances,
   * each bound to a different include root.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding fioTextInputLayout;

  @NonNull
  public final LayoutTextInputDefaultBinding innTextInputLayout;

  @NonNull
  public final LinearLayout kppLayout;

  @NonNull
  public final LayoutTextInputDefaultBinding kppTextInputLayout;

  @NonNull
  public final LayoutTextInputDefaultBinding numberAccountTextInputLayout;

  @NonNull
  public final LayoutRegularPayParamsBinding regularLayout;

  @NonNull
  public final ConstraintLayout tbrBankNameLayout;

  @NonNull
  public final TextView tbrBankNameText;

  @NonNull
  public final LinearLayoutCompat tbrBikLayout;

  @NonNull
  public final TextView tbrBikText;

  @NonNull
  public final AppCompatTextView tbrBikTitle;

  @NonNull
  public final AppCompatImageView tbrIvSelectIcon;

  @NonNull
  public final ProgressBar tbrLoader;

  @NonNull
  public final AppCompatImageView timeTransferInfo;

  @NonNull
  public final LinearLayoutCompat timeTransferLayout;

  @NonNull
  public final TariffInfoLayoutBinding tjpTariffLayout;

  @NonNull
  public final LayoutToolbar0ElevationButtonRightBinding toolbarJuridical;

  @NonNull
  public final Button transferButton;

  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding trbAccountPayment;

  @NonNull
  public final LinearLayoutCompat trbCorrAccountLayout;

  @NonNull
  public final TextView trbCorrAccountText;

  @NonNull
  public final AppCompatTextView trbCorrAccountTitle;

  @NonNull
  public final LayoutTextInputDefaultBinding trbDescriptionPaymentTextInput;

  @NonNull
  public final LinearLayout uipLayout;

  @NonNull
  public final LayoutTextInputDefaultBinding uipTextInputLayout;

  /**
   * Only stores views that are already resolved; all null checks happen in bind before this is
   * called.
   */
  private FragmentTransferToJuridicalPersonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull EnterAmountWithInfoView enterAmountPanel,
      @NonNull LayoutTextInputDefaultBinding fioTextInputLayout,
      @NonNull LayoutTextInputDefaultBinding innTextInputLayout, @NonNull LinearLayout kppLayout,
      @NonNull LayoutTextInputDefaultBinding kppTextInputLayout,
      @NonNull LayoutTextInputDefaultBinding numberAccountTextInputLayout,
      @NonNull LayoutRegularPayParamsBinding regularLayout,
      @NonNull ConstraintLayout tbrBankNameLayout, @NonNull TextView tbrBankNameText,
      @NonNull LinearLayoutCompat tbrBikLayout, @NonNull TextView tbrBikText,
      @NonNull AppCompatTextView tbrBikTitle, @NonNull AppCompatImageView tbrIvSelectIcon,
      @NonNull ProgressBar tbrLoader, @NonNull AppCompatImageView timeTransferInfo,
      @NonNull LinearLayoutCompat timeTransferLayout, @NonNull TariffInfoLayoutBinding tjpTariffLayout,
      @NonNull LayoutToolbar0ElevationButtonRightBinding toolbarJuridical,
      @NonNull Button transferButton, @NonNull ItemAccountPaymentWithShimmerCardBinding trbAccountPayment,
      @NonNull LinearLayoutCompat trbCorrAccountLayout, @NonNull TextView trbCorrAccountText,
      @NonNull AppCompatTextView trbCorrAccountTitle,
      @NonNull LayoutTextInputDefaultBinding trbDescriptionPaymentTextInput,
      @NonNull LinearLayout uipLayout, @NonNull LayoutTextInputDefaultBinding uipTextInputLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.enterAmountPanel = enterAmountPanel;
    this.fioTextInputLayout = fioTextInputLayout;
    this.innTextInputLayout = innTextInputLayout;
    this.kppLayout = kppLayout;
    this.kppTextInputLayout = kppTextInputLayout;
    this.numberAccountTextInputLayout = numberAccountTextInputLayout;
    this.regularLayout = regularLayout;
    this.tbrBankNameLayout = tbrBankNameLayout;
    this.tbrBankNameText = tbrBankNameText;
    this.tbrBikLayout = tbrBikLayout;
    this.tbrBikText = tbrBikText;
    this.tbrBikTitle = tbrBikTitle;
    this.tbrIvSelectIcon = tbrIvSelectIcon;
    this.tbrLoader = tbrLoader;
    this.timeTransferInfo = timeTransferInfo;
    this.timeTransferLayout = timeTransferLayout;
    this.tjpTariffLayout = tjpTariffLayout;
    this.toolbarJuridical = toolbarJuridical;
    this.transferButton = transferButton;
    this.trbAccountPayment = trbAccountPayment;
    this.trbCorrAccountLayout = trbCorrAccountLayout;
    this.trbCorrAccountText = trbCorrAccountText;
    this.trbCorrAccountTitle = trbCorrAccountTitle;
    this.trbDescriptionPaymentTextInput = trbDescriptionPaymentTextInput;
    this.uipLayout = uipLayout;
    this.uipTextInputLayout = uipTextInputLayout;
  }

  /**
   * Returns the root as its concrete type, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root's layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentTransferToJuridicalPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferToJuridicalPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that inflate returns the root view itself, with layout params
    // derived from parent when one is given; attaching is done separately below, because passing
    // true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_transfer_to_juridical_person, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches rootView's descendants for one id. The result is assigned
   * to the declared local type, so the view found must be of that class.
   */
  @NonNull
  public static FragmentTransferToJuridicalPersonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so that after a break the error can name exactly
    // the view that was missing.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the throwing code
    // after the block, while full success returns from inside it.
    missingId: {
      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enter_amount_panel;
      EnterAmountWithInfoView enterAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanel == null) {
        break missingId;
      }

      id = R.id.fio_text_input_layout;
      View fioTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fioTextInputLayout == null) {
        break missingId;
      }
      // Included layouts are found as plain View roots and then wrapped in their own binding type
      // before the next lookup.
      LayoutTextInputDefaultBinding binding_fioTextInputLayout = LayoutTextInputDefaultBinding.bind(fioTextInputLayout);

      id = R.id.inn_text_input_layout;
      View innTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (innTextInputLayout == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_innTextInputLayout = LayoutTextInputDefaultBinding.bind(innTextInputLayout);

      // Example: if kpp_layout is absent, the checks for content_layout through
      // inn_text_input_layout pass, id stays at R.id.kpp_layout, and the thrown message names that
      // resource.
      id = R.id.kpp_layout;
      LinearLayout kppLayout = ViewBindings.findChildViewById(rootView, id);
      if (kppLayout == null) {
        break missingId;
      }

      id = R.id.kpp_text_input_layout;
      View kppTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (kppTextInputLayout == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_kppTextInputLayout = LayoutTextInputDefaultBinding.bind(kppTextInputLayout);

      id = R.id.number_account_text_input_layout;
      View numberAccountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberAccountTextInputLayout == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_numberAccountTextInputLayout = LayoutTextInputDefaultBinding.bind(numberAccountTextInputLayout);

      id = R.id.regular_layout;
      View regularLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularLayout == null) {
        break missingId;
      }
      LayoutRegularPayParamsBinding binding_regularLayout = LayoutRegularPayParamsBinding.bind(regularLayout);

      id = R.id.tbr__bank_name_layout;
      ConstraintLayout tbrBankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbrBankNameLayout == null) {
        break missingId;
      }

      id = R.id.tbr__bank_name_text;
      TextView tbrBankNameText = ViewBindings.findChildViewById(rootView, id);
      if (tbrBankNameText == null) {
        break missingId;
      }

      id = R.id.tbr__bik_layout;
      LinearLayoutCompat tbrBikLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbrBikLayout == null) {
        break missingId;
      }

      id = R.id.tbr__bik_text;
      TextView tbrBikText = ViewBindings.findChildViewById(rootView, id);
      if (tbrBikText == null) {
        break missingId;
      }

      id = R.id.tbr__bik_title;
      AppCompatTextView tbrBikTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbrBikTitle == null) {
        break missingId;
      }

      id = R.id.tbr__iv_select_icon;
      AppCompatImageView tbrIvSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbrIvSelectIcon == null) {
        break missingId;
      }

      // When several views are absent, only the first one in this lookup order is reported.
      id = R.id.tbr_loader;
      ProgressBar tbrLoader = ViewBindings.findChildViewById(rootView, id);
      if (tbrLoader == null) {
        break missingId;
      }

      id = R.id.time_transfer_info;
      AppCompatImageView timeTransferInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeTransferInfo == null) {
        break missingId;
      }

      id = R.id.time_transfer_layout;
      LinearLayoutCompat timeTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeTransferLayout == null) {
        break missingId;
      }

      // Like the toolbar and account card below, this sub-layout's binding class comes from
      // another module; only its root id is checked here.
      id = R.id.tjp_tariff_layout;
      View tjpTariffLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpTariffLayout == null) {
        break missingId;
      }
      TariffInfoLayoutBinding binding_tjpTariffLayout = TariffInfoLayoutBinding.bind(tjpTariffLayout);

      id = R.id.toolbar_juridical;
      View toolbarJuridical = ViewBindings.findChildViewById(rootView, id);
      if (toolbarJuridical == null) {
        break missingId;
      }
      LayoutToolbar0ElevationButtonRightBinding binding_toolbarJuridical = LayoutToolbar0ElevationButtonRightBinding.bind(toolbarJuridical);

      id = R.id.transfer_button;
      Button transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.trb__account_payment;
      View trbAccountPayment = ViewBindings.findChildViewById(rootView, id);
      if (trbAccountPayment == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerCardBinding binding_trbAccountPayment = ItemAccountPaymentWithShimmerCardBinding.bind(trbAccountPayment);

      id = R.id.trb__corr_account_layout;
      LinearLayoutCompat trbCorrAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (trbCorrAccountLayout == null) {
        break missingId;
      }

      id = R.id.trb__corr_account_text;
      TextView trbCorrAccountText = ViewBindings.findChildViewById(rootView, id);
      if (trbCorrAccountText == null) {
        break missingId;
      }

      id = R.id.trb__corr_account_title;
      AppCompatTextView trbCorrAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (trbCorrAccountTitle == null) {
        break missingId;
      }

      id = R.id.trb__description_payment_text_input;
      View trbDescriptionPaymentTextInput = ViewBindings.findChildViewById(rootView, id);
      if (trbDescriptionPaymentTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_trbDescriptionPaymentTextInput = LayoutTextInputDefaultBinding.bind(trbDescriptionPaymentTextInput);

      id = R.id.uip_layout;
      LinearLayout uipLayout = ViewBindings.findChildViewById(rootView, id);
      if (uipLayout == null) {
        break missingId;
      }

      id = R.id.uip_text_input_layout;
      View uipTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uipTextInputLayout == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_uipTextInputLayout = LayoutTextInputDefaultBinding.bind(uipTextInputLayout);

      // Every lookup has succeeded by this point. The argument order must match the constructor's
      // parameter order exactly, because several parameters share the type
      // LayoutTextInputDefaultBinding and swapping them would still compile.
      return new FragmentTransferToJuridicalPersonBinding((LinearLayoutCompat) rootView,
          contentLayout, enterAmountPanel, binding_fioTextInputLayout, binding_innTextInputLayout,
          kppLayout, binding_kppTextInputLayout, binding_numberAccountTextInputLayout,
          binding_regularLayout, tbrBankNameLayout, tbrBankNameText, tbrBikLayout, tbrBikText,
          tbrBikTitle, tbrIvSelectIcon, tbrLoader, timeTransferInfo, timeTransferLayout,
          binding_tjpTariffLayout, binding_toolbarJuridical, transferButton, binding_trbAccountPayment,
          trbCorrAccountLayout, trbCorrAccountText, trbCorrAccountTitle,
          binding_trbDescriptionPaymentTextInput, uipLayout, binding_uipTextInputLayout);
    }
    // Reached only through a break. getResourceName turns the saved id into its full resource
    // name, so a missing content_layout gives a name ending in id/content_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
