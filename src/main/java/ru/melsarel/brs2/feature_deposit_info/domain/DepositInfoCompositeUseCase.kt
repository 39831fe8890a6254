/*
 * Loads a deposit's details into one shared state flow, first from the local cache and then from
 * the network. Each run cancels the previous load and starts a new one that combines deposit info,
 * available accounts with their balances, signed documents and benefits into a single composite.
 * The composite is saved to the cache and then published to the state. Errors are stored in the
 * state's error field.
 */
package ru.melsarel.brs2.feature_deposit_info.domain

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_deposit_info.di.DepositInfoScope
import ru.melsarel.brs2.feature_deposit_info.model.DepositInfoComposite
import ru.melsarel.brs2.feature_deposit_info.model.DepositInfoCompositeState
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.toFlow
import ru.melsarel.brs2.utils.asyncAll
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel

@DepositInfoScope
class DepositInfoCompositeUseCase
@Inject
constructor(val repository: DepositInfoRepository) :
    UseCaseFlowV2<DepositInfoCompositeUseCase.Params, DepositInfoCompositeState>() {

    data class Params(
        val id: Int,
        val cardProductId: Int? = null
    )

    // Every run returns this same flow, so callers see the cached value, the refreshed value and
    // errors as they arrive.
    val state = MutableStateFlow(DepositInfoCompositeState())

    // Keeps only one load active, so a stale load for another id cannot overwrite the state.
    private var loadJob: Job? = null

    // Stops any load before the reset, so a late result cannot refill the state after it is
    // cleared.
    fun clearState() {
        loadJob?.cancel()
        state.value = DepositInfoCompositeState()
    }

    override suspend fun run(params: Params): Flow<DepositInfoCompositeState> {
        loadJob?.cancel()
        loadJob = scope.launch(Dispatchers.IO) {
            // show cached data first, then refresh it from the network
            repository.getDepositDetailInfoDBO(params.id)?.let {
                // The copy keeps any existing error field.
                state.emit(state.value.copy(composite = it))
            }
            // Combine emits only once all four flows have emitted at least once. A flow that
            // completes without emitting blocks the composite.
            combine(
                repository.getDepositInfo(params.id).toFlow(),
                flow {
                    var result: List<ProductModel.Product>
                    repository.getDepositAccountsAvailableList(params.id).isSuccess { accounts ->
                        accounts.asyncAll { product ->
                            repository.getProductBalance(product.productId).isSuccess { balance ->
                                product.productBalance = balance
                            }
                            product
                        }
                        result = accounts
                        emit(result)
                    }.isFailure {
                        // Emitting null still lets combine build a composite when the accounts
                        // request fails.
                        emit(null)
                    }
                },
                flow {
                    val result = repository.getProductDocumentList(params.id).result
                    // A missing result becomes an empty list instead of blocking combine.
                    emit(result?.signedDocuments ?: emptyList<SignedDocumentsModel>())
                },
                flow {
                    // With no card product id, no benefits request is made and the list is empty.
                    val cardProductId = params.cardProductId ?: kotlin.run {
                        emit(emptyList<ProductBenefitModel>())
                        return@flow
                    }
                    val result = repository.getDepositBenefits(cardProductId).result
                    emit(result ?: emptyList<ProductBenefitModel>())
                },
                transform = { depositInfo, availableAccounts, signedDocuments, depositBenefits ->
                    DepositInfoComposite(
                        depositInfo,
                        availableAccounts,
                        signedDocuments,
                        depositBenefits
                    ).let {
                        // The composite is saved first, so the next run's cache step can show it.
                        repository.addDepositDetailInfoDBO(params.id, it)
                        state.emit(state.value.copy(composite = it))
                    }
                }
            ).catch {
                // Only the error is replaced; the last composite stays in the state.
                state.emit(state.value.copy(error = it))
            }.collect()
        }

        // Returns at once while the launched load keeps updating the state.
        return state
    }
}
