/*
 * Carries a client's profile as Moshi reads it from JSON, nesting DTOs for the name, passport, two
 * addresses, work and hints. Social statuses, educations, family statuses and children are kept as
 * lists of reference-book values, and dates stay as raw strings with no format check.
 */
package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a null list must be told apart from an empty one. addressMatch
 * has three states: true, false or null.
 */
data class ClientInfoDTO(
  @Json(name = "name") val name: ClientNameDTO?,
  @Json(name = "regularExpression") val regularExpression: FioRegularExpressionDTO?,
  @Json(name = "birthDate") val birthDate: String?,
  @Json(name = "passport") val passport: PassportDTO?,
  @Json(name = "homeAddress") val homeAddress: AddressDTO?,
  @Json(name = "registrationAddress") val registrationAddress: AddressDTO?,
  @Json(name = "clientRegistrationDate") val clientRegistrationDate: String?,
  @Json(name = "addressMatch") val addressMatch: Boolean?,
  @Json(name = "work") val work: WorkDTO?,
  @Json(name = "homePhone") val homePhone: String?,
  @Json(name = "additionalPhone") val additionalPhone: String?,
  @Json(name = "socialStatuses") val socialStatuses: List<ReferenceBookValueDTO>?,
  @Json(name = "educations") val educations: List<ReferenceBookValueDTO>?,
  @Json(name = "familyStatuses") val familyStatuses: List<ReferenceBookValueDTO>?,
  @Json(name = "children") val children: List<ReferenceBookValueDTO>?,
  @Json(name = "hints") val hints: HintDTO?
)
