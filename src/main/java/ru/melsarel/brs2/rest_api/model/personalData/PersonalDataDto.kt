/*
 * Models the personal-data JSON that Moshi reads into objects; most fields share the CoreData
 * wrapper, while the FIAS addresses, favourite card and last activity use their own types.
 */
package ru.melsarel.brs2.rest_api.model.personalData

import com.squareup.moshi.Json

data class PersonalDataDto(
    @Json(name = "percentOfFilling") val percentOfFilling: CoreData?,
    @Json(name = "email") val email: CoreData,
    @Json(name = "fullName") val fullName: CoreData,
    @Json(name = "fullImage") val avatar: CoreData,
    @Json(name = "latinLastName") val latinLastName: CoreData,
    @Json(name = "latinFirstName") val latinFirstName: CoreData,
    @Json(name = "nickname") val nickname: CoreData,
    @Json(name = "phone") val phone: CoreData,
    @Json(name = "homePhone") val homePhone: CoreData,
    @Json(name = "inn") val inn: CoreData,
    @Json(name = "snils") val snils: CoreData,
    @Json(name = "passport") val passport: CoreData,
    @Json(name = "driving") val driving: CoreData?,
    @Json(name = "registrationAddress") val registrationAddress: CoreData,
    @Json(name = "livingAddress") val livingAddress: CoreData,
    @Json(name = "registrationFiasAddress") val registrationFiasAddress: FiasAddress?,
    @Json(name = "livingFiasAddress") val livingFiasAddress: FiasAddress?,
    @Json(name = "favoriteCard") val favoriteCard: FavoriteCard?,
    @Json(name = "lastActivity") val lastActivity: LastActivity?
)
