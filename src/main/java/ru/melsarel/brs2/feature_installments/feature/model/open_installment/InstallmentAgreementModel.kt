/*
 * Holds an agreement's text and link, plus a checked flag defaulting to false.
 */
package ru.melsarel.brs2.feature_installments.feature.model.open_installment

import ru.melsarel.brs2.utils.help_data.TextData

data class InstallmentAgreementModel(
    val text: TextData,
    val link: String,
    val isChecked: Boolean = false
)
