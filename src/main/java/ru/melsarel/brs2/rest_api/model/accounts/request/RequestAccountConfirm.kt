/*
 * Request body naming, by actionId, the active operation to confirm.
 */
package ru.melsarel.brs2.rest_api.model.accounts.request

import com.squareup.moshi.Json

data class RequestAccountConfirm(
    /*
    Идентификатор активной операции
    */
    @Json(name = "actionId")  val actionId: Long,
)
