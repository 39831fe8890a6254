/*
 * Use case that loads a PDF document by its Long id through the repository. The File in the result
 * may be null.
 */
package ru.melsarel.brs2.feature_product_detail.domain

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetDocumentByIdUseCase @Inject constructor(
    private val repository: ProductDetailRepository
) : UseCaseRequestResultV2<Long, File?>() {
    override suspend fun run(params: Long): RequestResult<File?> {
        return repository.getDocumentPdf(params)
    }
}
