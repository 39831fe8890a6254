/*
 * Searches payments in several chapters and emits one map from each requested chapter to its
 * results. run seeds the map with an empty result for every chapter, then passes each chapter to
 * asyncAll, which calls repository.searchPayments with the shared query, page and size. The
 * chapter's SearchPaymentsType decides which cached entity from paymentsCache.allPaymentsState is
 * paired with each found item, and the built model replaces that chapter's seeded entry. A failed
 * search is rethrown, so the map is emitted only when no chapter failed.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchChapter
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchCompositeModel
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchItemComposite
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchModel
import ru.melsarel.brs2.feature_payments.feature.navigation.SearchPaymentsType
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.asyncAll
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

/**
 * Emits a Map keyed by PaymentsSearchChapter and only reads paymentsCache, so matches reflect
 * whatever the cache holds when each chapter's response is handled.
 */
class SearchPaymentsByAllChaptersUseCase @Inject constructor(
    private val repository: PaymentsRepository,
    private val paymentsCache: PaymentsCache
) : UseCaseFlowV2<SearchPaymentsByAllChaptersUseCase.Params, Map<PaymentsSearchChapter, PaymentsSearchCompositeModel>>() {
    /**
     * Wraps every item as Base with no cached counterpart and keeps the server's totalElements;
     * the PAYMENTS, MOBILE_RECEIVERS and UNKNOWN branches share it.
     */
    private fun getBasePaymentsSearchCompositeModel(paymentsSearchModel: PaymentsSearchModel): PaymentsSearchCompositeModel {
        return PaymentsSearchCompositeModel(
            content = paymentsSearchModel.content.map { item ->
                PaymentsSearchItemComposite.Base(item)
            },
            totalElements = paymentsSearchModel.totalElements
        )
    }

    override suspend fun run(params: Params) = flow {
        // Seeding gives every requested chapter a key with an empty list and zero total, so
        // callers can look up any chapter they asked for; duplicate chapters collapse into one
        // key, and an empty chapter list emits an empty map.
        val result = mutableMapOf<PaymentsSearchChapter, PaymentsSearchCompositeModel>()
        params.chapters.forEach {
            result.put(it, PaymentsSearchCompositeModel(listOf(), 0))
        }

        // Each chapter gets its own request with the same query, page and size, so page 2 with
        // size 20 asks every chapter for its second block of 20.
        params.chapters.asyncAll { chapter ->
                repository.searchPayments(
                    query = params.query,
                    chapterCode = chapter.code,
                    page = params.page,
                    size = params.size
                ).isSuccess { paymentsSearchModel ->
                    val compositeModel = when (SearchPaymentsType.byValue(chapter.code)) {
                        // Pairs each item with the cached auto payment whose id equals the item
                        // id; the pair carries null when the cache has no autoPays list or no
                        // match.
                        SearchPaymentsType.AUTO_PAYMENT -> {
                            PaymentsSearchCompositeModel(
                                content = paymentsSearchModel.content.map { item ->
                                    val autoPay =
                                        paymentsCache.allPaymentsState.value.autoPays?.find { autoPay ->
                                            item.id == autoPay.id
                                        }
                                    PaymentsSearchItemComposite.AutoPay(item, autoPay)
                                },
                                totalElements = paymentsSearchModel.totalElements
                            )
                        }

                        // Same lookup as auto payments, but against cached templates by id.
                        SearchPaymentsType.TEMPLATES -> {
                            PaymentsSearchCompositeModel(
                                content = paymentsSearchModel.content.map { item ->
                                    val template =
                                        paymentsCache.allPaymentsState.value.templates?.find { template ->
                                            item.id == template.id
                                        }
                                    PaymentsSearchItemComposite.Template(item, template)
                                },
                                totalElements = paymentsSearchModel.totalElements
                            )
                        }

                        // Accruals are nested by category, so they are flattened first; an item
                        // matches when its id as a Long equals either subscriptionId or
                        // internalId, and the first such accrual wins.
                        SearchPaymentsType.INVOICES -> {
                            PaymentsSearchCompositeModel(
                                content = paymentsSearchModel.content.map { item ->
                                    val accrual =
                                        paymentsCache.allPaymentsState.value.accruals?.categoryAccruals?.flatMap { it.accruals }
                                            ?.find { accrual ->
                                                item.id.toLong() == accrual.subscriptionId || item.id.toLong() == accrual.internalId
                                            }
                                    PaymentsSearchItemComposite.Accrual(item, accrual)
                                },
                                totalElements = paymentsSearchModel.totalElements
                            )
                        }

                        // SBP items are matched on contractId rather than id, so an item id is
                        // compared with the subscription's contract identifier.
                        SearchPaymentsType.SBP_ACCOUNTS -> {
                            PaymentsSearchCompositeModel(
                                content = paymentsSearchModel.content.map { item ->
                                    val fastPaymentSubscription =
                                        paymentsCache.allPaymentsState.value.fastPaymentSubscriptions?.find { fastPaymentSubscription ->
                                            item.id == fastPaymentSubscription.contractId
                                        }
                                    PaymentsSearchItemComposite.SubscriptionSbp(
                                        item,
                                        fastPaymentSubscription
                                    )
                                },
                                totalElements = paymentsSearchModel.totalElements
                            )
                        }

                        // Regular payments and transfers are matched by id against the cached
                        // regularPays list, null when absent.
                        SearchPaymentsType.REGULAR_PAYMENTS_TRASFERS -> {
                            PaymentsSearchCompositeModel(
                                content = paymentsSearchModel.content.map { item ->
                                    val regularPay =
                                        paymentsCache.allPaymentsState.value.regularPays?.find { regularPay ->
                                            item.id == regularPay.id
                                        }
                                    PaymentsSearchItemComposite.RegularPayment(item, regularPay)
                                },
                                totalElements = paymentsSearchModel.totalElements
                            )
                        }

                        // These chapters have no cached entity to attach, so items stay Base.
                        SearchPaymentsType.PAYMENTS -> {
                            getBasePaymentsSearchCompositeModel(paymentsSearchModel)
                        }

                        SearchPaymentsType.MOBILE_RECEIVERS -> {
                            getBasePaymentsSearchCompositeModel(paymentsSearchModel)
                        }

                        SearchPaymentsType.UNKNOWN -> {
                            getBasePaymentsSearchCompositeModel(paymentsSearchModel)
                        }
                    }
                    // Overwrites the empty placeholder from the seeding step; a chapter whose
                    // search succeeded with no items still ends with an empty list, but with the
                    // server's total.
                    result.put(chapter, compositeModel)
                }.isFailure {
                    // Rethrowing the failure ends the flow with that error instead of emitting a
                    // partly filled map.
                    throw it
                }
            }
        // The map is emitted once, after asyncAll returns, holding every chapter's result
        // together.
        emit(result)
    }

    /**
     * page and size are passed unchanged to every chapter's search, so they describe one page per
     * chapter, not one page overall.
     */
    data class Params(
        val query: String,
        val chapters: List<PaymentsSearchChapter>,
        val page: Int,
        val size: Int,
    )
}
