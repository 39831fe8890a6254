/*
 * Screen contract that an operation presenter drives: progress, data entry, success details, and
 * errors with close, retry and extra actions.
 */
package ru.melsarel.brs2.commons.modules.core.mvp.presenters

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult

interface BaseOperationView : BaseView{
    fun showDataPanel()
    fun showProgress()
    fun clearErrors()
    fun showSuccess(values:List<DetailItem>)
    /**
     * retryAction is null when no retry is offered.
     */
    fun showError(text : String, closeAction: Action?, retryAction: Action? = null, specialActions : List<Action> = emptyList())
    fun showOperationConfirmSettings()
    /**
     * Built on showToast, so implementations need not override it.
     */
    fun showPleaseWaitMessage() {
        showToast("Пожалуйста дождитесь окончания выполнения запроса")
    }

    fun showErrorDialog(message: String, title: String? = null)

    fun showToast(message: String)
    fun showValidationErrors(validationResult : ValidationResult) { }

}
