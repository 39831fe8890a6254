/*
 * Gives typed access to every view of the transfer-to-budget form layout, so screen code can reach
 * fields, titles and controls without searching the view tree again. The entry point is bind,
 * reached directly or through either inflate overload. It walks a fixed list of ids under the root
 * view and wraps each included sub-layout in its own binding object. Only when every id is found
 * does it call the private constructor, which stores each reference in a final field. The first
 * missing id stops the walk and is reported as a NullPointerException naming that id; afterwards
 * the object never changes, and getRoot returns the root for the caller to show.
 */
package ru.melsarel.brs2.feature_transfer_to_budget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.databinding.ItemHeader18WithTextButtonAndIconBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutClickableTextFieldBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;
import ru.melsarel.brs2.feature_transfer_to_budget.R;
import ru.melsarel.brs2.uikit.button_with_progress.ButtonProgress;

/**
 * Implements ViewBinding, so getRoot is the one method generic callers rely on; everything else is
 * reached through public final fields that are assigned exactly once and never reassigned.
 */
public final class FragmentTransferToBudgetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Stored as the binding of an included card rather than as a raw View; the card's inner views
   * are reached through this nested object, which bind builds from the view it found under this
   * id.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding transferToBudgetAccountPayment;

  /**
   * The bank name container and its text view are looked up separately by their own ids, so the
   * text view is reachable even though it sits inside this container.
   */
  @NonNull
  public final ConstraintLayout transferToBudgetBankNameLayout;

  @NonNull
  public final TextView transferToBudgetBankNameText;

  /**
   * One of four section headers (bank, payer, receiver, requisites) that share this binding type;
   * each field wraps a different included view found by its own id.
   */
  @NonNull
  public final ItemHeader18WithTextButtonAndIconBinding transferToBudgetBankTitle;

  @NonNull
  public final LinearLayoutCompat transferToBudgetBikLayout;

  @NonNull
  public final TextView transferToBudgetBikText;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view behind this id must be an
   * AppCompatTextView or a subclass, or the assignment inside bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView transferToBudgetBikTitle;

  /**
   * Content container found by id like any other child; bind does not check that it is the parent
   * of the fields around it.
   */
  @NonNull
  public final LinearLayoutCompat transferToBudgetContent;

  @NonNull
  public final LinearLayoutCompat transferToBudgetCorrAccountLayout;

  @NonNull
  public final TextView transferToBudgetCorrAccountText;

  /**
   * Same AppCompatTextView requirement as the bik title: a plain TextView under this id would pass
   * the null check but fail the typed assignment.
   */
  @NonNull
  public final AppCompatTextView transferToBudgetCorrAccountTitle;

  /**
   * Most form inputs use this one binding type; each field holds a separate instance built from
   * its own included view, so the inputs do not share state through this class.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetDocumentDateTextInput;

  @NonNull
  public final TextView transferToBudgetDocumentDateTitle;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetDocumentNumberTextInput;

  @NonNull
  public final TextView transferToBudgetDocumentNumberTitle;

  /**
   * A custom view kept as the view itself, not wrapped in a binding, so its own methods are called
   * directly on this field.
   */
  @NonNull
  public final EnterAmountWithInfoView transferToBudgetEnterAmountPanel;

  /**
   * Image view found by id like the text views; no click or selection handling is attached here,
   * that is left to the code using the binding.
   */
  @NonNull
  public final AppCompatImageView transferToBudgetIvSelectIcon;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetPayerFioTextInput;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetPayerInnTextInput;

  @NonNull
  public final TextView transferToBudgetPayerInnTitle;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetPayerKppTextInput;

  @NonNull
  public final TextView transferToBudgetPayerKppTitle;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetPayerStatusTextInput;

  @NonNull
  public final TextView transferToBudgetPayerStatusTitle;

  /**
   * Payer section header, the same binding type as the bank, receiver and requisites headers.
   */
  @NonNull
  public final ItemHeader18WithTextButtonAndIconBinding transferToBudgetPayerTitle;

  /**
   * This reason title is a standalone field; the reason input it sits beside is the requisites
   * reason text input further down, which has no title of its own in that group.
   */
  @NonNull
  public final TextView transferToBudgetReasonTitle;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetReceiverAccountNumberTextInput;

  @NonNull
  public final TextView transferToBudgetReceiverAccountNumberTitle;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetReceiverFioTextInput;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetReceiverInnTextInput;

  @NonNull
  public final TextView transferToBudgetReceiverInnTitle;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetReceiverKppTextInput;

  @NonNull
  public final TextView transferToBudgetReceiverKppTitle;

  @NonNull
  public final ItemHeader18WithTextButtonAndIconBinding transferToBudgetReceiverTitle;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetRequisitesCustomCodeTextInput;

  @NonNull
  public final TextView transferToBudgetRequisitesCustomCodeTitle;

  /**
   * The kbk value has two separate bindings, this clickable field and the text input below, and
   * bind requires both ids to be present in the layout.
   */
  @NonNull
  public final LayoutClickableTextFieldBinding transferToBudgetRequisitesKbkField;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetRequisitesKbkTextInput;

  @NonNull
  public final TextView transferToBudgetRequisitesKbkTitle;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetRequisitesOktmoTextInput;

  @NonNull
  public final TextView transferToBudgetRequisitesOktmoTitle;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetRequisitesPayerIdTextInput;

  @NonNull
  public final TextView transferToBudgetRequisitesPayerIdTitle;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetRequisitesPurposeTextInput;

  @NonNull
  public final TextView transferToBudgetRequisitesPurposeTitle;

  /**
   * Paired with the standalone reason title declared above rather than with a requisites title
   * field.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetRequisitesReasonTextInput;

  @NonNull
  public final ItemHeader18WithTextButtonAndIconBinding transferToBudgetRequisitesTitle;

  /**
   * Scroll container of the form; held so callers can scroll or measure it without another lookup.
   */
  @NonNull
  public final NestedScrollView transferToBudgetScrollView;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetTaxPeriodTextInput;

  @NonNull
  public final TextView transferToBudgetTaxPeriodTitle;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetThirdPersonInnInput;

  @NonNull
  public final TextView transferToBudgetThirdPersonInnTitle;

  /**
   * Container for the third-person block; the switch and the third-person inn input and title are
   * separate fields, and nothing here links their visibility.
   */
  @NonNull
  public final LinearLayout transferToBudgetThirdPersonLayout;

  /**
   * Material switch found by id; its checked state is not read or set by this class.
   */
  @NonNull
  public final SwitchMaterial transferToBudgetThirdPersonSwitch;

  /**
   * Toolbar include wrapped in its own binding, so the navigation and title views inside it are
   * reached through that nested object.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding transferToBudgetToolbar;

  /**
   * Custom progress button kept as its own view type; bind fails with a ClassCastException if the
   * view under this id is of another class.
   */
  @NonNull
  public final ButtonProgress transferToBudgetTransferButton;

  @NonNull
  public final LayoutTextInputDefaultBinding transferToBudgetUinTextInput;

  @NonNull
  public final TextView transferToBudgetUinTitle;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found
   * and is non-null; parameters must follow the field order, and since many neighbours share a
   * type (several TextView or LayoutTextInputDefaultBinding in a row) a swap would still compile.
   */
  private FragmentTransferToBudgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemAccountPaymentWithShimmerCardBinding transferToBudgetAccountPayment,
      @NonNull ConstraintLayout transferToBudgetBankNameLayout,
      @NonNull TextView transferToBudgetBankNameText,
      @NonNull ItemHeader18WithTextButtonAndIconBinding transferToBudgetBankTitle,
      @NonNull LinearLayoutCompat transferToBudgetBikLayout,
      @NonNull TextView transferToBudgetBikText,
      @NonNull AppCompatTextView transferToBudgetBikTitle,
      @NonNull LinearLayoutCompat transferToBudgetContent,
      @NonNull LinearLayoutCompat transferToBudgetCorrAccountLayout,
      @NonNull TextView transferToBudgetCorrAccountText,
      @NonNull AppCompatTextView transferToBudgetCorrAccountTitle,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetDocumentDateTextInput,
      @NonNull TextView transferToBudgetDocumentDateTitle,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetDocumentNumberTextInput,
      @NonNull TextView transferToBudgetDocumentNumberTitle,
      @NonNull EnterAmountWithInfoView transferToBudgetEnterAmountPanel,
      @NonNull AppCompatImageView transferToBudgetIvSelectIcon,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetPayerFioTextInput,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetPayerInnTextInput,
      @NonNull TextView transferToBudgetPayerInnTitle,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetPayerKppTextInput,
      @NonNull TextView transferToBudgetPayerKppTitle,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetPayerStatusTextInput,
      @NonNull TextView transferToBudgetPayerStatusTitle,
      @NonNull ItemHeader18WithTextButtonAndIconBinding transferToBudgetPayerTitle,
      @NonNull TextView transferToBudgetReasonTitle,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetReceiverAccountNumberTextInput,
      @NonNull TextView transferToBudgetReceiverAccountNumberTitle,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetReceiverFioTextInput,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetReceiverInnTextInput,
      @NonNull TextView transferToBudgetReceiverInnTitle,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetReceiverKppTextInput,
      @NonNull TextView transferToBudgetReceiverKppTitle,
      @NonNull ItemHeader18WithTextButtonAndIconBinding transferToBudgetReceiverTitle,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetRequisitesCustomCodeTextInput,
      @NonNull TextView transferToBudgetRequisitesCustomCodeTitle,
      @NonNull LayoutClickableTextFieldBinding transferToBudgetRequisitesKbkField,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetRequisitesKbkTextInput,
      @NonNull TextView transferToBudgetRequisitesKbkTitle,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetRequisitesOktmoTextInput,
      @NonNull TextView transferToBudgetRequisitesOktmoTitle,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetRequisitesPayerIdTextInput,
      @NonNull TextView transferToBudgetRequisitesPayerIdTitle,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetRequisitesPurposeTextInput,
      @NonNull TextView transferToBudgetRequisitesPurposeTitle,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetRequisitesReasonTextInput,
      @NonNull ItemHeader18WithTextButtonAndIconBinding transferToBudgetRequisitesTitle,
      @NonNull NestedScrollView transferToBudgetScrollView,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetTaxPeriodTextInput,
      @NonNull TextView transferToBudgetTaxPeriodTitle,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetThirdPersonInnInput,
      @NonNull TextView transferToBudgetThirdPersonInnTitle,
      @NonNull LinearLayout transferToBudgetThirdPersonLayout,
      @NonNull SwitchMaterial transferToBudgetThirdPersonSwitch,
      @NonNull LayoutToolbar0ElevationWithNavBinding transferToBudgetToolbar,
      @NonNull ButtonProgress transferToBudgetTransferButton,
      @NonNull LayoutTextInputDefaultBinding transferToBudgetUinTextInput,
      @NonNull TextView transferToBudgetUinTitle) {
    // Plain assignments with no checks: the non-null guarantee comes from bind's early breaks, not
    // from this constructor.
    this.rootView = rootView;
    this.transferToBudgetAccountPayment = transferToBudgetAccountPayment;
    this.transferToBudgetBankNameLayout = transferToBudgetBankNameLayout;
    this.transferToBudgetBankNameText = transferToBudgetBankNameText;
    this.transferToBudgetBankTitle = transferToBudgetBankTitle;
    this.transferToBudgetBikLayout = transferToBudgetBikLayout;
    this.transferToBudgetBikText = transferToBudgetBikText;
    this.transferToBudgetBikTitle = transferToBudgetBikTitle;
    this.transferToBudgetContent = transferToBudgetContent;
    this.transferToBudgetCorrAccountLayout = transferToBudgetCorrAccountLayout;
    this.transferToBudgetCorrAccountText = transferToBudgetCorrAccountText;
    this.transferToBudgetCorrAccountTitle = transferToBudgetCorrAccountTitle;
    this.transferToBudgetDocumentDateTextInput = transferToBudgetDocumentDateTextInput;
    this.transferToBudgetDocumentDateTitle = transferToBudgetDocumentDateTitle;
    this.transferToBudgetDocumentNumberTextInput = transferToBudgetDocumentNumberTextInput;
    this.transferToBudgetDocumentNumberTitle = transferToBudgetDocumentNumberTitle;
    this.transferToBudgetEnterAmountPanel = transferToBudgetEnterAmountPanel;
    this.transferToBudgetIvSelectIcon = transferToBudgetIvSelectIcon;
    this.transferToBudgetPayerFioTextInput = transferToBudgetPayerFioTextInput;
    this.transferToBudgetPayerInnTextInput = transferToBudgetPayerInnTextInput;
    this.transferToBudgetPayerInnTitle = transferToBudgetPayerInnTitle;
    this.transferToBudgetPayerKppTextInput = transferToBudgetPayerKppTextInput;
    this.transferToBudgetPayerKppTitle = transferToBudgetPayerKppTitle;
    this.transferToBudgetPayerStatusTextInput = transferToBudgetPayerStatusTextInput;
    this.transferToBudgetPayerStatusTitle = transferToBudgetPayerStatusTitle;
    this.transferToBudgetPayerTitle = transferToBudgetPayerTitle;
    this.transferToBudgetReasonTitle = transferToBudgetReasonTitle;
    this.transferToBudgetReceiverAccountNumberTextInput = transferToBudgetReceiverAccountNumberTextInput;
    this.transferToBudgetReceiverAccountNumberTitle = transferToBudgetReceiverAccountNumberTitle;
    this.transferToBudgetReceiverFioTextInput = transferToBudgetReceiverFioTextInput;
    this.transferToBudgetReceiverInnTextInput = transferToBudgetReceiverInnTextInput;
    this.transferToBudgetReceiverInnTitle = transferToBudgetReceiverInnTitle;
    this.transferToBudgetReceiverKppTextInput = transferToBudgetReceiverKppTextInput;
    this.transferToBudgetReceiverKppTitle = transferToBudgetReceiverKppTitle;
    this.transferToBudgetReceiverTitle = transferToBudgetReceiverTitle;
    this.transferToBudgetRequisitesCustomCodeTextInput = transferToBudgetRequisitesCustomCodeTextInput;
    this.transferToBudgetRequisitesCustomCodeTitle = transferToBudgetRequisitesCustomCodeTitle;
    this.transferToBudgetRequisitesKbkField = transferToBudgetRequisitesKbkField;
    this.transferToBudgetRequisitesKbkTextInput = transferToBudgetRequisitesKbkTextInput;
    this.transferToBudgetRequisitesKbkTitle = transferToBudgetRequisitesKbkTitle;
    this.transferToBudgetRequisitesOktmoTextInput = transferToBudgetRequisitesOktmoTextInput;
    this.transferToBudgetRequisitesOktmoTitle = transferToBudgetRequisitesOktmoTitle;
    this.transferToBudgetRequisitesPayerIdTextInput = transferToBudgetRequisitesPayerIdTextInput;
    this.transferToBudgetRequisitesPayerIdTitle = transferToBudgetRequisitesPayerIdTitle;
    this.transferToBudgetRequisitesPurposeTextInput = transferToBudgetRequisitesPurposeTextInput;
    this.transferToBudgetRequisitesPurposeTitle = transferToBudgetRequisitesPurposeTitle;
    this.transferToBudgetRequisitesReasonTextInput = transferToBudgetRequisitesReasonTextInput;
    this.transferToBudgetRequisitesTitle = transferToBudgetRequisitesTitle;
    this.transferToBudgetScrollView = transferToBudgetScrollView;
    this.transferToBudgetTaxPeriodTextInput = transferToBudgetTaxPeriodTextInput;
    this.transferToBudgetTaxPeriodTitle = transferToBudgetTaxPeriodTitle;
    this.transferToBudgetThirdPersonInnInput = transferToBudgetThirdPersonInnInput;
    this.transferToBudgetThirdPersonInnTitle = transferToBudgetThirdPersonInnTitle;
    this.transferToBudgetThirdPersonLayout = transferToBudgetThirdPersonLayout;
    this.transferToBudgetThirdPersonSwitch = transferToBudgetThirdPersonSwitch;
    this.transferToBudgetToolbar = transferToBudgetToolbar;
    this.transferToBudgetTransferButton = transferToBudgetTransferButton;
    this.transferToBudgetUinTextInput = transferToBudgetUinTextInput;
    this.transferToBudgetUinTitle = transferToBudgetUinTitle;
  }

  /**
   * Returns the same root object passed to bind, so adding it to a window or fragment shows the
   * whole form.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching; the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static FragmentTransferToBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is used directly for
   * addView; with a null parent only false is usable.
   */
  @NonNull
  public static FragmentTransferToBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater create layout params from the
    // parent without adding the view, leaving the decision to attach to the next step.
    View root = inflater.inflate(R.layout.fragment_transfer_to_budget, parent, false);
    // Attaching by hand after inflation keeps the inflated root as the object handed to bind; for
    // example, inflate(inflater, container, true) adds root to container and then binds that same
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException thrown by bind, after the view may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Fails on the first absent view rather than collecting all of them, so a layout missing three
   * ids reports only the one looked up earliest in this fixed order.
   */
  @NonNull
  public static FragmentTransferToBudgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A labeled block used as a forward jump: every break leaves it with id still holding the id
    // that failed, and the only normal exit is the return at its end, so the code after the block
    // runs only on failure.
    missingId: {
      // The id is stored in the shared variable before each lookup so the error message after the
      // block can name exactly this view if the lookup returns null.
      id = R.id.transfer_to_budget__account_payment;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when no descendant has the id; with duplicate ids the first match found
      // wins.
      View transferToBudgetAccountPayment = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetAccountPayment == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then wrapped; the nested bind runs its own
      // checks, so a view missing inside the card also throws, from the card binding rather than
      // this one.
      ItemAccountPaymentWithShimmerCardBinding binding_transferToBudgetAccountPayment = ItemAccountPaymentWithShimmerCardBinding.bind(transferToBudgetAccountPayment);

      id = R.id.transfer_to_budget__bank_name_layout;
      // The generic lookup result is assigned to a ConstraintLayout local, so a view of another
      // class under this id raises ClassCastException here instead of taking the missing-id path.
      ConstraintLayout transferToBudgetBankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetBankNameLayout == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__bank_name_text;
      // Typed lookups like this one need no extra wrapping: the found view itself is what the
      // constructor stores.
      TextView transferToBudgetBankNameText = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetBankNameText == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__bank_title;
      // Header includes are fetched as plain View first so that the null check can run before the
      // nested binding is created.
      View transferToBudgetBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetBankTitle == null) {
        break missingId;
      }
      // Wraps the header; the same header binding type is created again for the payer, receiver
      // and requisites headers from their own ids.
      ItemHeader18WithTextButtonAndIconBinding binding_transferToBudgetBankTitle = ItemHeader18WithTextButtonAndIconBinding.bind(transferToBudgetBankTitle);

      id = R.id.transfer_to_budget__bik_layout;
      LinearLayoutCompat transferToBudgetBikLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetBikLayout == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__bik_text;
      TextView transferToBudgetBikText = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetBikText == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__bik_title;
      // Assigned straight to AppCompatTextView, so the layout must declare a compatible view for
      // this id or the cast fails even though the lookup succeeded.
      AppCompatTextView transferToBudgetBikTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetBikTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__content;
      // The content container is looked up after the bik views; order here follows the field names
      // alphabetically, not the visual layout order.
      LinearLayoutCompat transferToBudgetContent = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetContent == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__corr_account_layout;
      LinearLayoutCompat transferToBudgetCorrAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetCorrAccountLayout == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__corr_account_text;
      TextView transferToBudgetCorrAccountText = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetCorrAccountText == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__corr_account_title;
      AppCompatTextView transferToBudgetCorrAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetCorrAccountTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__document_date_text_input;
      // From here on the pattern alternates between a text input include, wrapped after its null
      // check, and the plain title TextView that labels it.
      View transferToBudgetDocumentDateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetDocumentDateTextInput == null) {
        break missingId;
      }
      // If the include is present but lacks a view that LayoutTextInputDefaultBinding requires,
      // that nested bind throws before any of the later ids are checked.
      LayoutTextInputDefaultBinding binding_transferToBudgetDocumentDateTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetDocumentDateTextInput);

      id = R.id.transfer_to_budget__document_date_title;
      TextView transferToBudgetDocumentDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetDocumentDateTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__document_number_text_input;
      View transferToBudgetDocumentNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetDocumentNumberTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetDocumentNumberTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetDocumentNumberTextInput);

      id = R.id.transfer_to_budget__document_number_title;
      TextView transferToBudgetDocumentNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetDocumentNumberTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__enter_amount_panel;
      // Assigned to the custom view class; a view of a different class under this id throws
      // ClassCastException rather than breaking to the missing-id path.
      EnterAmountWithInfoView transferToBudgetEnterAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetEnterAmountPanel == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__iv_select_icon;
      AppCompatImageView transferToBudgetIvSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetIvSelectIcon == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__payer_fio_text_input;
      // The fio input has no matching title lookup, unlike the inn, kpp and status inputs that
      // follow.
      View transferToBudgetPayerFioTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetPayerFioTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetPayerFioTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetPayerFioTextInput);

      id = R.id.transfer_to_budget__payer_inn_text_input;
      View transferToBudgetPayerInnTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetPayerInnTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetPayerInnTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetPayerInnTextInput);

      id = R.id.transfer_to_budget__payer_inn_title;
      TextView transferToBudgetPayerInnTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetPayerInnTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__payer_kpp_text_input;
      View transferToBudgetPayerKppTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetPayerKppTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetPayerKppTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetPayerKppTextInput);

      id = R.id.transfer_to_budget__payer_kpp_title;
      TextView transferToBudgetPayerKppTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetPayerKppTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__payer_status_text_input;
      View transferToBudgetPayerStatusTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetPayerStatusTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetPayerStatusTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetPayerStatusTextInput);

      id = R.id.transfer_to_budget__payer_status_title;
      TextView transferToBudgetPayerStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetPayerStatusTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__payer_title;
      // Payer header found as a View and wrapped next, like the bank header before it.
      View transferToBudgetPayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetPayerTitle == null) {
        break missingId;
      }
      ItemHeader18WithTextButtonAndIconBinding binding_transferToBudgetPayerTitle = ItemHeader18WithTextButtonAndIconBinding.bind(transferToBudgetPayerTitle);

      id = R.id.transfer_to_budget__reason_title;
      // Standalone title looked up on its own; its matching input is wrapped later among the
      // requisites lookups.
      TextView transferToBudgetReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetReasonTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__receiver_account_number_text_input;
      View transferToBudgetReceiverAccountNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetReceiverAccountNumberTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetReceiverAccountNumberTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetReceiverAccountNumberTextInput);

      id = R.id.transfer_to_budget__receiver_account_number_title;
      TextView transferToBudgetReceiverAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetReceiverAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__receiver_fio_text_input;
      View transferToBudgetReceiverFioTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetReceiverFioTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetReceiverFioTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetReceiverFioTextInput);

      id = R.id.transfer_to_budget__receiver_inn_text_input;
      View transferToBudgetReceiverInnTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetReceiverInnTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetReceiverInnTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetReceiverInnTextInput);

      id = R.id.transfer_to_budget__receiver_inn_title;
      TextView transferToBudgetReceiverInnTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetReceiverInnTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__receiver_kpp_text_input;
      View transferToBudgetReceiverKppTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetReceiverKppTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetReceiverKppTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetReceiverKppTextInput);

      id = R.id.transfer_to_budget__receiver_kpp_title;
      TextView transferToBudgetReceiverKppTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetReceiverKppTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__receiver_title;
      View transferToBudgetReceiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetReceiverTitle == null) {
        break missingId;
      }
      ItemHeader18WithTextButtonAndIconBinding binding_transferToBudgetReceiverTitle = ItemHeader18WithTextButtonAndIconBinding.bind(transferToBudgetReceiverTitle);

      // This id has a double underscore before text_input while the matching title id does not, so
      // the two must be kept exactly as declared in the layout resources.
      id = R.id.transfer_to_budget__requisites_custom_code__text_input;
      View transferToBudgetRequisitesCustomCodeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetRequisitesCustomCodeTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetRequisitesCustomCodeTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetRequisitesCustomCodeTextInput);

      id = R.id.transfer_to_budget__requisites_custom_code_title;
      TextView transferToBudgetRequisitesCustomCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetRequisitesCustomCodeTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__requisites_kbk_field;
      // The kbk clickable field is wrapped in a different binding type from the kbk text input
      // below; both lookups must succeed.
      View transferToBudgetRequisitesKbkField = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetRequisitesKbkField == null) {
        break missingId;
      }
      LayoutClickableTextFieldBinding binding_transferToBudgetRequisitesKbkField = LayoutClickableTextFieldBinding.bind(transferToBudgetRequisitesKbkField);

      id = R.id.transfer_to_budget__requisites_kbk_text_input;
      View transferToBudgetRequisitesKbkTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetRequisitesKbkTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetRequisitesKbkTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetRequisitesKbkTextInput);

      id = R.id.transfer_to_budget__requisites_kbk_title;
      TextView transferToBudgetRequisitesKbkTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetRequisitesKbkTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__requisites_oktmo_text_input;
      View transferToBudgetRequisitesOktmoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetRequisitesOktmoTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetRequisitesOktmoTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetRequisitesOktmoTextInput);

      id = R.id.transfer_to_budget__requisites_oktmo_title;
      TextView transferToBudgetRequisitesOktmoTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetRequisitesOktmoTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__requisites_payer_id_text_input;
      View transferToBudgetRequisitesPayerIdTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetRequisitesPayerIdTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetRequisitesPayerIdTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetRequisitesPayerIdTextInput);

      id = R.id.transfer_to_budget__requisites_payer_id_title;
      TextView transferToBudgetRequisitesPayerIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetRequisitesPayerIdTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__requisites_purpose_text_input;
      View transferToBudgetRequisitesPurposeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetRequisitesPurposeTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetRequisitesPurposeTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetRequisitesPurposeTextInput);

      id = R.id.transfer_to_budget__requisites_purpose_title;
      TextView transferToBudgetRequisitesPurposeTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetRequisitesPurposeTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__requisites_reason_text_input;
      // The requisites reason input is wrapped like the others but has no title lookup right after
      // it.
      View transferToBudgetRequisitesReasonTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetRequisitesReasonTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetRequisitesReasonTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetRequisitesReasonTextInput);

      id = R.id.transfer_to_budget__requisites_title;
      // Requisites header, the last of the four header includes to be found and wrapped.
      View transferToBudgetRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetRequisitesTitle == null) {
        break missingId;
      }
      ItemHeader18WithTextButtonAndIconBinding binding_transferToBudgetRequisitesTitle = ItemHeader18WithTextButtonAndIconBinding.bind(transferToBudgetRequisitesTitle);

      id = R.id.transfer_to_budget__scroll_view;
      // Plain typed lookup of the scroll container; only a missing view or a wrong class can stop
      // the walk at this point.
      NestedScrollView transferToBudgetScrollView = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetScrollView == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__tax_period_text_input;
      View transferToBudgetTaxPeriodTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetTaxPeriodTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetTaxPeriodTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetTaxPeriodTextInput);

      id = R.id.transfer_to_budget__tax_period_title;
      TextView transferToBudgetTaxPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetTaxPeriodTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__third_person_inn_input;
      // The third-person inn input uses the same text input binding type, wrapped after its null
      // check like the rest.
      View transferToBudgetThirdPersonInnInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetThirdPersonInnInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetThirdPersonInnInput = LayoutTextInputDefaultBinding.bind(transferToBudgetThirdPersonInnInput);

      id = R.id.transfer_to_budget__third_person_inn_title;
      TextView transferToBudgetThirdPersonInnTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetThirdPersonInnTitle == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__third_person_layout;
      LinearLayout transferToBudgetThirdPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetThirdPersonLayout == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__third_person_switch;
      // Assigned to SwitchMaterial, so a plain switch of another class under this id fails the
      // cast.
      SwitchMaterial transferToBudgetThirdPersonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetThirdPersonSwitch == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__toolbar;
      // Toolbar include, wrapped after the null check into its own binding.
      View transferToBudgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_transferToBudgetToolbar = LayoutToolbar0ElevationWithNavBinding.bind(transferToBudgetToolbar);

      id = R.id.transfer_to_budget__transfer_button;
      // Custom button found by id and stored as is.
      ButtonProgress transferToBudgetTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetTransferButton == null) {
        break missingId;
      }

      id = R.id.transfer_to_budget__uin_text_input;
      View transferToBudgetUinTextInput = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetUinTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_transferToBudgetUinTextInput = LayoutTextInputDefaultBinding.bind(transferToBudgetUinTextInput);

      id = R.id.transfer_to_budget__uin_title;
      // Last lookup; reaching past this check means every required view and every nested binding
      // was created without error.
      TextView transferToBudgetUinTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferToBudgetUinTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all children are found, so a root of
      // another class fails with ClassCastException at this step and not before.
      return new FragmentTransferToBudgetBinding((LinearLayoutCompat) rootView,
          binding_transferToBudgetAccountPayment, transferToBudgetBankNameLayout,
          transferToBudgetBankNameText, binding_transferToBudgetBankTitle,
          transferToBudgetBikLayout, transferToBudgetBikText, transferToBudgetBikTitle,
          transferToBudgetContent, transferToBudgetCorrAccountLayout,
          transferToBudgetCorrAccountText, transferToBudgetCorrAccountTitle,
          binding_transferToBudgetDocumentDateTextInput, transferToBudgetDocumentDateTitle,
          binding_transferToBudgetDocumentNumberTextInput, transferToBudgetDocumentNumberTitle,
          transferToBudgetEnterAmountPanel, transferToBudgetIvSelectIcon,
          binding_transferToBudgetPayerFioTextInput, binding_transferToBudgetPayerInnTextInput,
          transferToBudgetPayerInnTitle, binding_transferToBudgetPayerKppTextInput,
          transferToBudgetPayerKppTitle, binding_transferToBudgetPayerStatusTextInput,
          transferToBudgetPayerStatusTitle, binding_transferToBudgetPayerTitle,
          transferToBudgetReasonTitle, binding_transferToBudgetReceiverAccountNumberTextInput,
          transferToBudgetReceiverAccountNumberTitle, binding_transferToBudgetReceiverFioTextInput,
          binding_transferToBudgetReceiverInnTextInput, transferToBudgetReceiverInnTitle,
          binding_transferToBudgetReceiverKppTextInput, transferToBudgetReceiverKppTitle,
          binding_transferToBudgetReceiverTitle, binding_transferToBudgetRequisitesCustomCodeTextInput,
          transferToBudgetRequisitesCustomCodeTitle, binding_transferToBudgetRequisitesKbkField,
          binding_transferToBudgetRequisitesKbkTextInput, transferToBudgetRequisitesKbkTitle,
          binding_transferToBudgetRequisitesOktmoTextInput, transferToBudgetRequisitesOktmoTitle,
          binding_transferToBudgetRequisitesPayerIdTextInput, transferToBudgetRequisitesPayerIdTitle,
          binding_transferToBudgetRequisitesPurposeTextInput, transferToBudgetRequisitesPurposeTitle,
          binding_transferToBudgetRequisitesReasonTextInput, binding_transferToBudgetRequisitesTitle,
          transferToBudgetScrollView, binding_transferToBudgetTaxPeriodTextInput,
          transferToBudgetTaxPeriodTitle, binding_transferToBudgetThirdPersonInnInput,
          transferToBudgetThirdPersonInnTitle, transferToBudgetThirdPersonLayout,
          transferToBudgetThirdPersonSwitch, binding_transferToBudgetToolbar,
          transferToBudgetTransferButton, binding_transferToBudgetUinTextInput,
          transferToBudgetUinTitle);
    }
    // Only reached through a break, with id holding the lookup that failed; getResourceName turns
    // it into the full resource name, for example a missing payer kpp title gives
    // "<package>:id/transfer_to_budget__payer_kpp_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces; the thrown message joins a fixed prefix with
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
