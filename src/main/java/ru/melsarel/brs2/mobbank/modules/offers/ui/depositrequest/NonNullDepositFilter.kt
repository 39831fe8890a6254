/*
 * Rx filter predicate that passes only non-null deposits, so the stages after it need not handle a
 * missing deposit.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit

import rx.functions.Func1

/**
 * Func1 для фильтрации non-null депозитов
 */
internal object NonNullDepositFilter : Func1<MobileDeposit?, Boolean> {
    override fun call(deposit: MobileDeposit?): Boolean {
        return deposit != null
    }
}
