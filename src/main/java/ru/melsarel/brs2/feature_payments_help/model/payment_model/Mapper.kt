package ru.melsarel.brs2.feature_payments_help.model.payment_model

import ru.melsarel.brs2.utils.general_models.models.payment.FieldModel

/**
 * A null value becomes an empty string in both value and text. The first item, if any, is
 * preselected, and the element always starts available.
 */
fun FieldModel.toFormElement() = FormElementModel(
    fieldType = type,
    originName = name,
    value = value ?: "",
    text = value ?: "",
    hint = label,
    hintMore = hints?.underLineHint,
    hintDescription = hints?.questionMarkHint,
    formInputMask = customInputMask?.value,
    maxLength = maxLength,
    customRegExp = customRegExp,
    availability = true,
    required = required,
    readOnly = readOnly,
    listValue = items?.firstOrNull(),
    items = items,
)
