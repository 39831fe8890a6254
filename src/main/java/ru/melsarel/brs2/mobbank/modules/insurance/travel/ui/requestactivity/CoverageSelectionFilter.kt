/*
 * Same test as CoverageIndexFilter: only -1 is rejected, while null and all other values pass.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import rx.functions.Func1

internal object CoverageSelectionFilter : Func1<Int?, Boolean> {
    override fun call(integer: Int?) = integer == null || integer != -1
}
