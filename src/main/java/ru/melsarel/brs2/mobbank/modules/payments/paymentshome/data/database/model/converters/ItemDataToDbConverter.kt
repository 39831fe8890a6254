/*
 * Flattens a domain menu item payload into the single MenuItemDataDb row shape. convert picks a
 * mapper for each subtype by its runtime type, and each mapper fills only the columns its subtype
 * has. Every row records the runtime class's simple name in className, and enum fields are stored
 * by their constant names, so renaming a subtype class or an enum constant changes what gets
 * written. Subtypes it does not recognise are logged and written as an empty NoData row instead of
 * failing.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.MenuItemDataDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData

import timber.log.Timber

class ItemDataToDbConverter {

    /**
     * Lets callers use an instance as a function, e.g. converter(item); it only forwards to
     * convert.
     */
    operator fun invoke(itemData: MenuItemData): MenuItemDataDb {
        return convert(itemData)
    }

    private fun convert(data: MenuItemData): MenuItemDataDb {
        // Computed before the when only so the else branch can log the unrecognised subtype's
        // name; each mapper computes its own className.
        val className = data::class.java.simpleName

        // Branch order matters: the four concrete IdRef subtypes must stay above the generic
        // IdRef<*> branch, or they would match it first and lose their status column. Any other
        // IdRef subtype falls into the generic branch.
        return when (data) {
            is MenuItemData.NoData -> {
                noDataItemDb(data)
            }
            is MenuItemData.IdRef.GisZkhAccrualItemData -> {
                gisZkhAccrualToDb(data)
            }
            is MenuItemData.IdRef.ContractorAccrualItemData -> {
                contractorAccrualToDb(data)
            }
            is MenuItemData.IdRef.StateServiceAccrualItemData -> {
                stateServiceAccrualToDb(data)
            }
            is MenuItemData.IdRef.InvoiceItemData -> {
                invoiceToDb(data)
            }
            is MenuItemData.IdRef<*> -> {
                idRefItemDb(data)
            }
            is MenuItemData.ContactItemData -> {
                contactItemDb(data)
            }
            is MenuItemData.TransferKindItemData -> {
                transferKindItemToDb(data)
            }
            is MenuItemData.ContractorGroupItemData -> {
                contractorGroupToDb(data)
            }
            is MenuItemData.ActionCodeItemData -> {
                actionCodeToDb(data)
            }
            else -> {
                Timber.w("Неизвестный тип данных меню: $className")
                // The incoming item's fields are dropped: a new NoData is stored, so the row's
                // className is NoData rather than the unrecognised type's name.
                noDataItemDb(MenuItemData.NoData())
            }
        }
    }

    private fun noDataItemDb(data: MenuItemData.NoData): MenuItemDataDb {
        return MenuItemDataDb(
            className = data::class.java.simpleName,
            appSearchGroupOrder = data.appSearchGroupOrder,
            menuDataCategory = null
        )
    }

    /**
     * Writes only the fields shared by every IdRef: id, json, search order and category name. A
     * null category stays a null column.
     */
    private fun idRefItemDb(ref: MenuItemData.IdRef<*>): MenuItemDataDb {
        return MenuItemDataDb(
            className = ref::class.java.simpleName,
            id = ref.id,
            json = ref.json,
            appSearchGroupOrder = ref.appSearchGroupOrder,
            menuDataCategory = ref.menuDataCategory?.name
        )
    }

    /**
     * The accrual status enum goes into the accrualStatus column by constant name; the contractor
     * and gis mappers below write the same columns in the same way.
     */
    private fun stateServiceAccrualToDb(data: MenuItemData.IdRef.StateServiceAccrualItemData): MenuItemDataDb {
        return MenuItemDataDb(
            className = data::class.java.simpleName,
            id = data.id,
            json = data.json,
            appSearchGroupOrder = data.appSearchGroupOrder,
            menuDataCategory = data.menuDataCategory?.name,
            accrualStatus = data.accrualStatus.name
        )
    }

    private fun contractorAccrualToDb(data: MenuItemData.IdRef.ContractorAccrualItemData): MenuItemDataDb {
        return MenuItemDataDb(
            className = data::class.java.simpleName,
            id = data.id,
            json = data.json,
            appSearchGroupOrder = data.appSearchGroupOrder,
            menuDataCategory = data.menuDataCategory?.name,
            accrualStatus = data.accrualStatus.name
        )
    }

    private fun gisZkhAccrualToDb(data: MenuItemData.IdRef.GisZkhAccrualItemData): MenuItemDataDb {
        return MenuItemDataDb(
            className = data::class.java.simpleName,
            id = data.id,
            json = data.json,
            appSearchGroupOrder = data.appSearchGroupOrder,
            menuDataCategory = data.menuDataCategory?.name,
            accrualStatus = data.accrualStatus.name
        )
    }

    private fun invoiceToDb(data: MenuItemData.IdRef.InvoiceItemData): MenuItemDataDb {
        // The invoice status is stored in the same status column as accrual statuses
        return MenuItemDataDb(
            className = data::class.java.simpleName,
            id = data.id,
            json = data.json,
            accrualStatus = data.invoiceStatus.name
        )
    }

    private fun contactItemDb(data: MenuItemData.ContactItemData): MenuItemDataDb {
        // A contact carries no id or json, so both are written as null. The image URI is stored in
        // its string form, and a null URI stays null.
        return MenuItemDataDb(
            className = data::class.java.simpleName,
            id = null,
            json = null,
            appSearchGroupOrder = data.appSearchGroupOrder,
            displayName = data.displayName,
            lookupKey = data.lookupKey,
            imageUri = data.imageUri?.toString(),
            type = data.type.name,
            displayValue = data.displayValue,
            serverValue = data.serverValue,
            isBankClient = data.isBankClient,
            menuDataCategory = data.menuDataCategory?.name
        )
    }

    private fun transferKindItemToDb(data: MenuItemData.TransferKindItemData): MenuItemDataDb {
        // The transfer kind, like the action code further down, is stored by enum constant name
        // together with the search keywords.
        return MenuItemDataDb(
            className = data::class.java.simpleName,
            appSearchGroupOrder = data.appSearchGroupOrder,
            transferKind = data.transferKind.name,
            menuDataCategory = data.menuDataCategory?.name,
            searchKeyWords = data.searchKeyWords
        )
    }

    private fun contractorGroupToDb(data: MenuItemData.ContractorGroupItemData): MenuItemDataDb {
        // Keeps the group's id, title and icon but writes no json, unlike the IdRef mappers.
        return MenuItemDataDb(
            className = data::class.java.simpleName,
            id = data.id,
            appSearchGroupOrder = data.appSearchGroupOrder,
            title = data.title,
            icon = data.icon,
            menuDataCategory = data.menuDataCategory?.name,
            searchKeyWords = data.searchKeyWords
        )
    }

    private fun actionCodeToDb(data: MenuItemData.ActionCodeItemData): MenuItemDataDb {
        return MenuItemDataDb(
            className = data::class.java.simpleName,
            appSearchGroupOrder = data.appSearchGroupOrder,
            actionCode = data.actionCode.name,
            menuDataCategory = data.menuDataCategory?.name,
            searchKeyWords = data.searchKeyWords
        )
    }
}
