/*
 * Loads spend operations for a period from the network and caches only the current month's result
 * in a local database keyed by contract id; the second method reads that cache back. currentDate
 * is computed once per repository instance, so a long-lived instance keeps comparing against the
 * month in which it was created. Other months are never written to the cache or read from it.
 */
package ru.melsarel.brs2.feature_spend_operations.data

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.SpendOperationsDb
import ru.melsarel.brs2.core_db.model.spend_operations.SpendOperationsDBO
import ru.melsarel.brs2.feature_spend_operations.domain.SpendOperationsRepository
import ru.melsarel.brs2.feature_spend_operations.model.SpendOperationPeriodModel
import ru.melsarel.brs2.feature_spend_operations.model.toDBO
import ru.melsarel.brs2.feature_spend_operations.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.getCalculatedMonths

class SpendOperationsRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
    private val spendOperationsDb: SpendOperationsDb
) : SpendOperationsRepository {

    /**
     * Month string in MM.yyyy format with a month offset of 0. Both methods compare their date
     * argument against this exact string.
     */
    private val currentDate = getCalculatedMonths(0, "MM.yyyy")

    override suspend fun getSpendOperations(
        productType: String,
        cardId: Int,
        contractId: Int,
        date: String?
    ): RequestResult<List<SpendOperationPeriodModel>> {
        // A null date requests the current month from the network, and the cache check below
        // treats it as the current month as well.
        return bankNetwork.getSpendOperations(
            productType, cardId, contractId, date ?: currentDate
        ).map { operations ->
            // Only the current month's operations are cached locally
            if ((date ?: currentDate) == currentDate){
                // Stores only contractId and the mapped DTOs. productType and cardId are not saved
                // and must be supplied again when reading.
                spendOperationsDb.addSpendOperation(
                    SpendOperationsDBO(
                        contractId = contractId,
                        spendOperations = operations.spendOperations.map { dto ->
                            dto.toDBO()
                        }
                    )
                )
            }
            // The returned list is always mapped from the network DTOs, whether or not they were
            // cached.
            operations.spendOperations.map { dto ->
                dto.toData(productType, cardId, contractId)
            }
        }
    }

    override suspend fun getSpendOperationsDBO(
        productType: String,
        cardId: Int,
        contractId: Int,
        date: String
    ): List<SpendOperationPeriodModel> {
        var data : List<SpendOperationPeriodModel>? = null
        // Any date other than the current-month string skips the database entirely.
        if (date == currentDate){
            data = spendOperationsDb.getSpendOperation(
                contractId
            )?.spendOperations?.map {
                it.toData(productType, cardId, contractId)
            }
        }

        // Null here means one of three cases: the date was another month, no row exists for the
        // contract, or the row holds no operations. In every such case the caller gets an empty
        // list instead of null.
        return (data) ?: emptyList()
    }
}
