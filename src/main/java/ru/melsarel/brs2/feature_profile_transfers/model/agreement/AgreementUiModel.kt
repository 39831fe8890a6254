/*
 * Agreement screen state; the defaults start in loading with an empty PDF link, no cards and no
 * contract id.
 */
package ru.melsarel.brs2.feature_profile_transfers.model.agreement

import ru.melsarel.brs2.utils.general_models.models.CardSbpModel

data class AgreementUiModel(
    val pdfUrl: String? = "",
    val continueInTransferScreen: Boolean = true,
    val isLoading: Boolean = true,
    val availableCards: List<CardSbpModel>? = null,
    val contractId: Int? = null
)
