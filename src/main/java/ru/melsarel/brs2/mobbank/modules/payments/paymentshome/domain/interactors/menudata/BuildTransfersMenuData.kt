/*
 * Builds the "Transfers" menu section without loading anything. The factory turns every
 * TransferKind whose menuDataCategory is TRANSFERS into a menu item, and the result carries no
 * errors. refresh has no effect here.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata

import io.reactivex.Single

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.TransferKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.MenuItemsBuildResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository

/**
 * Интерактор формирования данных для меню раздела "Переводы".
 */
class BuildTransfersMenuData(
    repository: MenuItemDataRepository,
    private val menuItemsInfoFactory: MenuItemsInfoFactory
) : BuildMenuDataInteractor(MenuDataCategory.TRANSFERS, repository) {

    override fun buildMenuItems(refresh: Boolean): Single<MenuItemsBuildResult> {
        // fromCallable runs the build only on subscription, and an exception thrown inside it
        // reaches subscribers as an error of the Single.
        return Single.fromCallable {
            // Items follow the declaration order of TransferKind.
            val items = menuItemsInfoFactory.createTransferKindMenuItems(
                TransferKind.values()
                    .filter { it.menuDataCategory == MenuDataCategory.TRANSFERS }
                    .toList(),
                "Переводы"
            )
            MenuItemsBuildResult(category, false, false, emptyList(), items)
        }
    }
}
