/*
 * Screen contract for transfer settings: showData receives the built rows, whose callbacks invoke
 * the set*Card and toggle-request methods with the matched card or null.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseShowDataV2View
import ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers.model.ViewData

interface TransferSettingsView : BaseShowDataV2View {

    fun onRequestedQpsStateChanged(state: Boolean, card: BankProductInfo?)

    fun onRequestedVisaStateChanged(state: Boolean, card: BankProductInfo?)

    fun setFavoriteCard(card: BankProductInfo?)

    fun setQpsCard(card: BankProductInfo?)

    fun setVisaCard(card: BankProductInfo?)

    fun showData(data: ViewData)

}
