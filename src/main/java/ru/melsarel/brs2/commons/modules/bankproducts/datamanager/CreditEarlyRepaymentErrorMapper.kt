/*
 * Rx error mapper that wraps any Throwable into TheResult.Error for a credit early repayment
 * document, turning a failure into a result value instead of passing it on as a stream error.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditEarlyRepaymentDocument
import ru.melsarel.brs2.commons.modules.core.data.TheResult

import rx.functions.Func1

object CreditEarlyRepaymentErrorMapper : Func1<Throwable, TheResult<CreditEarlyRepaymentDocument>> {
    override fun call(e: Throwable): TheResult<CreditEarlyRepaymentDocument> {
        return TheResult.Error(e)
    }
}
