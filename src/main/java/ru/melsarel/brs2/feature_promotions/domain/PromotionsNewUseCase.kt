/*
 * Compares stored promotion ids with ids flattened from the new-promotions use case to decide
 * whether anything is new. Both sources become id-list flows, combine pairs their latest values,
 * and each pairing emits one Boolean.
 */
package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository

class PromotionsNewUseCase @Inject constructor(
    private val repository: PromotionsRepository,
    private val getNewPromotionsUseCase: GetNewPromotionsUseCase
) {
    private suspend fun getPromotions(): Flow<List<Int>> {
        val promotions = getNewPromotionsUseCase.run(true)
        return promotions.map {
            // A null result counts as no promotions, and each group's items are flattened into one
            // id list.
            it.orEmpty().map { group -> group.items }
                .flatMap { item -> item.map { inner -> inner.id } }
        }
    }

    private suspend fun getPromotionsNewsDbo(): Flow<List<Int>> {
        return flow {
            // The stored ids are emitted once, so later pairings come only from server emissions.
            emit(repository.getPromotionsNewDbo())
        }
    }


    // Emits true when the server has promotion ids that are not stored locally.
    suspend fun haveNewPromotions(): Flow<Boolean> {
        return flow {
            // The emit calls inside the transform go to the outer flow, and collect() just drives
            // combine.
            combine(
                getPromotionsNewsDbo(),
                getPromotions()
            ) { localIds, serverIds ->
                if (localIds.isEmpty() && serverIds.isEmpty()) {
                    emit(false)
                    return@combine
                }
                if (localIds.isEmpty()) {
                    emit(true)
                    return@combine
                }
                if (localIds == serverIds) {
                    emit(false)
                    return@combine
                }
                // Order and duplicates are ignored: with local [1,2,3] and server [2,5], id 5 is
                // missing, so true follows.
                if (localIds.containsAll(serverIds)) {
                    emit(false)
                    return@combine
                }
                emit(true)
            }.collect()
        }
    }
}
