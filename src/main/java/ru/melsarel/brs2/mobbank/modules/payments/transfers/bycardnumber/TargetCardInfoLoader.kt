/*
 * Loads target card info for each card and account number pair through the presenter's transfer
 * data manager, with a 30-second timeout. On failure it logs the error, resets the presenter's
 * card info and view, and emits TargetCardInfo.NULL instead of an error.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.TargetCardInfo

import rx.Observable
import rx.functions.Func1

import timber.log.Timber

internal class TargetCardInfoLoader(private val presenter: CardNumberTransferPresenter) :
        Func1<CardNumberRequestData, Observable<out TargetCardInfo>> {

    override fun call(data: CardNumberRequestData): Observable<out TargetCardInfo> {
        val (cardNumber, accountNumber) = data
        return presenter.transferDataManager.loadCardInfo(cardNumber, accountNumber)
                .timeout(30, TimeUnit.SECONDS)
                .toObservable()
                .doOnError { e -> Timber.e(e, "Ошибка при загрузке TargetCardInfo: ${e.message}") }
                .doOnError {
                    presenter.paymentData.cardInfo = null
                    presenter.view?.hideCardInfoLoadProgress()
                    presenter.view?.showWrongCardNumberError("Не удалось загрузить данные")
                }
                .onExceptionResumeNext(Observable.just(TargetCardInfo.NULL))
    }
}
