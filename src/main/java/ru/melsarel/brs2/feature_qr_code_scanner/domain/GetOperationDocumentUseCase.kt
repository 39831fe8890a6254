/*
 * Fetches an operation's document from the repository as a file.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.domain

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetOperationDocumentUseCase @Inject constructor(
    private val repository: QrScannerRepository
) : UseCaseRequestResultV2<Int, File>() {

    /**
     * Widens the Int to Long for the repository; every Int fits in a Long, so nothing is lost.
     */
    override suspend fun run(params: Int): RequestResult<File> = repository.getOperationDocument(params.toLong())

}
