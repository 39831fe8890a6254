/*
 * Request body for creating an MCC alias: Moshi writes each property under the JSON key named in
 * its @Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

data class RequestCreateMccAlias(
    @Json(name = "name")
    val name: String,

    @Json(name = "productId")
    val productId: ProductIdDTO,

    @Json(name = "rrnUid")
    val rrnUid: String,

    @Json(name = "mccTypeId")
    val mccTypeId: Long,
)
