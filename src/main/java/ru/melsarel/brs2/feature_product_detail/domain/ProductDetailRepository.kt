/*
 * Data contract for the product detail feature: suspend calls that load contract arrest info and
 * fetch documents by id or by full URL, each wrapped in RequestResult.
 */
package ru.melsarel.brs2.feature_product_detail.domain

import java.io.File
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel

interface ProductDetailRepository {
    suspend fun getArrestInfo(contractId: Int): RequestResult<ArrestInfoModel>

    suspend fun getDocumentPdf(id: Long): RequestResult<File?>

    suspend fun fetchFileByUrl(url: String): RequestResult<File?>
}
