/*
 * Moshi maps this JSON holder of string-to-string statement types and string-keyed integer
 * denomination lists.
 */
package ru.melsarel.brs2.rest_api.model.claims

import com.squareup.moshi.Json

data class StatementInfoDTO(
    @Json(name = "statementType")
    val statementType: Map<String, String>,
    @Json(name = "denominations")
    val denominations: Map<String, List<Int>>,
)
