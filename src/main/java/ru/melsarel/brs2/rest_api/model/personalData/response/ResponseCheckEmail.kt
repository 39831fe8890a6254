/*
 * Single-Boolean response; without @Json, Moshi uses the property name as the JSON key.
 */
package ru.melsarel.brs2.rest_api.model.personalData.response

data class ResponseCheckEmail(
    val response: Boolean
)
