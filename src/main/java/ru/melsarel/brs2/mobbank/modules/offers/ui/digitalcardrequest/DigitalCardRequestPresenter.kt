/*
 * Presenter contract for the digital card request screen, adding offer accept, decline and confirm
 * actions to the base presenter and confirmation inputs.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.digitalcardrequest

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter
import ru.melsarel.brs2.commons.modules.core.usecase.input.ConfirmOperationInput

interface DigitalCardRequestPresenter : IBaseV2Presenter<DigitalCardRequestView>, ConfirmOperationInput {
    fun onOfferAccepted()
    fun onOfferDeclined()
    fun onConfirmed()
}
