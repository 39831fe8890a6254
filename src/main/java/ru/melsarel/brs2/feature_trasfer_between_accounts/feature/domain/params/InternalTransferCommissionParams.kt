/*
 * Carries the source, target and amount of an internal transfer commission request. Two products
 * count as equal when equalsId says so.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.params

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class InternalTransferCommissionParams(
    val source: ProductId,
    val target: ProductId,
    val amount: ProductBalance
) {
    override fun equals(other: Any?): Boolean {

        return if (other is InternalTransferCommissionParams) {
            source.equalsId(other.source) && target.equalsId(other.target) && amount == other.amount
        } else {
            // Any other type falls to Any's identity check, which gives false here.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Pairs hashCodeId with equalsId and amount.hashCode with amount's ==. The three parts are
        // combined with the usual 31 multiplier.
        var result = source.hashCodeId()
        result = 31 * result + target.hashCodeId()
        result = 31 * result + amount.hashCode()
        return result
    }

}
