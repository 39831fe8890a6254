package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Документ вкл/откл пролонгации вклада Не транзакционный
 */
class DepositAutoRenewalDocument : NonTransactionalDocument() {
    /**
     * switch is a String, not a Boolean, so its values are whatever the server sends.
     */
    val destinationAccount: String? = null // номер счета операции
    val switch: String? = null // состояние переключателя пролонгации вклада после операции
}
