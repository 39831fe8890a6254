package ru.melsarel.brs2.commons.modules.bankproducts.domain

import java.util.Date

/**
 * A missing schedule gives an empty list, and a null isFinalRequest counts as false.
 */
fun Credit.toPaymentScheduleModel(): CreditPaymentScheduleModel {
    return CreditPaymentScheduleModel(
        isFinalRequest ?: false,
        paymentsSchedule?.map { it.toModel() }.orEmpty(),
    )
}

/**
 * Only num, date, amount and the flags get defaults; a missing date becomes the current time, so
 * the item looks due now.
 */
fun CreditPayment.toModel(): CreditPaymentScheduleItemModel {
    return CreditPaymentScheduleItemModel(
        num ?: 0,
        date ?: Date(),
        amount ?: 0L,
        repayAmount,
        principalAmount,
        principalRemains,
        percentAmount,
        commissionAmount,
        status,
        fine,
        overdueAmount,
        overduePercent,
        penalty,
        isFinal ?: false,
        isPaid ?: false,
    )
}
