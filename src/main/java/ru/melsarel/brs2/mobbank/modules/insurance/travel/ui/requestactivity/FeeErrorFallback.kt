/*
 * Maps every Throwable to FeeValue.ERROR_VALUE, discarding the error itself, so a fee stream can
 * emit a marker value.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.core.domain.FeeValue

import rx.functions.Func1

object FeeErrorFallback : Func1<Throwable, FeeValue> {
    override fun call(e: Throwable): FeeValue {
        return FeeValue.ERROR_VALUE
    }
}
