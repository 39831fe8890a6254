/*
 * Loads appeals and reference groups from the repository as two flows, combines them into one
 * AppealsReferences value, caches it, and answers lookups against that cache. The lookup methods
 * see data only after a flow returned by run has been collected; before that they return null. A
 * failed repository result is thrown as an IllegalStateException inside the flow.
 */
package ru.melsarel.brs2.profile.featureProfile.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

import ru.melsarel.brs2.profile.featureProfile.domain.references.ReferencesRepository
import ru.melsarel.brs2.profile.featureProfile.model.AppealsReferences
import ru.melsarel.brs2.profile.featureProfile.model.appeals.AppealModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceGroup
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceGroupsModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

public class AppealsReferencesListUseCase @Inject constructor(private val repository: ReferencesRepository) :
    UseCaseFlowV2<Unit, AppealsReferences>() {

    /**
     * Set by run on each combined result; while it is null, every lookup returns null.
     */
    var appealsReferences: AppealsReferences? = null


    private fun getAppealsFlow(): Flow<List<AppealModel>> {
        return flow {
            repository.getAppeals().isSuccess {
                emit(it)
            }.isFailure {
                // The exception carries the failure's text and ends the flow, so run's combined
                // flow fails too and sets no cache.
                throw IllegalStateException(it.toString())
            }
        }
    }

    private fun getReferencesFlow(): Flow<ReferenceGroupsModel> {
        return flow {
            repository.getReferencesGroups().isSuccess {
                emit(it)
            }.isFailure {
                throw IllegalStateException(it.toString())
            }
        }
    }

    fun getAppealBy(regNumber: String): AppealModel? {
        return appealsReferences?.appeals?.find { it.regNumber == regNumber }
    }

    fun getReferenceBy(number: Int): ReferenceModel? {
        // Grouped references are searched before those without a group, and null lists count as
        // empty; on a duplicate number the first match wins, so a grouped reference hides an
        // ungrouped one.
        return ((appealsReferences?.references?.groups?.flatMap {
            it.references ?: listOf()
        } ?: listOf()) + (appealsReferences?.references?.referencesWithoutGroup
            ?: listOf())).find { it.number == number }
    }

    fun getReferenceGroupBy(groupId: Int): ReferenceGroup? {
        return appealsReferences?.references?.groups?.find { it.groupId == groupId }
    }

    override suspend fun run(params: Unit): Flow<AppealsReferences> {
        return flow {
            // combine waits until both sources have a value, and each source emits at most once,
            // so the cache is set and emitted at most once per collection.
            getAppealsFlow().combine(getReferencesFlow()) { appListFlow, refListFlow ->
                val references = AppealsReferences(appListFlow, refListFlow)
                appealsReferences = references
                emit(references)
            }.collect()
        }
    }
}
