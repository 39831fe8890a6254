/*
 * Carries a nullable user name and password for Moshi JSON serialization.
 */
package ru.melsarel.brs2.rest_api.model.sign

import com.squareup.moshi.Json

data class MelbevexRegisterDTO(
    @Json(name = "userName")
    val userName: String?,
    @Json(name = "userPassword")
    val userPassword: String?
)
