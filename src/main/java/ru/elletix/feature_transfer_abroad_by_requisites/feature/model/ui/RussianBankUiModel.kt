/*
 * Holds a bank's name, bik and corrAccount as TextData. getDefault sets all three to
 * TextData.empty, since none of them is nullable or has a default.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui

import ru.melsarel.brs2.utils.help_data.TextData

data class RussianBankUiModel(
    val name: TextData,
    val bik: TextData,
    val corrAccount: TextData
) {

    companion object {
        fun getDefault() = RussianBankUiModel(
            name = TextData.empty,
            bik = TextData.empty,
            corrAccount = TextData.empty
        )
    }
}
