/*
 * Turns a BankModel into a list row, wrapping its text fields in TextData; corAccount becomes
 * corrAccount.
 */
package ru.elletix.feature_search_banks.feature.model.external

import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.toTextData

fun BankModel.toUiData(): ExternalBankUiModel {
    return ExternalBankUiModel(
        id, name.toTextData(), bik.toTextData(), corAccount.toTextData()
    )
}
