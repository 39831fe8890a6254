/*
 * Caches card, account, deposit and insurance offers in Realm and records when each set was
 * loaded, so reads can tell whether the cache is stale. Each save runs in one transaction that
 * wipes the product's old rows and load moment, inserts the new list and stores a fresh load
 * moment. The companion delete helpers do the wiping and need a transaction that is already open.
 * Each load first asks StoredDataInfoDao whether the stored set is expired, passing a limit of 2 *
 * 60, and returns the product's NULL_LIST if so. Loads and saves are deferred Singles, so the
 * database work runs on subscription, on the subscriber's scheduler.
 */
package ru.melsarel.brs2.mobbank.modules.offers.dao

import io.realm.Realm
import rx.Single
import timber.log.Timber
import javax.inject.Provider
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.insurance.data.database.model.InsuranceOfferData
import ru.melsarel.brs2.commons.modules.insurance.data.database.model.toData
import ru.melsarel.brs2.commons.modules.insurance.data.database.model.toDomain
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsuranceOffer
import ru.melsarel.brs2.mobbank.modules.offers.dao.model.AccountOfferData
import ru.melsarel.brs2.mobbank.modules.offers.dao.model.CardOfferBonusParametersGroupData
import ru.melsarel.brs2.mobbank.modules.offers.dao.model.CardOfferBonusProgramData
import ru.melsarel.brs2.mobbank.modules.offers.dao.model.CardOfferBonusProgramParameterData
import ru.melsarel.brs2.mobbank.modules.offers.dao.model.CardOfferData
import ru.melsarel.brs2.mobbank.modules.offers.dao.model.CardOfferDeliveryAddressData
import ru.melsarel.brs2.mobbank.modules.offers.dao.model.CardOfferDeliveryMethodData
import ru.melsarel.brs2.mobbank.modules.offers.dao.model.CardOfferDocumentData
import ru.melsarel.brs2.mobbank.modules.offers.dao.model.CardOfferInsuranceData
import ru.melsarel.brs2.mobbank.modules.offers.dao.model.CardOfferLinkData
import ru.melsarel.brs2.mobbank.modules.offers.dao.model.CardOfferProductData
import ru.melsarel.brs2.mobbank.modules.offers.dao.model.toData
import ru.melsarel.brs2.mobbank.modules.offers.dao.model.toDomain
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDepositPercents
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDepositRealisation

/**
 * Дао для работы с предложениями банковских продуктов.
 *
 * @property realmProvider Провайдер доступа к Realm.
 */
class BankProductsOffersDao(
    val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) {

    /**
     * These helpers take the Realm and StoredDataInfoDao as parameters, so code that already holds
     * an open write transaction can call them without an instance of this DAO.
     */
    companion object {
        /**
         * Лучше использовать функции удаления предложений у конкретных продуктов
         *
         * Удаляет все предложения по картам, их параметры, а также моменты загрузки, можно использовать в транзакции
         */
        fun deleteCardOffersInTransaction(realm: Realm, storedDataInfoDao: StoredDataInfoDao) {

            // The guard runs before any delete, so a call outside a transaction removes nothing
            // and fails with IllegalArgumentException.
            if (!realm.isInTransaction) throw java.lang.IllegalArgumentException("Should be in transaction")

            // Every object of each card offer class is removed, nested bonus, insurance, product,
            // document, link and delivery records included, because Realm does not cascade deletes
            // from CardOfferData to the objects it refers to.
            realm.delete(CardOfferBonusProgramParameterData::class.java)
            realm.delete(CardOfferBonusParametersGroupData::class.java)
            realm.delete(CardOfferBonusProgramData::class.java)
            realm.delete(CardOfferInsuranceData::class.java)
            realm.delete(CardOfferProductData::class.java)
            realm.delete(CardOfferDocumentData::class.java)
            realm.delete(CardOfferLinkData::class.java)
            realm.delete(CardOfferDeliveryAddressData::class.java)
            realm.delete(CardOfferDeliveryMethodData::class.java)
            realm.delete(CardOfferData::class.java)

            if (!realm.isInTransaction) {
                throw RuntimeException("Запрос должен выполняться внутри транзакции")
            }
            // Card offers keep their load moment under the key "all", the same key
            // isCardOffersDataExpired checks. loadedAt is set to 0 and written back with
            // insertOrUpdate inside the same transaction as the deletes.
            val storedDataInfo = storedDataInfoDao.getStoredInfo(realm, CardOfferData::class.java, "all")
            storedDataInfo.loadedAt = 0L
            realm.insertOrUpdate(storedDataInfo)
        }

        /**
         * Лучше использовать функции удаления предложений у конкретных продуктов
         *
         * Удаляет все предложения по депозитам, их условия и проценты, а также моменты загрузки, можно использовать в
         * транзакции
         */
        fun deleteDepositOffersInTransaction(realm: Realm, storedDataInfoDao: StoredDataInfoDao) {

            if (!realm.isInTransaction) throw java.lang.IllegalArgumentException("Should be in transaction")

            // Deposit classes are Realm models themselves, so realisations, percents and deposits
            // are deleted by class with no separate data model.
            realm.delete(MobileDepositRealisation::class.java)
            realm.delete(MobileDepositPercents::class.java)
            realm.delete(MobileDeposit::class.java)
            // The deposit load moment is cleared through the helper by class alone, unlike the
            // card path, which edits the record for a key.
            storedDataInfoDao.clearLoadMomentInTransaction(realm, MobileDeposit::class.java)
        }

        /**
         * Лучше использовать функции удаления предложений у конкретных продуктов
         *
         * Удаляет все предложения по счетам, а также моменты загрузки, можно использовать в транзакции
         */
        fun deleteAccountOffersInTransaction(realm: Realm, storedDataInfoDao: StoredDataInfoDao) {

            if (!realm.isInTransaction) throw java.lang.IllegalArgumentException("Should be in transaction")

            realm.delete(AccountOfferData::class.java)
            // Account rows and their load moment go together, so a later expiry check does not
            // rely on a moment that outlived its rows.
            storedDataInfoDao.clearLoadMomentInTransaction(realm, AccountOfferData::class.java)
        }

        /**
         * Когда вы точно знаете, что запрос выполнен в транзакции
         */
        fun deleteInsuranceOffersInTransaction(realm: Realm, storedDataInfoDao: StoredDataInfoDao) {

            if (!realm.isInTransaction) throw java.lang.IllegalArgumentException("Should be in transaction")

            // Insurance rows live in a shared model package but follow the same delete-and-clear
            // rule as the other products.
            realm.delete(InsuranceOfferData::class.java)
            storedDataInfoDao.clearLoadMomentInTransaction(realm, InsuranceOfferData::class.java)
        }
    }

    /**
     * Возвращает true, если информация в БД о предложениях по картам устарела или её нет, в противном случае - false
     */
    private fun isCardOffersDataExpired(): Boolean {
        // All four checks pass the same limit, 2 * 60 = 120. Only the card check adds the key
        // "all", matching the record reset in deleteCardOffersInTransaction.
        return storedDataInfoDao.isStoredDataExpired(CardOfferData::class.java, 2 * 60, "all")
    }

    private fun isDepositOffersDataExpired(): Boolean {
        return storedDataInfoDao.isStoredDataExpired(MobileDeposit::class.java, 2 * 60)
    }
    /**
     * Unlike the other three expiry checks, this one is public, so callers outside the DAO can ask
     * about account data.
     */
    fun isAccountOffersDataExpired(): Boolean {
        return storedDataInfoDao.isStoredDataExpired(AccountOfferData::class.java, 2 * 60)
    }

    private fun isInsuranceOffersDataExpired(): Boolean {
        return storedDataInfoDao.isStoredDataExpired(InsuranceOfferData::class.java, 2 * 60)
    }

    /**
     * Удаляет все предложения по продуктам карты.
     */
    fun deleteCardOffers() {
        // use closes the Realm instance even if the transaction throws. executeTransaction commits
        // only when the block finishes, so a failed delete leaves the old offers in place.
        realmProvider.get().use { realm: Realm ->
            realm.executeTransaction {
                deleteCardOffersInTransaction(realm, storedDataInfoDao)
            }
        }
    }

    /**
     * Загружает из базы предложения по картам.
     *
     * @return предложения по картам.
     */
    fun loadCardOffers(): Single<List<CardOffer>> =
        Single.fromCallable {
            // The check runs at subscription, not when loadCardOffers is called. Stale or missing
            // data yields the CardOffer.NULL_LIST sentinel, not a database read.
            if (isCardOffersDataExpired()) {
                return@fromCallable CardOffer.NULL_LIST
            }
            // Rows are mapped to domain objects inside use, because managed Realm results cannot
            // be read once the instance is closed.
            realmProvider.get().use { realm: Realm ->
                realm.where(CardOfferData::class.java).findAll()
                    .map { cardOfferData: CardOfferData -> cardOfferData.toDomain() }
            }
        }

    /**
     * Сохраняет предложения по картам в базу.
     *
     * @param cardOffers Предложения по картам.
     * @return предложения по картам.
     */
    fun saveCardOffers(cardOffers: List<CardOffer>): Single<List<CardOffer>> =
        Single.fromCallable {
            realmProvider.get().use { realm: Realm ->
                realm.executeTransaction {
                    // Delete, insert and load-moment write share one transaction, so readers see
                    // either the old set or the whole new one. If toData or insert throws, the
                    // transaction is cancelled and the previous offers and moment stay.
                    deleteCardOffersInTransaction(realm, storedDataInfoDao)
                    realm.insert(cardOffers.map { cardOffer -> cardOffer.toData() })

                    storedDataInfoDao.saveLoadMomentInTransaction(realm, CardOfferData::class.java)
                }
            }
            // The Single emits the same list it was given, not objects read back from the
            // database.
            cardOffers
        }

    /**
     * Удаляет все предложения по продуктам Счет.
     */
    fun deleteAccountOffers() {
        realmProvider.get().use { realm: Realm ->
            realm.executeTransaction {
                deleteAccountOffersInTransaction(realm, storedDataInfoDao)
            }
        }
    }

    /**
     * Загружает из базы предложения по счетам.
     *
     * @return предложения по счетам.
     */
    fun loadAccountOffers(): Single<List<AccountOffer>> =
        Single.fromCallable {
            // As with cards, an expired or never-saved account set gives AccountOffer.NULL_LIST.
            if (isAccountOffersDataExpired()) {
                return@fromCallable AccountOffer.NULL_LIST
            }
            // Mapping happens before the instance closes, for the same reason as in
            // loadCardOffers.
            realmProvider.get().use { realm: Realm ->
                realm.where(AccountOfferData::class.java).findAll()
                    .map { accountOfferData: AccountOfferData -> accountOfferData.toDomain() }
            }
        }

    /**
     * Сохраняет предложения по счетам в базу.
     *
     * @param accountOffers Предложения по счетам
     * @return предложения по счетам.
     */
    fun saveAccountOffers(accountOffers: List<AccountOffer>): Single<List<AccountOffer>> =
        Single.fromCallable {
            realmProvider.get().use { realm: Realm ->
                realm.executeTransaction {
                    // Old account rows and their load moment are cleared first, so the insert
                    // replaces the set instead of adding to it.
                    deleteAccountOffersInTransaction(realm, storedDataInfoDao)
                    realm.insert(accountOffers.map { accountOffer -> accountOffer.toData() })

                    storedDataInfoDao.saveLoadMomentInTransaction(realm, AccountOfferData::class.java)
                }
            }
            accountOffers
        }

    /**
     * Удаляет все предложения по продуктам Депозит.
     */
    fun deleteDepositOffers() {
        realmProvider.get().use { realm: Realm ->
            realm.executeTransaction {
                deleteDepositOffersInTransaction(realm, storedDataInfoDao)
            }
        }
    }

    /**
     * Загружает из базы предложения по депозитам.
     *
     * @return Список МП.
     */
    fun loadDepositOffers(): Single<List<MobileDeposit>> =
        Single.fromCallable {
            if (isDepositOffersDataExpired()) {
                return@fromCallable MobileDeposit.NULL_LIST
            }
            realmProvider.get().use {
                // MobileDeposit is a Realm model, so copyFromRealm detaches the results into
                // unmanaged copies that stay usable after use closes the instance.
                it.copyFromRealm(it.where(MobileDeposit::class.java).findAll())
            }
        }

    /**
     * Сохраняет предложения по депозитам в базу.
     *
     * @param offers Список МП.
     * @return список МП.
     */
    fun saveDepositOffers(offers: List<MobileDeposit>): Single<List<MobileDeposit>> {
        // This log line runs as soon as the method is called, before and even without subscription
        // to the returned Single.
        Timber.d("... saveCardOffers, size: ${offers.size}")
        return Single.fromCallable {
            realmProvider.get().use { realm: Realm ->
                realm.executeTransaction {
                    deleteDepositOffersInTransaction(realm, storedDataInfoDao)
                    // The deposits are inserted as given, with no mapping, because the domain
                    // class is the stored model.
                    realm.insert(offers)

                    storedDataInfoDao.saveLoadMomentInTransaction(realm, MobileDeposit::class.java)
                }
            }
            offers
        }
    }

    /**
     * Удаляет все предложения по продуктам Страхование.
     */
    fun deleteInsuranceOffers() {
        realmProvider.get().use { realm: Realm ->
            realm.executeTransaction {
                deleteInsuranceOffersInTransaction(realm, storedDataInfoDao)
            }
        }
    }

    /**
     * Возвращает все предложения по страхованию, хранящиеся в БД
     */
    fun loadInsuranceOffers(): Single<List<InsuranceOffer>> {
        return Single.fromCallable {
            // Here the Realm is opened before the expiry check, so an expired result still opens
            // and closes an instance.
            realmProvider.get().use { realm: Realm ->
                if (isInsuranceOffersDataExpired()) {
                    return@fromCallable InsuranceOffer.NULL_LIST
                }
                // Sorting on serverOrder gives this load a defined order. The other loads return
                // rows in whatever order findAll yields.
                realm.where(InsuranceOfferData::class.java).sort("serverOrder")
                    .findAll()
                    .map(InsuranceOfferData::toDomain)
            }
        }
    }

    /**
     * Replaces the stored insurance offers in one transaction and emits the input list unchanged.
     * Each offer's position in the list, counted from 0, is passed to toData, so the third offer
     * gets 2.
     */
    fun saveInsuranceOffers(offers: List<InsuranceOffer>): Single<List<InsuranceOffer>> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    deleteInsuranceOffersInTransaction(realm, storedDataInfoDao)
                    realm.insert(offers.mapIndexed { i, offer -> offer.toData(i) })

                    storedDataInfoDao.saveLoadMomentInTransaction(realm, InsuranceOfferData::class.java)
                }
            }
            offers
        }
    }
}
