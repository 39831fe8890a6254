/*
 * Loads an ESIA draft by its integer id straight from the repository and returns the repository's
 * RequestResult as is.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.EsiaDraftModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetEsiaDraftUseCase @Inject constructor(private val repository: GosuslugiRepository) :
    UseCaseRequestResultV2<Int, EsiaDraftModel>() {
    override suspend fun run(params: Int) = repository.getEsiaDraft(params)
}
