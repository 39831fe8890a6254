/*
 * Puts the payment-source card into one of three states: a loading skeleton, a filled card, or a
 * "no sources" message with the card hidden. The branches are checked in order, so loading wins
 * even when sources are already present.
 */
package ru.melsarel.brs2.feature_payments_help.ui.standart_payment

import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.setLoading
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant

fun ItemAccountPaymentWithShimmerCardBinding.bind(
    model: ProductSourcesModel,
    selected: ProductModel? = null,
) {
    when {
        model.isLoading -> {
            source.setLoading(true)
            source.root.showInstant()
            tvNoSources.goneInstant()
        }

        // A card is filled only when a selected product is passed; otherwise it is shown but left
        // as it was.
        !model.sources.isNullOrEmpty() -> {
            source.setLoading(false)
            source.root.showInstant()
            tvNoSources.goneInstant()

            // заполнение карточки выбранным источником
            selected?.let {
                source.bind(
                    it,
                    model.sources.size > 1
                )
            }
        }

        else -> {
            source.setLoading(false)
            source.root.goneInstant()
            tvNoSources.showInstant()
        }
    }
}
