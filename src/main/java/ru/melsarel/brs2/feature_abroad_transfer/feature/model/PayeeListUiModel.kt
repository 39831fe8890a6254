/*
 * Holds the state of the payee list screen, which starts with no payees.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.model

import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.PayeeInfoModel

data class PayeeListUiModel(
    val payees: List<PayeeInfoModel> = listOf()
)
