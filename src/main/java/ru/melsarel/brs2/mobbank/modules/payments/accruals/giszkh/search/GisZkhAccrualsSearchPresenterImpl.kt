/*
 * Connects the search screen and the find-accruals use case in both directions. User actions from
 * the view go straight to the use case. The use case calls back through the Output methods here,
 * and each callback becomes a view call, with message text taken from the Android context. The use
 * case learns about its output only in onViewCreate, so its callbacks depend on that call having
 * run first. Every view call uses a safe call, so callbacks are skipped while view is null.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search

import android.content.Context
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.usecase.FindGisZkhAccrualsUseCaseContract
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.R

/**
 * Serves as both the screen's presenter and the use case's output, so one object carries traffic
 * both ways.
 */
class GisZkhAccrualsSearchPresenterImpl(
        private val useCase: FindGisZkhAccrualsUseCaseContract.Input,
        private val context: Context
) : BaseV2Presenter<GisZkhAccrualsSearchView>(),
        FindGisZkhAccrualsUseCaseContract.Output, GisZkhAccrualsSearchPresenter {

    override fun onViewCreate(view: GisZkhAccrualsSearchView) {
        super.onViewCreate(view)
        // Registers this presenter as the use case's output after the base setup has run, so the
        // use case's callbacks have a target.
        useCase.init(this)
    }

    override fun onUp() {
        useCase.onUp()
    }

    override fun onBack() {
        useCase.onBack()
    }

    override fun exitView() {
        // Destroys the use case before the view is told the screen closed as canceled.
        useCase.destroy()
        view?.exitCanceled()
    }

    override fun onElsValueEntered(elsValue: String) {
        useCase.onEisValueEntered(elsValue)
    }

    override fun onAccrualSelected(accrualInfo: GisZkhAccrualInfo) {
        useCase.onAccrualSelected(accrualInfo)
    }

    override fun showAccruals(accrualInfoList: List<GisZkhAccrualInfo>) {
        view?.showAccruals(accrualInfoList)
    }

    override fun showNoNewAccruals() {
        // Uses the same message slot as the subscription case below; the two differ only in the
        // string resource shown.
        view?.showSearchResultMessage(context.getString(R.string.resource_search_result_no_accruals))
    }

    override fun showNoAccrualsNewSubscriptionCreated() {
        view?.showSearchResultMessage(context.getString(R.string.resource_result_no_accruals_new_subscription_created))
    }

    override fun payAccrualAndExit(gisZkhAccrualInfo: GisZkhAccrualInfo) {
        view?.payAccrual(gisZkhAccrualInfo)
    }

    /**
     * Passes null as the success result.
     */
    override fun exitSuccess() {
        view?.exitSuccess(null)
    }

    override fun exitCanceled() {
        view?.exitCanceled()
    }

    /**
     * False hides the progress through showEnterDataView, the view's way of clearing its panels.
     */
    override fun showProgress(show: Boolean) {
        if (show) view?.showProgress() else view?.showEnterDataView()
    }

    override fun showPleaseWaitMessage() {
        view?.showMessageDialog("Пожалуйста, дождитесь окончания выполнения операции", null)
    }

    override fun showError(errorData: ErrorData) {
        view?.showError(errorData)
    }

    override fun clearValidationErrors() {
        view?.clearValidationErrors()
    }

    override fun showValidationError(validationResult: ValidationResult) {
        view?.showValidationErrors(validationResult)
    }

    override fun showEnterDataView() {
        view?.showEnterDataView()
    }

    override fun showSuccess(
            title: String,
            description: String,
            buttonText: String,
            detail: List<DetailItem>,
            params: ShareOperationResultParams?
    ) {
    }
}
