/*
 * Moshi maps one available operation, its name, label and parameter list, and none of them may be
 * null.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

data class AvailableOperationListDTO(
    @Json(name="operationName") val operationName: String,
    @Json(name="operationLabel") val operationLabel: String,
    @Json(name="operationParameterList") val operationParameterList: List<OperationParameterListDTO>,
)
