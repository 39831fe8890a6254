/*
 * Callbacks that report a receipt comparison's success or error message.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.scan

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

interface ScanReceiptsView : BaseView {
    fun onSuccess()
    fun onError(msg: String)
}
