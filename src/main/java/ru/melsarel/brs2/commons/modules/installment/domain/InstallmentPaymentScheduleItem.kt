package ru.melsarel.brs2.commons.modules.installment.domain

import java.util.Date

/**
 * Пункт расписания по рассрочке
 */
data class InstallmentPaymentScheduleItem(
    //Номер платежа TODO вроде можно не хранить
    private val paymentNumber: Int,
    //Дата платежа
    val paymentDate: Date,
    //Сумма платежа
    val paymentAmount: Long,
    //Процентная часть в сумме платежа TODO вроде уже не используется
    private val percentAmount: Long,
    //Основная часть в сумме платежа TODO вроде уже не используется
    private val creditAmount: Long,
    //Валюта
    val currency: String,
    //Остаток невыплаченной суммы
    val remainAmount: Long
)
