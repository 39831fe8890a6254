/*
 * Holds typed references to every widget of the card-online request data panel, plus two nullable
 * slots for the owning activity and its view model. The widgets run from the agreement switches
 * and the income and credit-limit inputs to the delivery choices, the notification phone controls
 * and the confirm button. The constructor receives each widget already resolved and copies it into
 * a public final field, while its first three arguments go unchanged to the data binding base
 * class. The class is abstract, so a concrete subclass must supply setActivity and setViewModel,
 * which together with the protected fields mActivity and mViewModel give a binding instance its
 * activity and view model.
 */
package ru.melsarel.brs2.mobbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.CardOnlineRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel;

/**
 * Extends ViewDataBinding, so it carries the base class's binding machinery; being abstract, it
 * cannot be created with new, and every instance comes from a subclass.
 */
public abstract class CardOnlineRequestDatapanelBinding extends androidx.databinding.ViewDataBinding {

  protected CardOnlineRequestDatapanelBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.Button addAdditionalPhone, android.widget.TextView addPhonesErrorText
    , android.widget.LinearLayout addPhonesPanel, android.widget.TextView agreementErrorText
    , android.widget.LinearLayout agreementLinksPanel, com.google.android.material.switchmaterial.SwitchMaterial agreementSwitch
    , android.widget.TextView agreementText, com.google.android.material.textfield.TextInputEditText averageIncomeEditText
    , com.google.android.material.textfield.TextInputLayout averageIncomeInputLayout, android.widget.TextView bkiAgreementErrorText
    , com.google.android.material.switchmaterial.SwitchMaterial bkiAgreementSwitch, android.widget.TextView bkiAgreementText
    , android.widget.RadioGroup bonusProgramRadioGroup, android.widget.TextView bonusProgramTitle
    , android.widget.LinearLayout bonusProgramsFields, android.widget.LinearLayout bonusProgramsPanel
    , android.widget.TextView bonusProgramsTitle, android.widget.ImageView cardImage
    , android.widget.TextView cardSubTitle, android.widget.TextView cardTitle
    , android.widget.CheckBox chipOptionCheckBox, android.widget.TextView chipOptionText
    , android.widget.LinearLayout chipPanel, android.widget.Button confirmButton
    , android.widget.Spinner courierDeliveryAddressSpinner, android.widget.RadioButton courierDeliveryRadioButton
    , android.widget.TextView creditHintSms, com.google.android.material.textfield.TextInputEditText creditLimitEditText
    , com.google.android.material.textfield.TextInputLayout creditLimitValueInputLayout, androidx.core.widget.NestedScrollView dataPanel
    , android.widget.TextView deliveryAddressError, android.widget.RadioGroup deliveryAddressRadioGroup
    , android.widget.ImageView editNotificationPhone, android.widget.TextView extraDocumentError
    , android.widget.LinearLayout extraDocumentPanel, android.widget.Spinner extraDocumentSpinner
    , android.widget.LinearLayout insuranceProgramsContainer, android.widget.LinearLayout insuranceProgramsPanel
    , android.widget.TextView notificationNumberError, android.widget.TextView notificationPhoneNumber
    , androidx.constraintlayout.widget.ConstraintLayout notificationPhonePanel, android.widget.ImageView notificationServiceHint
    , com.google.android.material.switchmaterial.SwitchMaterial notificationSwitch, android.widget.TextView officeAddressText
    , android.widget.RadioButton officeDeliveryRadioButton, android.widget.ImageView officeSelectButton
    , androidx.constraintlayout.widget.ConstraintLayout officeSelectPanel, com.google.android.material.textfield.TextInputEditText ownerLatinFirstNameEditText
    , com.google.android.material.textfield.TextInputLayout ownerLatinFirstNameInputLayout, com.google.android.material.textfield.TextInputEditText ownerLatinLastNameEditText
    , com.google.android.material.textfield.TextInputLayout ownerLatinLastNameInputLayout, android.widget.LinearLayout ownerLatinName
    , android.widget.TextView paymentSystemText, android.widget.RadioGroup paymentSystemsRadioGroup
    , android.widget.ImageView selectNotificationPhoneContact, android.widget.TextView termsAgreementErrorText
    , com.google.android.material.switchmaterial.SwitchMaterial termsAgreementSwitch, android.widget.TextView termsAgreementText
    ) {
    // Must run before any field is set, as Java requires. _bindingComponent, _root and
    // _localFieldCount are handed to ViewDataBinding untouched, and the count tells it how many
    // observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Every widget field is final, so this constructor is the one place each reference can be
    // assigned; none can be replaced after construction.
    this.addAdditionalPhone = addAdditionalPhone;
    this.addPhonesErrorText = addPhonesErrorText;
    this.addPhonesPanel = addPhonesPanel;
    this.agreementErrorText = agreementErrorText;
    this.agreementLinksPanel = agreementLinksPanel;
    this.agreementSwitch = agreementSwitch;
    this.agreementText = agreementText;
    // The Material inputs come in pairs. The TextInputEditText holds the typed value, and the
    // matching TextInputLayout assigned next is the wrapper that can show hint and error text for
    // it.
    this.averageIncomeEditText = averageIncomeEditText;
    this.averageIncomeInputLayout = averageIncomeInputLayout;
    // The bkiAgreement widgets form the same triple as the agreement and termsAgreement ones: an
    // error TextView, a SwitchMaterial and a label TextView.
    this.bkiAgreementErrorText = bkiAgreementErrorText;
    this.bkiAgreementSwitch = bkiAgreementSwitch;
    this.bkiAgreementText = bkiAgreementText;
    this.bonusProgramRadioGroup = bonusProgramRadioGroup;
    this.bonusProgramTitle = bonusProgramTitle;
    this.bonusProgramsFields = bonusProgramsFields;
    this.bonusProgramsPanel = bonusProgramsPanel;
    this.bonusProgramsTitle = bonusProgramsTitle;
    this.cardImage = cardImage;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
    this.chipOptionCheckBox = chipOptionCheckBox;
    this.chipOptionText = chipOptionText;
    this.chipPanel = chipPanel;
    this.confirmButton = confirmButton;
    this.courierDeliveryAddressSpinner = courierDeliveryAddressSpinner;
    this.courierDeliveryRadioButton = courierDeliveryRadioButton;
    this.creditHintSms = creditHintSms;
    this.creditLimitEditText = creditLimitEditText;
    this.creditLimitValueInputLayout = creditLimitValueInputLayout;
    // dataPanel is stored as passed, like every other widget; nothing here checks that the other
    // widgets actually lie inside this scroll view.
    this.dataPanel = dataPanel;
    this.deliveryAddressError = deliveryAddressError;
    this.deliveryAddressRadioGroup = deliveryAddressRadioGroup;
    this.editNotificationPhone = editNotificationPhone;
    this.extraDocumentError = extraDocumentError;
    this.extraDocumentPanel = extraDocumentPanel;
    this.extraDocumentSpinner = extraDocumentSpinner;
    this.insuranceProgramsContainer = insuranceProgramsContainer;
    this.insuranceProgramsPanel = insuranceProgramsPanel;
    this.notificationNumberError = notificationNumberError;
    this.notificationPhoneNumber = notificationPhoneNumber;
    this.notificationPhonePanel = notificationPhonePanel;
    this.notificationServiceHint = notificationServiceHint;
    this.notificationSwitch = notificationSwitch;
    this.officeAddressText = officeAddressText;
    this.officeDeliveryRadioButton = officeDeliveryRadioButton;
    this.officeSelectButton = officeSelectButton;
    this.officeSelectPanel = officeSelectPanel;
    this.ownerLatinFirstNameEditText = ownerLatinFirstNameEditText;
    this.ownerLatinFirstNameInputLayout = ownerLatinFirstNameInputLayout;
    this.ownerLatinLastNameEditText = ownerLatinLastNameEditText;
    this.ownerLatinLastNameInputLayout = ownerLatinLastNameInputLayout;
    this.ownerLatinName = ownerLatinName;
    this.paymentSystemText = paymentSystemText;
    this.paymentSystemsRadioGroup = paymentSystemsRadioGroup;
    this.selectNotificationPhoneContact = selectNotificationPhoneContact;
    this.termsAgreementErrorText = termsAgreementErrorText;
    this.termsAgreementSwitch = termsAgreementSwitch;
    this.termsAgreementText = termsAgreementText;
  }

  // fields
  @NonNull
  public final android.widget.Button addAdditionalPhone;
  @NonNull
  public final android.widget.TextView addPhonesErrorText;
  @NonNull
  public final android.widget.LinearLayout addPhonesPanel;
  @NonNull
  public final android.widget.TextView agreementErrorText;
  @NonNull
  public final android.widget.LinearLayout agreementLinksPanel;
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial agreementSwitch;
  @NonNull
  public final android.widget.TextView agreementText;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText averageIncomeEditText;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout averageIncomeInputLayout;
  @NonNull
  public final android.widget.TextView bkiAgreementErrorText;
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial bkiAgreementSwitch;
  @NonNull
  public final android.widget.TextView bkiAgreementText;
  /**
   * Three RadioGroup fields exist: bonusProgramRadioGroup, deliveryAddressRadioGroup and
   * paymentSystemsRadioGroup. A RadioGroup keeps at most one of its RadioButton children checked.
   */
  @NonNull
  public final android.widget.RadioGroup bonusProgramRadioGroup;
  @NonNull
  public final android.widget.TextView bonusProgramTitle;
  @NonNull
  public final android.widget.LinearLayout bonusProgramsFields;
  @NonNull
  public final android.widget.LinearLayout bonusProgramsPanel;
  @NonNull
  public final android.widget.TextView bonusProgramsTitle;
  @NonNull
  public final android.widget.ImageView cardImage;
  @NonNull
  public final android.widget.TextView cardSubTitle;
  @NonNull
  public final android.widget.TextView cardTitle;
  /**
   * A plain CheckBox, whereas the agreement and notification toggles are SwitchMaterial widgets.
   */
  @NonNull
  public final android.widget.CheckBox chipOptionCheckBox;
  @NonNull
  public final android.widget.TextView chipOptionText;
  @NonNull
  public final android.widget.LinearLayout chipPanel;
  @NonNull
  public final android.widget.Button confirmButton;
  /**
   * A Spinner shows no choices until an adapter is attached; the same holds for
   * extraDocumentSpinner.
   */
  @NonNull
  public final android.widget.Spinner courierDeliveryAddressSpinner;
  /**
   * courierDeliveryRadioButton and officeDeliveryRadioButton are held apart from
   * deliveryAddressRadioGroup. Whether they are its children depends on the layout the widgets
   * come from, not on this class.
   */
  @NonNull
  public final android.widget.RadioButton courierDeliveryRadioButton;
  @NonNull
  public final android.widget.TextView creditHintSms;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText creditLimitEditText;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout creditLimitValueInputLayout;
  @NonNull
  public final androidx.core.widget.NestedScrollView dataPanel;
  @NonNull
  public final android.widget.TextView deliveryAddressError;
  @NonNull
  public final android.widget.RadioGroup deliveryAddressRadioGroup;
  @NonNull
  public final android.widget.ImageView editNotificationPhone;
  @NonNull
  public final android.widget.TextView extraDocumentError;
  @NonNull
  public final android.widget.LinearLayout extraDocumentPanel;
  @NonNull
  public final android.widget.Spinner extraDocumentSpinner;
  @NonNull
  public final android.widget.LinearLayout insuranceProgramsContainer;
  @NonNull
  public final android.widget.LinearLayout insuranceProgramsPanel;
  @NonNull
  public final android.widget.TextView notificationNumberError;
  @NonNull
  public final android.widget.TextView notificationPhoneNumber;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout notificationPhonePanel;
  @NonNull
  public final android.widget.ImageView notificationServiceHint;
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial notificationSwitch;
  @NonNull
  public final android.widget.TextView officeAddressText;
  @NonNull
  public final android.widget.RadioButton officeDeliveryRadioButton;
  @NonNull
  public final android.widget.ImageView officeSelectButton;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout officeSelectPanel;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText ownerLatinFirstNameEditText;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ownerLatinFirstNameInputLayout;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText ownerLatinLastNameEditText;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout ownerLatinLastNameInputLayout;
  @NonNull
  public final android.widget.LinearLayout ownerLatinName;
  @NonNull
  public final android.widget.TextView paymentSystemText;
  @NonNull
  public final android.widget.RadioGroup paymentSystemsRadioGroup;
  @NonNull
  public final android.widget.ImageView selectNotificationPhoneContact;
  /**
   * Among the last of the 58 widget fields. mActivity and mViewModel follow as the only non-final,
   * protected state in the class.
   */
  @NonNull
  public final android.widget.TextView termsAgreementErrorText;
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial termsAgreementSwitch;
  @NonNull
  public final android.widget.TextView termsAgreementText;
  // variables
  @Nullable
  protected CardOnlineRequestActivity mActivity;
  @Nullable
  protected CardOnlineRequestViewModel mViewModel;



  /**
   * Abstract, so each subclass decides how the activity is stored and whether setting it triggers
   * any update; the annotation allows null.
   */
  public abstract void setActivity(@Nullable CardOnlineRequestActivity Activity);

  /**
   * Same contract as setActivity, for the view model: null is allowed, and the subclass decides
   * how the value is kept.
   */
  public abstract void setViewModel(@Nullable CardOnlineRequestViewModel ViewModel);

}
