/*
 * One selectable currency for the amount view's currency popup: its display text, its ISO code and
 * an optional image.
 */
package ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info

import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

data class CurrencySelectorModel(
    val currencyText: TextData = TextData.empty,
    val currencyIsoCode: CurrencyIsoCode,
    val image: ImageData? = null,
) {
    companion object {
        /**
         * The preset choices are RUB, USD and EUR, in that order, each shown by its symbol.
         * addChangeCurrencyPossibility uses the clicked popup position as an index into whichever
         * list it is given, so the order here is the order in the popup.
         */
        val defaultList = listOf(
            CurrencySelectorModel(CurrencyIsoCode.RUB.symbol.toTextData(), CurrencyIsoCode.RUB),
            CurrencySelectorModel(CurrencyIsoCode.USD.symbol.toTextData(), CurrencyIsoCode.USD),
            CurrencySelectorModel(CurrencyIsoCode.EUR.symbol.toTextData(), CurrencyIsoCode.EUR)
        )
    }
}
