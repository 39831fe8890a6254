/*
 * Lists the screen states of the issue flow, from loading through data entry, confirmation, error
 * and success screens to leaving with or without a result.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.model

import android.content.Intent

import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessParams
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue.model.IssueData

sealed class ViewState {
    object ProgressViewState : ViewState()

    data class ShowEnterDataViewState(val issueData: IssueData) : ViewState()

    data class ShowConfirmationViewState(val issueData: IssueData) : ViewState()

    data class ErrorState(val errorData: ErrorData) : ViewState()

    data class ShowSuccessState(val successData: ShowSuccessParams) : ViewState()

    /**
     * The Intent defaults to null, so a successful exit need not carry result data.
     */
    data class ExitSuccess(val data: Intent? = null) : ViewState()

    object ExitCanceled : ViewState()
}
