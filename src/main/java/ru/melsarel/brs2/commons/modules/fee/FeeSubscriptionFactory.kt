/*
 * Runs a fee pipeline as a template whose subclasses supply the fee request and the UI callbacks.
 * Each item from the given Observable waits 750 ms, and switchMap cancels that wait or its request
 * when newer data arrives. All callbacks run on the main thread. Request errors become onFeeError
 * calls and do not end the stream. The response type is left generic and is passed to onFeeReady
 * unchanged.
 */
package ru.melsarel.brs2.commons.modules.fee

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.payments.BasePaymentData

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

abstract class FeeSubscriptionFactory<T : BasePaymentData, FeeResponseType>(
    private val paymentDataObservable: Observable<T>
) {
    fun create(): Subscription {
        // A terminal error from this chain is only logged and reaches no callback, so the UI is
        // not told that updates have stopped.
        return paymentDataObservable
            .switchMap { paymentData ->
                // Wait briefly so that only the latest payment data triggers a fee request
                Observable.just(paymentData)
                    .delay(750, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        if (paymentData.isFeeCalcDataReady()) {
                            onFeeLoading()
                        } else {
                            // For an item that is not ready, this is called here and called again
                            // when the Null result is handled. Implementations must therefore
                            // tolerate repeated calls.
                            onFeeCalcDataNotReady()
                        }
                    }
                    .flatMap {
                        if (paymentData.isFeeCalcDataReady()) {
                            // Any error this request signals is caught by onErrorReturn below and
                            // reaches onFeeError. An exception thrown while the Observable is
                            // being built is not caught there and ends the whole stream instead.
                            createFeeObservable(paymentData)
                                .map<FeeValueRequestResult> { FeeValueRequestResult.Success(it) }
                                .doOnError { exception ->
                                    Timber.e(exception, "Ошибка при запросе комиссии")
                                }
                                .onErrorReturn { FeeValueRequestResult.Error(it) }
                        } else {
                            Observable.just(FeeValueRequestResult.Null)
                        }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    is FeeValueRequestResult.Success<*> -> onFeeReady(result.feeValue as FeeResponseType)
                    is FeeValueRequestResult.Error -> onFeeError(result.error)
                    is FeeValueRequestResult.Null -> onFeeCalcDataNotReady()
                }
            }, { exception ->
                Timber.e(exception, "Ошибка feeSubscription")
            })
    }

    abstract fun createFeeObservable(paymentData: T): Observable<FeeResponseType>
    abstract fun onFeeReady(feeValue: FeeResponseType)
    abstract fun onFeeError(error: Throwable)
    abstract fun onFeeLoading()
    abstract fun onFeeCalcDataNotReady()

    /**
     * Success stores its value without a type, which is why the subscriber casts it back to
     * FeeResponseType.
     */
    private sealed class FeeValueRequestResult {
        data class Success<out R>(val feeValue: R) : FeeValueRequestResult()
        data class Error(val error: Throwable) : FeeValueRequestResult()
        object Null : FeeValueRequestResult()
    }
}
