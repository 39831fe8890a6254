/*
 * Sends a reference order to the references repository and turns the answer into a Unit result.
 * Every field of the use case parameters is copied one to one into a ReferenceCreateModel, so
 * callers learn only the request outcome, not any returned data.
 */
package ru.melsarel.brs2.profile.featureProfile.domain

import javax.inject.Inject

import ru.melsarel.brs2.profile.featureProfile.domain.references.ReferencesRepository
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceCreateModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceOrderParamsModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.data.ProductForOperation
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateReferenceUseCase @Inject constructor(
    private val repository: ReferencesRepository
) : UseCaseRequestResultV2<CreateReferenceUseCase.Params, Unit>() {
    /**
     * The empty map lambda drops whatever payload the repository returns, giving RequestResult of
     * Unit.
     */
    override suspend fun run(params: Params): RequestResult<Unit> = repository.referenceCreate(
        ReferenceCreateModel(
            referenceNumber = params.referenceNumber,
            referenceName = params.referenceName,
            products = params.products,
            params = params.params
        )
    ).map { }


    /**
     * These fields match ReferenceCreateModel one to one, so a new model field needs a matching
     * field here.
     */
    data class Params(
        val referenceNumber: Int,
        val referenceName: String,
        val products: List<ProductForOperation>,
        val params: ReferenceOrderParamsModel
    )
}
