/*
 * Converts domain menu entries into Realm database records for a given menu category. The public
 * invoke operators hand off to private convert overloads. A single item has its icon and item data
 * converted by the injected converters, and its category and location are stored by enum name. An
 * aggregate is dispatched on its concrete type, and only the accruals kind is handled. Its four
 * child lists are converted as items flagged aggregated and copied into RealmLists, while any
 * other aggregate type throws IllegalArgumentException.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters

import io.realm.RealmList

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.AggregateMenuItemInfoDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.MenuItemInfoDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.AccrualsAggregateMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.AggregateMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo

class MenuItemInfoToDbConverter(
    private val itemDataToDbConverter: ItemDataToDbConverter,
    private val iconDataToDbConverter: IconDataToDbConverter,
) {
    /**
     * Entry point for a standalone or nested item; isAggregated is stored unchanged on the
     * resulting record.
     */
    operator fun invoke(menuItemInfo: MenuItemInfo<*>, category: MenuDataCategory, isAggregated: Boolean): MenuItemInfoDb {
        return convert(menuItemInfo, category, isAggregated)
    }

    /**
     * Entry point for aggregates; fails with IllegalArgumentException for any type other than
     * AccrualsAggregateMenuItemInfo.
     */
    operator fun invoke(aggregate: AggregateMenuItemInfo, category: MenuDataCategory): AggregateMenuItemInfoDb {
        return convert(aggregate, category)
    }

    /**
     * Category and location are persisted as their enum name strings, so renaming an enum constant
     * changes what gets stored.
     */
    private fun convert(menuItemInfo: MenuItemInfo<*>, category: MenuDataCategory, isAggregated: Boolean): MenuItemInfoDb {
        val iconDb = iconDataToDbConverter(menuItemInfo.iconData)
        val itemDb = itemDataToDbConverter(menuItemInfo.itemData)

        return MenuItemInfoDb(
            menuItemInfo.id,
            menuItemInfo.caption,
            menuItemInfo.subCategoryTitle,
            category.name,
            menuItemInfo.order,
            menuItemInfo.location.name,
            iconDb,
            itemDb,
            menuItemInfo.title,
            menuItemInfo.description,
            menuItemInfo.amount,
            isAggregated
        )
    }

    /**
     * The when needs an else branch because AggregateMenuItemInfo is matched against one known
     * subtype; any new aggregate type must get its own branch here.
     */
    private fun convert(aggregateMenuItemInfo: AggregateMenuItemInfo, category: MenuDataCategory): AggregateMenuItemInfoDb {
        return when (aggregateMenuItemInfo) {
            is AccrualsAggregateMenuItemInfo -> convert(aggregateMenuItemInfo, category)
            else -> throw IllegalArgumentException("Unknown aggregate type: ${aggregateMenuItemInfo::class.java.simpleName}")
        }
    }

    /**
     * Every child in all four lists is converted with isAggregated = true, marking it as owned by
     * this aggregate rather than shown on its own.
     */
    private fun convert(accrualsAggregateMenuItemInfo: AccrualsAggregateMenuItemInfo, category: MenuDataCategory): AggregateMenuItemInfoDb {
        val accrualsItems = accrualsAggregateMenuItemInfo.stateServiceAccrualItems.map {
            convert(it, category, true)
        }
        val contractorItems = accrualsAggregateMenuItemInfo.contractorAccrualItems.map {
            convert(it, category, true)
        }
        val gisZkhItems = accrualsAggregateMenuItemInfo.gisZkhAccrualsItems.map {
            convert(it, category, true)
        }
        val invoiceItems = accrualsAggregateMenuItemInfo.invoiceItems.map {
            convert(it, category, true)
        }

        // The aggregate's simple class name is stored as a type tag alongside visibleCount, and
        // each converted list is copied into a fresh RealmList in the same order as the domain
        // list.
        return AggregateMenuItemInfoDb(
            accrualsAggregateMenuItemInfo.id,
            accrualsAggregateMenuItemInfo.caption,
            accrualsAggregateMenuItemInfo.subCategoryTitle,
            category.name,
            accrualsAggregateMenuItemInfo.order,
            accrualsAggregateMenuItemInfo.location.name,
            accrualsAggregateMenuItemInfo.visibleCount,
            accrualsAggregateMenuItemInfo::class.java.simpleName,
            RealmList<MenuItemInfoDb>().also { it.addAll(accrualsItems) },
            RealmList<MenuItemInfoDb>().also { it.addAll(contractorItems) },
            RealmList<MenuItemInfoDb>().also { it.addAll(gisZkhItems) },
            RealmList<MenuItemInfoDb>().also { it.addAll(invoiceItems) }
        )
    }
}
