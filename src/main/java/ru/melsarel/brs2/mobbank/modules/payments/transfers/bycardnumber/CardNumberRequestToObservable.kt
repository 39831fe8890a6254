/*
 * Wraps one CardNumberRequestData in an Observable that emits it once and then completes.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.Observable
import rx.functions.Func1

internal object CardNumberRequestToObservable : Func1<CardNumberRequestData, Observable<out CardNumberRequestData>> {

    override fun call(data: CardNumberRequestData) = Observable.just(data)
}
