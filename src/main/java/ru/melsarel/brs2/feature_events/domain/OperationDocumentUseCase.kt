/*
 * Fetches the operation document for one event by its action id. The repository's RequestResult
 * passes through unchanged, and its File may be null.
 */
package ru.melsarel.brs2.feature_events.domain

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class OperationDocumentUseCase @Inject constructor(
    private val repository: EventsRepository
) : UseCaseRequestResult<File?, Long>() {

    override suspend fun run(params: Long): RequestResult<File?> {
        return repository.getOperationDocument(params)
    }
}
