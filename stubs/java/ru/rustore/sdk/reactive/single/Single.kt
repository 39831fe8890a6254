// Stand-in for the store SDK's reactive Single (ru.rustore.sdk:core, served by no registry here): one value or one error.
package ru.rustore.sdk.reactive.single

import ru.rustore.sdk.reactive.core.Disposable

abstract class Single<T> {
    abstract fun subscribe(downstream: SingleObserver<T>)
}

interface SingleObserver<T> {
    fun onSubscribe(d: Disposable)
    fun onSuccess(item: T)
    fun onError(e: Throwable)
}
