/*
 * Wraps the transfer-by-QR screen layout in one object whose public fields give typed access to
 * its views. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing view tree to bind. Both paths end in bind, which looks up every required id under the
 * root, wraps each included sub-layout in its own binding class, and only then calls the private
 * constructor. A view missing from the tree stops bind with a NullPointerException naming the
 * first absent id, so any instance that exists has every field filled.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.google.android.material.card.MaterialCardView;

import ru.elletix.mobbank.feature_transfer_to_juridical_person.R;
import ru.melsarel.brs2.core_resource.databinding.ItemText18WithIconBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutRegularPayParamsBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.TariffInfoLayoutBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;

/**
 * Instances come only from bind, because the constructor is private. The object holds nothing
 * beyond final references to the views it was built from, so it describes exactly that one view
 * tree.
 */
public final class FragmentTransferToJurisdicalPersonByQrBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to LinearLayoutCompat
   * only after all lookups succeed, so a root of another type fails with a ClassCastException and
   * not with the missing-id error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the nested binding of an included layout, not the view itself. The included root is
   * reached through that binding's getRoot, and its inner views through that binding's own fields.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding tjpqrAccountPayment;

  @NonNull
  public final MaterialCardView tjpqrBankLayout;

  @NonNull
  public final ConstraintLayout tjpqrBankNameLayout;

  @NonNull
  public final TextView tjpqrBankNameText;

  @NonNull
  public final TextView tjpqrBankTitle;

  @NonNull
  public final LinearLayoutCompat tjpqrBikLayout;

  @NonNull
  public final TextView tjpqrBikText;

  @NonNull
  public final AppCompatTextView tjpqrBikTitle;

  @NonNull
  public final LinearLayoutCompat tjpqrContentLayout;

  @NonNull
  public final LinearLayoutCompat tjpqrCorrAccountLayout;

  @NonNull
  public final TextView tjpqrCorrAccountText;

  @NonNull
  public final AppCompatTextView tjpqrCorrAccountTitle;

  /**
   * Six fields share this binding type, each wrapping a different included view. bind hands each
   * wrapper only its own included root, so the same inner ids resolve to separate widgets in every
   * copy.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding tjpqrDescriptionPaymentTextInput;

  /**
   * A custom view held directly rather than through a binding, so bind only checks that its id
   * exists and that the view has this class.
   */
  @NonNull
  public final EnterAmountWithInfoView tjpqrEnterAmountPanel;

  @NonNull
  public final LayoutTextInputDefaultBinding tjpqrFioTextInputLayout;

  @NonNull
  public final LayoutTextInputDefaultBinding tjpqrInnTextInputLayout;

  @NonNull
  public final AppCompatImageView tjpqrIvSelectIcon;

  @NonNull
  public final LinearLayout tjpqrKppLayout;

  @NonNull
  public final LayoutTextInputDefaultBinding tjpqrKppTextInputLayout;

  @NonNull
  public final ProgressBar tjpqrLoader;

  @NonNull
  public final LayoutTextInputDefaultBinding tjpqrNumberAccountTextInputLayout;

  @NonNull
  public final MaterialCardView tjpqrReceiverLayout;

  @NonNull
  public final TextView tjpqrReceiverTitle;

  /**
   * Its binding class comes from the feature_payments_help module, so the members reachable
   * through this field follow that included layout and not this file.
   */
  @NonNull
  public final LayoutRegularPayParamsBinding tjpqrRegularLayout;

  @NonNull
  public final ItemText18WithIconBinding tjpqrRequisitesTitle;

  @NonNull
  public final FrameLayout tjpqrRequisitesTitleFrame;

  @NonNull
  public final TariffInfoLayoutBinding tjpqrTariffLayout;

  @NonNull
  public final AppCompatImageView tjpqrTimeTransferInfo;

  @NonNull
  public final LinearLayoutCompat tjpqrTimeTransferLayout;

  /**
   * The toolbar is also an included layout, so its buttons and title are reached through this
   * binding's fields rather than through ids listed here.
   */
  @NonNull
  public final LayoutToolbar0ElevationButtonRightBinding tjpqrToolbar;

  @NonNull
  public final Button tjpqrTransferButton;

  @NonNull
  public final LinearLayout tjpqrUipLayout;

  @NonNull
  public final LayoutTextInputDefaultBinding tjpqrUipTextInputLayout;

  /**
   * Only bind calls this, with every argument already found. Several neighbouring parameters share
   * a type (the TextViews and the six LayoutTextInputDefaultBinding values), so the argument order
   * in the final call of bind must match this list exactly; a swap would still compile and would
   * only show up at runtime as wrong fields.
   */
  private FragmentTransferToJurisdicalPersonByQrBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemAccountPaymentWithShimmerCardBinding tjpqrAccountPayment,
      @NonNull MaterialCardView tjpqrBankLayout, @NonNull ConstraintLayout tjpqrBankNameLayout,
      @NonNull TextView tjpqrBankNameText, @NonNull TextView tjpqrBankTitle,
      @NonNull LinearLayoutCompat tjpqrBikLayout, @NonNull TextView tjpqrBikText,
      @NonNull AppCompatTextView tjpqrBikTitle, @NonNull LinearLayoutCompat tjpqrContentLayout,
      @NonNull LinearLayoutCompat tjpqrCorrAccountLayout, @NonNull TextView tjpqrCorrAccountText,
      @NonNull AppCompatTextView tjpqrCorrAccountTitle,
      @NonNull LayoutTextInputDefaultBinding tjpqrDescriptionPaymentTextInput,
      @NonNull EnterAmountWithInfoView tjpqrEnterAmountPanel,
      @NonNull LayoutTextInputDefaultBinding tjpqrFioTextInputLayout,
      @NonNull LayoutTextInputDefaultBinding tjpqrInnTextInputLayout,
      @NonNull AppCompatImageView tjpqrIvSelectIcon, @NonNull LinearLayout tjpqrKppLayout,
      @NonNull LayoutTextInputDefaultBinding tjpqrKppTextInputLayout,
      @NonNull ProgressBar tjpqrLoader,
      @NonNull LayoutTextInputDefaultBinding tjpqrNumberAccountTextInputLayout,
      @NonNull MaterialCardView tjpqrReceiverLayout, @NonNull TextView tjpqrReceiverTitle,
      @NonNull LayoutRegularPayParamsBinding tjpqrRegularLayout,
      @NonNull ItemText18WithIconBinding tjpqrRequisitesTitle,
      @NonNull FrameLayout tjpqrRequisitesTitleFrame,
      @NonNull TariffInfoLayoutBinding tjpqrTariffLayout,
      @NonNull AppCompatImageView tjpqrTimeTransferInfo,
      @NonNull LinearLayoutCompat tjpqrTimeTransferLayout,
      @NonNull LayoutToolbar0ElevationButtonRightBinding tjpqrToolbar,
      @NonNull Button tjpqrTransferButton, @NonNull LinearLayout tjpqrUipLayout,
      @NonNull LayoutTextInputDefaultBinding tjpqrUipTextInputLayout) {
    this.rootView = rootView;
    this.tjpqrAccountPayment = tjpqrAccountPayment;
    this.tjpqrBankLayout = tjpqrBankLayout;
    this.tjpqrBankNameLayout = tjpqrBankNameLayout;
    this.tjpqrBankNameText = tjpqrBankNameText;
    this.tjpqrBankTitle = tjpqrBankTitle;
    this.tjpqrBikLayout = tjpqrBikLayout;
    this.tjpqrBikText = tjpqrBikText;
    this.tjpqrBikTitle = tjpqrBikTitle;
    this.tjpqrContentLayout = tjpqrContentLayout;
    this.tjpqrCorrAccountLayout = tjpqrCorrAccountLayout;
    this.tjpqrCorrAccountText = tjpqrCorrAccountText;
    this.tjpqrCorrAccountTitle = tjpqrCorrAccountTitle;
    this.tjpqrDescriptionPaymentTextInput = tjpqrDescriptionPaymentTextInput;
    this.tjpqrEnterAmountPanel = tjpqrEnterAmountPanel;
    this.tjpqrFioTextInputLayout = tjpqrFioTextInputLayout;
    this.tjpqrInnTextInputLayout = tjpqrInnTextInputLayout;
    this.tjpqrIvSelectIcon = tjpqrIvSelectIcon;
    this.tjpqrKppLayout = tjpqrKppLayout;
    this.tjpqrKppTextInputLayout = tjpqrKppTextInputLayout;
    this.tjpqrLoader = tjpqrLoader;
    this.tjpqrNumberAccountTextInputLayout = tjpqrNumberAccountTextInputLayout;
    this.tjpqrReceiverLayout = tjpqrReceiverLayout;
    this.tjpqrReceiverTitle = tjpqrReceiverTitle;
    this.tjpqrRegularLayout = tjpqrRegularLayout;
    this.tjpqrRequisitesTitle = tjpqrRequisitesTitle;
    this.tjpqrRequisitesTitleFrame = tjpqrRequisitesTitleFrame;
    this.tjpqrTariffLayout = tjpqrTariffLayout;
    this.tjpqrTimeTransferInfo = tjpqrTimeTransferInfo;
    this.tjpqrTimeTransferLayout = tjpqrTimeTransferLayout;
    this.tjpqrToolbar = tjpqrToolbar;
    this.tjpqrTransferButton = tjpqrTransferButton;
    this.tjpqrUipLayout = tjpqrUipLayout;
    this.tjpqrUipTextInputLayout = tjpqrUipTextInputLayout;
  }

  /**
   * Returns the view bind received, already cast. When inflate was called with attachToParent
   * false, this is the view the caller still has to place into a container itself.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into layout
   * parameters until the caller adds the view to some container.
   */
  @NonNull
  public static FragmentTransferToJurisdicalPersonByQrBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false as attachToRoot to the inflater, so the call returns the layout's own root
   * and not the parent; bind needs that root. A parent, when given, is still used to build the
   * root's layout parameters.
   */
  @NonNull
  public static FragmentTransferToJurisdicalPersonByQrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_to_jurisdical_person_by_qr, parent, false);
    // Attaching is done by hand here, so attachToParent true with a null parent ends in a
    // NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view tree already inflated from this layout. Each id is searched beneath rootView,
   * and the typed assignment fixes the expected class, so a view of the wrong class throws
   * ClassCastException while a missing one leads to the error after the block. The lookup order
   * decides which id is reported when several are absent: tjpqr__account_payment is checked first
   * and tjpqr__uip_text_input_layout last.
   */
  @NonNull
  public static FragmentTransferToJurisdicalPersonByQrBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so the error can name it.
    int id;
    missingId: {
      // id is assigned before each lookup, so at every break it already holds the constant of the
      // view that was not found.
      id = R.id.tjpqr__account_payment;
      // findChildViewById returns null when no descendant matches, and that null is the only case
      // the checks below catch.
      View tjpqrAccountPayment = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrAccountPayment == null) {
        break missingId;
      }
      // Each include is wrapped as soon as it is found. A problem inside the included layout
      // therefore surfaces as that binding's own exception, naming an inner id, before the
      // remaining outer ids are checked.
      ItemAccountPaymentWithShimmerCardBinding binding_tjpqrAccountPayment = ItemAccountPaymentWithShimmerCardBinding.bind(tjpqrAccountPayment);

      id = R.id.tjpqr__bank_layout;
      MaterialCardView tjpqrBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrBankLayout == null) {
        break missingId;
      }

      id = R.id.tjpqr__bank_name_layout;
      ConstraintLayout tjpqrBankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrBankNameLayout == null) {
        break missingId;
      }

      id = R.id.tjpqr__bank_name_text;
      TextView tjpqrBankNameText = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrBankNameText == null) {
        break missingId;
      }

      id = R.id.tjpqr__bank_title;
      TextView tjpqrBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrBankTitle == null) {
        break missingId;
      }

      id = R.id.tjpqr__bik_layout;
      LinearLayoutCompat tjpqrBikLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrBikLayout == null) {
        break missingId;
      }

      id = R.id.tjpqr__bik_text;
      TextView tjpqrBikText = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrBikText == null) {
        break missingId;
      }

      id = R.id.tjpqr__bik_title;
      AppCompatTextView tjpqrBikTitle = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrBikTitle == null) {
        break missingId;
      }

      id = R.id.tjpqr__content_layout;
      LinearLayoutCompat tjpqrContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrContentLayout == null) {
        break missingId;
      }

      id = R.id.tjpqr__corr_account_layout;
      LinearLayoutCompat tjpqrCorrAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrCorrAccountLayout == null) {
        break missingId;
      }

      id = R.id.tjpqr__corr_account_text;
      TextView tjpqrCorrAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrCorrAccountText == null) {
        break missingId;
      }

      id = R.id.tjpqr__corr_account_title;
      AppCompatTextView tjpqrCorrAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrCorrAccountTitle == null) {
        break missingId;
      }

      id = R.id.tjpqr__description_payment_text_input;
      View tjpqrDescriptionPaymentTextInput = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrDescriptionPaymentTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_tjpqrDescriptionPaymentTextInput = LayoutTextInputDefaultBinding.bind(tjpqrDescriptionPaymentTextInput);

      id = R.id.tjpqr__enter_amount_panel;
      // The class is enforced by the assignment alone, so a plain view with this id passes the
      // null check and then fails with ClassCastException.
      EnterAmountWithInfoView tjpqrEnterAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrEnterAmountPanel == null) {
        break missingId;
      }

      id = R.id.tjpqr__fio_text_input_layout;
      View tjpqrFioTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrFioTextInputLayout == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_tjpqrFioTextInputLayout = LayoutTextInputDefaultBinding.bind(tjpqrFioTextInputLayout);

      id = R.id.tjpqr__inn_text_input_layout;
      View tjpqrInnTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrInnTextInputLayout == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_tjpqrInnTextInputLayout = LayoutTextInputDefaultBinding.bind(tjpqrInnTextInputLayout);

      id = R.id.tjpqr__iv_select_icon;
      AppCompatImageView tjpqrIvSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrIvSelectIcon == null) {
        break missingId;
      }

      id = R.id.tjpqr__kpp_layout;
      LinearLayout tjpqrKppLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrKppLayout == null) {
        break missingId;
      }

      id = R.id.tjpqr__kpp_text_input_layout;
      View tjpqrKppTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrKppTextInputLayout == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_tjpqrKppTextInputLayout = LayoutTextInputDefaultBinding.bind(tjpqrKppTextInputLayout);

      id = R.id.tjpqr__loader;
      ProgressBar tjpqrLoader = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrLoader == null) {
        break missingId;
      }

      id = R.id.tjpqr__number_account_text_input_layout;
      View tjpqrNumberAccountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrNumberAccountTextInputLayout == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_tjpqrNumberAccountTextInputLayout = LayoutTextInputDefaultBinding.bind(tjpqrNumberAccountTextInputLayout);

      id = R.id.tjpqr__receiver_layout;
      MaterialCardView tjpqrReceiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrReceiverLayout == null) {
        break missingId;
      }

      id = R.id.tjpqr__receiver_title;
      TextView tjpqrReceiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrReceiverTitle == null) {
        break missingId;
      }

      // Like every include here, the view is found by its outer id and then handed to its binding,
      // which repeats the same lookup pattern inside it.
      id = R.id.tjpqr__regular_layout;
      View tjpqrRegularLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrRegularLayout == null) {
        break missingId;
      }
      LayoutRegularPayParamsBinding binding_tjpqrRegularLayout = LayoutRegularPayParamsBinding.bind(tjpqrRegularLayout);

      id = R.id.tjpqr__requisites_title;
      View tjpqrRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrRequisitesTitle == null) {
        break missingId;
      }
      ItemText18WithIconBinding binding_tjpqrRequisitesTitle = ItemText18WithIconBinding.bind(tjpqrRequisitesTitle);

      id = R.id.tjpqr__requisites_title_frame;
      FrameLayout tjpqrRequisitesTitleFrame = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrRequisitesTitleFrame == null) {
        break missingId;
      }

      id = R.id.tjpqr__tariff_layout;
      View tjpqrTariffLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrTariffLayout == null) {
        break missingId;
      }
      TariffInfoLayoutBinding binding_tjpqrTariffLayout = TariffInfoLayoutBinding.bind(tjpqrTariffLayout);

      id = R.id.tjpqr__time_transfer_info;
      AppCompatImageView tjpqrTimeTransferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrTimeTransferInfo == null) {
        break missingId;
      }

      id = R.id.tjpqr__time_transfer_layout;
      LinearLayoutCompat tjpqrTimeTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrTimeTransferLayout == null) {
        break missingId;
      }

      id = R.id.tjpqr__toolbar;
      View tjpqrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationButtonRightBinding binding_tjpqrToolbar = LayoutToolbar0ElevationButtonRightBinding.bind(tjpqrToolbar);

      id = R.id.tjpqr__transfer_button;
      Button tjpqrTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrTransferButton == null) {
        break missingId;
      }

      id = R.id.tjpqr__uip_layout;
      LinearLayout tjpqrUipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrUipLayout == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the wrap below means every required view and every
      // nested binding is present.
      id = R.id.tjpqr__uip_text_input_layout;
      View tjpqrUipTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjpqrUipTextInputLayout == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_tjpqrUipTextInputLayout = LayoutTextInputDefaultBinding.bind(tjpqrUipTextInputLayout);

      // The cast of rootView happens only here, after every lookup has succeeded.
      return new FragmentTransferToJurisdicalPersonByQrBinding((LinearLayoutCompat) rootView,
          binding_tjpqrAccountPayment, tjpqrBankLayout, tjpqrBankNameLayout, tjpqrBankNameText,
          tjpqrBankTitle, tjpqrBikLayout, tjpqrBikText, tjpqrBikTitle, tjpqrContentLayout,
          tjpqrCorrAccountLayout, tjpqrCorrAccountText, tjpqrCorrAccountTitle,
          binding_tjpqrDescriptionPaymentTextInput, tjpqrEnterAmountPanel,
          binding_tjpqrFioTextInputLayout, binding_tjpqrInnTextInputLayout, tjpqrIvSelectIcon,
          tjpqrKppLayout, binding_tjpqrKppTextInputLayout, tjpqrLoader,
          binding_tjpqrNumberAccountTextInputLayout, tjpqrReceiverLayout, tjpqrReceiverTitle,
          binding_tjpqrRegularLayout, binding_tjpqrRequisitesTitle, tjpqrRequisitesTitleFrame,
          binding_tjpqrTariffLayout, tjpqrTimeTransferInfo, tjpqrTimeTransferLayout,
          binding_tjpqrToolbar, tjpqrTransferButton, tjpqrUipLayout,
          binding_tjpqrUipTextInputLayout);
    }
    // Runs only after a break, when id still holds the constant that failed. getResourceName
    // returns the full package:type/entry form, so a missing tjpqr__loader gives a message ending
    // in ":id/tjpqr__loader".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches that type around bind or inflate also
    // catches a missing layout view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
