/*
 * Carries the parts of one delivery address, from region down to flat, each read from its own JSON
 * key.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.address

import com.squareup.moshi.Json

/**
 * Every part may be null, so an address lacking some parts, such as a flat or a building, still
 * fits.
 */
data class CourierAddressParamsDTO (
    @Json(name = "deliveryRegion")
    val deliveryRegion: String?,
    @Json(name = "deliveryDistrict")
    val deliveryDistrict: String?,
    @Json(name = "deliveryCity")
    val deliveryCity: String?,
    @Json(name = "deliverySettlement")
    val deliverySettlement: String?,
    @Json(name = "deliveryStreet")
    val deliveryStreet: String?,
    @Json(name = "deliveryStreetExt")
    val deliveryStreetExt: String?,
    @Json(name = "deliveryHouse")
    val deliveryHouse: String?,
    @Json(name = "deliveryBuilding")
    val deliveryBuilding: String?,
    @Json(name = "deliveryFlat")
    val deliveryFlat: String?
)
