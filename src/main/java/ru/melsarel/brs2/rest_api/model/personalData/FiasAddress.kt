/*
 * An address decoded by Moshi, with region, district, city, settlement and street held as nested
 * DTOs. Each @Json name matches its property name, so a property can be renamed without changing
 * the JSON key it reads.
 */
package ru.melsarel.brs2.rest_api.model.personalData

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.address.CityDTO
import ru.melsarel.brs2.rest_api.model.address.DistrictDTO
import ru.melsarel.brs2.rest_api.model.address.RegionDTO
import ru.melsarel.brs2.rest_api.model.address.SettlementDTO
import ru.melsarel.brs2.rest_api.model.address.StreetDTO

/**
 * Only country is non-null; every other part may be null.
 */
data class FiasAddress(
  @Json(name = "country") val country: String,
  @Json(name = "region") val region: RegionDTO?,
  @Json(name = "district") val district: DistrictDTO?,
  @Json(name = "zip") val zip: String?,
  @Json(name = "city") val city: CityDTO?,
  @Json(name = "settlement") val settlement: SettlementDTO?,
  @Json(name = "street") val street: StreetDTO?,
  @Json(name = "house") val house: String?,
  @Json(name = "building") val building: String?,
  @Json(name = "flat") val flat: String?,
  @Json(name = "foreignAddress") val foreignAddress: String?
)
