/*
 * Issued-card response that extends ServerResult, with eleven nullable String fields that each
 * start as null.
 */
package ru.melsarel.brs2.mobbank.modules.offers.datamanager

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class IssuedCardInfoDto  : ServerResult() {
    val transactionId: String? = null
    /**
     * Raw state text, later parsed by CardOfferResultState.fromString.
     */
    val state: String? = null
    val name: String? = null
    val tariffPlan: String? = null
    val contractNumber: String? = null
    val accountNumber: String? = null
    val currency: String? = null
    /**
     * Payment-system code, later resolved through PaymentSystem.getByCode.
     */
    val paySystem: String? = null
    val maskedCardNumber: String? = null
    val idBlank: String? = null
    val cardType: String? = null
}
