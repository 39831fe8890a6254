package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.insurance.domain.model.ExtendendBankOperation

import rx.functions.Action1

/**
 * Handles a completed bank operation: stores the result, swaps navigation handlers, then shows the
 * success screen.
 */
internal class ExecuteSuccessCallback(val presenter: TravelInsurancePresenterImpl) : Action1<ExtendendBankOperation> {
    override fun call(result: ExtendendBankOperation) {
        // Stored before building the info list, which is called with true and may read this
        // result.
        presenter.data.executeResult = result
        // Once the operation is done, both back and up close the screen with a success result
        presenter.setOnGoBackHandler(ExecuteSuccessGoBack(this))
        presenter.setOnUpHandler(ExecuteSuccessUp(this))

        // Nothing is shown if the view is detached, but the result and handlers are still updated.
        presenter.view?.showSuccess(presenter.buildOperationInfoList(true))
    }
}
