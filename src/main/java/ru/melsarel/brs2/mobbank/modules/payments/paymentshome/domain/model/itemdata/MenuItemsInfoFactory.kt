/*
 * Turns domain objects into menu item descriptors for the payments home screen. The inputs are
 * templates, several kinds of accruals and invoices, auto and scheduled payments, address book
 * contacts, transfer kinds, contractor groups, action codes and contractors. Each public list
 * method walks its input with mapIndexed and passes each element, with a computed order, to a
 * private single-item builder. That builder picks an icon through a fallback chain and wraps the
 * item data in a MenuItemInfo whose id is a fresh random UUID, so ids differ on every rebuild.
 * Order values add a block offset to the element index so blocks sort apart. The accrual and
 * invoice lists built here are meant to be passed back into createAccrualsAggregateMenuItem.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

import android.content.Context
import com.google.gson.Gson
import java.util.Locale
import java.util.UUID
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.ContractorAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZhkAccrual
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrual
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrualInfo
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPayShortInfo
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorShortInfo
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup
import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoiceStatus
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationInfoRegistry
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemActionCode
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.TransferIconHelper
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.TransferKind

/**
 * The only state is the constructor dependencies and the locale captured below, so one instance
 * can build any number of lists in any order.
 */
class MenuItemsInfoFactory(
        private val context: Context,
        private val gson: Gson,
        private val colorPalette: MenuItemsColorPalette
) {

    /**
     * The default locale is read once when the factory is created, so later locale changes do not
     * affect the uppercased search keywords; uppercasing follows that locale's case rules.
     */
    private val defaultLocale = Locale.getDefault()

    companion object {
        // Order offsets of the menu item blocks
        private const val ORDER_START_DELTA_UPDATE_TEMPLATES = 12000
        // The accrual block starts below the templates block (12000), so accrual items sort before
        // templates when all blocks share one ordering.
        private const val ORDER_START_DELTA_UPDATE_ACCRUES = 11000
        // Auto payment items get this offset plus their index only, with no caller-supplied order.
        private const val ORDER_START_DELTA_UPDATE_AUTO_CONTRACTORS = 13000
        // Scheduled payment items sort after auto payments: the first one gets 14000.
        private const val ORDER_START_DELTA_UPDATE_SCHEDULED_PAYMENTS = 14000
    }

    /**
     * Only groups whose code is in this list get MenuItemLocation.BOTH; every other group, and any
     * group with a null code, is full-list only.
     */
    private val contractorGroupsInShortListCodes: List<String> = listOf("mobile", "inet", "zkh", "game", "transport", "phone", "insure", "security")

    /**
     * Orders are 12000 plus the index: three templates get 12000, 12001 and 12002.
     */
    fun createTemplateMenuItems(templates: List<TemplateThrough>): List<BaseMenuItemInfo> {
        return createTemplateMenuItems(ORDER_START_DELTA_UPDATE_TEMPLATES, templates)
    }

    /**
     * The aggregate item always gets order 11000, the same base as the accrual block, and sits
     * above the per-accrual items that start at order + 11000.
     */
    fun createAccrualsAggregateMenuItem(
        stateServiceMenuItems: ArrayList<MenuItemInfo<MenuItemData.IdRef.StateServiceAccrualItemData>>,
        contractorMenuItems: ArrayList<MenuItemInfo<MenuItemData.IdRef.ContractorAccrualItemData>>,
        gisZkhMenuItems: ArrayList<MenuItemInfo<MenuItemData.IdRef.GisZkhAccrualItemData>>,
        invoiceMenuItems: ArrayList<MenuItemInfo<MenuItemData.IdRef.InvoiceItemData>>
    ): AccrualsAggregateMenuItemInfo {
        return createAccrualsAggregateMenuItem(stateServiceMenuItems, contractorMenuItems, gisZkhMenuItems, invoiceMenuItems, ORDER_START_DELTA_UPDATE_ACCRUES)
    }

    /**
     * Orders are index + order + 11000, where the index is counted after filtering. For example,
     * with three entries whose middle accrual is not a StateServiceAccrual and order 5, the two
     * remaining items get 11005 and 11006, with no gap.
     */
    fun createStateServiceAccrualMenuItems(accruals: List<StateServiceAccrualInfo>, order: Int): List<MenuItemInfo<MenuItemData.IdRef.StateServiceAccrualItemData>> {
        // The cast below cannot fail because the filter has already kept only StateServiceAccrual
        // entries.
        return accruals.filter { it.accrual is StateServiceAccrual }.mapIndexed { index, accrual ->
            createStateServiceAccrualMenuItemInfo(
                    accrual.accrual as StateServiceAccrual, accrual.contractor,
                    index + order + ORDER_START_DELTA_UPDATE_ACCRUES
            )
        }
    }

    /**
     * Every entry is kept, with order index + order + 11000, so order 0 gives 11000, 11001 and so
     * on.
     */
    fun createContractorAccrualMenuItems(accruals: List<ContractorAccrualInfo>, order: Int): List<MenuItemInfo<MenuItemData.IdRef.ContractorAccrualItemData>> {
        return accruals.mapIndexed { index, accrual ->
            createContractorAccrualMenuItemInfo(
                    accrual,
                    index + order + ORDER_START_DELTA_UPDATE_ACCRUES
            )
        }
    }

    /**
     * Uses the same order formula as the other accrual lists; the accrual and contractor are split
     * out here and rejoined by the per-item builder before serialization.
     */
    fun createGisZkhAccrualMenuItems(accruals: List<GisZkhAccrualInfo>, order: Int): List<MenuItemInfo<MenuItemData.IdRef.GisZkhAccrualItemData>> {
        return accruals.mapIndexed { index, accrual ->
            createGisZkhAccrualMenuItemInfo(
                    accrual.accrual, accrual.contractor,
                    index + order + ORDER_START_DELTA_UPDATE_ACCRUES
            )
        }
    }

    /**
     * Invoices share the accrual order base, so with the same order argument they overlap the
     * other accrual lists' order values; callers separate the blocks through the order argument.
     */
    fun createInvoiceMenuItems(invoices: List<Invoice>, order: Int): List<MenuItemInfo<MenuItemData.IdRef.InvoiceItemData>> {
        return invoices.mapIndexed { index, invoice ->
            createInvoiceMenuItemInfo(
                    invoice,
                    index + order + ORDER_START_DELTA_UPDATE_ACCRUES
            )
        }
    }

    /**
     * Two auto payments get orders 13000 and 13001.
     */
    fun createAutoPaymentMenuItems(autoPayments: List<AutoContractorPayShortInfo>): List<MenuItemInfo<MenuItemData.IdRef.AutoContractorPaymentItemData>> {
        return autoPayments.mapIndexed { index, autoPayment ->
            createAutoPaymentMenuItem(
                autoPayment,
                index + ORDER_START_DELTA_UPDATE_AUTO_CONTRACTORS
            )
        }
    }

    /**
     * The same pattern as auto payments, using the 14000 base.
     */
    fun createScheduledPaymentMenuItems(items: List<IBRecurringOperation>): List<MenuItemInfo<MenuItemData.IdRef.ScheduledPaymentItemData>> {
        return items.mapIndexed { index, item ->
            createScheduledPaymentMenuItem(
                item,
                index + ORDER_START_DELTA_UPDATE_SCHEDULED_PAYMENTS
            )
        }
    }

    /**
     * Contacts have no block offset: with the default order 0 the orders are simply 0, 1, 2 and so
     * on.
     */
    fun createContactItemMenuItems(items: List<AddressBookContactItemPhone>, order: Int = 0): List<MenuItemInfo<MenuItemData.ContactItemData>> {
        return items.mapIndexed { index, contact ->
            createContactMenuItemInfo(
                    contact,
                    index + order
            )
        }
    }

    /**
     * The contact display name serves both as the title and as the trailing name value, with the
     * displayed phone after it; the sub-category is the fixed literal "Контакты".
     */
    fun createContactMenuItemInfo(contactItem: AddressBookContactItemPhone, order: Int): MenuItemInfo<MenuItemData.ContactItemData> {
        val menuItemData = MenuItemData.ContactItemData(contactItem)
        val icon = createContactIconData(contactItem)
        return MenuItemInfo(
                UUID.randomUUID().toString(),
                contactItem.baseContactInfo.displayName,
                "Контакты",
                order,
                MenuItemLocation.BOTH,
                icon,
                menuItemData,
                contactItem.baseContactInfo.displayName,
                contactItem.displayPhoneValue,
        )

    }

    /**
     * Builds an initials icon, then uses a device image URI, when one is present, with the
     * initials icon as its fallback. The closed-user flag is fixed to false here.
     */
    private fun createContactIconData(phone: AddressBookContactItemPhone): MenuIconData {
        val text = StringUtils.firstLetters(phone.baseContactInfo.displayName)
        val isClosedUser = false
        // Only bank clients get the palette's marker color; the same marker is placed on both the
        // text icon and the URI icon.
        val markerColor = if (phone.isBankClient) colorPalette.bankClientMarker else null
        val textIcon = TextIconData(text, isClosedUser, markerColor)
        return phone.baseContactInfo.imageUri?.let {
            UriIconData(
                it, textIcon, isClosedUser, markerColor
            )
        } ?: textIcon
    }

    /**
     * Private overload that takes the block start explicitly; the public overload fixes it to the
     * templates offset.
     */
    private fun createTemplateMenuItems(
            order: Int,
            templates: List<TemplateThrough>
    ): List<BaseMenuItemInfo> {
        return templates.mapIndexed { index, template ->
            createTemplateMenuItemInfo(
                    template,
                    index + order
            )
        }
    }

    /**
     * Templates carry only their id in the item data, with no JSON, and pass null for both
     * trailing values.
     */
    private fun createTemplateMenuItemInfo(template: TemplateThrough, order: Int): BaseMenuItemInfo {
        val icon = createTemplateIconData(template)
        return MenuItemInfo(
                UUID.randomUUID().toString(),
                template.title,
                "Шаблоны",
                order,
                MenuItemLocation.BOTH,
                icon,
                MenuItemData.IdRef.TemplateItemData(id = template.id, null),
                template.title,
                null,
                null
        )
    }

    /**
     * Picks an icon in priority order: the server logo, then a non-empty icon id drawn on a
     * background, then the fixed category icon. The category icon is also the fallback inside the
     * first two.
     */
    private fun createTemplateIconData(template: TemplateThrough): MenuIconData {
        // An empty iconId is treated like a missing one, so it cannot produce a server icon
        // request with an empty id.
        val icon = template.iconId.takeIf { it.isNotEmpty() }
        val logo = template.logo
        // When the registry has no icon for the category, the resource id becomes 0.
        val defIcon = FixedImageIconData(
                iconId = OperationInfoRegistry.getOperationCategoryIconInfo(template.categoryId).iconId
                        ?: 0
        )
        return if (logo != null) {
            FullImageServerIconData(logo, defIcon)
        } else if (icon != null) {
            ImageWithBackgroundServerIconData(icon, defIcon)
        } else {
            defIcon
        }
    }

    /**
     * The accrual alone, not the contractor, is serialized with Gson into the item data. The
     * contractor supplies the title (empty when its name is null) and the logo icon, and billFor,
     * discountMessage() and amount fill the trailing values.
     */
    private fun createStateServiceAccrualMenuItemInfo(
            accrual: StateServiceAccrual,
            contractor: Contractor,
            order: Int
    ): MenuItemInfo<MenuItemData.IdRef.StateServiceAccrualItemData> {
        return MenuItemInfo(
                UUID.randomUUID().toString(),
                contractor.name ?: "",
                "Счета на оплату",
                order,
                MenuItemLocation.BOTH,
                itemIconData = createLogoIconData(contractor.logo, contractor.name),
                MenuItemData.IdRef.StateServiceAccrualItemData(
                        id = accrual.id,
                        json = gson.toJson(accrual),
                        accrualStatus = accrual.status
                ),
                accrual.billFor,
                accrual.discountMessage(),
                accrual.amount
        )
    }

    /**
     * Unlike the state service builder, this one serializes the whole ContractorAccrualInfo, so
     * the JSON holds both the accrual and the contractor.
     */
    private fun createContractorAccrualMenuItemInfo(
            info: ContractorAccrualInfo,
            order: Int
    ): MenuItemInfo<MenuItemData.IdRef.ContractorAccrualItemData> {
        val accrual = info.accrual
        val contractor = info.contractor
        // Serialization happens once, before the item is built, and its result is reused as the
        // json field.
        val serializedInfo = gson.toJson(info)

        return MenuItemInfo(
                UUID.randomUUID().toString(),
                contractor.name ?: "",
                "Счета на оплату",
                order,
                MenuItemLocation.BOTH,
                itemIconData = createLogoIconData(contractor.logo, contractor.name),
                MenuItemData.IdRef.ContractorAccrualItemData(
                        id = accrual.id,
                        json = serializedInfo,
                        accrualStatus = info.accrual.status
                ),
                contractor.name ?: "",
                accrual.paramValuesAsString(),
                accrual.amount
        )
    }

    /**
     * The accrual name and address fill the trailing values, and the contractor name is the title.
     */
    private fun createGisZkhAccrualMenuItemInfo(
            accrual: GisZhkAccrual,
            contractor: Contractor,
            order: Int
    ): MenuItemInfo<MenuItemData.IdRef.GisZkhAccrualItemData> {
        // Rebuilds the info wrapper so the stored JSON has the same accrual-plus-contractor shape
        // as the contractor accrual items.
        val info = GisZkhAccrualInfo(accrual, contractor)

        return MenuItemInfo(
                UUID.randomUUID().toString(),
                contractor.name ?: "",
                "Счета на оплату",
                order,
                MenuItemLocation.BOTH,
                itemIconData = createLogoIconData(contractor.logo, contractor.name),
                MenuItemData.IdRef.GisZkhAccrualItemData(
                        id = accrual.id,
                        json = gson.toJson(info),
                        accrualStatus = accrual.status
                ),
                accrual.name,
                accrual.address,
                accrual.amount
        )
    }

    /**
     * No JSON is stored. A null invoiceID becomes an empty id, a null status counts as CANCELLED,
     * and a present endDate is shown as "До " plus the simple date format.
     */
    private fun createInvoiceMenuItemInfo(
            invoice: Invoice,
            order: Int
    ): MenuItemInfo<MenuItemData.IdRef.InvoiceItemData> {

        // The title falls back to an empty string, but the trailing name falls back to the literal
        // "Счёт" when merchantName is null.
        return MenuItemInfo(
                UUID.randomUUID().toString(),
                invoice.merchantName ?: "",
                "Счета на оплату",
                order,
                MenuItemLocation.BOTH,
                itemIconData = createInvoiceIconData(invoice),
                MenuItemData.IdRef.InvoiceItemData(
                        id = invoice.invoiceID ?: "",
                        null,
                        invoiceStatus = invoice.invoiceStatus ?: InvoiceStatus.CANCELLED
                ),
                invoice.merchantName ?: "Счёт",
                invoice.endDate?.run { "До " + DateUtils.formatDateSimple(this) },
                invoice.amount
        )
    }

    /**
     * The text fallback uses only the first character of the merchant name (take(1)), not
     * StringUtils.firstLetters as contacts and contractors do.
     */
    private fun createInvoiceIconData(invoice: Invoice): MenuIconData {
        val icon = invoice.logo
        val defText = TextIconData(
                text = invoice.merchantName?.run { take(1) } ?: ""
        )
        // Both null and empty logos fall through to the text icon, so the non-null assertion on
        // the next line only runs on a non-empty string.
        return if (icon.isNullOrEmpty().not()) {
            FullImageServerIconData(icon!!, defText)
        } else {
            defText
        }
    }

    /**
     * This is the shared logo-with-initial icon builder. The marker argument goes into
     * markerIconId on both the text icon and the image icon; auto and scheduled payments pass
     * drawable resources for it.
     */
    private fun createLogoIconData(
            icon: String?,
            name: String?,
            markerColor: Int? = null
    ): MenuIconData {
        val defIcon = TextIconData(
                text = name?.run { take(1) } ?: "",
                markerIconId = markerColor
        )
        // An empty icon string counts as absent: for example, a null or empty logo with name "Gas"
        // yields a text icon showing "G".
        return if (icon.isNullOrEmpty().not()) {
            FullImageServerIconData(icon!!, defIcon, markerIconId = markerColor)
        } else {
            defIcon
        }
    }

    /**
     * Counts new entries across the four lists and wraps them all under one item with the fixed id
     * "ACCRUALS" and an empty third value. The lists are passed on as given.
     */
    private fun createAccrualsAggregateMenuItem(
            stateServiceMenuItems: ArrayList<MenuItemInfo<MenuItemData.IdRef.StateServiceAccrualItemData>>,
            contractorMenuItems: ArrayList<MenuItemInfo<MenuItemData.IdRef.ContractorAccrualItemData>>,
            gisZkhMenuItems: ArrayList<MenuItemInfo<MenuItemData.IdRef.GisZkhAccrualItemData>>,
            invoiceMenuItems: ArrayList<MenuItemInfo<MenuItemData.IdRef.InvoiceItemData>>,
            order: Int
    ): AccrualsAggregateMenuItemInfo {
        // The three accrual kinds count as new when isNewAccrual() is true; invoices count only
        // when their status equals InvoiceStatus.NEW.
        val newServiceStateAccruals = stateServiceMenuItems.count { it.itemData.accrualStatus.isNewAccrual() }
        val newContractorAccruals = contractorMenuItems.count { it.itemData.accrualStatus.isNewAccrual() }
        val newGisZkhAccruals = gisZkhMenuItems.count { it.itemData.accrualStatus.isNewAccrual() }
        val newInvoices = invoiceMenuItems.count { it.itemData.invoiceStatus == InvoiceStatus.NEW }
        val newCount = newServiceStateAccruals + newContractorAccruals + newGisZkhAccruals + newInvoices

        // For example, 2 new state service, 1 new contractor, 0 GIS and 3 NEW invoices give
        // newCount 6.
        return AccrualsAggregateMenuItemInfo(
                "ACCRUALS",
                "Счета на оплату",
                "",
                order,
                MenuItemLocation.BOTH,
                newCount,
                stateServiceMenuItems,
                contractorMenuItems,
                gisZkhMenuItems,
                invoiceMenuItems
        )
    }

    /**
     * Auto payments store only their id, and show thresholdText and amount alongside the name,
     * with the auto-payments drawable as the icon marker.
     */
    private fun createAutoPaymentMenuItem(
            info: AutoContractorPayShortInfo,
            order: Int
    ): MenuItemInfo<MenuItemData.IdRef.AutoContractorPaymentItemData> {
        return MenuItemInfo(
                UUID.randomUUID().toString(),
                info.name,
                "Автоплатежи",
                order,
                MenuItemLocation.BOTH,
                itemIconData = createLogoIconData(
                        info.contractorLogo,
                        info.name,
                        R.drawable.m_payments_autopays
                ),
                MenuItemData.IdRef.AutoContractorPaymentItemData(
                        id = info.id,
                        null
                ),
                info.name,
                info.thresholdText,
                info.amount
        )
    }

    /**
     * Scheduled payments store only their id, and show the description and amount alongside the
     * title, with the scheduled-payments drawable as the icon marker.
     */
    private fun createScheduledPaymentMenuItem(
            info: IBRecurringOperation,
            order: Int
    ): MenuItemInfo<MenuItemData.IdRef.ScheduledPaymentItemData> {
        return MenuItemInfo(
                UUID.randomUUID().toString(),
                info.title,
                "Платежи по расписанию",
                order,
                MenuItemLocation.BOTH,
                itemIconData = createLogoIconData(
                        info.logo,
                        info.title,
                        R.drawable.m_payments_scheduled
                ),
                MenuItemData.IdRef.ScheduledPaymentItemData(
                        id = info.id,
                        null
                ),
                info.title,
                info.description,
                info.amount
        )
    }

    /**
     * The index alone is the order here, with no block offset, so transfer kinds number from 0.
     */
    fun createTransferKindMenuItems(transferKindList: List<TransferKind>, subCategoryTitle: String): List<BaseMenuItemInfo> {
        return transferKindList.mapIndexed { index, item ->
            createTransferKindMenuItem(
                    item,
                    subCategoryTitle,
                    index,
            )
        }
    }

    /**
     * nameOverride replaces only the trailing name value; the title stays transferKind.caption.
     */
    fun createTransferKindMenuItem(
        transferKind: TransferKind,
        subCategoryTitle: String,
        index: Int,
        nameOverride: String? = null
    ): MenuItemInfo<MenuItemData.TransferKindItemData> {
        // Search group order 600 ranks transfer kinds apart from contractors (500). Keywords are
        // uppercased with the captured locale, and null keywords stay null.
        val menuItemData = MenuItemData.TransferKindItemData(transferKind,
            appSearchGroupOrder = 600,
            searchKeyWords = transferKind.searchKeyWords?.uppercase(defaultLocale)
        )
        val icon = FixedImageIconData(TransferIconHelper.getIconFor(transferKind))
        return MenuItemInfo(
                UUID.randomUUID().toString(),
                transferKind.caption,
                subCategoryTitle,
                index,
                MenuItemLocation.BOTH,
                icon,
                menuItemData,
            nameOverride ?: transferKind.caption,
            null,
        )
    }

    /**
     * Orders are index + order with no block offset.
     */
    fun createContractorGroupMenuItems(items: List<ContractorsGroup>, order: Int): List<BaseMenuItemInfo> {
        return items.mapIndexed { index, item ->
            createContractorGroupMenuItem(
                    item,
                    index + order
            )
        }
    }

    /**
     * The shortName is the title, while a null name or id becomes an empty string in the item data
     * and trailing name. The raw icon, even if empty, is stored in the item data.
     */
    private fun createContractorGroupMenuItem(
            contractorGroup: ContractorsGroup,
            order: Int
    ): MenuItemInfo<MenuItemData.ContractorGroupItemData> {
        val menuItemData = MenuItemData.ContractorGroupItemData(
            contractorGroup.name ?: "",
            contractorGroup.id ?: "",
            contractorGroup.icon,
            contractorGroup.keywords?.uppercase(defaultLocale)
        )
        // An empty or null group icon falls back to initials.
        val icon = contractorGroup.icon?.takeIf { it.isNotEmpty() }?.run {
            // A non-empty icon is drawn on a background, with the group's initials as its
            // fallback.
            ImageWithBackgroundServerIconData(this, TextIconData(StringUtils.firstLetters(contractorGroup.name)))
        } ?: TextIconData(StringUtils.firstLetters(contractorGroup.name))
        return MenuItemInfo(
                UUID.randomUUID().toString(),
                contractorGroup.shortName,
                "Платежи",
                order,
                contractorsGroupLocation(contractorGroup),
                icon,
                menuItemData,
            contractorGroup.name ?: ""
        )
    }

    /**
     * A null code is never in the list, so such groups are full-list only.
     */
    private fun contractorsGroupLocation(contractorGroup: ContractorsGroup): MenuItemLocation {
        return if (contractorGroupsInShortListCodes.contains(contractorGroup.code)) MenuItemLocation.BOTH else MenuItemLocation.FULL_LIST_ONLY
    }

    /**
     * Every placement value comes from the caller, including the location and order. Only the icon
     * is derived, from actionCode.iconId, and the caption doubles as the trailing name.
     */
    fun createActionCodeMenuItem(
        caption: String,
        subCategoryTitle: String,
        actionCode: MenuItemActionCode,
        location: MenuItemLocation,
        menuDataCategory: MenuDataCategory,
        order: Int,
        menuId: Int,
        firstLetterSearchKeyWords: String?
    ): MenuItemInfo<MenuItemData.ActionCodeItemData> {
        val menuItemData = MenuItemData.ActionCodeItemData(
            actionCode, menuDataCategory, menuId,
            firstLetterSearchKeyWords?.uppercase(defaultLocale)
        )
        val icon = FixedImageIconData(actionCode.iconId)
        return MenuItemInfo(
                UUID.randomUUID().toString(),
                caption,
                subCategoryTitle,
                order,
                location,
                icon,
            menuItemData,
            caption
        )
    }

    /**
     * Contractors get search group order 500 and the caller's accountInfo as the trailing value.
     */
    fun createContractorMenuItem(contractor: ContractorShortInfo, order: Int, accountInfo: String?): MenuItemInfo<MenuItemData.TransientMenuItemData.ContractorItemData> {
        val menuItemData = MenuItemData.TransientMenuItemData.ContractorItemData(contractor, appSearchGroupOrder = 500)
        val defIcon = TextIconData(text = StringUtils.firstLetters(contractor.name))
        // Any non-null logo, including an empty string, selects the server image; only a null logo
        // falls back to initials.
        val icon = (contractor.logo?.run {
            FullImageServerIconData(this, defIcon)
        } ?: defIcon)
        return MenuItemInfo(
                UUID.randomUUID().toString(),
            contractor.name,
            contractor.groupName,
            order,
            MenuItemLocation.BOTH,
            icon,
            menuItemData,
                contractor.name,
            accountInfo,
        )
    }
}
