/*
 * Sealed set of events for the cash credit feature, so a `when` over it can be exhaustive. Two
 * variants are singletons and five are data classes that carry text, dialog, result layout or UI
 * model payloads.
 */
package ru.melsarel.brs2.feature_cash_credit.model.states

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class CashCreditEvents {
    /**
     * None is a plain object, so its toString is the default one, unlike the data object
     * EsiaDialog below.
     */
    object None : CashCreditEvents()
    data object EsiaDialog : CashCreditEvents()

    data class Toast(val message: TextData) : CashCreditEvents()
    /**
     * The exit flag travels with the dialog data, and two Dialog events are equal only when both
     * fields match.
     */
    data class Dialog(val dialogData: DialogData, val exitAfterCancel: Boolean) : CashCreditEvents()
    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder) : CashCreditEvents()
    data class EsiaError(val isVisible: Boolean, val errorText: TextData) : CashCreditEvents()
    data class PawnRealtyScrollToError(val uiModel: PawnRealtyCreditUiModel) : CashCreditEvents()
}
