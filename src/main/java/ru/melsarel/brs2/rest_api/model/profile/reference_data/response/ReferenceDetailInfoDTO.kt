/*
 * Response with the full details of one reference, including its products and quantity. Only
 * referenceDescr and byClient are nullable, so callers must handle null there, and params gets an
 * empty-list default in the Kotlin constructor.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ProductForOperationDTO

data class ReferenceDetailInfoDTO (
    @Json(name = "referenceNumber")
    val referenceNumber: Int,
    @Json(name = "referenceName")
    val referenceName: String,
    @Json(name = "referenceDescr")
    val referenceDescr: String?,
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "products")
    val products: List<ProductForOperationDTO>,
    @Json(name = "params")
    val params: List<String> = listOf(),
    @Json(name = "byClient")
    val byClient: Boolean?
)
