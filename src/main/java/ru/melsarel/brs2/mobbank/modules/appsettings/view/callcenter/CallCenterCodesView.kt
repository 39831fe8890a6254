/*
 * Declares what the call-center code screen must offer its presenter. It reports a failed
 * confirmation-code request, shows the code type choice, and opens an input panel for a chosen
 * CallCenterCodeType. It also starts confirmation of a bank operation result.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.callcenter

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener

interface CallCenterCodesView: BaseOperationView {

    fun showRequestConfirmationCodeError()

    fun showCodeInputPanel(type: CallCenterCodeType)

    fun showCodeTypeSelection()

    /**
     * Takes two listeners next to the operation result and params, one for the confirmation
     * outcome and one for code requests.
     */
    fun onConfirmRequested(
        bankOperationResult: BankOperationResult,
        confirmOperationParams: ConfirmOperationParams,
        confirmOperationResultListener: ConfirmOperationResultListener,
        confirmCodeRequestListener: ConfirmCodeRequestListener
    )
}
