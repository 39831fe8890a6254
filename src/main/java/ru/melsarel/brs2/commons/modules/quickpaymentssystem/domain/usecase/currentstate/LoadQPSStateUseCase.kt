/*
 * Lets concurrent callers share one running load of the quick payments state. loadStateShared
 * wraps the repository stream with replay().refCount() and keeps it in a field until the stream
 * completes or fails. Callers arriving meanwhile get that same stream, including items it already
 * emitted.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.currentstate

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.QPSState
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.QPSRepository

import rx.Observable

import timber.log.Timber

class LoadQPSStateUseCase(private val repository: QPSRepository) {

    private var loadStateObservable: Observable<QPSState>? = null

    @Synchronized
    fun loadStateShared(refresh: Boolean): Observable<QPSState> {
        Timber.d("... loadStateShared")
        // While a stream is stored, the refresh argument of later calls has no effect, because
        // they reuse the existing stream.
        loadStateObservable?.let {
            Timber.d("... ... return existing")
            return it
        }
        Timber.d("... ... create new")
        val newObservable =
            repository
                .loadCurrentQPSState(refresh)
                .doOnNext { Timber.d("... emit: $it") }
                .doOnCompleted {
                    Timber.d("... onCompleted, clear observable")
                    // Clearing the field after the end lets the next call start a fresh repository
                    // load.
                    loadStateObservable = null
                }.doOnError {
                    Timber.d("... onError, clear observable")
                    loadStateObservable = null
                }.replay()
                .refCount()
        loadStateObservable = newObservable

        return newObservable
    }

}
