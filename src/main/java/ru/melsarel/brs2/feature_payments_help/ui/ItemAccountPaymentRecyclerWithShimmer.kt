/*
 * Swaps a card view and its shimmer placeholder: while loading, the card is hidden and the shimmer
 * runs; otherwise the card shows and the shimmer stops and hides.
 */
package ru.melsarel.brs2.feature_payments_help.ui

import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentRecyclerWithShimmerBinding
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone

fun ItemAccountPaymentRecyclerWithShimmerBinding.setLoading(value: Boolean) {
    if (value) {
        accountPaymentCard.goneInstant()
        shimmerAccountPayment.startShimmerVisible()
    } else {
        accountPaymentCard.showInstant()
        shimmerAccountPayment.stopShimmerGone()
    }
}
