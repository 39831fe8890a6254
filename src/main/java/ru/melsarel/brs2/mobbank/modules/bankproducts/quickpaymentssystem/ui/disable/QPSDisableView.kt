/*
 * Declares what the screen for switching the service off must offer beyond BaseOperationView:
 * opening a code-confirmation dialog wired to result and code-request listeners, and reporting
 * that a code request failed.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener

interface QPSDisableView : BaseOperationView {

    /**
     * Диалог для выполнения подтверждения операции кодом
     */
    fun confirm(
        bankOperationResult: BankOperationResult,
        confirmOperationParams: ConfirmOperationParams,
        confirmOperationResultListener: ConfirmOperationResultListener,
        confirmCodeRequestListener: ConfirmCodeRequestListener
    )

    /**
     * Reports that requesting a confirmation code failed.
     */
    fun showRequestConfirmationCodeError()
}
