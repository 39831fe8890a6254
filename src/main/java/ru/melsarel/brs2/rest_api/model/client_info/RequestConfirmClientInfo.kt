/*
 * Models the JSON body that sends an operation confirmation together with a contract id and client
 * details, with Moshi mapping each property to the key named in its @Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm

/**
 * Only confirmation and contractId are non-nullable; every client field may be null, so one
 * request can carry any subset of them.
 */
data class RequestConfirmClientInfo(
    @Json(name = "confirmation") val confirmation: RequestOperationConfirm,
    @Json(name = "contractId") val contractId: Int,
    @Json(name = "name") val name: ClientNameDTO?,
    @Json(name = "passport") val passport: PassportDTO?,
    @Json(name = "birthDate") val birthDate: String?,
    @Json(name = "homeAddress") val homeAddress: AddressDTO?,
    @Json(name = "registrationAddress") val registrationAddress: AddressDTO?,
    @Json(name = "addressMatch") val addressMatch: Boolean?,
    @Json(name = "work") val work: WorkDTO?,
    @Json(name = "homePhone") val homePhone: String?,
    @Json(name = "additionalPhone") val additionalPhone: String?,
    @Json(name = "additionalPhoneOwner") val additionalPhoneOwner: String?,
    @Json(name = "socialStatusId") val socialStatusId: String?,
    @Json(name = "educationId") val educationId: String?,
    @Json(name = "familyStatusId") val familyStatusId: String?,
    @Json(name = "childrenId") val childrenId: String?,
    @Json(name = "registrationDate") val registrationDate: String?
)
