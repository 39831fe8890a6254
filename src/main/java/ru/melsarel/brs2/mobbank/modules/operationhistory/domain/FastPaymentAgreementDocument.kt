package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Не транзакционный документ
 */
class FastPaymentAgreementDocument : NonTransactionalDocument() {
    /**
     * This document records only the phone number used.
     */
    val phone: String? = null // номер телефона
}
