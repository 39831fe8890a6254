/*
 * Defers a transfer started by a drop. When run, it calls transfer on the drag listener's owner
 * with the dragged and target products captured when the drop was handled.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

internal class TransferRunnable(
    private val listener: BankProductsGroupViewV2DragListener,
    private val draggedBankProductInfo: BankProductInfo,
    private val targetBankProductInfo: BankProductInfo
) : Runnable {

    override fun run() {
        listener.owner.transfer(
            draggedBankProductInfo,
            targetBankProductInfo
        )
    }
}
