/*
 * Wraps a list of suggestions; the list itself is non-null, unlike the other DTOs' fields.
 */
package ru.melsarel.brs2.rest_api.model.showcase.suggestions

data class ResponseSuggestionList(
    val list: List<SuggestionDTO>
)
