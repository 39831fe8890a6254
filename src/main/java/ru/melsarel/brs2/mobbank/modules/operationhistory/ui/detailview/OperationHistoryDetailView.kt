/*
 * Declares the screen contract for one operation-history document: reading the selected list item
 * and the loaded document, showing data with bank info, errors and progress, toggling the execute,
 * template, policy and share panels, sharing a server file or a local document, and handling an
 * e-mail field.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.ui.detailview

import java.io.File
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument

interface OperationHistoryDetailView {

    fun getSelectedDocument(): SimplePaymentDocument?

    fun operationDocument(): OperationDocument?

    fun showData(operationDocument: OperationDocument, bankInfo: BankInfo)

    fun showError(error: ErrorData)

    fun showProgress()

    fun hideExecuteButton()

    fun showExecuteButton()

    fun showDataPanel()

    fun exit()

    fun hideSaveTemplatePanel()

    fun showSaveTemplatePanel()

    fun showSendPolicyPanel()

    fun hideSharePanel()

    fun showSharePanel()

    fun showShareButton()

    fun showShareProgress()

    /**
     * Takes a ready file, unlike shareLocalOperationDocument, which takes no argument.
     */
    fun shareServerOperationDocument(file: File)

    fun shareLocalOperationDocument()

    fun setConfirmButtonCaption(caption: String?)

    fun showEMailError(message: String?)

    fun showEMail(email: String?)

    /**
     * Nullable, so callers must handle an absent address.
     */
    fun getEnteredEMail(): String?

    fun showToast(message: String)

    fun showSaveTemplateDialog(params: SaveOrUpdateTemplateParams)

}
