package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Операция подтверждения заявления на переход оплаты или внутрибанковских переводов по счету на оплату/перевод по номеру телефона (модуль СПБП)
 */
class NspkAgreementDocument : NonTransactionalDocument() {
    /**
     * Filled only by deserialization; null means the server sent no value.
     */
    val flag: Boolean? = null
}
