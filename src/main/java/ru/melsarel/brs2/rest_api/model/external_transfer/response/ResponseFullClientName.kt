/*
 * Wraps one FullClientNameDTO value under the fio property.
 */
package ru.melsarel.brs2.rest_api.model.external_transfer.response

data class ResponseFullClientName(
    val fio: FullClientNameDTO
)
