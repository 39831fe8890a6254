/*
 * Moshi model of data for issuing a virtual card: an optional image and clientPhone, plus a
 * non-nullable list of VirtualCardTypeDTO entries.
 */
package ru.melsarel.brs2.rest_api.model.virtual_card

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class InformationForVirtualCardIssueDTO(
    @Json(name = "image")
    val image: ImageDTO?,

    @Json(name = "clientPhone")
    val clientPhone: String?,

    @Json(name = "virtualCardTypeList")
    val virtualCardTypeList: List<VirtualCardTypeDTO>,
)
