/*
 * Title for a screen: either plain text with an optional subtitle, or total remains paired with a
 * default title string.
 */
package ru.melsarel.brs2.mobbank.modules.privatehome.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsTotalRemains

sealed class ScreenTitle {
    data class Text(
        val title: String,
        val subTitle: String? = null
    ) : ScreenTitle()

    data class TotalRemains(
        val totalRemains: BankProductsTotalRemains,
        val defaultTitle: String
    ) : ScreenTitle()
}
