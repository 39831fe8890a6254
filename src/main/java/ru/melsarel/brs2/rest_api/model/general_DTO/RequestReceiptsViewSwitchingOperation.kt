/*
 * Carries one required boolean flag that Moshi serializes under the JSON key isEnable.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

 data class RequestReceiptsViewSwitchingOperation(
    @Json(name = "isEnable") val isEnable: Boolean
)
