/*
 * Lists the two answers a suggestion can get: rejected or accepted.
 */
package ru.melsarel.brs2.utils.general_models.models.suggestions

enum class SuggestionRespondType { REJECT, ACCEPTED }
