/*
 * Presents the payments home screen as four category blocks, one LiveData each, and separately
 * shows a contact sheet for a contact the user picks. Calls for block data go to
 * ShowPaymentMenuItems, which answers through the Output callbacks below; each callback turns its
 * result into a PaymentsBlockState and posts it to that category's LiveData. A per-category state
 * id records what was last reported and is passed back on every update. Picking a contact runs two
 * lookups together on the io scheduler and publishes Loading, then the combined result, or hides
 * the sheet on failure.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.EnumMap

import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.core.data.ViewModelSingleEvent
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractorByPhoneNumber
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.FindContactItemByPhone
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.ActionCode
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BlockViewMenuIconKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.paymentsblock.PaymentsBlockState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.MainHomeResultBuilder
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowPaymentMenuItems
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowPaymentMenuItemsContract
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.model.ContactSheetState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.model.FindContractorState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.model.BlockViewListBuilder

/**
 * Registers itself as the interactor's output in init, so every block state change arrives through
 * the override methods rather than through return values.
 */
class PaymentsHomeViewModel(
    private val showHomeMenuItems: ShowPaymentMenuItems,
    private val findContactItemByPhone: FindContactItemByPhone,
    private val findContractorByPhone: FindContractorByPhoneNumber,
) : ViewModel(), ShowPaymentMenuItemsContract.Output {
    private val logger = LoggerFactory.createLogger(3, "MENU_VM")

    /**
     * Holds one LiveData per category, created once in init and never replaced, so observers keep
     * the same instance for the ViewModel's lifetime.
     */
    private val paymentBlockStates = EnumMap<MenuDataCategory, MutableLiveData<PaymentsBlockState>>(MenuDataCategory::class.java)
    /**
     * Holds the last state id per category; a category with no entry yields null when passed to
     * update, and showError and showPermissionsNotGranted overwrite the entry so it no longer
     * carries the id of previously shown items.
     */
    private val lastShownStateIdMap = EnumMap<MenuDataCategory, String>(MenuDataCategory::class.java)

    private val _contactSheetState = MutableLiveData<ContactSheetState>()
    private val _toast = MutableLiveData<ViewModelSingleEvent<String>>()
    private val blockViewListBuilder = BlockViewListBuilder()

    /**
     * Starts as an empty disposable so that dispose in onContactSheetClosed or onCleared does
     * nothing before any contact has been picked.
     */
    private var findContactDisposable = Disposables.empty()

    /**
     * The non-null assertion holds because init puts a LiveData under every MenuDataCategory value
     * before any getter can run.
     */
    val personalState: LiveData<PaymentsBlockState> get() = paymentBlockStates[MenuDataCategory.PERSONAL]!!
    val contactsState: LiveData<PaymentsBlockState> get() = paymentBlockStates[MenuDataCategory.CONTACTS]!!
    val transfersState: LiveData<PaymentsBlockState> get() = paymentBlockStates[MenuDataCategory.TRANSFERS]!!
    val paymentsState: LiveData<PaymentsBlockState> get() = paymentBlockStates[MenuDataCategory.PAYMENTS]!!
    val contactSheetState: LiveData<ContactSheetState> = _contactSheetState
    val toast: LiveData<ViewModelSingleEvent<String>> = _toast

    init {
        // Filled before the interactor gets this as output, so a callback arriving during init
        // already finds a LiveData to post into.
        MenuDataCategory.values().forEach { paymentBlockStates[it] = MutableLiveData() }

        // Order matters: output first, then the result builder, then each category, so category
        // setup can already report back.
        showHomeMenuItems.init(this)
        showHomeMenuItems.setResultBuilder(MainHomeResultBuilder())
        showHomeMenuItems.initCategory(MenuDataCategory.PERSONAL)
        showHomeMenuItems.initCategory(MenuDataCategory.CONTACTS)
        showHomeMenuItems.initCategory(MenuDataCategory.PAYMENTS)
        showHomeMenuItems.initCategory(MenuDataCategory.TRANSFERS)
    }

    /**
     * Sends each category's last state id with the request, letting the interactor compare it with
     * its current data.
     */
    fun update() {
        logger.d("update")
        updateCategory(MenuDataCategory.PERSONAL)
        updateCategory(MenuDataCategory.CONTACTS)
        updateCategory(MenuDataCategory.PAYMENTS)
        updateCategory(MenuDataCategory.TRANSFERS)
    }

    /**
     * Clears each category first, stops any running contact lookup, and only then destroys the
     * interactor.
     */
    override fun onCleared() {
        super.onCleared()
        showHomeMenuItems.onCleared(MenuDataCategory.PERSONAL)
        showHomeMenuItems.onCleared(MenuDataCategory.CONTACTS)
        showHomeMenuItems.onCleared(MenuDataCategory.PAYMENTS)
        showHomeMenuItems.onCleared(MenuDataCategory.TRANSFERS)
        findContactDisposable.dispose()
        showHomeMenuItems.destroy()
    }

    /**
     * Unlike update, calls reload without a state id.
     */
    fun onReloadRequested(category: MenuDataCategory) {
        logger.d("onReloadRequested $category")
        showHomeMenuItems.reload(category)
    }

    /**
     * Re-runs a normal update for the category once the permission is granted.
     */
    fun onPermissionGranted(category: MenuDataCategory) {
        updateCategory(category)
    }

    fun onContactSelected(contactItemData: MenuItemData.ContactItemData) {
        logger.d("onContactSelected $contactItemData")
        onNewContactSelected(contactItemData)
    }

    /**
     * Disposing first stops a pending lookup from posting a Visible state after the sheet is
     * closed; Hidden is posted only when the current value is not already Hidden.
     */
    fun onContactSheetClosed() {
        logger.d("onContactSheetClosed")
        findContactDisposable.dispose()
        if (_contactSheetState.value != ContactSheetState.Hidden) {
            _contactSheetState.postValue(ContactSheetState.Hidden)
        }
    }

    override fun exitCanceled() {

    }

    override fun exitSuccess() {

    }

    override fun showFullLoadProgress(category: MenuDataCategory) {
        logger.d("showProgress $category")
        setState(category, PaymentsBlockState.Loading)
    }

    /**
     * Posts nothing, so items already on screen stay visible during a background sync.
     */
    override fun showSyncProgress(category: MenuDataCategory) {
        logger.d("showSyncProgress $category")
        // Do nothing
    }

    override fun showError(
        category: MenuDataCategory,
        errorMessage: String,
        actionData: ActionData?,
        secondaryActionData: ActionData?,
    ) {
        logger.d("showError $category $errorMessage")
        // Overwrites the stored id so the next update does not report the state of the items shown
        // before the error.
        lastShownStateIdMap[category] = ""
        setState(category,
            PaymentsBlockState.ShowMessage.MessageWithTitle(
                title = "Не удалось загрузить данные",
                message = "Нажмите, чтобы повторить попытку",
                iconKind = BlockViewMenuIconKind.ERROR,
                actionCode = ActionCode.InnerAction.ReloadData,
                isReloadEnabled = false,
            )
        )
    }

    override fun showPermissionsNotGranted(category: MenuDataCategory) {
        logger.d("showPermissionsNotGranted $category")
        lastShownStateIdMap[category] = ""
        setState(category,
            PaymentsBlockState.ShowMessage.MessageWithTitle(
                title = "Предоставьте разрешение",
                message = missingPermissionText(category),
                iconKind = BlockViewMenuIconKind.ERROR,
                actionCode = ActionCode.InnerAction.GrantPermissions(MenuDataCategory.CONTACTS),
                isReloadEnabled = false,
            )
        )
    }

    /**
     * The state id is stored before the new state is built, whether or not the list is empty.
     */
    override fun showMenuItems(
        category: MenuDataCategory,
        menuItemsDataStateId: String,
        menuItems: List<BaseMenuItemInfo>,
        nonFatalErrorsSources: List<String>,
        isFinal: Boolean
    ) {
        logger.d("showMenuItems $category isEmpty: ${menuItems.isEmpty()}")
        lastShownStateIdMap[category] = menuItemsDataStateId
        val state =
            if (menuItems.isEmpty()) {
                // An empty list becomes a category-specific message instead of an empty Success
                // list.
                buildEmptyDataMessage(category, nonFatalErrorsSources, isFinal)
            } else {
                val list = blockViewListBuilder.buildList(category, menuItems)
                PaymentsBlockState.Success(list, isFinal, buildNonFatalErrorsWarning(nonFatalErrorsSources))
            }
        setState(category, state)
    }

    /**
     * Records the id only; the block's LiveData keeps whatever it last showed.
     */
    override fun stateNotChanged(category: MenuDataCategory, stateId: String) {
        lastShownStateIdMap[category] = stateId
    }

    /**
     * Only CONTACTS has an explanatory text; every other category gets an empty message.
     */
    private fun missingPermissionText(category: MenuDataCategory): String {
        return when (category) {
            MenuDataCategory.CONTACTS -> "Нажмите, чтобы предоставить разрешение на доступ к адресной книге"
            else -> ""
        }
    }

    private fun updateCategory(category: MenuDataCategory) {
        showHomeMenuItems.update(category, lastShownStateIdMap[category])
    }

    /**
     * Uses postValue, so callbacks may arrive on any thread; the last posted value wins when
     * several arrive before the main thread runs.
     */
    private fun setState(category: MenuDataCategory, state: PaymentsBlockState) {
        paymentBlockStates[category]?.postValue(state)
    }

    /**
     * Returns null for no sources; for ["A", "B"] it yields the heading line, then "- A" and "- B"
     * on separate lines.
     */
    private fun buildNonFatalErrorsWarning(nonFatalErrorsSources: List<String>) =
        if (nonFatalErrorsSources.isEmpty()) {
            null
        } else {
            buildString {
                append("Не удалось обновить данные для:\n")
                append(nonFatalErrorsSources.joinToString("\n") { "- $it" })
            }
        }

    /**
     * The isFinal flag is passed through as isReloadEnabled, and any non-fatal source names are
     * still shown as a warning under the empty message.
     */
    private fun buildEmptyDataMessage(
        category: MenuDataCategory,
        nonFatalErrorsSources: List<String>,
        isFinal: Boolean
    ) = when (category) {
        // PERSONAL offers a subscribe button with the AddSubscription action; every other category
        // gets a titled message with no action.
        MenuDataCategory.PERSONAL ->
            PaymentsBlockState.ShowMessage.MessageWithButton(
                message =
                    "Подпишитесь на уведомления о задолженностях " +
                            "по ЖКХ, штрафам и налогам",
                buttonText = "Подписаться",
                iconKind = BlockViewMenuIconKind.ADD,
                actionCode = ActionCode.Action.AddSubscription,
                isReloadEnabled = isFinal,
                warningMessage = buildNonFatalErrorsWarning(nonFatalErrorsSources),
            )

        else ->
            PaymentsBlockState.ShowMessage.MessageWithTitle(
                title = "Данные отсутствуют",
                message = "Нет данных для отображения",
                iconKind = BlockViewMenuIconKind.ADD,
                actionCode = null,
                isReloadEnabled = isFinal,
                warningMessage = buildNonFatalErrorsWarning(nonFatalErrorsSources),
            )
    }

    /**
     * Disposing the previous lookup means only the most recently picked contact can update the
     * sheet, even if an older lookup would finish later.
     */
    private fun onNewContactSelected(contactItemData: MenuItemData.ContactItemData) {
        findContactDisposable.dispose()
        findContactDisposable =
            loadContactData(contactItemData)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Shows the sheet right away with the picked contact data and a Loading
                    // contractor while the lookups run.
                    _contactSheetState.postValue(
                        ContactSheetState.Visible(
                            contactItemData = contactItemData,
                            contactItem = null,
                            findContractorState = FindContractorState.Loading,
                        )
                    )
                }
                .subscribe(
                    { result ->
                        _contactSheetState.postValue(
                            ContactSheetState.Visible(
                                contactItemData = contactItemData,
                                contactItem = result.contactItem,
                                findContractorState =
                                    if (result.contractor != null) {
                                        // A found contractor gives Success; a missing one,
                                        // including one whose lookup returned a non-Success
                                        // result, gives NotFound.
                                        FindContractorState.Success(result.contractor)
                                    } else {
                                        FindContractorState.NotFound
                                    },
                            )
                        )
                    },
                    {
                        // An error signalled by either lookup logs it and hides the whole sheet
                        // rather than showing partial data.
                        logger.e(it)
                        _contactSheetState.postValue(ContactSheetState.Hidden)
                    }
                )
    }

    private fun loadContactData(data: MenuItemData.ContactItemData): Single<ContactInfoLoadResult> {
        // Zip emits only after both lookups emit and fails as soon as either fails. A non-Success
        // result becomes null instead, so a found contact with a failed contractor result gives a
        // contactItem with a null contractor.
        return Single.zip(
            findContactItemByPhone.invoke(data.serverValue, data.lookupKey),
            findContractorByPhone.invoke(data.serverValue),
        ) { contactItemResult, contractorResult ->
            ContactInfoLoadResult(
                (contactItemResult as? TheResult.Success)?.data,
                (contractorResult as? TheResult.Success)?.data,
            )
        }
    }

    /**
     * Carries the pair of lookup results from zip to the subscriber, with null for any lookup that
     * did not succeed.
     */
    private data class ContactInfoLoadResult(
        val contactItem: AddressBookContactItemPhone?,
        val contractor: Contractor?,
    )
}
