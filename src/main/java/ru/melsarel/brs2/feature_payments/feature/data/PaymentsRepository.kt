/*
 * Contract for payment data: regions, receivers, fast payment lookups, subscription and accrual
 * searches, turning off regular payments and transfers, and payment search. Every call suspends.
 * All but two wrap their outcome in RequestResult, so callers branch on success or failure. The
 * contact frequency list and the paged search return their data without that wrapper.
 */
package ru.melsarel.brs2.feature_payments.feature.data

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_payments.feature.domain.model.AccrualDocument
import ru.melsarel.brs2.feature_payments.feature.domain.model.GisAccrualModel
import ru.melsarel.brs2.feature_payments.feature.domain.model.PayeeFormInfo
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentReceiverModel
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchChapter
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchItem
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchModel
import ru.melsarel.brs2.feature_payments.feature.domain.model.RegionRefModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualModel
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentClientModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * Описание репозитория платежей
 */
interface PaymentsRepository {
    suspend fun checkFastPaymentAbroad(): RequestResult<Unit>
    suspend fun getUserContact(): RequestResult<ContactsModel>
    /**
     * The home region comes back as a bare Int id, while getPaymentRegions returns full
     * RegionRefModel entries.
     */
    suspend fun getPaymentHomeRegion(): RequestResult<Int>
    suspend fun getPaymentRegions(): RequestResult<List<RegionRefModel>>
    suspend fun setPaymentRegions(regionId: Int): RequestResult<Unit>
    suspend fun getPaymentReceivers(categoryId: Int): RequestResult<List<PaymentReceiverModel>>
    suspend fun getAbroadTransferCountries(): RequestResult<OperationsCountriesModel>
    /**
     * Turning off a regular payment or transfer returns an Otp model rather than Unit.
     */
    suspend fun disableRegularPayment(actionId: Int): RequestResult<Otp>
    suspend fun disableRegularTransfer(actionId: Int): RequestResult<Otp>
    suspend fun getTransferProductsRecommendation(): RequestResult<List<TransferProductsRecommendationModel>>
    /**
     * Returns DB objects directly, with no RequestResult, so the caller gets no failure branch to
     * check.
     */
    suspend fun getTransferFrequencyContactList(): List<ContactTransferFrequencyDBO>
    /**
     * Returns one page of search results as a single RequestResult. searchPaymentsPaging gives the
     * same search as a stream of pages.
     */
    suspend fun searchPayments(
        query: String,
        chapterCode: String,
        page: Int,
        size: Int
    ): RequestResult<PaymentsSearchModel>

    /**
     * Lists the search chapters, which pair with the chapterCode argument of both search calls.
     */
    suspend fun searchPaymentsChapters(): RequestResult<List<PaymentsSearchChapter>>
    /**
     * Has no RequestResult wrapper, so both results and errors arrive through the PagingData Flow.
     */
    suspend fun searchPaymentsPaging(
        query: String,
        chapterCode: String,
        page: Int,
        size: Int
    ): Flow<PagingData<PaymentsSearchItem>>

    /**
     * Both fast payment target lookups are keyed by a phone string. This one returns a single
     * client model, and the next returns a list of banks.
     */
    suspend fun getFastPaymentTargetClientBrs(phone: String): RequestResult<FastPaymentClientModel>
    suspend fun getFastPaymentTargetBanks(phone: String): RequestResult<List<BankModel>>
    suspend fun getFastPaymentSubscriptions(): RequestResult<List<Favorite.SubscriptionFastPaymentInfo>>
    suspend fun subscriptionsValidate(documentNumber: String): RequestResult<Unit>
    /**
     * A UIN search yields one Accrual, whereas the GIS and typed document searches below yield
     * lists.
     */
    suspend fun getSubscriptionsSearchByUin(uin: String): RequestResult<Favorite.Accrual>
    suspend fun getSubscriptionsSearchByGis(documentNumber: String): RequestResult<List<Favorite.Accrual>>
    suspend fun getSubscriptionsSearchBy(
        docType: String,
        docNum: String
    ): RequestResult<List<Favorite.Accrual>>

    suspend fun getGisZhkhList(name: String): RequestResult<List<String>>
    suspend fun getGisSubscriptionsPaymentForm(id: Long): RequestResult<GisAccrualModel>
    /**
     * Unlike getSubscriptionsSearchByUin, this returns an AccrualModel rather than a
     * Favorite.Accrual.
     */
    suspend fun getAccrualByUin(uin: String): RequestResult<AccrualModel>
    suspend fun getSubscribtionsServicePayeeFormInfo(payeeId: Int): RequestResult<PayeeFormInfo>
    suspend fun getAccrualDocuments(receiverId: Int): RequestResult<List<AccrualDocument>>
}
