/*
 * Declares what the presenter needs from the join screen: showing cards, switches, the agreement,
 * offers and results, starting confirmation, exiting, and answering queries about which card to
 * preselect or exclude.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.mobbank.components.CompoundButtonViewModel
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

interface QPSJoinView : BaseOperationView {

    fun confirmOperation(
        bankOperationResult: BankOperationResult,
        confirmOperationParams: ConfirmOperationParams
    )

    fun showDigitalOffer(offer: CardOffer)

    fun showAgreement(url: String)

    /**
     * activeBankProduct is the card shown as selected; the presenter passes
     * ViewStateData.selectedCard here.
     */
    fun showBankProducts(bankProducts: List<BankProductInfo>, activeBankProduct: BankProductInfo)

    fun showAgreementSwitch(agreementSwitchState: CompoundButtonViewModel)

    fun showFavoriteBankSwitch(setFavBankSwitchState: CompoundButtonViewModel)

    /**
     * Queried again each time the use case reads the presenter's selectedCardIdBlank property.
     */
    fun getSelectedCardIdBlank(): String?

    fun shouldExcludeActiveQPSCard(): Boolean

    fun shouldShowActiveCardAsDefault(): Boolean

    /**
     * The presenter's exitView and exitCanceled both end the screen through exitCancelled.
     */
    fun exitSuccess()

    fun exitCancelled()

    fun showRequestConfirmationCodeError()

    fun showSuccess(
        title: String,
        description: String,
        buttonText: String,
        detail: List<DetailItem>
    )
}
