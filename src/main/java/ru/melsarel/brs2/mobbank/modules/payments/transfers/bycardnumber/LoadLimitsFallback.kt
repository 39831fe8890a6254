/*
 * Turns any throwable into OperationLimitsData.NULL. The parameter is nullable, so a null
 * throwable gives the same result.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

import rx.functions.Func1

internal object LoadLimitsFallback : Func1<Throwable, OperationLimitsData> {

    override fun call(throwable: Throwable?) = OperationLimitsData.NULL
}
