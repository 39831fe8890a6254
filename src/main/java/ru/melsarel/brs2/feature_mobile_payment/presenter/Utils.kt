package ru.melsarel.brs2.feature_mobile_payment.presenter

import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper

/**
 * The field name is fixed, so every element built here shares it.
 */
private const val FORM_ELEMENT_MODEL_NAME = "id"
private const val FORM_ELEMENT_MODEL_LABEL = "Номер телефона"
private const val FORM_ELEMENT_MODEL_UNDERLINE_HINT = "10 цифр"

/**
 * The element is read-only and shown as a contact, with viewValue formatted and value kept as
 * given.
 */
fun constructMobilePaymentFormElement(phoneNumber: String) = FormElementModel(
    name = FORM_ELEMENT_MODEL_NAME,
    value = phoneNumber,
    viewValue = PhoneNumberHelper.formatPhoneNumber(phoneNumber, false),
    label = FORM_ELEMENT_MODEL_LABEL,
    templateItemID = null,
    mask = null,
    maxLength = null,
    phoneBook = null,
    typeMask = null,
    editable = false,
    required = false,
    isPin = false,
    minLength = null,
    validator = null,
    isContact = true,
    isForeignPhoneNumber = false,
    underlineHint = FORM_ELEMENT_MODEL_UNDERLINE_HINT
)
