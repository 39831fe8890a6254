/*
 * Describes an address that Moshi maps from JSON keys of the same names. Every field is nullable,
 * so a missing or null key gives null instead of a parse failure. The explicit @Json names keep
 * the JSON keys unchanged if a Kotlin property is renamed.
 */
package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

data class AddressDTO(
	@Json(name = "zip") val zip: String?,
	@Json(name = "country") val country: String?,
	@Json(name = "region") val region: String?,
	@Json(name = "district") val district: String?,
	@Json(name = "city") val city: String?,
	@Json(name = "settlement") val settlement: String?,
	@Json(name = "structureElement") val structureElement: String?,
	@Json(name = "street") val street: String?,
	@Json(name = "streetExt") val streetExt: String?,
	@Json(name = "house") val house: String?,
	@Json(name = "housing") val housing: String?,
	@Json(name = "building") val building: String?,
	@Json(name = "flat") val flat: String?,
	@Json(name = "foreignAddress") val foreignAddress: String?,
	@Json(name = "fiasCode") val fiasCode: String?
)
