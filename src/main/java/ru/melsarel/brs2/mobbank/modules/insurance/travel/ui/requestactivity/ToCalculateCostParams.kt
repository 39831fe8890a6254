/*
 * Wraps cost calculation parameters in CalculateCostUseCase.Params and returns them as an
 * Observable that emits that one item and completes, so it can serve as a flatMap-style function.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.PolicyCostCalcParams
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.CalculateCostUseCase

import rx.Observable
import rx.functions.Func1

object ToCalculateCostParams : Func1<PolicyCostCalcParams, Observable<out CalculateCostUseCase.Params>> {
    override fun call(params: PolicyCostCalcParams): Observable<out CalculateCostUseCase.Params> {
        return Observable.just(CalculateCostUseCase.Params(params))
    }
}
