package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.model

class IBRecurringOperationDto {
    val id: String? = null
    val title: String? = null
    val amount: Long? = null
    val currency: String? = null

    val isPayment: Boolean? = null
    val isTransfer: Boolean? = null

    val logo: String? = null
    val startDate: String? = null
    val endDate: String? = null
    val period: String? = null
}
