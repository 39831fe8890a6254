/*
 * Immutable value grouping a payee form's field label, pattern string, length limit and mobile
 * info.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

data class PayeeFormInfo(
    val idFieldLabel: String,
    val customRegExp: String,
    val maxLength: Int,
    val infoMb: PayeeFormMobileInfo
)
