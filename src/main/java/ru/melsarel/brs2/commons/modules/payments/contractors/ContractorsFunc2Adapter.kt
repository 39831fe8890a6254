/*
 * Wraps a two-argument Kotlin function as an RxJava 1 Func2, passing both arguments straight
 * through.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import rx.functions.Func2

class ContractorsFunc2Adapter<T1, T2, R>(private val function: (T1, T2) -> R): Func2<T1, T2, R>{
    override fun call(p1: T1, p2: T2): R {
        return function(p1, p2)
    }

}
