/*
 * No-argument callback whose invoke calls showLoyaltyProgram on the held card info fragment. No
 * other value is passed along.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

internal class ShowLoyaltyProgramAction(
    val itemListHelper: ItemViewListHelper,
    val fragment: CardInfoFragment,
    val bankProductInfo: BankProductInfo,
    val dip24: Int
) : () -> Unit {

    override fun invoke() {
        fragment.showLoyaltyProgram()
    }
}
