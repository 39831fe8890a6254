/*
 * Holds one appeal read through Moshi; every field is nullable, so a JSON null is accepted, and
 * documents nests a list of DocumentDTO entries.
 */
package ru.melsarel.brs2.rest_api.model.profile.appeals

import com.squareup.moshi.Json

data class AppealDTO(
    @Json(name = "isFirstVisible") val isFirstVisible: Boolean?,
    @Json(name = "saveDate") val saveDate: String?,
    @Json(name = "regNumber") val regNumber: String?,
    @Json(name = "theme") val theme: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "requestText") val requestText: String?,
    @Json(name = "bankSolution") val bankSolution: String?,
    @Json(name = "documents") val documents: List<DocumentDTO>?
)
