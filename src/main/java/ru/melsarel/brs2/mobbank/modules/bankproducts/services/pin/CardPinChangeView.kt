/*
 * View contract for the PIN change screen: it supplies the card's idBlank, which may be null, and
 * shows the card's product info.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView

interface CardPinChangeView : BaseOperationView {
    val idBlank: String?
    fun showCardInfo(info: BankProductInfo)
}
