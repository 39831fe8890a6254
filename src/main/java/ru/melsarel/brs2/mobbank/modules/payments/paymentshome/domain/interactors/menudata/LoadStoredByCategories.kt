/*
 * Loads the stored menu items of several categories and returns them as one flat list. Each
 * category is read on its own from the repository. A failed read is logged and treated as an empty
 * list, so one failing category does not fail the whole result. Inside each category, aggregate
 * entries are replaced by their child items before the lists are merged and joined.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata

import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.AggregateMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository
import timber.log.Timber

/**
 * Загружает сохраненные пункты меню заданных категорий
 */
class LoadStoredByCategories(
    private val repository: MenuItemDataRepository
) {

    /**
     * @param [categories] - категории для загрузки
     * @return список всех загруженных [MenuItemInfo]
     */
    operator fun invoke(categories: List<MenuDataCategory>): Single<List<MenuItemInfo<*>>> {
        val categorySingles = categories.map { loadCategory(it) }
        // Merge subscribes to every category at once and emits each list as it completes, so the
        // joined order follows completion rather than the order of categories. An empty categories
        // list yields an empty result.
        return Single.merge(categorySingles)
            .toList()
            .map {
                // Concatenates the per-category lists in the order they were collected, for
                // example [[a, b], [], [c]] becomes [a, b, c].
                val result = mutableListOf<MenuItemInfo<*>>()
                it.forEach { item -> result += item }
                result
            }
    }

    /**
     * Загружает категорию
     */
    private fun loadCategory(category: MenuDataCategory): Single<List<MenuItemInfo<*>>> {
        // The error is turned into an empty list before map runs, so handleAggregates then sees an
        // empty list.
        return repository.loadMenuItems(category)
            .doOnError { Timber.e(it) }
            .onErrorReturn { emptyList() }
            .map { handleAggregates(it) }
    }

    /**
     * Обрабатывает [AggregateMenuItemInfo], представляя ее дочерние [BaseMenuItemInfo] элементы в виде списка.
     */
    private fun handleAggregates(list: List<BaseMenuItemInfo>): List<MenuItemInfo<*>> {
        val result = mutableListOf<MenuItemInfo<*>>()
        list.forEach {
            // Example: [Aggregate(x, y), z] gives [x, y, z]. An entry that is neither an aggregate
            // nor a MenuItemInfo is dropped without notice.
            when (it) {
                is AggregateMenuItemInfo -> result += it.childItems
                is MenuItemInfo<*> -> result += it
            }
        }

        return result
    }
}
