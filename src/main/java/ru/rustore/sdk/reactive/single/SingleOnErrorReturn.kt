/*
 * Turns an upstream error into a success: subscription and success pass straight through, and an
 * error goes to mapper, whose result is delivered as onSuccess.
 */
package ru.rustore.sdk.reactive.single

import ru.rustore.sdk.reactive.core.Disposable

internal class SingleOnErrorReturn<T>(
    private val upstream: Single<T>,
    val mapper: (Throwable) -> T
) : Single<T>() {

    override fun subscribe(downstream: SingleObserver<T>) {
        val o = object : SingleObserver<T> {
            override fun onSubscribe(d: Disposable) {
                downstream.onSubscribe(d)
            }

            override fun onSuccess(item: T) {
                downstream.onSuccess(item)
            }

            // replace the error with the mapped value
            override fun onError(e: Throwable) {
                // Nothing here catches an exception thrown by mapper; it leaves this onError to
                // its caller.
                downstream.onSuccess(mapper(e))
            }
        }
        upstream.subscribe(o)
    }

}
