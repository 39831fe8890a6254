@file:JvmName("InstallmentPaymentScheduleItemDtoKt")

package ru.melsarel.brs2.commons.modules.installment.data.server.model

import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPaymentScheduleItem

/**
 * Преобразование сущности полученной с сервера в сущность здесь
 * */
fun InstallmentPaymentScheduleItemDto.toDomain() = InstallmentPaymentScheduleItem(
    paymentNumber = paymentNumber!!,
    paymentDate = paymentDate!!,
    paymentAmount = paymentAmount!!,
    percentAmount = percentAmount ?: 0,
    creditAmount = creditAmount ?: 0,
    currency = currency ?: "RUR",
    remainAmount = remainAmount ?: 0
)
