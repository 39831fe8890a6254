/*
 * Builds a cold flow of spend operation periods for one product type, card, contract and date,
 * taking data first from getSpendOperationsDBO and then from getSpendOperations. Both lists pass
 * through the same date conversion before they are emitted, so collectors can get up to two
 * emissions, and a failure from the second call ends the flow with that error.
 */
package ru.melsarel.brs2.feature_spend_operations.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.melsarel.brs2.feature_spend_operations.model.SpendOperationPeriodModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class SpendOperationsUseCase @Inject constructor(private val repository: SpendOperationsRepository) :
    UseCaseFlowV2<SpendOperationsUseCase.Params, List<SpendOperationPeriodModel>>() {
    override suspend fun run(params: Params): Flow<List<SpendOperationPeriodModel>> {
        // Because the flow builder is cold, both repository calls run again on every collection.
        return flow {
            // Rebuilds the tree through copy and converts dates at two levels: operations directly
            // under a category and operations under each subcategory.
            fun addDate(listOfPeriods: List<SpendOperationPeriodModel>) =
                listOfPeriods.map { spendPeriod ->
                    spendPeriod.copy(
                        spendCategories = spendPeriod.spendCategories.map { spendCategory ->
                            spendCategory.copy(
                                operations = spendCategory.operations.map { it.copy(date = it.date.convertDateFormat3()) },
                                subcategories = spendCategory.subcategories.map { subcategory ->
                                    subcategory.copy(
                                        operations = subcategory.operations.map { it.copy(date = it.date.convertDateFormat3()) }
                                    )
                                }
                            )
                        }
                    )
                }

            // Cached operations are emitted first, then the ones loaded from the server
            val operationsFromDB: List<SpendOperationPeriodModel> = addDate(
                repository.getSpendOperationsDBO(
                    productType = params.productType,
                    cardId = params.cardId,
                    contractId = params.contractId,
                    date = params.date
                )
            )
            // When the first source returns an empty list nothing is emitted, so on success the
            // collector sees just one list.
            if (operationsFromDB.isNotEmpty())
                emit(operationsFromDB)
            // A rethrown failure reaches collectors after any earlier emission, so cached data can
            // arrive before the exception.
            repository.getSpendOperations(
                productType = params.productType, cardId = params.cardId, contractId = params.contractId, date = params.date
            )
                .map { addDate(it) }
                .isSuccess { emit(it) }
                .isFailure { error -> throw error }
        }
    }

    /**
     * All four fields go unchanged to both repository calls.
     */
    data class Params(
        val productType: String,
        val cardId: Int,
        val contractId: Int,
        val date: String
    )
}
