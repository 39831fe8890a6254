/*
 * Drives the full list of one payment menu category by calling a use case through
 * ShowPaymentMenuItemsContract.Input and receiving its callbacks as
 * ShowPaymentMenuItemsContract.Output. Each callback becomes a ShowAllViewState posted to `state`.
 * start() wires the view model into the use case only while the state is still Null, then asks for
 * an update with lastProcessedStateId so the use case can reply with either fresh items or
 * stateNotChanged. Errors and missing permissions clear that id, so the next update call sends an
 * empty id.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.viewmodel

import android.os.Handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.ActionDataListener
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowAllResultBuilder
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowPaymentMenuItems
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowPaymentMenuItemsContract
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.model.ShowAllViewState

internal class ShowAllViewModel(
    private val category: MenuDataCategory,
    private val showMenuItems: ShowPaymentMenuItemsContract.Input,
) : ViewModel(), ActionDataListener, ShowPaymentMenuItemsContract.Output {
    /**
     * Starts as Null; start() reads that value to tell whether the use case has been wired up yet.
     */
    private val _state = MutableLiveData<ShowAllViewState>(ShowAllViewState.Null)
    val state: LiveData<ShowAllViewState> get() = _state
    private val logger: Logger = LoggerFactory.createLogger(3, "MENU_ITEM_ALL_VM")
    /**
     * Id of the last data state the use case delivered; it is sent back on each update().
     */
    private var lastProcessedStateId: String = ""
    private val handler = Handler()

    override fun showMenuItems(
        category: MenuDataCategory,
        menuItemsDataStateId: String,
        menuItems: List<BaseMenuItemInfo>,
        nonFatalErrorsSources: List<String>,
        forced: Boolean,
    ) {
        lastProcessedStateId = menuItemsDataStateId
        // Keeps only MenuItemInfo entries and drops any other BaseMenuItemInfo subtype, e.g. three
        // items of which one is not MenuItemInfo give a two-item Success.
        val menuItemInfos = menuItems.mapNotNull { item ->
            if (item is MenuItemInfo<*>) item
            else null
        }
        // An empty list, whether none came or all were filtered out, shows a message instead of an
        // empty Success.
        val state = if (menuItemInfos.isEmpty())
            createEmptyDataMessageState(nonFatalErrorsSources) else
            ShowAllViewState.Success(menuItemInfos, nonFatalErrorsSources)
        // postValue lets callbacks arrive on any thread; the value is applied later on the main
        // thread, and only the last of several quick posts is delivered.
        _state.postValue(state)
    }

    /**
     * Only records the id; the current state stays on screen.
     */
    override fun stateNotChanged(category: MenuDataCategory, stateId: String) {
        lastProcessedStateId = stateId
    }

    /**
     * With sources ["A", "B"] the message is the header line followed by "\n- A\n- B"; with no
     * sources only the title carries text and the message stays empty.
     */
    private fun createEmptyDataMessageState(nonFatalErrorsSources: List<String>): ShowAllViewState {
        val messageBuilder = StringBuilder()
        if (nonFatalErrorsSources.isNotEmpty()) {
            messageBuilder.append("Не удалось загрузить данные:")
            nonFatalErrorsSources.forEach { source ->
                messageBuilder.append("\n- $source")
            }
        }
        return ShowAllViewState.ShowMessage(
            title = "Данные отсутствуют",
            message = messageBuilder.toString(),
        )
    }

    override fun exitCanceled() {
        _state.postValue(ShowAllViewState.Exit(success = false))
    }

    override fun exitSuccess() {
        _state.postValue(ShowAllViewState.Exit(success = true))
    }

    override fun showPermissionsNotGranted(category: MenuDataCategory) {
        // Clearing the id makes the next update() send an empty id rather than the last delivered
        // one.
        lastProcessedStateId = ""
        _state.postValue(
            ShowAllViewState.ShowMessage(
                title = "Отсутствуют разрешения",
                message = "Предоставьте необходимые разрешения"
            )
        )
    }

    /**
     * Sync and full load both map to the same Loading state, so the view cannot tell them apart.
     */
    override fun showSyncProgress(category: MenuDataCategory) {
        _state.postValue(ShowAllViewState.Loading)
    }

    override fun showFullLoadProgress(category: MenuDataCategory) {
        _state.postValue(ShowAllViewState.Loading)
    }

    override fun showError(
        category: MenuDataCategory,
        errorMessage: String,
        reloadAction: ActionData?,
        exitAction: ActionData?,
    ) {
        lastProcessedStateId = ""
        _state.postValue(
            ShowAllViewState.Error(
                ErrorActionsData(
                    errorMessage,
                    reloadAction,
                    exitAction,
                )
            )
        )
    }

    fun start() {
        // The use case is wired only while nothing has been posted yet; later calls skip straight
        // to update().
        if (_state.value == ShowAllViewState.Null) {
            showMenuItems.init(this)
            showMenuItems.initCategory(category)
            showMenuItems.setResultBuilder(ShowAllResultBuilder())
        }
        // Sends the last delivered id so the use case can compare it with its current data.
        showMenuItems.update(category, lastProcessedStateId)
    }

    /**
     * Releases the category in the use case, then destroys the use case itself.
     */
    override fun onCleared() {
        super.onCleared()
        showMenuItems.onCleared(category)
        showMenuItems.destroy()
    }

    fun onBack() {
        showMenuItems.onBack()
    }

    fun onUp() {
        showMenuItems.onUp()
    }

    override fun onAction(actionData: ActionData) {
        logger.d("onAction: $actionData")
        // valueOf matches the code by enum constant name; an unknown name throws, which is logged,
        // and the action is then ignored.
        val code = try {
            ShowPaymentMenuItems.ShowMenuItemsActionCode.valueOf(actionData.code)
        } catch (e: Exception) {
            logger.e(e)
            null
        }
        if (code != null) {
            showMenuItems.onAction(category, code)
        }
    }

    fun onReload() {
        showMenuItems.reload(category)
    }
}
