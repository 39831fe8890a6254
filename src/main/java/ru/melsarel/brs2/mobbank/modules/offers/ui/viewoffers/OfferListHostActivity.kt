/*
 * Declares the callbacks that offer lists use to reach their hosting activity: reporting an
 * authentication error, exiting, and a chosen account, insurance, general or cash-credit offer,
 * plus queries for the auth facade, design-only mode, exiting state and resume errors.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers

import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsuranceOffer
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer

interface OfferListHostActivity {

    fun onAuthError(e: Throwable)

    fun exitActivity()

    fun onAccountOfferSelected(offer: AccountOffer)

    fun onOfferSelected(offerType: BankProductOfferType, offer: BankProductOffer, issuePersonalDesignCard: Boolean)

    fun onInsuranceOfferSelected(offer: InsuranceOffer)

    fun onCashCreditSelected()

    fun isIndividualDesignOnly(): Boolean

    fun getAppAuthFacade(): AuthFacade

    fun isActivityExiting(): Boolean

    fun hasResumeErrors(): Boolean
}
