/*
 * Keeps the latest snapshot of bank-product change state in a BehaviorSubject seeded with DEFAULT,
 * so callers can read it synchronously or observe it as a stream. A posted installment counter
 * event is merged into a copy of the current snapshot and emitted. Counter observers receive only
 * values that differ from the previous one.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import ru.melsarel.brs2.commons.modules.core.domain.DataStateEvent
import ru.melsarel.brs2.commons.modules.core.utils.currentThreadInfo
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

import rx.Observable
import rx.subjects.BehaviorSubject

class BankProductsDataChangeInformer {
    private val logger: Logger = LoggerFactory.bankProductsChangeInformerLogger()
    private val bankProductsDataChangeEventSubject: BehaviorSubject<BankProductsDataChangeEvent> = BehaviorSubject.create(BankProductsDataChangeEvent.DEFAULT)

    init {
        logger.d("BankProductsDataChangeInformer: INIT")
        // BehaviorSubject replays its current value on subscribe, so the first line logged is the
        // DEFAULT snapshot.
        bankProductsDataChangeEventSubject.subscribe {
            logger.d("BankProductsDataChangeInformer event: $it")
        }
    }

    fun getInstallmentCounterCurrentState(): DataStateEvent<Int> {
        return bankProductsDataChangeEventSubject.value.installmentCounterEvent
    }

    fun postInstallmentCounterEvent(event: DataStateEvent<Int>) {
        logger.d("postInstallmentCounterEvent ${event.javaClass.simpleName}")
        // The read, copy and emit happen under one lock so that two concurrent posts cannot both
        // copy the same snapshot, which would let one overwrite the other's change.
        synchronized(bankProductsDataChangeEventSubject) {
            postEvent(bankProductsDataChangeEventSubject.value.copy(installmentCounterEvent = event))
        }
    }

    private fun postEvent(event: BankProductsDataChangeEvent) {
        logger.d("postEvent $event from ${currentThreadInfo()}")
        bankProductsDataChangeEventSubject.onNext(event)
    }

    /**
     * New subscribers get the current counter immediately. Posting an event equal to the current
     * one emits nothing, because distinctUntilChanged compares with equals.
     */
    fun getInstallmentCounterChangeEventObservable() : Observable<DataStateEvent<Int>> {
        return bankProductsDataChangeEventSubject
            .map { it.installmentCounterEvent }
            .distinctUntilChanged()
    }

    /**
     * Snapshot of all tracked data; posting uses copy() so fields other than the one being
     * replaced keep their values.
     */
    data class BankProductsDataChangeEvent(
        val installmentCounterEvent: DataStateEvent<Int>,

    ) {
        companion object {
            val DEFAULT = BankProductsDataChangeEvent(
                installmentCounterEvent = DataStateEvent.None()
            )
        }

        /**
         * Logs only the event's class name, not its payload.
         */
        override fun toString(): String {
            return "BankProductsDataChangeEvent [" +
                    "installmentCounterEvent: ${installmentCounterEvent.javaClass.simpleName}" +
                    "]"
        }
    }

}
