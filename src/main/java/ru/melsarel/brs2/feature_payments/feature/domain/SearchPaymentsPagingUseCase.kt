/*
 * Runs a paged payment search through the repository and turns each found item into a composite
 * that, for most chapters, also carries the matching full record from the shared payments cache.
 * The run method wraps the repository's PagingData flow in a new flow, maps every item through a
 * when on the chapter type, and re-emits each mapped PagingData. Cache lookups read the cache's
 * current state when an item is mapped, so a record the cache lacks at that moment yields a
 * composite with a null detail.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import androidx.paging.PagingData
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchItem
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchItemComposite
import ru.melsarel.brs2.feature_payments.feature.navigation.SearchPaymentsType
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class SearchPaymentsPagingUseCase @Inject constructor(
    private val repository: PaymentsRepository,
    private val paymentsCache: PaymentsCache,
) : UseCaseFlowV2<SearchPaymentsPagingUseCase.Params, PagingData<PaymentsSearchItemComposite>>() {

    /**
     * The page and size defaults (0 and 25) are forwarded unchanged to the repository, so
     * Params("tax", code) asks for page 0 with 25 items.
     */
    data class Params(
        val query: String,
        val chapter: String,
        val page: Int = SEARCH_PAYMENTS_DEFAULT_START_PAGE,
        val size: Int = SEARCH_PAYMENTS_DEFAULT_PAGE_SIZE
    )

    /**
     * The returned flow is cold: the repository search starts only when a collector subscribes,
     * and collecting it inside the builder keeps every emit in the collector's coroutine.
     */
    override suspend fun run(params: Params): Flow<PagingData<PaymentsSearchItemComposite>> {
        return flow {
            repository.searchPaymentsPaging(
                query = params.query,
                chapterCode = params.chapter,
                page = params.page,
                size = params.size
            ).onEach { pagingData ->
                val data = pagingData.map { searchItem ->
                    when (SearchPaymentsType.byValue(params.chapter)) {
                        // Both these chapters get a plain Base item with no cache lookup.
                        SearchPaymentsType.UNKNOWN -> getPaymentsSearchItemComposite(searchItem)
                        SearchPaymentsType.PAYMENTS -> getPaymentsSearchItemComposite(searchItem)
                        SearchPaymentsType.AUTO_PAYMENT -> {
                            // If autoPays is null or holds no entry with the same id, autoPay is
                            // null; with duplicate ids the first match wins.
                            val autoPaymentData = paymentsCache.allPaymentsState
                                .value.autoPays?.firstOrNull { it.id == searchItem.id }
                            PaymentsSearchItemComposite.AutoPay(
                                paymentsSearchItem = searchItem,
                                autoPay = autoPaymentData
                            )
                        }
                        SearchPaymentsType.SBP_ACCOUNTS -> {
                            // Subscriptions are matched by contractId, not by id, against the
                            // search item's id.
                            val subscriptionData = paymentsCache.allPaymentsState
                                .value.fastPaymentSubscriptions
                                ?.firstOrNull { it.contractId == searchItem.id }
                            PaymentsSearchItemComposite.SubscriptionSbp(
                                paymentsSearchItem = searchItem,
                                subscription = subscriptionData
                            )
                        }
                        SearchPaymentsType.INVOICES -> {
                            // An invoice matches either by its subscription id or by its internal id
                            val invoiceData = paymentsCache.allPaymentsState
                                .value.accruals?.categoryAccruals
                                ?.flatMap { it.accruals }
                                ?.firstOrNull {
                                    // Accruals from every category are flattened into one list, so
                                    // an id of 42 picks the first accrual in category order whose
                                    // subscriptionId or internalId equals 42.
                                    searchItem.id.toLong() == it.subscriptionId || searchItem.id.toLong() == it.internalId
                                }
                            PaymentsSearchItemComposite.Accrual(
                                paymentsSearchItem = searchItem,
                                accrual = invoiceData
                            )
                        }
                        SearchPaymentsType.TEMPLATES -> {
                            val templateData = paymentsCache.allPaymentsState
                                .value.templates?.firstOrNull { it.id == searchItem.id }
                            PaymentsSearchItemComposite.Template(
                                paymentsSearchItem = searchItem,
                                template = templateData
                            )
                        }
                        SearchPaymentsType.REGULAR_PAYMENTS_TRASFERS -> {
                            // Looked up by id the same way as templates, falling back to a null
                            // regularPayment.
                            val regularPaymentData = paymentsCache.allPaymentsState.value.regularPays
                                ?.firstOrNull { it.id == searchItem.id }
                            PaymentsSearchItemComposite.RegularPayment(
                                paymentsSearchItem = searchItem,
                                regularPayment = regularPaymentData
                            )
                        }
                        // Mobile receivers need no cached detail and share the Base path with
                        // payments.
                        SearchPaymentsType.MOBILE_RECEIVERS -> getPaymentsSearchItemComposite(searchItem)
                    }
                }
                // Each upstream PagingData produces exactly one mapped PagingData downstream, so
                // page refreshes from the repository pass straight through.
                emit(data)
            }.collect()
        }
    }

    /**
     * Wraps the search item alone, for chapters with no cached record to attach.
     */
    private fun getPaymentsSearchItemComposite(searchItem: PaymentsSearchItem): PaymentsSearchItemComposite.Base {
        return PaymentsSearchItemComposite.Base(
            paymentsSearchItem = searchItem
        )
    }

    companion object {
        private const val SEARCH_PAYMENTS_DEFAULT_START_PAGE = 0
        private const val SEARCH_PAYMENTS_DEFAULT_PAGE_SIZE = 25
    }

}
