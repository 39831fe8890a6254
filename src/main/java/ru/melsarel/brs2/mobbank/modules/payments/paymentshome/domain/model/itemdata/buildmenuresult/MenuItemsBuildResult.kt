/*
 * Immutable result of building menu items for one category: fatal and non-fatal error flags, the
 * texts of non-fatal error sources, and the resulting items.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo

class MenuItemsBuildResult(
    val category: MenuDataCategory,
    val hasFatalErrors: Boolean,
    private val hasNonFatalErrors: Boolean,
    val nonFatalErrorSources: List<String>,
    val items: List<BaseMenuItemInfo>
)
