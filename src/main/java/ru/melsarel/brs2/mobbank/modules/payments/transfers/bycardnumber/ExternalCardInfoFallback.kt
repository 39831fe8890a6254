/*
 * Turns any throwable, whatever its type, into ExternalCardInfo.NULL, so it can serve as an
 * error-to-value function for external card info.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo

import rx.functions.Func1

internal object ExternalCardInfoFallback : Func1<Throwable, ExternalCardInfo> {

    override fun call(throwable: Throwable) = ExternalCardInfo.NULL
}
