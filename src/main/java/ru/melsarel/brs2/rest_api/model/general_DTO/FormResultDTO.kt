/*
 * Describes the server's reply to a submitted form, decoded by Moshi from the keys in each @Json
 * annotation, with optional field errors, a follow-up FormModelDTO in nextModel and confirmation
 * details.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.events.TemplateDTO

/**
 * Only success and confirmationRequired are non-null; every other property may be null or absent.
 */
data class FormResultDTO(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "errorMessage")
    val errorMessage: String?,
    @Json(name = "errors")
    val errors: List<FieldErrorDTO>?,
    @Json(name = "nextModel")
    val nextModel: FormModelDTO?,
    @Json(name = "operationId")
    val operationId: Int?,
    @Json(name = "confirmationRequired")
    val confirmationRequired: Boolean,
    @Json(name = "confirmationType")
    val confirmationType: String?,
    @Json(name = "otpNumber")
    val otpNumber: String?,
    @Json(name = "attemptsText")
    val attemptsText: String?,
    @Json(name = "resultDescription")
    val resultDescription: String?,
    @Json(name = "finalResult")
    val finalResult: Boolean?,
    @Json(name = "templateCreated")
    val templateCreated: TemplateDTO?,
    @Json(name = "templateNotAllowed")
    val templateNotAllowed: Boolean?
)
