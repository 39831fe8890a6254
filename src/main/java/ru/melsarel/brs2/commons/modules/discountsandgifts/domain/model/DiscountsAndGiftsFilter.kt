package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

/**
 * Модель фильтра с данными, необходимыми для формирования запроса с тенанта.
 */
data class DiscountsAndGiftsFilter(
        val categories: List<String>,
        val regions: List<String>
) {

    companion object {

        /**
         * Empty lists mean no filtering by category or region.
         */
        val DEFAULT = DiscountsAndGiftsFilter(
                emptyList(),
                emptyList()
        )
    }

    /**
     * Получить регионы в виде строки.
     * Символы ":" удаляются, регионы сортируются.
     */
    fun getRegionsAsString(): String {
        // Sorting makes the string independent of input order, e.g. ["b:1", "a"] gives "a,b1".
        return regions
                .map { it.replace(":", "") }
                .sortedBy { it }
                .joinToString(",")
    }

    /**
     * Получить категории в виде строки.
     */
    fun getCategoriesAsString(): String {
        // Sorted so that equal category sets produce the same string.
        return categories.sortedBy { it }.joinToString(",")
    }
}
