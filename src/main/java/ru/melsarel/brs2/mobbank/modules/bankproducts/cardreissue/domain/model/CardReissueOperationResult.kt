package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult

/**
 * Информация о результате операции по перевыпуску карты
 *
 * @property statusText Текстовая строка статуса операции
 */
class CardReissueOperationResult(
    bankOperationResult: BankOperationResult,
    /** Текст статуса перевыпуска карты */
    val statusText: String)

    : BankOperationResult(
        bankOperationResult.transactionId, bankOperationResult.operationType, bankOperationResult.confirmType,
        bankOperationResult.otpLength, bankOperationResult.feeValue, null) {

    /**
     * Empty placeholder built on BankOperationResult.NULL with blank status text.
     */
    companion object {
        val NULL = CardReissueOperationResult(
            BankOperationResult.NULL, "")
    }
}
