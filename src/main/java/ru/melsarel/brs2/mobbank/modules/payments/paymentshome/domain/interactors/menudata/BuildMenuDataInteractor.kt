/*
 * Builds one menu category, with subclasses supplying buildMenuItems and invoke wrapping it with
 * load-state bookkeeping and persistence in MenuItemDataRepository. The order is: set the load
 * state to LOADING_FULL or LOADING_UPDATE, build the items, then delete or save them. The
 * MenuDataState returned by the repository is paired with the build result in a
 * CategoryMenuItemsBuildResult. On success or error the load state is reset to INACTIVE.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata

import io.reactivex.Completable
import io.reactivex.Single
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataLoadState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.CategoryMenuItemsBuildResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.MenuItemsBuildResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository

abstract class BuildMenuDataInteractor(
    protected val category: MenuDataCategory,
    private val _repository: MenuItemDataRepository
) {

    private val logger: Logger = LoggerFactory.createLogger(3, "MENU_UC_$category")

    operator fun invoke(isFullReload: Boolean): Single<CategoryMenuItemsBuildResult> {
        logger.d("buildMenuItemInfo for $category, isFullReload: $isFullReload")
        // flatMapCompletable followed by andThen makes the load-state write complete before the
        // Single from buildMenuItems is subscribed. doOnEvent at the end resets the state after
        // either outcome, but it does not run if the subscriber disposes first.
        return Single.just(isFullReload)
            .flatMapCompletable {
                setLoadState(isFullReload)
            }
            .andThen(
                buildMenuItems(isFullReload)
            )
            .flatMap { buildResult ->
                // A fatal error drops the cached items of the category, otherwise the new items are stored
               (when {
                    // Both branches must yield a Single of MenuDataState, whose id ends up in the
                    // result.
                    buildResult.hasFatalErrors ->
                        _repository.deleteMenuItems(category)
                    else ->
                        _repository.saveMenuItems(category, buildResult.items)
                })
                   .map { dataState ->
                       createResult(buildResult, dataState)
                   }
            }
            .doOnEvent { _, _ ->
                clearLoadState().subscribe()
            }
    }

    /**
     * isFullReload true marks LOADING_FULL and false marks LOADING_UPDATE.
     */
    private fun setLoadState(isFullReload: Boolean): Completable =
        _repository.setLoadProcessState(
            category,
            when {
                isFullReload -> MenuDataLoadState.LOADING_FULL
                else -> MenuDataLoadState.LOADING_UPDATE
            }
        )

    /**
     * This is subscribed fire-and-forget from doOnEvent. The returned Single does not wait for it,
     * and its errors do not reach that Single's subscriber.
     */
    private fun clearLoadState(): Completable =
        _repository.setLoadProcessState(
            category,
            MenuDataLoadState.INACTIVE
        )

    /**
     * Only the state id is kept from the MenuDataState, alongside the unchanged build result.
     */
    internal fun createResult(result: MenuItemsBuildResult, state: MenuDataState) =
        CategoryMenuItemsBuildResult(state.id, result)

    /**
     * Implementations report hasFatalErrors to make invoke delete the category's stored items.
     * Otherwise their items are saved.
     */
    protected abstract fun buildMenuItems(isFullReload: Boolean): Single<MenuItemsBuildResult>
}
