/*
 * Describes an insurance program linked to a product, parsed from JSON with Moshi, with an
 * optional confirmation of the request type RequestOperationConfirm.
 */
package ru.melsarel.brs2.rest_api.model.product.detail_info

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * The property confirmationDTO maps to the JSON key "confirmation", so renaming it does not change
 * the wire format. The commission value is kept as a string, not a number.
 */
data class InsuranceProgramDTO(
    @Json(name = "productId")
    val productId: ProductIdDTO,

    @Json(name = "insuranceProgramId")
    val insuranceProgramId: Long,

    @Json(name = "name")
    val name: String,

    @Json(name = "active")
    val active: Boolean,

    @Json(name = "fullName")
    val fullName: String?,

    @Json(name = "confirmation")
    val confirmationDTO: RequestOperationConfirm?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "commission")
    val commission: String?,
)
