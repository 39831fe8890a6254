/*
 * Lists what a statement detail screen offers its presenter: progress and share panels, showing a
 * transaction item, sharing a document from a server file or locally, toasts and exit. Both share
 * arguments of showTransactionItemData default to null, so callers may omit them.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement

import java.io.File

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem

interface StatementDetailView {

    fun showProgress()
    fun hideProgress()
    fun showShareButton()
    fun showShareProgress()
    fun showTransactionItemData(item: BankProductTransactionItem, shareEnabled: Boolean? = null, commonAllowAccess: String? = null)
    fun showToast(message: String)
    fun hideSharePanel()
    fun showSharePanel()
    fun shareServerOperationDocument(file: File)
    fun exit()
    fun shareLocalOperationDocument()
    fun getStatement(): BankProductTransactionItem
}
