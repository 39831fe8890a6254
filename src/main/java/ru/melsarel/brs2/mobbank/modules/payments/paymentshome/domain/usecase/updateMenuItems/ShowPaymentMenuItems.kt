/*
 * Drives the menu items shown for each MenuDataCategory. It reads the stored data state and the
 * load process state together, then decides whether to report an unchanged state, show stored
 * items, start a background sync or start a full rebuild, and sends each outcome to useCaseOutput.
 * update and reload both start with a permission check and a state read delayed by 250 ms, and
 * handleState picks the path. Each category keeps at most one live subscription of each kind in
 * three EnumMaps, and starting new work disposes the older one. onCleared ends all of them and
 * marks the category INACTIVE.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.EnumMap
import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.usecase.BaseUseCase
import ru.melsarel.brs2.commons.modules.core.utils.currentThreadInfo
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuItemUtils
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.GetBuildMenuDataInteractor
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.LoadStoredMenuData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.GetLoadProcessState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.LoadMenuDataState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.SetLoadProgressState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataLoadState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataState

class ShowPaymentMenuItems(
    private val context: Context,
    private val getBuildMenuDataInteractor: GetBuildMenuDataInteractor,
    private val loadStoredData: LoadStoredMenuData,
    private val getLoadProcessState: GetLoadProcessState,
    private val setLoadProgressState: SetLoadProgressState,
    private val loadMenuDataState: LoadMenuDataState
) : BaseUseCase<ShowPaymentMenuItemsContract.Output>(), ShowPaymentMenuItemsContract.Input {

    /**
     * Delayed state read per category. Replacing an entry disposes the old read first, so only the
     * latest update or reload of a category goes on.
     */
    private val stateDisposables = EnumMap<MenuDataCategory, Disposable>(MenuDataCategory::class.java)
    /**
     * Full rebuild per category, started in doFullReload. It is disposed by reload, by onCleared
     * or by a newer full rebuild.
     */
    private val fullReloadDisposables = EnumMap<MenuDataCategory, Disposable>(MenuDataCategory::class.java)
    /**
     * Sync per category. A full rebuild disposes this entry, so the older sync no longer delivers
     * items.
     */
    private val syncDisposables = EnumMap<MenuDataCategory, Disposable>(MenuDataCategory::class.java)

    private val logger = LoggerFactory.createLogger(3, "MENU_UC")
    /**
     * Turns raw items into what showMenuItems receives. setResultBuilder can swap it, and the
     * builder in place when a result arrives is the one used.
     */
    private var _resultBuilder: MenuItemsResultBuilder = DefaultMenuItemsResultBuilder()

    /**
     * Pairs a category with its stored data state and its load process state, as read together by
     * loadCurrentState.
     */
    private data class MenuItemsDataStateResult(
        val category: MenuDataCategory,
        val menuItemsDataState: MenuDataState,
        val loadState: MenuDataLoadState,
    )

    /**
     * Codes fed back through onAction. EXIT calls exitCanceled, and RELOAD starts reload for the
     * category.
     */
    enum class ShowMenuItemsActionCode {
        EXIT,
        RELOAD
    }

    override fun initCategory(category: MenuDataCategory) {
        // Marks the category INACTIVE on an io thread. The Disposable is not kept, so this write
        // cannot be cancelled.
        setLoadProgressState(category, MenuDataLoadState.INACTIVE)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun setResultBuilder(resultBuilder: MenuItemsResultBuilder) {
        _resultBuilder = resultBuilder
    }

    override fun onCleared(category: MenuDataCategory) {
        logger.d("onCleared $category")

        // Cancels the pending state read, full rebuild and sync of this category only; other
        // categories keep running. Missing entries are skipped.
        stateDisposables[category]?.dispose()
        fullReloadDisposables[category]?.dispose()
        syncDisposables[category]?.dispose()

        setLoadProgressState(category, MenuDataLoadState.INACTIVE)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun destroy() {
        logger.d("destroy")
    }

    override fun update(category: MenuDataCategory, lastProcessedStateId: String?) {
        doUpdate(category, lastProcessedStateId)
    }

    override fun reload(category: MenuDataCategory) {
        doReload(category)
    }

    override fun onAction(category: MenuDataCategory, action: ShowMenuItemsActionCode) {
        handleAction(category, action)
    }

    private fun handleAction(category: MenuDataCategory, code: ShowMenuItemsActionCode) {
        when (code) {
            ShowMenuItemsActionCode.EXIT -> exitCanceled()
            ShowMenuItemsActionCode.RELOAD -> reload(category)
        }
    }

    private fun doUpdate(category: MenuDataCategory, lastProcessedStateId: String?) {
        logger.d("update for $category, stateId: $lastProcessedStateId from ${currentThreadInfo()}")
        // Without permissions nothing is loaded, and existing subscriptions are left as they are.
        if (!MenuItemUtils.checkPermissionsGranted(context, category)) {
            useCaseOutput.showPermissionsNotGranted(category)
            return
        }

        // Disposing the previous read before its 250 ms delay ends drops it. Several update calls
        // within 250 ms therefore lead to one state read, for the last call and its
        // lastProcessedStateId.
        stateDisposables[category]?.dispose()
        stateDisposables[category] =
            Single.just(category)
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .flatMap { loadCurrentState(category) }
                .flatMapCompletable { handleState(it, lastProcessedStateId) }
                .subscribe({}, {
                    // Catches failures in the state read and in showing stored data. Sync and full
                    // rebuild failures have their own handlers, since those are subscribed
                    // separately.
                    logger.e(it)

                    useCaseOutput.showError(category, "Ошибка загрузки состояния данных")
                })
    }

    private fun loadCurrentState(category: MenuDataCategory): Single<MenuItemsDataStateResult> {
        logger.d("loadCurrentState for $category")
        // zip waits for both reads. If either read fails, the whole Single fails and the caller's
        // error handler runs.
        return Single.zip(
            loadMenuDataState(category),
            getLoadProcessState(category),
            BiFunction { menuItemsDataState, loadState ->
                MenuItemsDataStateResult(
                    category,
                    menuItemsDataState,
                    loadState
                )
            }
        )
    }

    private fun handleState(result: MenuItemsDataStateResult, lastProcessedStateId: String?): Completable {
        val category = result.category
        val menuItemsDataStateId = result.menuItemsDataState.id
        val shouldSync = result.menuItemsDataState.shouldSync
        val shouldFullReload = result.menuItemsDataState.shouldFullReload

        logger.d("handleState for ${result.category} from ${currentThreadInfo()}")
        logger.d("...            loadState: ${result.loadState}")
        logger.d("...           shouldSync: $shouldSync")
        logger.d("...         shouldReload: $shouldFullReload")
        logger.d("...   menuItemsDataState: $menuItemsDataStateId")
        logger.d("... lastProcessedStateId: $lastProcessedStateId")

        // Checked before the state id comparison, so a requested full reload wins over showing
        // stored data or syncing. A null flag counts as false.
        if (shouldFullReload == true) {
            return when (result.loadState) {
                // When a full load is already running, its progress is only shown again and no
                // second run starts.
                MenuDataLoadState.LOADING_FULL -> {
                    useCaseOutput.showFullLoadProgress(result.category)
                    Completable.complete()
                }
                else -> doFullReload(result)
            }
        }

        // Example: with lastProcessedStateId "a" and current id "a", the state is only reported as
        // unchanged. With "b", or with a null lastProcessedStateId, the stored items are shown
        // again.
        val firstStage: Completable = if (menuItemsDataStateId == lastProcessedStateId) {
            showStateNotChanged(category, menuItemsDataStateId)
        } else {
            showStoredData(category)
        }

        // doSyncStoredData runs while secondStage is being built. Its sync has therefore started
        // before firstStage is subscribed, and a failure in firstStage does not stop it.
        val secondStage: Completable = if (shouldSync == true) {
            doSyncStoredData(result)
        } else {
            Completable.complete()
        }

        return firstStage.andThen(secondStage)
    }

    private fun showStoredData(category: MenuDataCategory): Completable {
        logger.d("showStoredData for $category")

        // Items go out under the data state id returned with the stored data, with an empty list
        // where nonFatalErrorSources would go. ignoreElement drops the value, so handleState can
        // chain this as a Completable.
        return loadStoredData(category)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { result ->
                useCaseOutput.showMenuItems(
                    category,
                    result.dataStateId,
                    _resultBuilder.buildResult(result.data.items),
                    emptyList(),
                    category.isReloadEnabled
                )
            }
            .ignoreElement()
    }

    private fun doReload(category: MenuDataCategory) {
        logger.d("reload for $category")

        if (!MenuItemUtils.checkPermissionsGranted(context, category)) {
            useCaseOutput.showPermissionsNotGranted(category)
            return
        }

        // Resets the load state to INACTIVE, then cancels every running job of the category,
        // including a full rebuild, before a fresh state read.
        setLoadProgressState(category, MenuDataLoadState.INACTIVE).subscribe()

        stateDisposables[category]?.dispose()
        fullReloadDisposables[category]?.dispose()
        syncDisposables[category]?.dispose()

        // Unlike update, this read always ends in doFullReload, whatever the state flags are. The
        // Completable returned there is not subscribed, because the rebuild is started inside
        // doFullReload.
        stateDisposables[category] =
            Single.just(category)
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .flatMap { loadCurrentState(category) }
                .subscribe({ doFullReload(it) }, {
                    logger.e(it)
                    useCaseOutput.showError(category, "Ошибка загрузки состояния данных")
                })
    }

    private fun doFullReload(
        result: MenuItemsDataStateResult
    ): Completable {
        logger.d("doFullReload for ${result.category} from ${currentThreadInfo()}")
        val category = result.category
        // A running sync is disposed even when the rebuild is then skipped as already in progress.
        syncDisposables[category]?.dispose()

        // When reached from reload while the state still reads LOADING_FULL, this returns without
        // showing progress.
        if (result.loadState == MenuDataLoadState.LOADING_FULL) {
            logger.d("... full reload for ${result.category} is already in progress, do nothing")
            return Completable.complete()
        }

        useCaseOutput.showFullLoadProgress(category)

        fullReloadDisposables[category]?.dispose()
        fullReloadDisposables[category] =
            getBuildMenuDataInteractor(category)(true)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        if (result.data.hasFatalErrors) {
                            // The error carries a retry with the RELOAD code, which onAction
                            // routes back into reload.
                            useCaseOutput.showError(
                                category,
                                "Ошибка загрузки данных",
                                ActionData.retry(ShowMenuItemsActionCode.RELOAD)
                            )
                        } else {
                            // Non-fatal error sources go out along with the items instead of
                            // becoming an error.
                            useCaseOutput.showMenuItems(
                                category,
                                result.dataStateId,
                                _resultBuilder.buildResult(result.data.items),
                                result.data.nonFatalErrorSources,
                                category.isReloadEnabled
                            )
                        }
                    },
                    {
                        logger.e(it)
                        useCaseOutput.showError(category, "Ошибка загрузки данных")
                    }
                )

        return Completable.complete()
    }

    private fun doSyncStoredData(result: MenuItemsDataStateResult): Completable {
        val category = result.category
        logger.d("checkSyncStoredData for $category")

        // A full load in progress takes priority over a sync, so only full load progress is shown.
        if (result.loadState == MenuDataLoadState.LOADING_FULL) {
            logger.w("... full reload for $category is in progress, do nothing")
            useCaseOutput.showFullLoadProgress(result.category)
            return Completable.complete()
        }

        // An update that is already running keeps going. Sync progress is shown again instead of
        // starting a second run.
        if (result.loadState == MenuDataLoadState.LOADING_UPDATE) {
            logger.d("... sync for $category is already in progress, do nothing")
            useCaseOutput.showSyncProgress(result.category)
            return Completable.complete()
        }

        syncDisposables[category]?.dispose()

        useCaseOutput.showSyncProgress(result.category)

        syncDisposables[category] =
            getBuildMenuDataInteractor(category)(false)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        if (result.data.hasFatalErrors) {
                            // Unlike the full rebuild error, this one has no retry action.
                            useCaseOutput.showError(category, "Ошибка загрузки данных")
                        } else {
                            useCaseOutput.showMenuItems(
                                category,
                                result.dataStateId,
                                _resultBuilder.buildResult(result.data.items),
                                result.data.nonFatalErrorSources,
                                category.isReloadEnabled
                            )
                        }
                    },
                    {
                        // A failed sync is only logged. The output gets no error call, so the
                        // screen keeps what it already shows.
                        logger.e(it)
                    }
                )

        return Completable.complete()
    }

    /**
     * fromCallable delays the output call until the chain built in handleState subscribes to it.
     */
    private fun showStateNotChanged(category: MenuDataCategory, menuItemsDataStateId: String): Completable =
        Completable.fromCallable {
            logger.d("showStateNotChanged for $category")
            useCaseOutput.stateNotChanged(category, menuItemsDataStateId)
        }
}
