/*
 * Creates the fast payment personal data agreement through the repository, then fetches its
 * signature document and returns the created data with that file attached.
 */
package ru.melsarel.brs2.common_functionality.domain

import javax.inject.Inject

import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.general_models.models.documents.SignDocumentCreateData
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateFastPaymentPersonalDataAgreementUseCase @Inject constructor(
    private val repository: CommonFunctionalityRepository
) : UseCaseRequestResultV2<Unit, SignDocumentCreateData>() {

    override suspend fun run(params: Unit): RequestResult<SignDocumentCreateData> {
        // The fetch needs the documentId from the creation result, so it runs only after creation
        // yields data; copy leaves the other fields unchanged.
        return repository.createFastPaymentPersonalDataAgreement().suspendFlatMap{ data ->
            repository.fetchDocumentForSignature(id = data.documentId).map { file ->
                data.copy(
                    file = file
                )
            }
        }
    }
}
