/*
 * Compares recommendations only by order, through compareValues, which ranks null before any
 * non-null value; equal orders return 0, so sorting keeps their incoming sequence.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import kotlin.comparisons.compareValues

import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel

// Сортируем по полю order
internal class RecommendationsOrderComparator : Comparator<TransferProductsRecommendationModel> {

    override fun compare(
        a: TransferProductsRecommendationModel,
        b: TransferProductsRecommendationModel,
    ): Int = compareValues(a.order, b.order)

}
