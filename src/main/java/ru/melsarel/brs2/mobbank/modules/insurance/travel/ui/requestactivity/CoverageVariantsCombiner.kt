/*
 * Rx Func4 that packs four Long lists into one CoverageVariants, keeping argument order t1 to t4.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.CoverageVariants

import rx.functions.Func4

internal object CoverageVariantsCombiner : Func4<List<Long>, List<Long>, List<Long>,
        List<Long>, CoverageVariants> {
    /**
     * A null list in any position throws NullPointerException at its non-null assertion.
     */
    override fun call(t1: List<Long>?, t2: List<Long>?, t3: List<Long>?, t4: List<Long>?) =
            CoverageVariants(t1!!, t2!!, t3!!, t4!!)
}
