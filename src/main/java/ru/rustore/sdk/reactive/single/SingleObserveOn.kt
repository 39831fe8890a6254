/*
 * Hands each upstream signal to the dispatcher's execute, so downstream gets onSubscribe,
 * onSuccess and onError from the dispatcher rather than straight from upstream. One wrapper object
 * serves as both the observer given to upstream and the Disposable given downstream, sharing a
 * disposed flag and the stored upstream Disposable.
 */
package ru.rustore.sdk.reactive.single

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.core.Dispatcher

internal class SingleObserveOn<T>(
    private val upstream: Single<T>,
    val dispatcher: Dispatcher
) : Single<T>() {

    override fun subscribe(downstream: SingleObserver<T>) {
        val o: SingleObserver<T> = object : SingleObserver<T>, Disposable {
            val disposed = AtomicBoolean()
            private val upstreamDisposable = AtomicReference<Disposable?>(null)

            override fun dispose() {
                // Only the first dispose call wins the flag, so upstream is disposed at most once.
                if (disposed.compareAndSet(false, true)) {
                    // dispose upstream
                    upstreamDisposable.getAndSet(null)?.dispose()
                }
            }

            override val isDisposed: Boolean
                get() = disposed.get()

            override fun onError(e: Throwable) {
                dispatcher.execute {
                    if (!isDisposed) {
                        downstream.onError(e)
                    }
                }
            }

            override fun onSubscribe(d: Disposable) {
                // 1. set upstream
                upstreamDisposable.compareAndSet(null, d)
                // Covers dispose running before upstream's Disposable was stored, when it found
                // nothing to dispose.
                if (isDisposed) {
                    upstreamDisposable.getAndSet(null)?.dispose()
                }

                // 2. call onSubscribe on dispatcher
                dispatcher.execute {
                    downstream.onSubscribe(this)
                }
            }

            override fun onSuccess(item: T) {
                // call onSuccess on dispatcher
                dispatcher.execute {
                    // Checked when the task runs, so a dispose between dispatch and execution
                    // drops the item.
                    if (!isDisposed) {
                        downstream.onSuccess(item)
                    }
                }
            }
        }

        upstream.subscribe(o)
    }

}
