/*
 * Carries a nullable registration number that Moshi maps from the JSON key reg_number.
 */
package ru.melsarel.brs2.utils.general_models.models.notification

import com.squareup.moshi.Json

data class AppealNotifyParams(
    @Json(name = "reg_number")
    val regNumber: String?
)
