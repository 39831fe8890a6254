/*
 * Derives the parameters for loading operation limits from the current CardNumberPaymentData. The
 * currency is passed through unchanged, and only the transfer type is chosen from the source and
 * the card info.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberPaymentData

/**
 * Параметры необходимые для загрузки лимитов операции
 */
internal data class LoadOperationLimitsParams(val transferType: TransferType, val currency: String) {
    companion object {
        fun createFrom(paymentData: CardNumberPaymentData): LoadOperationLimitsParams {
            val source = paymentData.source
            val currency = paymentData.currency
            val cardInfo = paymentData.cardInfo

            // The branches are checked in order, so the source test wins over the card info test.
            // For example, a source for which ist(ANOTHER_BANK_CARD) is true gives
            // FROM_ANOTHER_BANK_CARD even when cardInfo is null.
            return when {
                source == null -> LoadOperationLimitsParams(TransferType.UNKNOWN, currency)
                source.ist(BankProductType.ANOTHER_BANK_CARD) -> LoadOperationLimitsParams(TransferType.FROM_ANOTHER_BANK_CARD, currency)
                cardInfo == null -> LoadOperationLimitsParams(TransferType.UNKNOWN, currency)
                cardInfo.isDomestic -> LoadOperationLimitsParams(TransferType.TO_DOMESTIC_CARD, currency)
                else -> LoadOperationLimitsParams(TransferType.TO_FOREIGN_CARD, currency)
            }
        }
    }
}
