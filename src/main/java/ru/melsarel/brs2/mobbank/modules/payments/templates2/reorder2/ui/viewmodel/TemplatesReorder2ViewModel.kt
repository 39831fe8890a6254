/*
 * Loads the user's payment templates for the reorder screen, turns them into template menu items
 * and publishes Loading, Success or Error through LiveData; it also saves a new template order.
 * Loading runs on the io scheduler and results go out through postValue, so observers receive them
 * on the main thread. An error state carries a retry ActionData whose code comes back through
 * onAction and starts a reload. The single disposable tracks only the current load, while order
 * saves are fire-and-forget.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.ActionDataListener
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates2
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.SaveTemplatesOrder
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory
import ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.model.TemplatesReorderViewState

internal class TemplatesReorder2ViewModel(
    private val appProperties: AppProperties,
    private val loadTemplates2: LoadTemplates2,
    private val menuItemsInfoFactory: MenuItemsInfoFactory,
    private val saveTemplatesOrder: SaveTemplatesOrder
) : ViewModel(), ActionDataListener {
    private val _state = MutableLiveData<TemplatesReorderViewState>()
    val state: LiveData<TemplatesReorderViewState> get() = _state

    private val logger = LoggerFactory.createLogger(3, TAG)
    /**
     * Starts out already disposed, so the first loadData can call dispose without a null check.
     */
    private var disposable: Disposable = Disposables.disposed()


    /**
     * Loads only while no state has been set, so calling start again on the same ViewModel, for
     * example after a configuration change, keeps the existing list instead of reloading it.
     */
    fun start() {
        if (_state.value == null) {
            loadData()
        }
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    override fun onAction(actionData: ActionData) {
        when (actionData.code) {
            ACTION_RELOAD -> loadData()
            else -> logger.w("Unknown action code: ${actionData.code}")
        }
    }

    fun onReorderCompleted(idList: List<String>) {
        logger.d("onReorderCompleted $idList")
        // This subscription is not stored in disposable, so onCleared does not cancel it. A
        // failure is only logged and is never shown to the user.
        saveTemplatesOrder.invoke(idList).subscribeOn(Schedulers.io()).subscribe({}, { logger.e(it) })
    }

    private fun loadData() {
        _state.postValue(TemplatesReorderViewState.Loading)
        // Cancels any load still running, so an older result cannot overwrite the state from a
        // newer reload.
        disposable.dispose()
        disposable = loadTemplates2()
            .subscribeOn(Schedulers.io())
            .map(menuItemsInfoFactory::createTemplateMenuItems)
            .map { items -> items.map { it as MenuItemInfo<MenuItemData.IdRef.TemplateItemData> } }
            .delay(LOADING_DELAY_MS, TimeUnit.MILLISECONDS)
            .subscribe({
                _state.postValue(TemplatesReorderViewState.Success(it))
            }, {
                logger.e(it)
                val retryAction = ActionData.retry(ACTION_RELOAD)
                val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                val state = TemplatesReorderViewState.Error(ErrorActionsData(errorDescription, retryAction))
                _state.postValue(state)
            })
    }

    companion object {
        private const val TAG = "TEMPLATES_SORT_VM"
        private const val ACTION_RELOAD = "reload"
        private const val LOADING_DELAY_MS = 250L
    }
}
