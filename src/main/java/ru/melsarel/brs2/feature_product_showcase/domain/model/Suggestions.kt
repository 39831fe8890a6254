/*
 * Wraps a mutable suggestion list so it can sit among ProductItem entries.
 */
package ru.melsarel.brs2.feature_product_showcase.domain.model

data class Suggestions(val suggestions: MutableList<Suggestion>): ProductItem
