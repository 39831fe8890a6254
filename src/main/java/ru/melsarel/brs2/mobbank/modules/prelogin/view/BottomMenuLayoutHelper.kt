package ru.melsarel.brs2.mobbank.modules.prelogin.view

import ru.melsarel.brs2.mobbank.modules.prelogin.domain.AppMenuLayoutInfo
import kotlin.math.min

/**
 * Расчитывает количество пейджи и их количество показываемых объектов в меню
 */
object BottomMenuLayoutHelper {
    /**
     * @return [AppMenuLayoutInfo] - расчитанное необходимое количество пейджи и их размер
     * @param itemCount количество всех итемов для расчета
     * @param availableSize - размер доступной области расположения меню
     * @param itemSize - размер итема - тайла меню приложения
     */
    fun calculateLayoutInfo(
        itemCount: Int,
        availableSize: Int,
        itemSize: Int,
    ): AppMenuLayoutInfo {
        // Integer division drops any remainder, so an area of 250 with tiles of 84 fits 2 items;
        // an area smaller than one tile gives 0, and a tile size of 0 throws.
        val itemsPerPage = availableSize / itemSize
        // A zero itemsPerPage gives no pages.
        val pageCount = calculatePageCount(itemCount, itemsPerPage)

        return AppMenuLayoutInfo(pageCount, itemsPerPage)
    }

    /** @return возвращает итоговое количество пейдж для отрисовки */
    fun calculatePageCount(itemCount: Int, itemsPerPage: Int): Int =
        if (itemsPerPage > 0) (itemCount - 1) / itemsPerPage + 1 else 0

    /** @return nested List пейджей как готовый список для отрисовки */
    fun <T> paginate(list: List<T>, pageSize: Int): List<List<T>> = (0 until calculatePageCount(list.size, pageSize)).map { i ->
        val startIndex = i * pageSize
        // The last page is clipped to the list end: 7 items in pages of 3 give 3, 3 and 1.
        val endIndex = min(startIndex + pageSize, list.size)
        // Each page is a subList view over the given list, not a separate copy.
        list.subList(startIndex, endIndex)
    }
}
