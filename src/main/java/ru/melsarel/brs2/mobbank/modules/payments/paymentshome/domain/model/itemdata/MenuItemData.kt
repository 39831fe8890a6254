/*
 * Models the data behind each payments-home menu entry as a sealed hierarchy. Each subtype passes
 * a fixed category, search visibility, search-group order and keywords to the base constructor,
 * and builds its dataCode key from its own identifying fields. IdRef subtypes carry an id and
 * optional raw JSON, which fromJson decodes with a caller-supplied Gson into the class named by
 * dataClazz. Accrual subtypes make clickability follow their status, while the other subtypes
 * shown keep the default of true. NoData has no category and is the only subtype hidden from
 * search results.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

import android.net.Uri
import com.google.gson.Gson
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualStatus
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.ContractorAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrual
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPayShortInfo
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorShortInfo
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoiceStatus
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemActionCode
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.TransferKind
import timber.log.Timber

/**
 * The four constructor values are fixed per subtype or passed through from callers.
 * appSearchGroupOrder is a plain integer that callers use to order search-result groups.
 */
sealed class MenuItemData(
    val menuDataCategory: MenuDataCategory?,
    val isVisibleInSearchResults: Boolean,
    val appSearchGroupOrder: Int,
    val searchKeyWords: String?,
) {

    /**
     * Each subtype uses a distinct prefix such as "Contact-", "Action-" or "NO_DATA", so codes
     * from different subtypes do not collide unless their parts do.
     */
    abstract val dataCode: String
    /**
     * Overridden only by the accrual subtypes, whose value is read from accrualStatus each time it
     * is accessed.
     */
    open val isClickable = true

    sealed class IdRef<T>(
        val id: String,
        val json: String?,
        category: MenuDataCategory?,
        appSearchGroupOrder: Int,
    ) : MenuItemData(category, true, appSearchGroupOrder, null) {
        /**
         * Built from the runtime simple class name, so a TemplateItemData with id "42" yields
         * "TemplateItemData-42"; renaming a subclass changes its codes.
         */
        override val dataCode: String
            get() = this::class.java.simpleName + "-" + id

        /**
         * The accrual subtypes use search orders 100, 110 and 120, ahead of invoices at 130 and
         * templates at 200 within PERSONAL.
         */
        class StateServiceAccrualItemData(
            id: String,
            json: String?,
            val accrualStatus: AccrualStatus,
        ) : IdRef<StateServiceAccrual>(id, json, MenuDataCategory.PERSONAL, 100) {
            /**
             * Non-null here, so fromJson actually parses the stored JSON into a
             * StateServiceAccrual.
             */
            override val dataClazz
                get() = StateServiceAccrual::class.java

            /**
             * A getter, so clickability follows whatever AccrualStatus.isClickable reports for the
             * stored status.
             */
            override val isClickable get() = accrualStatus.isClickable()
        }

        class ContractorAccrualItemData(
            id: String,
            json: String?,
            val accrualStatus: AccrualStatus,
        ) : IdRef<ContractorAccrualInfo>(id, json, MenuDataCategory.PERSONAL, 110) {
            override val dataClazz
                get() = ContractorAccrualInfo::class.java

            override val isClickable get() = accrualStatus.isClickable()
        }

        class GisZkhAccrualItemData(
            id: String,
            json: String?,
            val accrualStatus: AccrualStatus,
        ) : IdRef<GisZkhAccrualInfo>(id, json, MenuDataCategory.PERSONAL, 120) {
            override val dataClazz
                get() = GisZkhAccrualInfo::class.java

            override val isClickable get() = accrualStatus.isClickable()
        }

        class InvoiceItemData(
            id: String,
            json: String?,
            val invoiceStatus: InvoiceStatus,
        ) : IdRef<Any>(id, json, MenuDataCategory.PERSONAL, 130) {
            /**
             * Null, so fromJson returns null for invoices even when json is present.
             */
            override val dataClazz: Class<Any>?
                get() = null
        }

        class TemplateItemData(
            id: String,
            json: String?,
        ) : IdRef<TemplateThrough>(id, json, MenuDataCategory.PERSONAL, 200) {
            /**
             * Null, so templates keep their JSON unparsed and fromJson yields null.
             */
            override val dataClazz: Class<TemplateThrough>?
                get() = null
        }

        class AutoContractorPaymentItemData(
            id: String,
            json: String?,
        ) : IdRef<AutoContractorPayShortInfo>(id, json, MenuDataCategory.PERSONAL, 300) {
            override val dataClazz: Class<AutoContractorPayShortInfo>?
                get() = null
        }

        class ScheduledPaymentItemData(
            id: String,
            json: String?,
        ) : IdRef<IBRecurringOperation>(id, json, MenuDataCategory.PERSONAL, 310) {
            override val dataClazz: Class<IBRecurringOperation>?
                get() = null
        }

        // null means the json is not parsed for this item type
        protected abstract val dataClazz: Class<T>?

        fun fromJson(gson: Gson): T? {
            // A null or empty string returns null before Gson is touched.
            if (json.isNullOrEmpty()) {
                return null
            } else {
                // Read once into a local, so the abstract getter is evaluated a single time per
                // call.
                val clazz = dataClazz
                try {
                    return if (clazz == null) null else gson.fromJson(json, clazz)
                } catch (exc: Exception) {
                    // Any parse failure is logged and swallowed, so callers see the same null as
                    // for missing JSON.
                    Timber.e(exc)
                    return null
                }
            }
        }
    }

    sealed class TransientMenuItemData(
        category: MenuDataCategory,
        appSearchGroupOrder: Int,
        searchKeyWords: String?,
    ) : MenuItemData(category, true, appSearchGroupOrder, searchKeyWords) {
        class ContractorItemData(
            val contractor: ContractorShortInfo,
            appSearchGroupOrder: Int,
        ) : TransientMenuItemData(MenuDataCategory.PAYMENTS, appSearchGroupOrder, null) {
            /**
             * The !! cannot fail because the constructor always passes PAYMENTS, giving codes like
             * "Contractor-PAYMENTS-<contractor id>".
             */
            override val dataCode get() = "Contractor-${menuDataCategory!!.name}-${contractor.id}"
        }
    }

    class ContactItemData(
        val displayName: String,
        val lookupKey: String,
        val imageUri: Uri?,
        val type: AddressBookContactsType,
        val displayValue: String,
        val serverValue: String,
        val isBankClient: Boolean,
    ) : MenuItemData(MenuDataCategory.CONTACTS, true, 400, null) {
        /**
         * Combining lookupKey with serverValue means one contact with two phone numbers produces
         * two distinct codes.
         */
        override val dataCode get() = "Contact-$lookupKey-$serverValue"

        /**
         * Always sets the type to PHONE and copies the remaining fields from the phone item and
         * its baseContactInfo.
         */
        constructor(contactItem: AddressBookContactItemPhone) : this(
            displayName = contactItem.baseContactInfo.displayName,
            lookupKey = contactItem.baseContactInfo.contactLookUpKey,
            imageUri = contactItem.baseContactInfo.imageUri,
            type = AddressBookContactsType.PHONE,
            displayValue = contactItem.displayPhoneValue,
            serverValue = contactItem.serverPhoneValue,
            isBankClient = contactItem.isBankClient
        )
    }

    class TransferKindItemData(
        val transferKind: TransferKind,
        appSearchGroupOrder: Int,
        searchKeyWords: String?,
    ) : MenuItemData(MenuDataCategory.TRANSFERS, true, appSearchGroupOrder, searchKeyWords) {
        /**
         * The category is always TRANSFERS here, so codes look like "Transfer-TRANSFERS-<kind
         * name>".
         */
        override val dataCode get() = "Transfer-${menuDataCategory!!.name}-${transferKind.name}"
    }

    class ContractorGroupItemData(
        val title: String,
        val id: String,
        val icon: String?,
        searchKeyWords: String?,
    ) : MenuItemData(MenuDataCategory.PAYMENTS, true, 510, searchKeyWords) {
        override val dataCode get() = "CGID-${menuDataCategory!!.name}-${id}"
    }

    class ActionCodeItemData(
        val actionCode: MenuItemActionCode,
        _menuDataCategory: MenuDataCategory,
        appSearchGroupOrder: Int,
        searchKeyWords: String?,
    ) : MenuItemData(_menuDataCategory, true, appSearchGroupOrder, searchKeyWords) {
        /**
         * Stored once at construction from the non-null constructor parameter, so no !! is needed,
         * unlike the getter-based codes.
         */
        override val dataCode = "Action-${_menuDataCategory.name}-${actionCode.name}"
    }

    /**
     * Passes isVisibleInSearchResults as false and a search order of 999, the highest shown.
     */
    class NoData : MenuItemData(null, false, 999, null) {
        override val dataCode = "NO_DATA"
    }
}
