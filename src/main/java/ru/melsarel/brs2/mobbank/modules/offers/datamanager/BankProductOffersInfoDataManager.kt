/*
 * Supplies card, deposit, account and insurance offers, reading each kind from the local DAO first
 * and asking the server only when needed. For each kind, Single.concat subscribes to the stored
 * source and moves on to the server loader only if the stored source emits that kind's NULL_LIST
 * marker. Each server loader checks the response, drops invalid items, maps the rest and saves
 * them through the DAO, returning whatever the save emits.
 */
package ru.melsarel.brs2.mobbank.modules.offers.datamanager

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsuranceOffer
import ru.melsarel.brs2.commons.modules.insurance.data.server.model.InsuranceOfferDTO
import ru.melsarel.brs2.commons.modules.insurance.data.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.offers.dao.BankProductsOffersDao
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.offers.server.BankProductOffersApi
import ru.melsarel.brs2.mobbank.modules.offers.server.model.AccountOfferDto
import ru.melsarel.brs2.mobbank.modules.offers.server.model.CardOfferDto
import ru.melsarel.brs2.mobbank.modules.offers.server.model.toDomain
import rx.Single

class BankProductOffersInfoDataManager(
    private val bankOffersApi: BankProductOffersApi,
    private val bankProductsOffersDao: BankProductsOffersDao,
    private val sessionManager: SessionManager
) {
    fun clearCardOffers() {
        bankProductsOffersDao.deleteCardOffers()
    }

    /**
     * The individualDesignOnly filter runs after both the stored and the server branch, so the
     * full list is what gets saved. For example, three offers with one individual design yield a
     * one-item list.
     */
    fun getCardOffers(individualDesignOnly: Boolean): Single<List<CardOffer>> {
        // Stored offers are used unless the store returns the NULL_LIST marker, then the server is asked
        return Single.concat(bankProductsOffersDao.loadCardOffers(), loadCardOffersFromServerAndSave())
            .takeFirst { it !== CardOffer.NULL_LIST }
            .toSingle()
            .map { if (individualDesignOnly) it.filter(CardOffer::isIndividualDesign)  else it }
    }

    /**
     * A null items field becomes an empty list, which is still saved and returned.
     */
    private fun loadCardOffersFromServerAndSave(): Single<List<CardOffer>> {
        return bankOffersApi.loadCardOffers()
            .map { checkForServerResultError(it) }
            .map { it.items ?: emptyList() }
            .map { it.filter(CardOfferDto::isValid) }
            .map { it.map(CardOfferDto::toDomain) }
            .flatMap { bankProductsOffersDao.saveCardOffers(it) }
    }

    fun clearDepositOffers() {
        bankProductsOffersDao.deleteDepositOffers()
    }

    /**
     * Searches only stored offers and never calls the server. Emits null when no offer has the
     * given id.
     */
    fun getStoredDepositOffer(offerId: String): Single<MobileDeposit?> {
        return bankProductsOffersDao.loadDepositOffers()
            .map { it.find { offer -> offer.getId() == offerId } }
    }

    /**
     * Follows the same store-first, marker-then-server order as the card offers, but without any
     * filtering.
     */
    fun getDepositOffers(): Single<List<MobileDeposit>> {
        return Single.concat(bankProductsOffersDao.loadDepositOffers(), loadDepositOffersFromServer())
            .takeFirst { it !== MobileDeposit.NULL_LIST }
            .toSingle()
    }

    /**
     * Here the error check runs in doOnSuccess, so it can act only by throwing; its return value
     * is discarded. Each valid item is passed through updateCalculatedFields before saving.
     */
    private fun loadDepositOffersFromServer(): Single<List<MobileDeposit>> {
        return bankOffersApi.loadDepositOffers("CARD,ACCOUNT")
            .doOnSuccess { checkForServerResultError(it) }
            .map { it.items ?: emptyList() }
            .map { it.filter(MobileDeposit::isServerObjectValid).map(MobileDeposit::updateCalculatedFields) }
            .flatMap { bankProductsOffersDao.saveDepositOffers(it) }
    }

    fun clearAccountOffers() {
        bankProductsOffersDao.deleteAccountOffers()
    }

    /**
     * Uses the same store-first order, with AccountOffer.NULL_LIST as the marker.
     */
    fun getAccountOffers(): Single<List<AccountOffer>> {
        return Single.concat(bankProductsOffersDao.loadAccountOffers(), loadAccountOffersFromServer())
            .takeFirst { it !== AccountOffer.NULL_LIST }
            .toSingle()
    }

    private fun loadAccountOffersFromServer(): Single<List<AccountOffer>> {
        return bankOffersApi.loadAccountOffers()
            .doOnSuccess { checkForServerResultError(it) }
            .map { it.items ?: emptyList() }
            .map { it.filter(AccountOfferDto::isValid).map(AccountOfferDto::toDomain) }
            .flatMap { bankProductsOffersDao.saveAccountOffers(it) }
    }

    fun clearInsuranceOffers(){
        bankProductsOffersDao.deleteInsuranceOffers()
    }

    fun loadInsuranceOffers(): Single<List<InsuranceOffer>> {
        return Single.concat(loadInsuranceOffersFromDatabase(), loadInsuranceOffersFromServer())
            .takeFirst { it !== InsuranceOffer.NULL_LIST }
            .toSingle()
    }

    private fun loadInsuranceOffersFromDatabase(): Single<List<InsuranceOffer>> {
        return bankProductsOffersDao.loadInsuranceOffers()
    }

    /**
     * After mapping, offers whose embeddedClassName is not accepted by
     * InsuranceOffer.isImplemented are dropped, so they are neither saved nor returned.
     */
    private fun loadInsuranceOffersFromServer(): Single<List<InsuranceOffer>> {
        return bankOffersApi.loadInsuranceOffers()
            .doOnSuccess { checkForServerResultError(it) }
            .map { it.items ?: emptyList() }
            .map { it.filter(InsuranceOfferDTO::isServerObjectValid) }
            .map { it.map(InsuranceOfferDTO::toDomain) }
            .map { it.filter { offer -> InsuranceOffer.isImplemented(offer.embeddedClassName) } }
            .flatMap { bankProductsOffersDao.saveInsuranceOffers(it) }
    }
}
