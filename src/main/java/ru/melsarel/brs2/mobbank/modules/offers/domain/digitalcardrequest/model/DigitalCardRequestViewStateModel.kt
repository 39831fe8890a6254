/*
 * Immutable data for the card request screen: card image, title, HTML description, the chosen and
 * available payment systems, links and agreement state.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.common.Link

data class DigitalCardRequestViewStateModel(
    val cardImageName: String?,
    val cardTitle: String,
    val cardDescriptionHtml: String,
    val selectedPaymentSystem: PaymentSystem,
    val paymentSystems: List<PaymentSystem>,
    val isCardHolderNameRequired: Boolean,
    val conditionsLink: String,
    val tariffLink: String,
    val links: List<Link>,
    val isAgreementAccepted: Boolean,
)
