/*
 * Splits the search screen into Input events that the view sends to the use case and Output calls
 * that the use case makes on the view, covering the accrual list, the empty states and handing a
 * chosen accrual off to payment.
 */
package ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.usecase

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualInfo
import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.OperationStateOutput

interface FindGisZkhAccrualsUseCaseContract {

    interface Input : BaseUseCaseInput<Output> {
        fun onEisValueEntered(elsValue: String)
        fun onAccrualSelected(gisZkhAccrualInfo: GisZkhAccrualInfo)
    }

    interface Output : BaseUseCaseOutput, OperationStateOutput {

        fun showAccruals(accruals: List<GisZkhAccrualInfo>)

        fun showNoNewAccruals()

        fun showNoAccrualsNewSubscriptionCreated()

        fun payAccrualAndExit(gisZkhAccrualInfo: GisZkhAccrualInfo)
    }
}
