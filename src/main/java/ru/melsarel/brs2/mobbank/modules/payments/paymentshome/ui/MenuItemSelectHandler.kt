/*
 * Turns a tap on a payments home menu item into the screen that item leads to. handleMenuItem
 * sends aggregate accrual items to the personal "show all" list; for every other MenuItemInfo it
 * looks up a handler by the exact runtime class of itemData, and unknown types are only logged.
 * Each handler casts itemData to the class it was matched on, reads an id, transfer kind,
 * contractor or JSON accrual from it, and starts a flow through the IntentStarter. The class keeps
 * no state beyond its constructor arguments, so handlers can be called in any order.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui

import android.app.Activity

import androidx.core.app.ActivityOptionsCompat

import com.google.gson.Gson

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.ContractorAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrual
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListActivity
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.GisZkhFacade
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.ContractorSelectActivity
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemActionCode
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.AccrualsAggregateMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.ShowAllPaymentItemsActivity
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.RecurringPaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router.PayByTemplateIdRouterActivity

import timber.log.Timber

/**
 * Holds the activity only to build scene transition options; every screen is launched through
 * intentStarter, and defaultSourceId (null by default) reaches only the invoice and transfer
 * flows.
 */
class MenuItemSelectHandler(
    private val activity: Activity,
    private val intentStarter: IntentStarter,
    private val gson: Gson,
    private val defaultSourceId: String? = null,
) {

    private val logger: Logger = LoggerFactory.createLogger(3, "MENU_ITEM_HANDLER")

    /**
     * Entry point for a tapped item; AccrualsAggregateMenuItemInfo is tested first, so an item
     * that also matched MenuItemInfo<*> would still open the PERSONAL list.
     */
    fun handleMenuItem(menuItemInfo: BaseMenuItemInfo) {
        logger.d("handleMenuItem: ${menuItemInfo.caption}")
        when (menuItemInfo) {
            is AccrualsAggregateMenuItemInfo -> {
                showAll(category = MenuDataCategory.PERSONAL)
            }
            is MenuItemInfo<*> -> {
                // Lookup is by itemData.javaClass, so a subclass of a listed data class finds no
                // handler and ends in the warning below instead of a screen.
                val menuItemHandler = getMenuItemHandler(itemDataClazz = menuItemInfo.itemData.javaClass)
                if (menuItemHandler == null) {
                    logger.w("MenuItemSelectHandler: неизвестный тип itemData: ${menuItemInfo.itemData.javaClass.simpleName}")
                } else {
                    // The handler gets the whole MenuItemInfo, not just itemData, because some
                    // flows also need its caption.
                    menuItemHandler.invoke(menuItemInfo)
                }
            }
            else -> logger.w("MenuItemSelectHandler: неизвестный тип menuItemInfo ${menuItemInfo.javaClass.simpleName}")
        }
    }

    // Picks the handler for the exact item data class; null if the type is not supported
    private fun getMenuItemHandler(itemDataClazz: Class<out MenuItemData>): ((MenuItemInfo<*>) -> Unit)? {
        // Matching compares Class objects, so each branch pairs one data class with the handler
        // whose cast expects exactly that class; for example, TransferKindItemData resolves to
        // handleTransferKind.
        return when(itemDataClazz) {
            MenuItemData.IdRef.TemplateItemData::class.java -> this::handleTemplate
            MenuItemData.IdRef.AutoContractorPaymentItemData::class.java -> this::handleAutoPayment
            MenuItemData.IdRef.ScheduledPaymentItemData::class.java -> this::handleScheduledPayment
            MenuItemData.IdRef.StateServiceAccrualItemData::class.java -> this::handleStateServiceAccrual
            MenuItemData.IdRef.GisZkhAccrualItemData::class.java -> this::handleGisZkhAccrual
            MenuItemData.IdRef.ContractorAccrualItemData::class.java -> this::handleContractorAccrual
            MenuItemData.IdRef.InvoiceItemData::class.java -> this::handleInvoice
            MenuItemData.TransferKindItemData::class.java -> this::handleTransferKind
            MenuItemData.ActionCodeItemData::class.java -> this::handleActionCodeItem
            MenuItemData.ContractorGroupItemData::class.java -> this::handleContractorsGroup
            MenuItemData.TransientMenuItemData.ContractorItemData::class.java -> this::handleContractor
            else -> null
        }
    }

    /**
     * Public so callers can open a full list directly; CONTACTS goes to the phone contact picker
     * and every other category to the generic list screen.
     */
    fun showAll(category: MenuDataCategory) {
        when(category) {
            MenuDataCategory.CONTACTS -> showAllContacts()
            else -> showAllCategory(category = category)
        }
    }

    private fun showAllContacts() {
        // Uses request code 60002, unlike the 60001 passed by the payment flows below.
        ContactListActivity.selectContact(
            intentStarter = intentStarter,
            requestCode = 60002,
            type = AddressBookContactsType.PHONE
        )
    }

    private fun showAllCategory(category: MenuDataCategory) {
        // Transition options are built from the current activity each time, so this must run while
        // that activity is alive.
        val animationOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity)
        ShowAllPaymentItemsActivity.start(
            intentStarter,
            animationOptions.toBundle(),
            category
        )
    }

    private fun handleTemplate(menuItemInfo: MenuItemInfo<*>) {
        // This cast and the casts in the handlers below rely on getMenuItemHandler having matched
        // this exact itemData class; a direct call with other data would throw ClassCastException.
        val templateItemData = (menuItemInfo.itemData as MenuItemData.IdRef.TemplateItemData)
        val animationOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity)
        PayByTemplateIdRouterActivity.show(
            intentStarter,
            -1,
            animationOptions.toBundle(),
            templateItemData.id
        )
    }

    private fun handleAutoPayment(menuItemInfo: MenuItemInfo<*>) {
        val autoContractorPaymentItemData = menuItemInfo.itemData as MenuItemData.IdRef.AutoContractorPaymentItemData
        // Opens the auto payment by its id alone, with no transition options.
        PaymentsFacade.showAutoPayment(
            intentStarter,
            -1,
            null,
            autoContractorPaymentItemData.id,
        )
    }

    private fun handleScheduledPayment(menuItemInfo: MenuItemInfo<*>) {
        val scheduledPaymentItemData = menuItemInfo.itemData as MenuItemData.IdRef.ScheduledPaymentItemData
        // Besides the scheduled payment id, the item's caption is passed along to the detail
        // screen.
        RecurringPaymentsFacade.showIBDetail(
            intentStarter,
            -1,
            null,
            scheduledPaymentItemData.id,
            menuItemInfo.caption
        )
    }

    private fun handleStateServiceAccrual(menuItemInfo: MenuItemInfo<*>) {
        // The accrual is stored as JSON inside the item data and is parsed with the shared Gson on
        // every tap.
        val stateServiceAccrual = (menuItemInfo.itemData as MenuItemData.IdRef.StateServiceAccrualItemData).fromJson(gson)
        // When fromJson yields null, the tap does nothing and is not logged; the same holds for
        // the two accrual handlers below.
        if (stateServiceAccrual != null) {
            PaymentsFacade.payStateServiceAccrual(
                intentStarter = intentStarter,
                requestCode = 60001,
                options = null,
                accrual = stateServiceAccrual,
            )
        }
    }

    private fun handleGisZkhAccrual(menuItemInfo: MenuItemInfo<*>) {
        // Same pattern as the state service accrual, but the payment goes through GisZkhFacade.
        val gisZkhAccrualInfo = (menuItemInfo.itemData as MenuItemData.IdRef.GisZkhAccrualItemData).fromJson(gson)
        if (gisZkhAccrualInfo != null) {
            GisZkhFacade.payAccrual(
                activityStarter = intentStarter,
                requestCode = 60001,
                params = null,
                accrual = gisZkhAccrualInfo,
            )
        }
    }

    private fun handleContractorAccrual(menuItemInfo: MenuItemInfo<*>) {
        // Parsed as a contractor accrual, then passed on as accrualInfo.
        val contractorAccrualInfo = (menuItemInfo.itemData as MenuItemData.IdRef.ContractorAccrualItemData).fromJson(gson)
        if (contractorAccrualInfo != null) {
            PaymentsFacade.payContractorAccrual(
                intentStarter = intentStarter,
                requestCode = 60001,
                options = null,
                accrualInfo = contractorAccrualInfo,
            )
        }
    }

    private fun handleInvoice(menuItemInfo: MenuItemInfo<*>) {
        val invoiceItemData = (menuItemInfo.itemData as MenuItemData.IdRef.InvoiceItemData)
        // Passes defaultSourceId as defaultSourceBlankId, so a null constructor value reaches the
        // invoice flow as null.
        PaymentsFacade.invoicePayment(
            intentStarter = intentStarter,
            requestCode = 60001,
            options = null,
            invoiceId = invoiceItemData.id,
            defaultSourceBlankId = defaultSourceId,
        )
    }

    private fun handleTransferKind(menuItemInfo: MenuItemInfo<*>) {
        val transferKindItemData = (menuItemInfo.itemData as MenuItemData.TransferKindItemData)
        // Unlike the other payment flows, the transfer gets scene transition options, plus the
        // default source the same way as invoices.
        PaymentsFacade.transfer(
            intentStarter = intentStarter,
            requestCode = 60001,
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle(),
            transferKind = transferKindItemData.transferKind,
            defaultSourceBlankId = defaultSourceId,
        )
    }

    private fun handleActionCodeItem(menuItemInfo: MenuItemInfo<*>) {
        val actionCodeItemdata = menuItemInfo.itemData as MenuItemData.ActionCodeItemData
        // PAY_BY_PHONE_NUMBER opens the same contact picker as showAll(CONTACTS); any other code
        // starts nothing and only writes a Timber warning.
        when (actionCodeItemdata.actionCode) {
            MenuItemActionCode.SHOW_ALL_PAYMENTS -> showAll(category = MenuDataCategory.PAYMENTS)
            MenuItemActionCode.PAY_BY_PHONE_NUMBER -> showAllContacts()
            else -> Timber.w("Unknown actionCode: ${actionCodeItemdata.actionCode}")
        }
    }

    private fun handleContractorsGroup(menuItemInfo: MenuItemInfo<*>) {
        val contractorGroupItemData = (menuItemInfo.itemData as MenuItemData.ContractorGroupItemData)
        // Opens the contractor selection screen for the group id, so the user picks a contractor
        // before paying.
        ContractorSelectActivity.start(
            starter = intentStarter,
            requestCode = 60001,
            bundle = null,
            contractorGroupId = contractorGroupItemData.id
        )
    }

    private fun handleContractor(menuItemInfo: MenuItemInfo<*>) {
        val contractorItemData = (menuItemInfo.itemData as MenuItemData.TransientMenuItemData.ContractorItemData)
        // Transient contractor items carry a contractor object, and only its id is passed to the
        // payment flow.
        PaymentsFacade.contractorPayment(
            intentStarter = intentStarter,
            requestCode = 60001,
            options = null,
            contractorId = contractorItemData.contractor.id,
        )
    }

}
