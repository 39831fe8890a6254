/*
 * Turns a stream of payment data into fee requests and shows each outcome on a fee view. Each item
 * waits 750 ms, and switchMap drops that wait or its running request when newer data arrives, so
 * only the latest item is priced. A ready item shows loading and asks the factory for a fee; an
 * item that is not ready hides the panel. Request errors are logged and turned into an Error
 * result, so one failed request does not end the stream. Results are handled on the main thread
 * and stored as the fee on the factory's paymentData, and the returned Subscription is the handle
 * that stops the stream.
 */
package ru.melsarel.brs2.commons.modules.fee

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

import timber.log.Timber

object FeeSubscription {

    fun <T : BasePaymentData> create(
        subject: PublishSubject<T>,
        feeView: FeeView,
        feeObservableFactory: FeeObservableFactory<T>,
        enableFeeZero: Boolean = true
    ): Subscription {
        // The view is held weakly so the subscription does not keep it alive; every use goes
        // through get()?. and is skipped once the view is collected.
        val feeViewReference = WeakReference(feeView)

        return subject
            .switchMap { paymentData ->
                // Wait briefly so that only the latest payment data triggers a fee request
                Observable.just(paymentData)
                    .delay(750, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        if (paymentData.isFeeCalcDataReady()) {
                            feeViewReference.get()?.showFeeLoading()
                        } else {
                            feeViewReference.get()?.hideFeePanel()
                        }
                    }
                    .flatMap {
                        if (paymentData.isFeeCalcDataReady()) {
                            feeObservableFactory.createFeeObservable(paymentData)
                                .map<FeeRequestResult> { FeeRequestResult.Success(it) }
                                .doOnError { exception ->
                                    Timber.e(exception, "Ошибка при запросе комиссии")
                                }
                                .onErrorReturn { FeeRequestResult.Error(it) }
                        } else {
                            Observable.just(FeeRequestResult.Null)
                        }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val currentPaymentData = feeObservableFactory.paymentData
                // The outcome is written to the factory's current paymentData, not to the item
                // that started the request, so it lands on whatever data the factory holds when
                // the result arrives.
                when (result) {

                    is FeeRequestResult.Success -> {
                        val feeValue = result.feeValue
                        currentPaymentData.fee = feeValue

                        // enableFeeZero is passed through unchanged and defaults to true.
                        feeViewReference.get()?.showFee(feeValue.getViewData(
                            currentPaymentData.amount,
                            currentPaymentData.currency,
                            enableFeeZero
                        ))
                        // Called only after the fee is stored and shown; the interface gives it an
                        // empty default body.
                        feeObservableFactory.onFeeReady(currentPaymentData)
                    }

                    is FeeRequestResult.Error -> {
                        val error = result.error
                        var errorText = "Не удалось загрузить данные"
                        // The server's errorText replaces the default text only when it is
                        // non-null; any other Throwable keeps the default.
                        if (error is ServerResultException) {
                            error.serverResult.errorText
                                ?.let { errorText = it }
                        }

                        feeViewReference.get()?.showFeeError(errorText)
                        // The fee is reset so that a stale value from an earlier success is not
                        // kept after a failure.
                        currentPaymentData.fee = FeeValue.NULL
                    }

                    is FeeRequestResult.Null -> {
                        feeViewReference.get()?.hideFeePanel()
                        currentPaymentData.fee = FeeValue.NULL
                    }
                }
            }, { exception ->
                Timber.e(exception, "Ошибка feeSubscription")
                // This runs for errors that were not turned into an Error result, such as errors
                // from the subject, from the readiness checks or from the handler above. The
                // stream then ends and the view is asked to exit.
                feeViewReference.get()?.exit()
            })
    }

    /**
     * Supplies the request for each ready item and the data that results are written to;
     * paymentData is read again for every result.
     */
    interface FeeObservableFactory<T : BasePaymentData> {
        val paymentData: T
        fun createFeeObservable(paymentData: T): Observable<FeeValue>
        fun onFeeReady(paymentData: BasePaymentData) {}
    }

    /**
     * Failures travel as values, so the outer stream stays subscribed after a failed request.
     */
    sealed class FeeRequestResult {
        data class Success(val feeValue: FeeValue) : FeeRequestResult()
        data class Error(val error: Throwable) : FeeRequestResult()
        object Null : FeeRequestResult()
    }
}
