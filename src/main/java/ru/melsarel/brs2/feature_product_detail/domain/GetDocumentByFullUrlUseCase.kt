/*
 * Use case that downloads a file from a complete URL through the repository. It returns a
 * RequestResult whose File may be null.
 */
package ru.melsarel.brs2.feature_product_detail.domain

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetDocumentByFullUrlUseCase @Inject constructor(
    private val repository: ProductDetailRepository
) : UseCaseRequestResultV2<String, File?>() {
    override suspend fun run(params: String): RequestResult<File?> {
        return repository.fetchFileByUrl(params)
    }
}
