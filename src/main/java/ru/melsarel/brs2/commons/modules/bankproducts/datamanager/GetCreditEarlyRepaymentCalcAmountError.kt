package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.KeyIntPair
import ru.melsarel.brs2.commons.modules.core.data.TheResult

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность обработать ошибку при расчёте суммы для досрочного частичного погашения кредита
 */
internal object GetCreditEarlyRepaymentCalcAmountError : Func1<Throwable, TheResult<KeyIntPair>> {
    /**
     * Turns the failure into a TheResult.Error value, so the error is carried as data instead of
     * as a thrown exception.
     */
    override fun call(error: Throwable) = TheResult.Error(error)
}
