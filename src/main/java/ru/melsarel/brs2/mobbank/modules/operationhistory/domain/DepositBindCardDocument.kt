package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Документ привязки карты к вкладу. Не транзакционный
 */
class DepositBindCardDocument : NonTransactionalDocument() {
    /**
     * Holds both the source and the destination contract numbers, so the list can show both
     * deposits.
     */
    val destinationAccount: String? = null // номер счета операции
    val destinationCardMask: String? = null //маскированный номер карты
    val destinationContractNumber: String? = null // номер договора вклада-получатель
    val oldDestinationTitle: String? = null // название счета получателя
    val sourceContractNumber: String? = null // номер договора вклада-источник
}
