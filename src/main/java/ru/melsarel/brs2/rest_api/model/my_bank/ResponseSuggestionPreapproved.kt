package ru.melsarel.brs2.rest_api.model.my_bank

/**
 * Response body wrapping preapproved suggestions; an empty list is valid.
 */
data class ResponseSuggestionPreapproved(
    val list: List<SuggestionPreapprovedDTO>
)
