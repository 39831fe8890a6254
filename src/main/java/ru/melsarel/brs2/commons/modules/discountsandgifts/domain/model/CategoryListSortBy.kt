package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

/**
 * Тип сортировки списка категорий.
 *
 * SERVER_ORDER - сортировка по порядку элементов на сервере (поле order в модели Category).
 */
enum class CategoryListSortBy {
    /**
     * Sorts by category name.
     */
    NAME,
    SERVER_ORDER
}
