/*
 * Declares the payment operations for a GisZkh accrual: preparing a bank operation from payment
 * data, getting its fee, and executing it with operation parameters.
 */
package ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.repository

import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.usecase.model.GisZkhPaymentData
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue

import rx.Observable
import rx.Single

interface GisZkhPayRepository {

    fun prepare(paymentData: GisZkhPaymentData): Single<BankOperationResult>

    /**
     * The fee comes as an Observable, so it may emit more than one value.
     */
    fun getFee(paymentData: GisZkhPaymentData): Observable<FeeValue>

    fun execute(params: ExecuteOperationParams): Single<BankOperationResult>
}
