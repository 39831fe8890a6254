/*
 * Lists what the favourite-card presenter may ask of its screen: close it with a result, read the
 * launch options from the intent, and show the selectable cards with one preselected.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView

interface SetFavouriteCardView : BaseOperationView {

    fun exitSuccess()

    fun exitFail()

    fun getCardIdBlank(): String?

    fun isFromCardDetail() : Boolean

    fun shouldIncludeActiveFacCard() : Boolean

    fun showBankProducts(bankProducts: List<BankProductInfo>, selected: BankProductInfo)
}
