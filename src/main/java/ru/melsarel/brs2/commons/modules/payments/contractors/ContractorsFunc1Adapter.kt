/*
 * Wraps a Kotlin function as an RxJava 1 Func1, forwarding each call unchanged.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import rx.functions.Func1

class ContractorsFunc1Adapter<T, R>(private val function: (T) -> R) : Func1<T, R> {
    override fun call(p1: T): R {
        return function(p1)
    }


}
