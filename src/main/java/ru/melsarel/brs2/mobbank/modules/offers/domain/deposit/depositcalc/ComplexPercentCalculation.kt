package ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.depositcalc

import kotlin.math.pow

import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDepositRealisation

class ComplexPercentCalculation : TotalAmountCalcStrategy() {

    companion object {
        // количество дней, используемое в рассчете при выплате раз в месяц
        private const val CAPITALIZATION_PERIOD_MONTH = 30

        // количество дней, используемое в рассчете при выплате раз в квартал
        private const val CAPITALIZATION_PERIOD_QUARTER = 90
    }

    /**
     * Итого = А x (1 + СТ x П : (В x К)) ^ (ДС : П)
     * А – сумма вклада
     * СТ – процентная ставка по вкладу (в процентах)
     * П – период выплаты процентов (в днях)
     * В – базовое количество дней (365)
     * К – коэффициент перевода процентов, равен 100
     * ДС – срок вклада в днях
     * ДС:П (целая часть) – количество периодов выплаты процентов за весь срок вклада
    */
    override fun calculateTotalAmount(
        amount: Long,
        days: Int,
        rate: Double,
        payPeriod: MobileDepositRealisation.PayPeriod
    ): Long {
        // Only QUARTERLY uses 90 days; MONTHLY, TERMEND, DAY2 and UNKNOWN all compound every 30
        // days.
        val period = when (payPeriod) {
            MobileDepositRealisation.PayPeriod.QUARTERLY -> CAPITALIZATION_PERIOD_QUARTER
            else -> CAPITALIZATION_PERIOD_MONTH
        }
        // Integer division drops leftover days: 100 days monthly gives 3 periods, and under 30
        // days gives 0, so the total equals amount.
        val periodsCount = days / period
        // 36500 is 365 days times 100 for percent. Example: 100000 at 12% for 90 days monthly:
        // 100000 x 1.00986^3 ≈ 102989.
        return Math.round(
            amount * (1 + rate * period * 1.0 / 36500).pow(
                periodsCount
            )
        )
    }
}
