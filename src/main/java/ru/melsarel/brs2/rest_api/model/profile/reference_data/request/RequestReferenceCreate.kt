/*
 * Request body for creating a reference: its number and name, the products it covers, and one
 * structured params object, each written by Moshi under the key given in its annotation.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ProductForOperationDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.ReferenceOrderParamsDTO

data class RequestReferenceCreate (
    @Json(name = "referenceNumber")
    val referenceNumber: Int,
    @Json(name = "referenceName")
    val referenceName: String,
    @Json(name = "products")
    val products: List<ProductForOperationDTO>,
    @Json(name = "params")
    val params : ReferenceOrderParamsDTO
)
