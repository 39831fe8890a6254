/*
 * Fills the exchange rates layout from an ExchangeRates model. Each currency in the list writes
 * its buy and sale rates as text and sets an up or down arrow for each rate, choosing the views by
 * currency type rather than by list position.
 */
package ru.melsarel.brs2.feature_exchange_rates.utils

import ru.melsarel.brs2.core_resource.databinding.ExchangeRatesLayoutBinding
import ru.melsarel.brs2.feature_exchange_rates.R
import ru.melsarel.brs2.feature_exchange_rates.domain.model.Currency
import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates

fun ExchangeRatesLayoutBinding.bind(exchangeRates: ExchangeRates) {
    // Views for a currency absent from the list keep their previous content, and a repeated
    // currency overwrites the earlier entry.
    exchangeRates.currencies.forEach { currency ->
        when (currency) {
            is Currency.EUR -> {
                // There are only two states: true shows the up arrow and false the down arrow, so
                // an unchanged rate flagged false shows down. For example, EUR with isBuyRateGrow
                // true and isSaleRateGrow false gets buy up and sale down.
                imageViewBuyEUR.setImageResource(if (currency.isBuyRateGrow) R.drawable.ic_arrow_up_currency
                else R.drawable.ic_arrow_down_currency)
                imageViewSaleEUR.setImageResource(if (currency.isSaleRateGrow) R.drawable.ic_arrow_up_currency
                else R.drawable.ic_arrow_down_currency)
                tvBuyEUR.text = currency.buyRate
                tvSellEUR.text = currency.saleRate
            }

            is Currency.USD -> {
                imageViewBuyUSD.setImageResource(if (currency.isBuyRateGrow) R.drawable.ic_arrow_up_currency
                else R.drawable.ic_arrow_down_currency)
                imageViewSaleUSD.setImageResource(if (currency.isSaleRateGrow) R.drawable.ic_arrow_up_currency
                else R.drawable.ic_arrow_down_currency)
                tvBuyUSD.text = currency.buyRate
                tvSellUSD.text = currency.saleRate
            }

            is Currency.CNY -> {
                imageViewBuyCNY.setImageResource(if (currency.isBuyRateGrow) R.drawable.ic_arrow_up_currency
                else R.drawable.ic_arrow_down_currency)
                imageViewSaleCNY.setImageResource(if (currency.isSaleRateGrow) R.drawable.ic_arrow_up_currency
                else R.drawable.ic_arrow_down_currency)
                tvBuyCNY.text = currency.buyRate
                tvSellCNY.text = currency.saleRate
            }
        }
    }
}
