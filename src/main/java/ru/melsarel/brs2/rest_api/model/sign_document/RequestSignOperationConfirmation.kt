/*
 * Moshi request body that pairs an operation confirmation with a screenshot string to confirm
 * signing a document.
 */
package ru.melsarel.brs2.rest_api.model.sign_document

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm

data class RequestSignOperationConfirmation (
    @Json(name = "operationConfirmation")
    val operationConfirmation: RequestOperationConfirm,
    @Json(name = "screenshot")
    val screenshot: String
)
