// Stand-in for the store SDK's reactive Observable (ru.rustore.sdk:core, served by no registry here): a stream of values.
package ru.rustore.sdk.reactive.observable

import ru.rustore.sdk.reactive.core.Disposable

abstract class Observable<T> {
    abstract fun subscribe(downstream: ObservableObserver<T>)
}

interface ObservableObserver<T> {
    fun onSubscribe(d: Disposable)
    fun onNext(item: T)
    fun onError(e: Throwable)
    fun onComplete()
}
