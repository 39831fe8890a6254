// Stand-in for the store SDK's state subjects (ru.rustore.sdk:core, served by no registry here):
// a stream that holds a current value and gives it to each new subscriber, then every later one.
package ru.rustore.sdk.reactive.subject

import java.util.concurrent.CopyOnWriteArrayList
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.observable.Observable
import ru.rustore.sdk.reactive.observable.ObservableObserver

abstract class StateSubject<T> : Observable<T>() {
    abstract val value: T
}

class MutableStateSubject<T>(initial: T) : StateSubject<T>() {
    private val observers = CopyOnWriteArrayList<ObservableObserver<T>>()

    @Volatile
    override var value: T = initial
        set(newValue) {
            field = newValue
            observers.forEach { it.onNext(newValue) }
        }

    override fun subscribe(downstream: ObservableObserver<T>) {
        observers.add(downstream)
        downstream.onSubscribe(object : Disposable {
            override fun dispose() {
                observers.remove(downstream)
            }

            override val isDisposed: Boolean
                get() = !observers.contains(downstream)
        })
        downstream.onNext(value)
    }
}
