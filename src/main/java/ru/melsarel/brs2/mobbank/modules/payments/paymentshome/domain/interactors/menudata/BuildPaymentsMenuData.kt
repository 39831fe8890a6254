/*
 * Builds the "Payments" menu section from one loaded source, contractor groups, plus a fixed set
 * of items created by the factory. buildMenuItems starts the provider load and maps its single
 * result through buildResult. buildResult sets the order of items in sequence: the receipt-scan QR
 * item first, then the loaded groups, then taxes, fines, state services and the "all receivers"
 * action. A FatalError from the provider ends the build early with an empty, fatal-flagged result.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata

import io.reactivex.Single

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContractorGroupsProvider
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemActionCode
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.TransferKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemLocation
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.MenuItemsBuildResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.SingleSourceMenuItemsBuildResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository

/**
 * Интерактор формирования данных для меню раздела "Платежи".
 */
class BuildPaymentsMenuData(
    private val contractorGroupsProvider: ContractorGroupsProvider,
    private val menuItemsInfoFactory: MenuItemsInfoFactory,
    repository: MenuItemDataRepository
) : BuildMenuDataInteractor(MenuDataCategory.PAYMENTS, repository) {

    override fun buildMenuItems(refresh: Boolean): Single<MenuItemsBuildResult> {
        // With markErrorAsFatal = true, the provider is asked to report a load failure as fatal.
        // buildResult turns a FatalError into a result whose fatal flag is set.
        return contractorGroupsProvider.load(isFullReload = refresh, markErrorAsFatal = true)
            .map { buildResult(it) }
    }

    /**
     * Построение результата формирования данных для меню.
     */
    private fun buildResult(
        result: SingleSourceMenuItemsBuildResult
    ): MenuItemsBuildResult {
        // The early fatal return passes this list while it is still empty, so a fatal result
        // carries no items.
        val items = mutableListOf<BaseMenuItemInfo>()

        // Any result that is neither Success nor FatalError gives no group items. The menu is
        // still built around the gap, with both error flags false.
        val groupsMenuItems = when (result) {
            is SingleSourceMenuItemsBuildResult.Success -> result.menuItems
            is SingleSourceMenuItemsBuildResult.FatalError -> {
                // По идее не должно быть. Вернуть общую фатальную ошибку
                return MenuItemsBuildResult(category, true, false, emptyList(), items)
            }
            else -> emptyList()
        }

        // Counter for the QR item and the group items. Later items take items.size instead, which
        // equals this counter at that point because each earlier add raised it once. Example with
        // 3 groups: QR 0, groups 1–3, taxes 4, fines 5, state services 6, all receivers 7.
        var order = 0

        items.add(
            menuItemsInfoFactory.createTransferKindMenuItem(
                TransferKind.PAYMENT_QR,
                "Платежи",
                order,
                "Сканировать квитанцию"
            )
        )
        order++

        // Элементы, созданные по типу Платежи, идут в меню сразу после сканирования квитанции.
        // Начальный порядок для элементов тоже будет указан выше, чтобы в дальнейшем не сдвигать группы.
        groupsMenuItems.forEach {
            // Overwrites whatever order the provider set on the group item, so groups always
            // follow the QR item directly.
            it.order = order
            items.add(it)
            order++
        }

        // Налоги
        val taxesItem = menuItemsInfoFactory.createTransferKindMenuItem(
            TransferKind.PAYMENT_TAXES, "Платежи", items.size
        )
        // Its order was read from items.size before this add, so it takes the next free position.
        items.add(taxesItem)

        // Штрафы
        val finesItem = menuItemsInfoFactory.createTransferKindMenuItem(
            TransferKind.PAYMENT_FINES, "Платежи", items.size
        )
        items.add(finesItem)

        // Госуслуги
        val fnsItem = menuItemsInfoFactory.createTransferKindMenuItem(
            TransferKind.PAYMENT_STATE_SERVICES, "Госуслуги", items.size
        )
        items.add(fnsItem)

        // Все получатели
        val allReceiversMenuItem = menuItemsInfoFactory.createActionCodeMenuItem(
            "Все получатели", "Платежи", MenuItemActionCode.SHOW_ALL_PAYMENTS,
            MenuItemLocation.MAIN_SCREEN_ONLY, MenuDataCategory.PAYMENTS, items.size,
            600, null
        )
        items.add(allReceiversMenuItem)

        // The success path reports no fatal or non-fatal errors and an empty list of error
        // sources.
        return MenuItemsBuildResult(category, false, false, emptyList(), items)
    }
}
