/*
 * Maps the fragment_create_regular_transfer layout onto typed fields. The screen has source and
 * target product cards, an amount panel, recurring-payment parameters, several requisite text
 * inputs and a save button. Both inflate overloads inflate the layout detached and pass its root
 * to bind. bind finds each required child by id in a fixed order, wraps every included layout in
 * its own binding object and passes everything positionally to the private constructor. The first
 * id that cannot be found stops the lookup and is named in a NullPointerException. So a layout
 * edit that drops or renames a view fails at bind time rather than on first use.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding;
import ru.melsarel.brs2.feature_payments_help.R;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;

/**
 * Every public field is final and holds a non-null reference once bind returns. rootView stays
 * private and is reached only through getRoot.
 */
public final class FragmentCreateRegularTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutToolbar0ElevationButtonRightBinding createRegularTransferAppbar;

  @NonNull
  public final ScrollView createRegularTransferScrollview;

  @NonNull
  public final MaterialCardView cvProductTarget;

  @NonNull
  public final EnterAmountWithInfoView enterAmountPanel;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final AppCompatTextView productErrorText;

  /**
   * productSource and productTarget are two separate bindings of the same item layout, told apart
   * only by the ids product_source and product_target in this layout.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding productSource;

  @NonNull
  public final ItemAccountPaymentWithShimmerBinding productTarget;

  @NonNull
  public final TextView productTargetText;

  /**
   * Wraps the included recurring-parameters layout; its inner views are reached through this
   * binding, not through fields of this class.
   */
  @NonNull
  public final LayoutRegularPayParamsBinding regularLayout;

  @NonNull
  public final LinearLayoutCompat requisitesLayout;

  @NonNull
  public final Button saveButton;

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
  public final AppCompatTextView transferBetweenAccountsAmountConversation;

  @NonNull
  public final CardView transferBetweenAccountsAmountConversationContent;

  @NonNull
  public final AppCompatTextView transferBetweenAccountsAmountConversationInfo;

  @NonNull
  public final TextView transferBetweenAccountsProductSourceText;

  /**
   * The four LayoutTextInputDefaultBinding fields share one type, so each must come from its own
   * id. Mixing them up would still compile and bind the wrong input.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding trbAccountNumberTextInput;

  @NonNull
  public final LinearLayoutCompat trbCorrAccountLayout;

  @NonNull
  public final TextView trbCorrAccountText;

  @NonNull
  public final AppCompatTextView trbCorrAccountTitle;

  @NonNull
  public final LayoutTextInputDefaultBinding trbDescriptionPaymentTextInput;

  @NonNull
  public final LayoutTextInputDefaultBinding trbFioTextInput;

  @NonNull
  public final LayoutTextInputDefaultBinding trbInnTextInput;

  @NonNull
  public final TextView trbInnTitle;

  @NonNull
  public final AppCompatTextView tvConvertTitle;

  /**
   * Arguments are positional and several share a type: the two product bindings, the four
   * text-input bindings and many TextViews. The order here, in the fields and in the call inside
   * bind must stay aligned, because a swap compiles and silently binds the wrong view.
   */
  private FragmentCreateRegularTransferBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbar0ElevationButtonRightBinding createRegularTransferAppbar,
      @NonNull ScrollView createRegularTransferScrollview,
      @NonNull MaterialCardView cvProductTarget, @NonNull EnterAmountWithInfoView enterAmountPanel,
      @NonNull LinearLayoutCompat layoutContent, @NonNull AppCompatTextView productErrorText,
      @NonNull ItemAccountPaymentWithShimmerBinding productSource,
      @NonNull ItemAccountPaymentWithShimmerBinding productTarget,
      @NonNull TextView productTargetText, @NonNull LayoutRegularPayParamsBinding regularLayout,
      @NonNull LinearLayoutCompat requisitesLayout, @NonNull Button saveButton,
      @NonNull ConstraintLayout tbrBankNameLayout, @NonNull TextView tbrBankNameText,
      @NonNull LinearLayoutCompat tbrBikLayout, @NonNull TextView tbrBikText,
      @NonNull AppCompatTextView tbrBikTitle, @NonNull AppCompatImageView tbrIvSelectIcon,
      @NonNull AppCompatTextView transferBetweenAccountsAmountConversation,
      @NonNull CardView transferBetweenAccountsAmountConversationContent,
      @NonNull AppCompatTextView transferBetweenAccountsAmountConversationInfo,
      @NonNull TextView transferBetweenAccountsProductSourceText,
      @NonNull LayoutTextInputDefaultBinding trbAccountNumberTextInput,
      @NonNull LinearLayoutCompat trbCorrAccountLayout, @NonNull TextView trbCorrAccountText,
      @NonNull AppCompatTextView trbCorrAccountTitle,
      @NonNull LayoutTextInputDefaultBinding trbDescriptionPaymentTextInput,
      @NonNull LayoutTextInputDefaultBinding trbFioTextInput,
      @NonNull LayoutTextInputDefaultBinding trbInnTextInput, @NonNull TextView trbInnTitle,
      @NonNull AppCompatTextView tvConvertTitle) {
    this.rootView = rootView;
    this.createRegularTransferAppbar = createRegularTransferAppbar;
    this.createRegularTransferScrollview = createRegularTransferScrollview;
    this.cvProductTarget = cvProductTarget;
    this.enterAmountPanel = enterAmountPanel;
    this.layoutContent = layoutContent;
    this.productErrorText = productErrorText;
    this.productSource = productSource;
    this.productTarget = productTarget;
    this.productTargetText = productTargetText;
    this.regularLayout = regularLayout;
    this.requisitesLayout = requisitesLayout;
    this.saveButton = saveButton;
    this.tbrBankNameLayout = tbrBankNameLayout;
    this.tbrBankNameText = tbrBankNameText;
    this.tbrBikLayout = tbrBikLayout;
    this.tbrBikText = tbrBikText;
    this.tbrBikTitle = tbrBikTitle;
    this.tbrIvSelectIcon = tbrIvSelectIcon;
    this.transferBetweenAccountsAmountConversation = transferBetweenAccountsAmountConversation;
    this.transferBetweenAccountsAmountConversationContent = transferBetweenAccountsAmountConversationContent;
    this.transferBetweenAccountsAmountConversationInfo = transferBetweenAccountsAmountConversationInfo;
    this.transferBetweenAccountsProductSourceText = transferBetweenAccountsProductSourceText;
    this.trbAccountNumberTextInput = trbAccountNumberTextInput;
    this.trbCorrAccountLayout = trbCorrAccountLayout;
    this.trbCorrAccountText = trbCorrAccountText;
    this.trbCorrAccountTitle = trbCorrAccountTitle;
    this.trbDescriptionPaymentTextInput = trbDescriptionPaymentTextInput;
    this.trbFioTextInput = trbFioTextInput;
    this.trbInnTextInput = trbInnTextInput;
    this.trbInnTitle = trbInnTitle;
    this.tvConvertTitle = tvConvertTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRegularTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRegularTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below so that bind
    // always receives the layout root rather than the parent. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.fragment_create_regular_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both overloads share one
    // lookup path.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRegularTransferBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups go in this order, so when several views are missing only the first one reached
      // here is named in the exception.
      id = R.id.create_regular_transfer_appbar;
      View createRegularTransferAppbar = ViewBindings.findChildViewById(rootView, id);
      if (createRegularTransferAppbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is wrapped in its own binding. The
      // wrapped object, not the raw view, goes to the constructor.
      LayoutToolbar0ElevationButtonRightBinding binding_createRegularTransferAppbar = LayoutToolbar0ElevationButtonRightBinding.bind(createRegularTransferAppbar);

      id = R.id.create_regular_transfer_scrollview;
      // findChildViewById returns the declared type through an unchecked cast. A view with this id
      // but of another class throws ClassCastException here, not a NullPointerException.
      ScrollView createRegularTransferScrollview = ViewBindings.findChildViewById(rootView, id);
      if (createRegularTransferScrollview == null) {
        break missingId;
      }

      id = R.id.cv_product_target;
      MaterialCardView cvProductTarget = ViewBindings.findChildViewById(rootView, id);
      if (cvProductTarget == null) {
        break missingId;
      }

      id = R.id.enter_amount_panel;
      // EnterAmountWithInfoView is a custom view found directly by id, not an included layout, so
      // it gets no extra binding wrapper.
      EnterAmountWithInfoView enterAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanel == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.product_error_text;
      AppCompatTextView productErrorText = ViewBindings.findChildViewById(rootView, id);
      if (productErrorText == null) {
        break missingId;
      }

      id = R.id.product_source;
      View productSource = ViewBindings.findChildViewById(rootView, id);
      if (productSource == null) {
        break missingId;
      }
      // Both product cards use the same binding class, but each bind call gets a different root
      // view found by its own id.
      ItemAccountPaymentWithShimmerBinding binding_productSource = ItemAccountPaymentWithShimmerBinding.bind(productSource);

      id = R.id.product_target;
      View productTarget = ViewBindings.findChildViewById(rootView, id);
      if (productTarget == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerBinding binding_productTarget = ItemAccountPaymentWithShimmerBinding.bind(productTarget);

      id = R.id.product_target_text;
      TextView productTargetText = ViewBindings.findChildViewById(rootView, id);
      if (productTargetText == null) {
        break missingId;
      }

      id = R.id.regular_layout;
      View regularLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularLayout == null) {
        break missingId;
      }
      LayoutRegularPayParamsBinding binding_regularLayout = LayoutRegularPayParamsBinding.bind(regularLayout);

      id = R.id.requisites_layout;
      LinearLayoutCompat requisitesLayout = ViewBindings.findChildViewById(rootView, id);
      if (requisitesLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Resource ids with a double underscore, such as tbr__bank_name_layout, map to fields with
      // the underscores dropped. Search by the id form when tracing a view back to the layout.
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

      id = R.id.transfer_between_accounts_amount_conversation;
      AppCompatTextView transferBetweenAccountsAmountConversation = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsAmountConversation == null) {
        break missingId;
      }

      id = R.id.transfer_between_accounts_amount_conversation_content;
      CardView transferBetweenAccountsAmountConversationContent = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsAmountConversationContent == null) {
        break missingId;
      }

      id = R.id.transfer_between_accounts_amount_conversation_info;
      AppCompatTextView transferBetweenAccountsAmountConversationInfo = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsAmountConversationInfo == null) {
        break missingId;
      }

      // Same double-underscore mapping: transfer_between_accounts__product_source_text becomes
      // transferBetweenAccountsProductSourceText.
      id = R.id.transfer_between_accounts__product_source_text;
      TextView transferBetweenAccountsProductSourceText = ViewBindings.findChildViewById(rootView, id);
      if (transferBetweenAccountsProductSourceText == null) {
        break missingId;
      }

      id = R.id.trb__account_number_text_input;
      View trbAccountNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (trbAccountNumberTextInput == null) {
        break missingId;
      }
      // Each included text-input layout is wrapped right after its own lookup, so the account
      // number, description, fio and inn inputs keep distinct bindings of the same class.
      LayoutTextInputDefaultBinding binding_trbAccountNumberTextInput = LayoutTextInputDefaultBinding.bind(trbAccountNumberTextInput);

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

      id = R.id.trb__fio_text_input;
      View trbFioTextInput = ViewBindings.findChildViewById(rootView, id);
      if (trbFioTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_trbFioTextInput = LayoutTextInputDefaultBinding.bind(trbFioTextInput);

      id = R.id.trb__inn_text_input;
      View trbInnTextInput = ViewBindings.findChildViewById(rootView, id);
      if (trbInnTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_trbInnTextInput = LayoutTextInputDefaultBinding.bind(trbInnTextInput);

      id = R.id.trb__inn_title;
      TextView trbInnTitle = ViewBindings.findChildViewById(rootView, id);
      if (trbInnTitle == null) {
        break missingId;
      }

      // Last required view. If it is found, every lookup above has succeeded and the instance is
      // built.
      id = R.id.tv_convert_title;
      AppCompatTextView tvConvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertTitle == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayoutCompat; any other root type throws
      // ClassCastException even when all children are present.
      return new FragmentCreateRegularTransferBinding((LinearLayoutCompat) rootView,
          binding_createRegularTransferAppbar, createRegularTransferScrollview, cvProductTarget,
          enterAmountPanel, layoutContent, productErrorText, binding_productSource,
          binding_productTarget, productTargetText, binding_regularLayout, requisitesLayout,
          saveButton, tbrBankNameLayout, tbrBankNameText, tbrBikLayout, tbrBikText, tbrBikTitle,
          tbrIvSelectIcon, transferBetweenAccountsAmountConversation,
          transferBetweenAccountsAmountConversationContent,
          transferBetweenAccountsAmountConversationInfo, transferBetweenAccountsProductSourceText,
          binding_trbAccountNumberTextInput, trbCorrAccountLayout, trbCorrAccountText,
          trbCorrAccountTitle, binding_trbDescriptionPaymentTextInput, binding_trbFioTextInput,
          binding_trbInnTextInput, trbInnTitle, tvConvertTitle);
    }
    // Reached only by a break, with id still holding the failed lookup. getResourceName turns it
    // into the full resource name, so dropping tv_convert_title from the layout gives a message
    // ending in "id/tv_convert_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
