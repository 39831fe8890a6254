/*
 * Implements the product detail repository by sending each call to one of two network clients.
 * RequestResult.map then reshapes only the payload it passes to the lambda, and the result wrapper
 * is returned to the caller.
 */
package ru.melsarel.brs2.feature_product_detail.repository

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ExternalUrlNetwork
import ru.melsarel.brs2.feature_product_detail.domain.ProductDetailRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel

internal class ProductDetailRepositoryImpl @Inject constructor(
    private val externalUrlNetwork: ExternalUrlNetwork,
    private val bankNetwork: BankNetwork,
) : ProductDetailRepository {

    override suspend fun fetchFileByUrl(url: String): RequestResult<File> {
        return externalUrlNetwork.fetchFileByFullUrl(url).map {
            // checkNotNull throws IllegalStateException if the response has no document. That
            // keeps the result a non-null File, unlike getDocumentPdf.
            checkNotNull(it.document)
        }
    }

    override suspend fun getArrestInfo(contractId: Int): RequestResult<ArrestInfoModel> {
        return bankNetwork.getArrestInfo(contractId).map {
            it.toData()
        }
    }

    override suspend fun getDocumentPdf(id: Long): RequestResult<File?> {
        return bankNetwork.getDocumentPdf(id).map {
            // Here a missing document is passed on as null, which is why the return type is File?.
            it.document
        }
    }
}
