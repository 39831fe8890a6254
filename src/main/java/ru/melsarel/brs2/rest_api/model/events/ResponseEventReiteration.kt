/*
 * Wraps a single non-null EventReiterationDTO, read from the JSON key event.
 */
package ru.melsarel.brs2.rest_api.model.events

data class ResponseEventReiteration(
    val event: EventReiterationDTO
)
