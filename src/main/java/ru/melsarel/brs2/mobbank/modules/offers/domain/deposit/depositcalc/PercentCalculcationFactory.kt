/*
 * Chooses how a deposit's final amount is computed from its pay mode.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.depositcalc

import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDepositRealisation

object PercentCalculcationFactory {

    /**
     * Возвращает стратегию расчета итоговой суммы по способу начисления процентов
     */
    fun getStrategy(payMode: MobileDepositRealisation.PayMode): TotalAmountCalcStrategy {
        // Only CAPITALIZATION gets compound interest; ENROLLMENT and UNKNOWN fall to simple
        // interest, and each call builds a new strategy instance.
        return when (payMode) {
            MobileDepositRealisation.PayMode.CAPITALIZATION -> ComplexPercentCalculation()
            else -> SimplePercentCalculation()
        }
    }
}
