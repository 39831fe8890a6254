/*
 * Holds one postal address as thirteen nullable strings, each read from the JSON key of the same
 * name through Moshi's @Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

/**
 * Being a data class, two addresses are equal when all thirteen fields match, and a JSON null for
 * any field is accepted.
 */
data class AddressDataDTO(
  @Json(name = "building") val building: String?,
  @Json(name = "buildingType") val buildingType: String?,
  @Json(name = "city") val city: String?,
  @Json(name = "country") val country: String?,
  @Json(name = "district") val district: String?,
  @Json(name = "fiasCode") val fiasCode: String?,
  @Json(name = "flat") val flat: String?,
  @Json(name = "house") val house: String?,
  @Json(name = "region") val region: String?,
  @Json(name = "settlement") val settlement: String?,
  @Json(name = "street") val street: String?,
  @Json(name = "streetType") val streetType: String?,
  @Json(name = "zip") val zip: String?
)
