/*
 * Wraps a single non-null EventDetailDTO, read from the JSON key detail.
 */
package ru.melsarel.brs2.rest_api.model.events

data class ResponseEventDetails (
    val detail: EventDetailDTO
)
