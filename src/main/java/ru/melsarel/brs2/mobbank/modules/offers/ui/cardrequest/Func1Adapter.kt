/*
 * Wraps a Kotlin function so it can be passed where an RxJava Func1 is required.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import rx.functions.Func1

internal class Func1Adapter(private val function: (Any?) -> Any?): Func1<Any?, Any?> {
    override fun call(argument: Any?) = function(argument)
}
