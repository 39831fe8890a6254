/*
 * Declares the callbacks that drive the investment screen: showing link data, which may be null,
 * reporting a failed confirmation-code request, showing agreement text, and starting agreement
 * confirmation.
 */
package ru.melsarel.brs2.mobbank.modules.investment

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.investment.model.InvestLinkResult

interface InvestmentView : BaseOperationView {
    fun showData(result: InvestLinkResult?)
    fun showRequestConfirmationCodeError()
    /**
     * The link argument is the operation result being confirmed; confirmation outcomes and code
     * requests are reported back through the two listeners.
     */
    fun confirmAgreement(
        link: BankOperationResult,
        codeParams: ConfirmOperationParams,
        viewResultListener: ConfirmOperationResultListener,
        requestListener: ConfirmCodeRequestListener
    )
    fun showAgreement(agreement: String?)
}
