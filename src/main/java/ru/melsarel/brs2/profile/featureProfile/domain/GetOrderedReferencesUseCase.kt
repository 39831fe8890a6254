/*
 * Loads the list of ordered references from the references repository, taking no input.
 */
package ru.melsarel.brs2.profile.featureProfile.domain

import javax.inject.Inject

import ru.melsarel.brs2.profile.featureProfile.domain.references.ReferencesRepository
import ru.melsarel.brs2.profile.featureProfile.model.references.OrderedReferenceModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetOrderedReferencesUseCase @Inject constructor(
    private val repository: ReferencesRepository
) : UseCaseRequestResultV2<Unit, List<OrderedReferenceModel>>() {

    /**
     * The repository result is returned unchanged, with no mapping or filtering.
     */
    override suspend fun run(params: Unit): RequestResult<List<OrderedReferenceModel>> = repository.getOrderedReferences()
}
