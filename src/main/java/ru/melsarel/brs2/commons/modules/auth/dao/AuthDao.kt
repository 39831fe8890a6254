/*
 * Wipes user data from the local Realm database. Each public method gets a Realm from the provider
 * and closes it through use. Each one also runs all of its deletions inside one
 * executeTransaction, so an exception in any step cancels the whole transaction. clearPrivateData
 * chains the private helpers. Some helpers delete whole Realm classes directly, and others pass
 * the open Realm and storedDataInfoDao to per-feature DAO helpers. The private helpers expect the
 * Realm they receive to be inside an active transaction, and they never open or close one
 * themselves.
 */
package ru.melsarel.brs2.commons.modules.auth.dao

import io.realm.Realm

import javax.inject.Provider

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.AccrualItemData
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.AccrualKeyValueData
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.AccrualsCounterData
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.ContractorSubscriptionData
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.ContractorSubscriptionParamValueData
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankinfo.banners.PromoBannersDao
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao.ProductPermissionsDaoHelper
import ru.melsarel.brs2.commons.modules.bankproducts.BankProductsDaoImpl
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.installment.data.db.InstallmentDaoHelper
import ru.melsarel.brs2.commons.modules.lastlogininfo.dao.LastLoginInfoDao
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDao
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDao
import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.dao.IBRecurringOperationsDaoHelper
import ru.melsarel.brs2.commons.modules.payments.templates2.data.database.dao.TemplatesDaoHelper
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.QPSDaoImpl
import ru.melsarel.brs2.commons.modules.storries.StoriesDao
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.NewsListDaoHelper
import ru.melsarel.brs2.mobbank.modules.clientinfo.data.ClientMetaDao
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.AddressBookContactInfoDaoHelper
import ru.melsarel.brs2.mobbank.modules.offers.dao.BankProductsOffersDao
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDataHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.dao.PaymentsMenuDataHelper

import timber.log.Timber

/**
 * The provider is asked for a Realm on every public call. sessionManager is used only to read the
 * login for the news deletion. storedDataInfoDao is passed to most feature helpers and is then
 * cleared as a whole.
 */
class AuthDao(
    private var realmProvider: Provider<Realm>,
    private val sessionManager: SessionManager,
    private val storedDataInfoDao: StoredDataInfoDao
) {
    /**
     * Runs every listed feature clear in a single transaction, so either all of this data is
     * removed or, if one helper throws, none of it is. Contractors are not cleared here;
     * clearContractors handles them on its own.
     */
    fun clearPrivateData() {
        Timber.d("CLEAR PRIVATE DATA")
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                clearBankProducts(it)

                clearTemplates(it)
                clearInvoices(it)
                clearOperationsHistory(it)
                clearOffers(it)
                clearClientMetaData(it)
                clearLastLoginInfo(it)
                clearContractorSubscriptions(it)
                clearAccruals(it)
                clearInstallments(it)

                clearAutoPaymentsData(it)
                clearPaymentsMenuData(it)
                clearStoriesData(it)
                clearPromoBannersData(it)
                doClearRecurringOperations(it)
                clearQPSData(it)
                clearCashCreditData(it)

                clearNews(it)
                clearAddressBookContacts(it)

                // Runs last, after the feature helpers that are given storedDataInfoDao have run
                // in the same transaction.
                storedDataInfoDao.clearAllInTransaction(it)
            }
        }
    }

    /**
     * Clears only templates, in a transaction of its own, without touching the rest of the private
     * data.
     */
    fun clearTemplates() {
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                clearTemplates(it)
            }
        }
    }

    /**
     * Uses a separate transaction for contractors only; clearPrivateData never calls this.
     */
    fun clearContractors() {
        Timber.d("... clearContractors")
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                ContractorsDao.clear(it, storedDataInfoDao)
            }
        }
    }

    private fun clearStoriesData(realm: Realm) {
        Timber.d("... clear stories data")
        StoriesDao.clear(realm, storedDataInfoDao)
    }

    private fun clearPromoBannersData(realm: Realm) {
        Timber.d("... clear promo banners data")
        PromoBannersDao.clear(realm, storedDataInfoDao)
    }

    private fun clearAutoPaymentsData(realm: Realm) {
        Timber.d("... clear payments data")
        AutopaymentsDao.clear(realm, storedDataInfoDao)
    }

    /**
     * Removes bank products and then every product permission record, within the caller's
     * transaction.
     */
    private fun clearBankProducts(realm: Realm) {
        Timber.d("... clear bank products data")
        BankProductsDaoImpl.deleteBankProductsInTransaction(realm, storedDataInfoDao)
        ProductPermissionsDaoHelper.deleteAll(realm)
    }

    private fun clearTemplates(realm: Realm) {
        TemplatesDaoHelper.clear(realm, storedDataInfoDao)
    }

    private fun clearInvoices(realm: Realm) {
        // realm.delete with a class removes every stored object of that class, with no filter by
        // user.
        realm.delete(Invoice::class.java)
    }

    private fun clearOperationsHistory(realm: Realm) {
        realm.delete(SimplePaymentDocument::class.java)
    }

    /**
     * Four offer kinds are removed one after another, using the same Realm and stored-data DAO.
     */
    private fun clearOffers(realm: Realm) {
        BankProductsOffersDao.deleteCardOffersInTransaction(realm, storedDataInfoDao)
        BankProductsOffersDao.deleteDepositOffersInTransaction(realm, storedDataInfoDao)
        BankProductsOffersDao.deleteAccountOffersInTransaction(realm, storedDataInfoDao)
        BankProductsOffersDao.deleteInsuranceOffersInTransaction(realm, storedDataInfoDao)
    }

    private fun clearClientMetaData(realm: Realm) {
        ClientMetaDao.clear(realm, storedDataInfoDao)
    }

    private fun clearLastLoginInfo(realm: Realm) {
        LastLoginInfoDao.clear(realm, storedDataInfoDao)
    }

    /**
     * Parameter values are deleted before the subscriptions themselves.
     */
    private fun clearContractorSubscriptions(realm: Realm) {
        realm.delete(ContractorSubscriptionParamValueData::class.java)
        realm.delete(ContractorSubscriptionData::class.java)
    }

    /**
     * All three accrual classes are dropped as whole tables.
     */
    private fun clearAccruals(realm: Realm) {
        realm.delete(AccrualItemData::class.java)
        realm.delete(AccrualKeyValueData::class.java)
        realm.delete(AccrualsCounterData::class.java)
    }

    private fun clearInstallments(realm: Realm) {
        // Called without storedDataInfoDao, unlike most feature helpers here.
        InstallmentDaoHelper.clear(realm)
    }

    private fun doClearRecurringOperations(realm: Realm) {
        IBRecurringOperationsDaoHelper.clear(realm, storedDataInfoDao)
    }

    private fun clearQPSData(realm: Realm) {
        QPSDaoImpl.clear(realm, storedDataInfoDao)
    }

    private fun clearCashCreditData(realm: Realm) {
        OfferBlanksDataHelper.clear(realm, storedDataInfoDao)
    }

    private fun clearNews(realm: Realm) {
        // The login is read from sessionManager at the moment this step runs inside the
        // transaction, not when AuthDao is built.
        NewsListDaoHelper.deleteAll(realm, storedDataInfoDao, sessionManager.sessionLogin())
    }

    private fun clearPaymentsMenuData(realm: Realm) {
        PaymentsMenuDataHelper.clearAll(realm)
    }

    private fun clearAddressBookContacts(realm: Realm) {
        AddressBookContactInfoDaoHelper.deleteAll(realm)
    }
}
