/*
 * Holds the recipient bank's name and account number as text, plus an optional account number
 * error. getDefault leaves both fields empty and sets no error.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui

import ru.melsarel.brs2.utils.help_data.TextData

data class RecipientBankUiModel(
    val name: TextData,
    val accountNumber: TextData,
    val accountNumberError: TextData? = null
) {
    companion object {
        fun getDefault() = RecipientBankUiModel(
            name = TextData.empty,
            accountNumber = TextData.empty
        )
    }
}
