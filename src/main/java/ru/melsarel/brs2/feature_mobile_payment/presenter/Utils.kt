/*
 * Builds a read-only, optional phone-number form element for mobile payment. It keeps the number
 * as given in `value` and uses PhoneNumberHelper's formatted version as `maskedValue`.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter

import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper

/**
 * Fixed field name, Russian label and under-line hint shared by every element this file builds.
 */
private const val FORM_ELEMENT_MODEL_NAME = "id"
private const val FORM_ELEMENT_MODEL_LABEL = "Номер телефона"
private const val FORM_ELEMENT_MODEL_UNDERLINE_HINT = "10 цифр"

/**
 * The element is read-only, with maskedValue formatted and value kept as given.
 */
fun constructMobilePaymentFormElement(phoneNumber: String) = FormElementModel(
    name = FORM_ELEMENT_MODEL_NAME,
    value = phoneNumber,
    maskedValue = PhoneNumberHelper.formatPhoneNumber(phoneNumber, false),
    label = FORM_ELEMENT_MODEL_LABEL,
    maxLength = null,
    readOnly = true,
    required = false,
    underLineHint = FORM_ELEMENT_MODEL_UNDERLINE_HINT
)

