/*
 * Adapts an untyped Kotlin Function2 to RxJava's Func2 by forwarding both arguments and returning
 * the result unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Func2

internal class Func2Adapter(private val function: Function2<Any?, Any?, Any?>) : Func2<Any?, Any?, Any?> {

    override fun call(t1: Any?, t2: Any?): Any? {
        return function(t1, t2)
    }
}
