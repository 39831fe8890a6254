/*
 * Rejects the index -1 and passes every other value, null included.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import rx.functions.Func1

internal object CoverageIndexFilter : Func1<Int?, Boolean> {
    override fun call(integer: Int?) = integer == null || integer != -1
}
