package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import com.google.gson.annotations.SerializedName

class CreditOfferRequestDocument : NonTransactionalDocument() {
    val avgProfit: Long? = null // сумма чистого среднемесячного дохода
    val creditName: String? = null // наименование кредита
    val homePhone: String? = null // Домашний телефон
    /**
     * The JSON key "status" is mapped to requestStatus, so renaming the JSON key breaks parsing.
     */
    @SerializedName("status")
    val requestStatus: String? = null // статус заявки
    val workPhone: String? = null // Телефон работы
}
