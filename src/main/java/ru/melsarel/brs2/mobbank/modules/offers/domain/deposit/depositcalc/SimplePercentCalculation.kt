package ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.depositcalc

import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDepositRealisation

class SimplePercentCalculation : TotalAmountCalcStrategy() {

    /**
     * Итого = А x (1 + СТ x Д : (В x К))
     * А – сумма вклада
     * СТ – процентная ставка по вкладу (в процентах)
     * В – базовое количество дней (365)
     * К – коэффициент перевода процентов, равен 100
     * Д - количество дней в расчете
     */
    override fun calculateTotalAmount(
        amount: Long,
        days: Int,
        rate: Double,
        payPeriod: MobileDepositRealisation.PayPeriod
    ): Long {
        // payPeriod is ignored here. Example: 100000 at 10% for 365 days gives 100000 + 10000 =
        // 110000.
        return Math.round(amount + rate * amount * days / 36500)
    }
}
