/*
 * Lists what the deposit bind screen offers its presenter. It exposes a nullable idBlank, renders
 * a DepositBindViewModel and reports a failed code request. It also passes an operation result on
 * for confirmation, with listeners for the outcome and for new code requests.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener

interface DepositBindView : BaseOperationView {

    val idBlank: String?

    fun showRequestConfirmationCodeError()

    fun showData(viewModel: DepositBindViewModel)

    fun confirm(result: BankOperationResult,
                params: ConfirmOperationParams,
                resultListener: ConfirmOperationResultListener,
                codeRequestListener: ConfirmCodeRequestListener)
}
