package ru.melsarel.brs2.profile.featureProfile.domain

import javax.inject.Inject

import ru.melsarel.brs2.profile.featureProfile.domain.references.ReferencesRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * Resolves the document for one ordered reference as a String result.
 */
class GetOrderedReferenceDocumentUseCase @Inject constructor(
    private val repository: ReferencesRepository
) : UseCaseRequestResultV2<Int, String>() {

    /**
     * The Int parameter is the ordered reference's ID, passed to the repository as referenceId.
     */
    override suspend fun run(params: Int): RequestResult<String> = repository.getReferenceOrderedDocument(
        referenceId = params
    )
}
