// Stand-in for the store SDK's takeUntil operator (ru.rustore.sdk:core, served by no registry here):
// passes items on until one matches the predicate; that item is passed on too, then the stream completes.
package ru.rustore.sdk.reactive.observable

import java.util.concurrent.atomic.AtomicBoolean
import ru.rustore.sdk.reactive.core.Disposable

internal class ObservableTakeUntil<T>(
    private val source: Observable<T>,
    private val predicate: (T) -> Boolean
) : Observable<T>() {

    override fun subscribe(downstream: ObservableObserver<T>) {
        source.subscribe(object : ObservableObserver<T> {
            private val done = AtomicBoolean()
            private var upstream: Disposable? = null

            override fun onSubscribe(d: Disposable) {
                upstream = d
                downstream.onSubscribe(d)
            }

            override fun onNext(item: T) {
                if (done.get()) return
                downstream.onNext(item)
                if (predicate(item) && done.compareAndSet(false, true)) {
                    upstream?.dispose()
                    downstream.onComplete()
                }
            }

            override fun onError(e: Throwable) {
                if (done.compareAndSet(false, true)) downstream.onError(e)
            }

            override fun onComplete() {
                if (done.compareAndSet(false, true)) downstream.onComplete()
            }
        })
    }
}
