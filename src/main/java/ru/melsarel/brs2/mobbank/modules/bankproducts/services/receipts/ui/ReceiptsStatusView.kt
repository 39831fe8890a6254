/*
 * Operation screen contract that also reports the requested on/off direction.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView

interface ReceiptsStatusView : BaseOperationView {

    val flagState: Boolean

}
