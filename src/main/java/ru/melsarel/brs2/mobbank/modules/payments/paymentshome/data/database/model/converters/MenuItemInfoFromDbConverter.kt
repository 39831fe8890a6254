/*
 * Rebuilds domain menu items from their database form. A single MenuItemInfoDb becomes a
 * MenuItemInfo: its payload and icon go to the two injected converters, the remaining getters are
 * copied, and the location string is parsed through MenuItemLocation.fromString. An aggregate row
 * is dispatched on its stored class name. Each of its nested item lists is converted through the
 * same single-item path.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.AggregateMenuItemInfoDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.MenuItemInfoDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.AccrualsAggregateMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.AggregateMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemLocation

class MenuItemInfoFromDbConverter(
    private val itemDataFromDbConverter: ItemDataFromDbConverter,
    private val iconDataFromDbConverter: IconDataFromDbConverter
) {
    /**
     * These overloads are plain methods without the operator modifier, so callers must write
     * converter.invoke(...) rather than converter(...).
     */
    fun invoke(aggregate: AggregateMenuItemInfoDb): AggregateMenuItemInfo {
        return convert(aggregate)
    }

    fun invoke(menuItemInfoDb: MenuItemInfoDb): MenuItemInfo<*> {
        return convert(menuItemInfoDb)
    }

    private fun convert(db: MenuItemInfoDb): MenuItemInfo<*> {
        // The payload's concrete type is whatever itemDataFromDbConverter returns, which is why
        // the result is typed MenuItemInfo<*>.
        val itemData = itemDataFromDbConverter(db.getItemData())
        val iconData = iconDataFromDbConverter(db.getIconData())
        return MenuItemInfo(
            id = db.getId(),
            caption = db.getCaption(),
            subCategoryTitle = db.getSubCategoryTitle(),
            order = db.getOrder(),
            location = MenuItemLocation.fromString(db.getLocation()),
            itemIconData = iconData,
            itemData = itemData,
            title = db.getTitle(),
            description = db.getDescription(),
            amount = db.getAmount()
        )
    }

    private fun convert(db: AggregateMenuItemInfoDb): AggregateMenuItemInfo {
        // The stored name must equal the simple name of AccrualsAggregateMenuItemInfo. Any other
        // value, including one written before a class rename, makes error() throw
        // IllegalStateException.
        return when (db.aggregateClassName) {
            AccrualsAggregateMenuItemInfo::class.java.simpleName -> {
                convertAccruals(db)
            }
            else -> {
                error("Unknown aggregate type: ${db.aggregateClassName}")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun convertAccruals(db: AggregateMenuItemInfoDb): AccrualsAggregateMenuItemInfo {
        // Each list may be null in the row, and null becomes an empty list. The casts are
        // unchecked because of type erasure: only MenuItemInfo itself is checked here. An element
        // whose payload is a different subtype still passes, and would fail later where the
        // payload is read as the stated type.
        val stateServiceAccrualItems =
            db.stateServiceAccrualItems?.map {
                convert(it) as MenuItemInfo<MenuItemData.IdRef.StateServiceAccrualItemData>
            }?.toList() ?: emptyList()
        val contractorAccrualItems =
            db.contractorAccrualItems?.map {
                convert(it) as MenuItemInfo<MenuItemData.IdRef.ContractorAccrualItemData>
            }?.toList() ?: emptyList()
        val gisZkhAccrualItems =
            db.gisZkhAccrualItems?.map {
                convert(it) as MenuItemInfo<MenuItemData.IdRef.GisZkhAccrualItemData>
            }?.toList() ?: emptyList()
        val invoiceItems =
            db.invoiceItems?.map {
                convert(it) as MenuItemInfo<MenuItemData.IdRef.InvoiceItemData>
            }?.toList() ?: emptyList()

        return AccrualsAggregateMenuItemInfo(
            id = db.id,
            caption = db.caption,
            subCategoryTitle = db.subCategoryTitle,
            order = db.order,
            location = MenuItemLocation.fromString(db.location),
            visibleCount = db.visibleCount,
            stateServiceAccrualItems = stateServiceAccrualItems,
            contractorAccrualItems = contractorAccrualItems,
            gisZkhAccrualsItems = gisZkhAccrualItems,
            invoiceItems = invoiceItems
        )
    }
}
