/*
 * Opens a new current account for a product condition id and fetches the PDF document tied to it,
 * returning both together.
 */
package ru.melsarel.brs2.feature_open_product_account.domain

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountCreateModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class OpenCurrentAccountCreateUseCase @Inject constructor(
    private val repository: OpenProductAccountRepository,
) : UseCaseRequestResult<Pair<CurrentAccountCreateModel, File>, Int>() {

    /**
     * The PDF request needs the documentId from the created model, so the two calls run one after
     * the other, and the result pairs that model with the file.
     */
    override suspend fun run(params: Int): RequestResult<out Pair<CurrentAccountCreateModel, File>> =
        repository.openNewAccountCreate(params).suspendFlatMap { openNewAccountModel ->
            repository.getDocumentPdf(openNewAccountModel.documentId).suspendFlatMap { file ->
                RequestResult.Success(openNewAccountModel to file)
            }
        }
}
