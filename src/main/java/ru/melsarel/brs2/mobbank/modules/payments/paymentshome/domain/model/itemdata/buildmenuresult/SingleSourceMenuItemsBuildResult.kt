/*
 * Outcome of building menu items from one data source: either items with optional warning texts,
 * or one of two error markers that carry no items.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo

sealed class SingleSourceMenuItemsBuildResult {
    class Success(
        val menuItems: List<BaseMenuItemInfo>,
        // тексты предупреждений
        val errorSources: List<String> = listOf()
    ) : SingleSourceMenuItemsBuildResult()

    object FatalError : SingleSourceMenuItemsBuildResult()

    object NonFatalError : SingleSourceMenuItemsBuildResult()
}
