package ru.melsarel.brs2.commons.modules.installment.domain

import java.util.Date

/**
 * One selectable period paired with the amount and date of the first payment it would produce.
 */
data class InstallmentPeriodOption(
    val period: InstallmentPeriod,
    //TODO сюда интереснее будет интересно указывать разницу между следующим и текущим платежом, чтобы отдельно показывать величину процентов мелким шрифтом
    val nextPaymentAmount: Long,
    val nextPaymentDate: Date,
)
