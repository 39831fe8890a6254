/*
 * Builds a category result from stored data rather than a fresh build. It reads the category's
 * items and its data state from the repository, then wraps them in a CategoryMenuItemsBuildResult
 * carrying the state's id. Both error flags are false and the list of non-fatal error sources is
 * empty.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.CategoryMenuItemsBuildResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.MenuItemsBuildResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository

/**
 * Загружает сохраненные данные меню по заданной категории
 */
class LoadStoredMenuData(
    private val repository: MenuItemDataRepository
) {

    /**
     * @return загруженные данные в виде [CategoryMenuItemsBuildResult]
     */
    operator fun invoke(category: MenuDataCategory): Single<CategoryMenuItemsBuildResult> {
        // Zip waits for both reads. If either read fails, the returned Single fails, with no
        // fallback to an empty list as in LoadStoredByCategories. Items are passed through as they
        // are, so aggregates stay nested here.
        return Single.zip(
            repository.loadMenuItems(category),
            repository.loadDataState(category),
            BiFunction<List<BaseMenuItemInfo>, MenuDataState, CategoryMenuItemsBuildResult> { items, state ->
                CategoryMenuItemsBuildResult(
                    dataStateId = state.id,
                    data = MenuItemsBuildResult(
                        category = category,
                        hasFatalErrors = false,
                        hasNonFatalErrors = false,
                        nonFatalErrorSources = emptyList(),
                        items = items
                    )
                )
            }
        )
    }
}
