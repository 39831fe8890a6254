/*
 * Sealed set of screen states: progress, data entry, photo capture and display, error, operation
 * confirmation, success, a failed check and two exit outcomes. Each data class carries the payload
 * needed to render its state, while objects carry none.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request.model

import android.content.Intent

import ru.melsarel.brs2.commons.modules.core.data.ConfirmationViewModelData
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessParams
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnlineCheckInfo

sealed class ViewState {
    /**
     * The Intent defaults to null, so a successful exit can be signalled without result data.
     */
    data class ExitSuccess(val data: Intent? = null) : ViewState()

    object ProgressViewState : ViewState()
    object ShowEnterDataViewState : ViewState()
    object MakePhotoState : ViewState()
    object ShowPhotoState : ViewState()
    data class ErrorState(val errorData: ErrorData) : ViewState()
    data class ConfirmOperationState(val confirmationData: ConfirmationViewModelData) : ViewState()
    data class ShowSuccessState(val successData: ShowSuccessParams) : ViewState()
    /**
     * Holds the whole check info rather than ErrorData, so the view receives the full check
     * result.
     */
    data class CheckInfoError(val info: CashCreditOnlineCheckInfo) : ViewState()
    object ExitCanceled : ViewState()
}
