/*
 * Rebuilds menu item domain objects from a database record by dispatching on its stored simple
 * class name. Six IdRef subtypes are created by reflection from two companion maps keyed by simple
 * name. One map's classes are built with an (id, json) constructor and the other's with (id, json,
 * AccrualStatus). The remaining types are built directly, with null columns replaced by empty
 * strings, false, 999 or a fixed enum default. Names that match nothing are logged and give
 * NoData.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters

import android.net.Uri

import kotlin.reflect.KClass

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualStatus
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoiceStatus
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.MenuItemDataDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemActionCode
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.TransferKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData.IdRef

import timber.log.Timber

class ItemDataFromDbConverter {

    operator fun invoke(itemDataDb: MenuItemDataDb): MenuItemData {
        return convert(itemDataDb)
    }

    private fun convert(db: MenuItemDataDb): MenuItemData {
        // The map lookups are checked before the fixed names. Because `in` on a HashMap tests its
        // keys, the `!!` on the lookup for that same key cannot fail.
        return when (val className = db.getClassName()) {
            in idRefTwoParamsClassNames -> idRefItemData(idRefTwoParamsClassNames[className]!!, db)
            in idRefAccrualClassNames -> accrualItemData(idRefAccrualClassNames[className]!!, db)
            MenuItemData.IdRef.InvoiceItemData::class.java.simpleName -> invoiceItemData(db)
            MenuItemData.ContactItemData::class.java.simpleName -> contactItemData(db)
            MenuItemData.TransferKindItemData::class.java.simpleName -> transferKindItemData(db)
            MenuItemData.ContractorGroupItemData::class.java.simpleName -> contractorGroupItemData(db)
            MenuItemData.ActionCodeItemData::class.java.simpleName -> actionCodeItemData(db)

            else -> {
                // An unknown class name is logged and mapped to NoData instead of throwing, so one
                // unreadable row does not stop the list from loading.
                Timber.w("Неизвестный тип данных меню: $className")
                noData()
            }
        }
    }

    /**
     * Each call returns a new NoData instance.
     */
    private fun noData(): MenuItemData.NoData {
        return MenuItemData.NoData()
    }

    private fun idRefItemData(c: Class<out IdRef<*>>, db: MenuItemDataDb): MenuItemData {
        // getDeclaredConstructor throws NoSuchMethodException if the registered class has no
        // constructor taking exactly two Strings. The id is passed as stored, without the
        // empty-string default used for invoices and contractor groups.
        val constructor = c.getDeclaredConstructor(String::class.java, String::class.java)
        return constructor.newInstance(db.getId(), db.getJson()) as MenuItemData
    }

    private fun accrualItemData(c: Class<out IdRef<*>>, db: MenuItemDataDb): MenuItemData {
        val constructor = c.getDeclaredConstructor(
            String::class.java, String::class.java, AccrualStatus::class.java
        )
        // The third argument is parsed from the accrual status column with
        // AccrualStatus.fromString, so the registered class needs a (String, String,
        // AccrualStatus) constructor.
        return constructor.newInstance(
            db.getId(), db.getJson(), AccrualStatus.fromString(db.getAccrualStatus())
        ) as MenuItemData
    }

    private fun invoiceItemData(db: MenuItemDataDb): MenuItemData {
        // Invoices reuse the accrual status column but parse it as an InvoiceStatus.
        return MenuItemData.IdRef.InvoiceItemData(
            id = db.getId() ?: "",
            json = db.getJson(),
            invoiceStatus = InvoiceStatus.fromString(db.getAccrualStatus())
        )
    }

    private fun contactItemData(db: MenuItemDataDb): MenuItemData.ContactItemData {
        // A null type column defaults to PHONE. A non-null value that names no constant makes
        // valueOf throw IllegalArgumentException, because unlike the transfer kind there is no
        // catch here.
        return MenuItemData.ContactItemData(
            displayName = db.getDisplayName() ?: "",
            lookupKey = db.getLookupKey() ?: "",
            imageUri = db.getImageUri()?.let { Uri.parse(it) },
            type = if (db.getType() == null) AddressBookContactsType.PHONE
                else AddressBookContactsType.valueOf(db.getType()!!),
            displayValue = db.getDisplayValue() ?: "",
            serverValue = db.getServerValue() ?: "",
            isBankClient = db.isBankClient() ?: false
        )
    }

    private fun transferKindItemData(db: MenuItemDataDb): MenuItemData.TransferKindItemData {
        // Any failure falls back to TRANSFER_SELF. This includes a null column, which becomes ""
        // and is rejected by valueOf.
        val kind = try {
            TransferKind.valueOf(db.getTransferKind() ?: "")
        } catch (e: Exception) {
            TransferKind.TRANSFER_SELF
        }

        // A missing search group order becomes 999, the same default the action code items use.
        return MenuItemData.TransferKindItemData(
            transferKind = kind,
            appSearchGroupOrder = db.getAppSearchGroupOrder() ?: 999,
            searchKeyWords = db.getSearchKeyWords()
        )
    }

    private fun contractorGroupItemData(db: MenuItemDataDb): MenuItemData.ContractorGroupItemData {
        return MenuItemData.ContractorGroupItemData(
            title = db.getTitle() ?: "",
            id = db.getId() ?: "",
            icon = db.getIcon() ?: "",
            searchKeyWords = db.getSearchKeyWords()
        )
    }

    private fun actionCodeItemData(db: MenuItemDataDb): MenuItemData.ActionCodeItemData {
        return MenuItemData.ActionCodeItemData(
            actionCode = MenuItemActionCode.fromString(db.getActionCode()),
            _menuDataCategory = MenuDataCategory.fromString(db.getMenuDataCategory()),
            appSearchGroupOrder = db.getAppSearchGroupOrder() ?: 999,
            searchKeyWords = db.getSearchKeyWords()
        )
    }

    /**
     * The two maps are built once when the class loads and are shared by every converter instance.
     */
    companion object {

        private fun putIdRefClassName(
            map: HashMap<String, Class<out IdRef<*>>>,
            kc: KClass<out IdRef<*>>
        ) {

            // The key is the simple name and the value is the Java class used for reflection.
            // Registering two classes with the same simple name keeps only the last one.
            map[kc.java.simpleName] = kc.java
        }

        //IdRef<*>(id, json)
        private val idRefTwoParamsClassNames: HashMap<String, Class<out IdRef<*>>> =
            hashMapOf<String, Class<out IdRef<*>>>().apply {

                // Every class registered here must declare a constructor taking (String, String),
                // which is the id and json.
                putIdRefClassName(this, MenuItemData.IdRef.TemplateItemData::class)
                putIdRefClassName(this, MenuItemData.IdRef.AutoContractorPaymentItemData::class)
                putIdRefClassName(this, MenuItemData.IdRef.ScheduledPaymentItemData::class)
            }

        //IdRef(id, json, status)
        private val idRefAccrualClassNames: HashMap<String, Class<out IdRef<*>>> =
            hashMapOf<String, Class<out IdRef<*>>>().apply {
                // Every class registered here must declare a constructor taking (String, String,
                // AccrualStatus).
                putIdRefClassName(this, MenuItemData.IdRef.StateServiceAccrualItemData::class)
                putIdRefClassName(this, MenuItemData.IdRef.ContractorAccrualItemData::class)
                putIdRefClassName(this, MenuItemData.IdRef.GisZkhAccrualItemData::class)
            }
    }
}
