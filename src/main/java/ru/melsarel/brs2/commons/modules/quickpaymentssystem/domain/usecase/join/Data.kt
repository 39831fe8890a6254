/*
 * Holds the mutable state of the step-by-step join flow: the loaded products, the initial state,
 * the user's choices and the prepare and execute results. From these it derives the prepare
 * request and the input checks. prepareParams sends only the fields that differ from the initial
 * state.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.QPSState
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.model.SetQPSStatePrepareParams
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.QPSJoinDocumentModel

/**
 * Входные и результирующие данные о пошаговой операции подключения БФП
 */
internal data class Data(
        var bankProducts: List<BankProductInfo> = emptyList(),
        var initialQPSState: QPSState = QPSState.NULL,
        var selectedCard: BankProductInfo = BankProductInfo.NULL,
        var isAgreementAccepted: Boolean = false,
        var isSetFavBankRequested: Boolean = false,
        var prepareResult: QPSJoinDocumentModel? = null,
        var executeResult: QPSJoinDocumentModel? = null
) {

    /**
     * True only when the home bank is not already favorite and the user asked for it. If the bank
     * is already favorite, the result is false whatever was requested.
     */
    fun isSetFavoriteBankRequested() =
            !initialQPSState.brsIsFavoriteBank && isSetFavBankRequested

    /**
     * Worked example: initial favorite true and requested false sends false, which unmarks the
     * bank. Both true sends null. The card id is sent only if it differs from the initial
     * cardIdBlank, otherwise null.
     */
    fun prepareParams(): SetQPSStatePrepareParams =
            SetQPSStatePrepareParams(
                    if (initialQPSState.brsIsFavoriteBank != isSetFavBankRequested) isSetFavBankRequested else null,
                    if (initialQPSState.cardIdBlank != selectedCard.idBlank) selectedCard.idBlank else null
            )

    /**
     * Checks that a real card was chosen, not the BankProductInfo.NULL placeholder, and that the
     * agreement was accepted. Each check has its own message.
     */
    fun validate(): ValidationResult {
        val result = ValidationResult()
        result.check(
                selectedCard != BankProductInfo.NULL,
                "Не выбрана карта для подключения"
        )
        result.check(
                isAgreementAccepted,
                "Необходимо принять соглашение"
        )
        return result
    }

}
