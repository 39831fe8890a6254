/*
 * Converts a payment field into a form element: a null value becomes an empty string for both raw
 * and masked text, the element starts valid, and the first item, if any, is preselected.
 */
package ru.melsarel.brs2.feature_payments_help.model.payment_model

import ru.melsarel.brs2.utils.general_models.models.payment.FieldModel

fun FieldModel.toFormElement() = FormElementModel(
    type = type,
    name = name,
    value = value ?: "",
    maskedValue = value ?: "",
    label = label,
    underLineHint = hints?.underLineHint,
    questionMarkHint = hints?.questionMarkHint,
    customInputMask = customInputMask?.value,
    maxLength = maxLength,
    customRegExp = customRegExp,
    isCorrectValue = true,
    required = required,
    readOnly = readOnly,
    selectedItem = items?.firstOrNull(),
    items = items,
)
