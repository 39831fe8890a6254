package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Card
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemView
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

/**
 * Same behaviour as the other transfer-to-self actions: invoking calls doTransferToSelf with the
 * stored id only.
 */
internal class TransferFullDebtAction(
    val id: Long,
    val itemView: ItemView,
    val fragment: CardInfoFragment,
    val itemListHelper: ItemViewListHelper,
    val bankProduct: BankProductInfo,
    val card: Card
) : () -> Unit {

    override fun invoke() {
        fragment.doTransferToSelf(id)
    }
}
