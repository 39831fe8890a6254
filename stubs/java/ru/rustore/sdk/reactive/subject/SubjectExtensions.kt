// Stand-in for the store SDK's subject helpers (ru.rustore.sdk:core, served by no registry here).
package ru.rustore.sdk.reactive.subject

import ru.rustore.sdk.reactive.observable.ObservableObserver

/** A read-only view: it reads and subscribes through this subject but cannot set its value. */
fun <T> MutableStateSubject<T>.asStateSubject(): StateSubject<T> {
    val source = this
    return object : StateSubject<T>() {
        override val value: T
            get() = source.value

        override fun subscribe(downstream: ObservableObserver<T>) = source.subscribe(downstream)
    }
}
