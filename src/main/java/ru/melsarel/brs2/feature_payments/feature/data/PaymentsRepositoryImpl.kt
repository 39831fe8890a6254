/*
 * Implements PaymentsRepository on top of the bank REST client. Most methods call one endpoint and
 * use RequestResult.map with toData-style mappers to turn the response into domain models. A few
 * methods also use local storage. Fast payment subscriptions are rewritten in PaymentsDb after a
 * successful fetch. Payment regions are cached in PaymentRegionsDb and tied to the current session
 * token. Transfer-frequency contacts are read only from their own database. Search has two forms:
 * a single page per call, or a Paging 3 flow built on PaymentsSearchPagingSource.
 */
package ru.melsarel.brs2.feature_payments.feature.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.api.PaymentRegionsDb
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_payments.feature.data.paging.PaymentsSearchPagingSource
import ru.melsarel.brs2.feature_payments.feature.domain.model.AccrualDocument
import ru.melsarel.brs2.feature_payments.feature.domain.model.GisAccrualModel
import ru.melsarel.brs2.feature_payments.feature.domain.model.PayeeFormInfo
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentReceiverModel
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchChapter
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchItem
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchModel
import ru.melsarel.brs2.feature_payments.feature.domain.model.RegionRefModel
import ru.melsarel.brs2.feature_payments.feature.domain.model.toData
import ru.melsarel.brs2.feature_payments.feature.domain.model.toDBO
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.toDataNew
import ru.melsarel.brs2.feature_payments_help.model.payments.toDBO
import ru.melsarel.brs2.feature_payments_help.model.payments.toData
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.payments.request.RequestPaymentSearch
import ru.melsarel.brs2.rest_api.model.payments.request.RequestSetPaymentHomeRegion
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSearchGisAccurals
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSinglePersonalAccount
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentClientModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.toData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * All state lives in the injected network client, session manager and databases. The class keeps
 * no mutable fields of its own.
 */
class PaymentsRepositoryImpl @Inject constructor(
    private val bankRestApi: BankNetwork,
    private val sessionManager: SessionManager,
    private val paymentRegionsDb: PaymentRegionsDb,
    private val paymentsDb: PaymentsDb,
    private val prefsManager: PrefsManager,
    private val contactTransferFrequencyDb: ContactTransferFrequencyDb,
) : PaymentsRepository {

    override suspend fun checkFastPaymentAbroad(): RequestResult<Unit> {
        return bankRestApi.checkFastPaymentAbroad()
    }

    /**
     * The payment and transfer variants differ only in the endpoint they call. Both convert the
     * response into an Otp model.
     */
    override suspend fun disableRegularPayment(actionId: Int): RequestResult<Otp> {
        return bankRestApi.disableRegularPayment(actionId).map { it.toData() }
    }

    override suspend fun disableRegularTransfer(actionId: Int): RequestResult<Otp> {
        return bankRestApi.disableRegularTransfer(actionId).map { it.toData() }
    }

    override suspend fun getAbroadTransferCountries(): RequestResult<OperationsCountriesModel> {
        return bankRestApi.getAbroadTransferCountries()
            .map { it.toData() }
    }

    /**
     * This uses toDataNew and returns AccrualModel. getSubscriptionsSearchByUin maps the same
     * accrual field with toData into Favorite.Accrual, so the two UIN lookups return different
     * model types.
     */
    override suspend fun getAccrualByUin(uin: String): RequestResult<AccrualModel> {
        return bankRestApi.getAccrualByUin(uin).map { it.accrual.toDataNew() }
    }

    override suspend fun getAccrualDocuments(receiverId: Int): RequestResult<List<AccrualDocument>> {
        return bankRestApi.getAccrualDocuments(receiverId).map { resp ->
            resp.documents.map { it.toData() }
        }
    }


    /**
     * The database is cleared before the new list is added, so it holds only the latest server
     * list rather than adding to older rows. The database is updated only inside the isSuccess
     * block. The returned list is mapped from the network response, not read back from the
     * database.
     */
    override suspend fun getFastPaymentSubscriptions(): RequestResult<List<Favorite.SubscriptionFastPaymentInfo>> {
        val resp = bankRestApi.getSubscriptionsFastPaymentInfo()
        resp.isSuccess {
            paymentsDb.clearFastPaymentSubscriptions()
            paymentsDb.addFastPaymentSubscriptions(it.map { it.toDBO() })
        }
        // The outer map works on the RequestResult and the inner map converts each subscription in
        // the list.
        return resp.map { it.map { it.toData() } }
    }

    override suspend fun getFastPaymentTargetBanks(phone: String): RequestResult<List<BankModel>> {
        return bankRestApi.getFastPaymentTargetBanks(phone).map { resp ->
            resp.banks.map { it.toData() }
        }
    }

    override suspend fun getFastPaymentTargetClientBrs(phone: String): RequestResult<FastPaymentClientModel> {
        return bankRestApi.getFastPaymentTargetClientBrs(phone)
            .map { it.response.toData() }
    }

    override suspend fun getGisSubscriptionsPaymentForm(id: Long): RequestResult<GisAccrualModel> {
        return bankRestApi.getGisSubscriptionsPaymentForm(id).map { it.toData() }
    }

    override suspend fun getGisZhkhList(name: String): RequestResult<List<String>> {
        return bankRestApi.getGisZhkhList(name)
    }

    /**
     * Only the region id is returned; the rest of the response is dropped.
     */
    override suspend fun getPaymentHomeRegion(): RequestResult<Int> {
        return bankRestApi.getPaymentHomeRegion().map { it.id }
    }


    override suspend fun getPaymentReceivers(categoryId: Int): RequestResult<List<PaymentReceiverModel>> {
        return bankRestApi.getPaymentReceivers(categoryId)
            .map { it.response.map { it.toData() } }
    }

    /**
     * The cache is checked through its first row only. This works because every save clears the
     * table first, so all stored rows carry the same session value. For example, if rows were
     * saved under token A and the current token is B, the check fails. The regions are then
     * fetched again and stored under B.
     */
    override suspend fun getPaymentRegions(): RequestResult<List<RegionRefModel>> {
        val session = sessionManager.getSession()?.sessionToken ?: ""
        val saved = paymentRegionsDb.getSavedPaymentRegions()
        // Regions stored for the current session are served from the database
        return if (saved.isNotEmpty() && saved.first().session == session) {
            RequestResult.Success(saved.map { it.toData() })
        } else {
            bankRestApi.getPaymentRegions().map {
                // Regions are sorted by name before saving, so cached reads and fresh fetches
                // return the same order.
                val data = it.regions.sortedBy { it.name }.map { it.toDBO(session) }
                // Clearing first removes rows from an older session, which keeps the first-row
                // session check in getPaymentRegions valid.
                paymentRegionsDb.clear()
                paymentRegionsDb.savePaymentRegions(data)
                data.map { it.toData() }
            }
        }
    }

    override suspend fun getSubscribtionsServicePayeeFormInfo(payeeId: Int): RequestResult<PayeeFormInfo> {
        return bankRestApi.getSubscribtionsServicePayeeFormInfo(payeeId).map { it.payeeFormInfo.toData() }
    }

    override suspend fun getSubscriptionsSearchBy(
        docType: String,
        docNum: String
    ): RequestResult<List<Favorite.Accrual>> {
        return bankRestApi.getSubscriptionsSearchBy(
            docType,
            docNum
        ).map { it.accruals.map { it.toData() } }
    }

    override suspend fun getSubscriptionsSearchByGis(documentNumber: String): RequestResult<List<Favorite.Accrual>> {
        // The document number is wrapped in a request object here, while getSubscriptionsSearchBy
        // passes its type and number as separate arguments.
        return bankRestApi.getSubscriptionsSearchByGis(RequestSearchGisAccurals(documentNumber))
            .map { it.accruals.map { it.toData() } }
    }

    override suspend fun getSubscriptionsSearchByUin(uin: String): RequestResult<Favorite.Accrual> {
        return bankRestApi.getSubscriptionsSearchByUin(uin).map { it.accrual.toData() }
    }

    /**
     * This reads local storage only. It returns the database objects directly, without
     * RequestResult or mapping.
     */
    override suspend fun getTransferFrequencyContactList(): List<ContactTransferFrequencyDBO> {
        return contactTransferFrequencyDb.getTransferContacts()
    }

    override suspend fun getTransferProductsRecommendation(): RequestResult<List<TransferProductsRecommendationModel>> {
        return bankRestApi.getTransferProductsRecommendations().map {
            it.recommendations.map { it.toData() }
        }
    }

    /**
     * The user is built from two responses chained with suspendFlatMap. The phone comes from the
     * client-info fields, the full name from personal data (an empty string if the name is null),
     * and the image from the personal data avatar.
     */
    override suspend fun getUserContact(): RequestResult<ContactsModel.User> {
        return bankRestApi.getUserPersonalData(true).suspendFlatMap { personalDataResponse ->
            bankRestApi.getWebimClientInfo().map { clientInfo ->
                ContactsModel.User(clientInfo.userInfo.fields.mobilePhone,personalDataResponse.personalData.fullName.value ?: "",image = personalDataResponse.avatar )
            }
        }
    }

    /**
     * Fetches exactly one page; page and size are sent to the server unchanged.
     */
    override suspend fun searchPayments(
        query: String,
        chapterCode: String,
        page: Int,
        size: Int
    ): RequestResult<PaymentsSearchModel> {
        return bankRestApi.searchPayments(
            RequestPaymentSearch(
                query = query,
                chapter = chapterCode,
                page = page,
                size = size
            )
        ).map { resp -> resp.dto.toData() }
    }

    override suspend fun searchPaymentsChapters(): RequestResult<List<PaymentsSearchChapter>> {
        return bankRestApi.searchPaymentsChapters().map { it.list.map { it.toData() } }
    }

    /**
     * Returns a Paging 3 flow instead of one page. Paging progress is driven by
     * PaymentsSearchPagingSource, not by these arguments.
     */
    override suspend fun searchPaymentsPaging(
        query: String,
        chapterCode: String,
        page: Int,
        size: Int
    ): Flow<PagingData<PaymentsSearchItem>> {
        // The first load asks for twice the page size. With size 20, the first load fetches 40
        // items and each later load fetches 20. Placeholders are enabled. The lambda builds a new
        // PaymentsSearchPagingSource whenever the pager needs one, because a Paging 3 source
        // cannot be reused after invalidation.
        return Pager(PagingConfig(pageSize = size, enablePlaceholders = true, initialLoadSize = size*2)) {
            PaymentsSearchPagingSource(bankRestApi, query, chapterCode)
        }.flow
    }

    /**
     * Only the home region is sent to the server. The cached region list in PaymentRegionsDb is
     * left unchanged.
     */
    override suspend fun setPaymentRegions(regionId: Int): RequestResult<Unit> {
        return bankRestApi.setPaymentHomeRegion(RequestSetPaymentHomeRegion(regionId))
    }

    /**
     * The document number is wrapped in a single-account request; a success result carries no
     * data.
     */
    override suspend fun subscriptionsValidate(documentNumber: String): RequestResult<Unit> {
        return bankRestApi.subscribtionsValidate(RequestSinglePersonalAccount(documentNumber))
    }




}
