/*
 * Wraps a single non-null EventsListDTO, read from the JSON key eventsList.
 */
package ru.melsarel.brs2.rest_api.model.events

data class ResponseEventsList(
    val eventsList: EventsListDTO
)
