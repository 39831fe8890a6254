package ru.melsarel.brs2.feature_dynamic_payments.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.payment.HintsModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Поля динамического платежа
 * commission. Комиссия
 */
data class FieldsDynamicPaymentModel(
    val type: String,
    val name: String,
    val label: String,
    val readOnly: Boolean,
    val required: Boolean,
    val visible: Boolean,
    val triggerFormUpdate: Boolean,
    val affectSubmitButton: Boolean,
    val hints: HintsModel?,
    val css: String,
    val viewType: String,
    val value: Any?,
    val order: Int,
    val maxLength: Int?,
    val inputClass: String,
    val customRegExp: String?,
    val autoCompleteRef: String,
    val prefix: String,
    val protected: Boolean,
    val minDate: String?,
    val maxDate: String?,
    val minAmount: Double?,
    val maxAmount: Double?,
    val items: List<ItemsDynamicPaymentModel>?,
    val format: String?,
    val commission: ProductBalance? = null,
    val error: TextData? = null
)
