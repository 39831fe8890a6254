package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

class DepositOfferRequestDocument : NonTransactionalDocument() {
    val isAutoProlongation: Boolean? = null
    /**
     * The three flags are nullable, so null means the value was not sent, which is different from
     * False.
     */
    val isPartialWithdrawPermitted: Boolean? = null // False  - нет, True - да
    val isRefillPermitted: Boolean? = null // False  - нет, True - да
    val payMode: String? = null // Наименование способа условия выплаты вознаграждения
    val payPeriod: String? = null // Наименование периода выплаты вознаграждения
    val percentRate: String? = null // процентная ставка
    val period: String? = null // Наименование периода размещения вклада
    /**
     * Amount is in kopecks, so 150000 means 1500 roubles.
     */
    val totalAmount: Long? = null // Сумма в коп
}
