/*
 * Loads the products a user can pay from for an internal transfer between their own products,
 * plus, for each source product, a target list that leaves that source out, and holds both in
 * state flows. init clears the state, fetches the sources, and then fetches targets for every
 * source in turn. A second job copies balance updates from BalanceCache into the products already
 * held. Each public flow getter starts its own refresh and returns a filtered view of the shared
 * state, so callers see cached lists first and then the fresh list or an error. unsubscribe
 * cancels the jobs and empties both flows.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList
import ru.melsarel.brs2.feature_payments_help.model.ProductListRequestParams
import ru.melsarel.brs2.feature_payments_help.model.ProductModel.Product
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.use_case.UseCaseFreeExecution

class ProductsTargetListUseCase @Inject constructor(
    private val repository: PaymentHelpRepository,
    private val balanceCache: BalanceCache,
) : UseCaseFreeExecution(), ProductsTargetList {

    /**
     * Starts as an empty success, which the source flow hides until a request ends, so collectors
     * get no empty list on start.
     */
    private val _sourcesForInternalTransferFlow: MutableStateFlow<RequestResult<List<Product>>> =
        MutableStateFlow(RequestResult.Success(emptyList()))

    /**
     * Keyed by source product id; each entry holds the targets fetched with that source excluded.
     */
    private val _targetsForInternalTransferFlow: MutableStateFlow<Map<ProductId, RequestResult<List<Product>>>> =
        MutableStateFlow(mapOf())

    /**
     * Serialises the read-copy-write of the targets map in setTargetList, so two target fetches
     * finishing together cannot drop each other's entry.
     */
    private val mutex = Mutex()

    private suspend fun getSources(): RequestResult<List<Product>> {
        return repository.getProductListForPayment(
            ProductListRequestParams(
                transferType = "INTERNAL_TRANSFER",
                subType = "SELF",
            )
        )
    }

    /**
     * With a null source, nothing is excluded and the result is returned but not stored, since the
     * map needs a key.
     */
    private suspend fun getTargetListForInternalTransfer(sourceCardId: ProductId?): RequestResult<List<Product>> {
        val list = repository.fetchTargetProductList(
            ProductListRequestParams(
                transferType = "INTERNAL_TRANSFER",
                subType = "SELF",
                exclude = sourceCardId,
            )
        )
        return list.isSuccess {
            if (sourceCardId != null) setTargetList(sourceCardId, it)
        }
    }

    private suspend fun setTargetList(sourceCardId: ProductId, list: List<Product>) =
        mutex.withLock {
            for (product in list) {
                product.productBalance =
                    balanceCache.getBalanceByProductIdCache(product.productId)?.balance
            }
            // Assigning a new map lets the StateFlow see a changed value and emit; changing the
            // old map in place would notify no one.
            _targetsForInternalTransferFlow.value =
                _targetsForInternalTransferFlow.value.toMutableMap()
                    .apply { put(sourceCardId, RequestResult.Success(list)) }
        }

    override fun getSourceListForInternalTransfer(): Flow<RequestResult<List<Product>>> {
        // Marks that this call's own request has ended; both the launched job and the returned
        // transform read it.
        var actual = false
        launchParallel {
            getSources()
                .isSuccess { result ->
                    for (i in result) {
                        i.productBalance = balanceCache.getBalanceByProductIdCache(i.productId)?.balance
                    }
                    _sourcesForInternalTransferFlow.value = RequestResult.Success(result)
                    actual = true
                }.isFailure {
                    actual = true
                    // A failure replaces only a missing or empty list, so a list shown earlier
                    // survives a failed refresh. For example, with 2 cached products the flow
                    // keeps Success with 2 and emits nothing new.
                    if (_sourcesForInternalTransferFlow.value.result.isNullOrEmpty()) {
                        _sourcesForInternalTransferFlow.value = RequestResult.Failure(it)
                    }
                }
        }
        // Until fresh data arrives, only non-empty cached lists are emitted; after it, only the list
        // the flow holds now (one taken before the answer was written would be judged by its mark)
        return _sourcesForInternalTransferFlow.transform { value ->
            when (value) {
                is RequestResult.Failure -> if (actual) emit(value)
                is RequestResult.Success -> if (!actual && value.data.isNotEmpty() || actual && value == _sourcesForInternalTransferFlow.value) emit(value)
            }
        }
    }

    override fun getTargetListFlowForInternalTransfer(productId: ProductId): Flow<RequestResult<List<Product>>> {
        var actual = false
        launchParallel {
            getTargetListForInternalTransfer(productId)
                .isSuccess {
                    actual = true
                    setTargetList(productId, it)
                }
                .isFailure {
                    actual = true

                    // Same rule per source: a stored non-empty target list outlives a failed
                    // refresh for that id.
                    if (_targetsForInternalTransferFlow.value[productId]?.result.isNullOrEmpty()) {
                        _targetsForInternalTransferFlow.value =
                            _targetsForInternalTransferFlow.value.toMutableMap()
                                .apply {
                                    put(productId, RequestResult.Failure(it))
                                }
                    }
                }
        }
        // Until fresh data arrives, only non-empty cached lists are emitted
        return _targetsForInternalTransferFlow.transform { targets ->
            when (val value = targets[productId]) {
                is RequestResult.Failure -> if (actual) emit(value)
                is RequestResult.Success -> if (!actual && value.data.isNotEmpty() || actual) emit(
                    value
                )

                // No entry yet for this source, so collectors wait until a fetch stores one.
                null -> {}
            }
        }

    }

    override fun init() {
        // Cancels jobs from an earlier init and clears both flows before new loads start.
        unsubscribe()
        launchParallel {
            init(getSources())
        }
        launchParallel {
            balanceCache.balancesFlow.collect { balances ->
                for (balanceModel in balances.filterNotNull()) {
                    // Balances are set on the product objects in place and no new flow value is
                    // assigned, so collectors are not re-notified. They see the new balance on
                    // their next read.
                    _sourcesForInternalTransferFlow.value.result?.find { it.productId equalsId balanceModel.productId }?.productBalance = balanceModel.balance
                    _targetsForInternalTransferFlow.value.values.forEach {
                        it.result?.find { p -> p.productId equalsId balanceModel.productId }?.productBalance = balanceModel.balance
                    }
                }
            }
        }

    }

    override fun unsubscribe() {
        unsubscribeParallel()
        _sourcesForInternalTransferFlow.value = RequestResult.Success(listOf())
        _targetsForInternalTransferFlow.value = mapOf()
    }

    private suspend fun init(result: RequestResult<List<Product>>) {
        result.isSuccess { list ->
            list.forEachIndexed { index, i ->
                i.productBalance = balanceCache.getBalanceByProductIdCache(i.productId)?.balance

                // Target list requests after the first one are spaced out
                if (index != 0) {
                    // Spacing is in milliseconds. With 3 sources, target fetches start at about 0,
                    // 3 and 6 seconds.
                    delay(3000)
                }
                launchParallel {
                    getTargetListForInternalTransfer(i.productId)
                }
            }
            // Published only after the loop, so with 3 sources the list appears about 6 seconds
            // after the fetch returns.
            _sourcesForInternalTransferFlow.value = RequestResult.Success(list)
        }
    }

}
