/*
 * Groups suggestion actions as function-typed properties: the three open actions each take a
 * Suggestion subtype, while the two close actions take an integer id.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.utils

import ru.melsarel.brs2.feature_product_showcase.domain.model.Suggestion

/**
 * Открытие и закрытие предложений
 *
 **/
interface SuggestionClickListener {
    val openDepositSuggestion: (Suggestion.Deposit) -> Unit

    val openCreditSuggestion: (Suggestion.Credit) -> Unit

    val openCardSuggestion: (Suggestion.Card) -> Unit

    val closeCreditOrDepositSuggestion: (id: Int) -> Unit

    val closeCardSuggestion: (id: Int) -> Unit
}
