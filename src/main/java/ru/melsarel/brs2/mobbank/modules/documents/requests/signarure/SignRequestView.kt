package ru.melsarel.brs2.mobbank.modules.documents.requests.signarure

import java.io.File

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener

/**
 * Screen of one sign request: the downloaded document, then its confirmation and the result.
 */
interface SignRequestView : BaseOperationView {

    val requestId: String?
    val requestCaption: String?
    val requestNumber: String?

    /**
     * The folder the document is downloaded to; null when there is none to write to.
     */
    fun getFileDir(): File?

    fun showData(fileName: String)

    fun showConfirmationView(
        result: BankOperationResult,
        params: ConfirmOperationParams,
        confirmListener: ConfirmOperationResultListener,
        requestCodeListener: ConfirmCodeRequestListener
    )

    fun onConfirmationCodeRequestError(message: String)

    fun saveDocument(fileName: String)
}
