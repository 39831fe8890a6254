/*
 * Moshi-mapped record of one credit operation: a label, a name and its parameter list, each
 * declared non-null.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json

data class AvailableOperationDTO(
    @Json(name = "operationLabel")
    val operationLabel: String,
    @Json(name = "operationName")
    val operationName: String,
    @Json(name = "operationParameterList")
    val operationParameterList: List<OperationParameterDTO>,
)
