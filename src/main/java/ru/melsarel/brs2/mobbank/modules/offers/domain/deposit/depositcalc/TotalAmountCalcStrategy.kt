package ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.depositcalc

import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDepositRealisation

/**
 * представляет стратегию рассчета итоговой суммы в момент закрытия вклада
 * в зависимости от способа начисления процентов
 */
abstract class TotalAmountCalcStrategy {
    /**
     * Amount and result are whole units rounded to nearest; rate is in percent, days is the
     * deposit term.
     */
    abstract fun calculateTotalAmount(amount: Long, days: Int, rate: Double, payPeriod: MobileDepositRealisation.PayPeriod): Long
}
