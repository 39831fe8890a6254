package ru.melsarel.brs2.utils.general_models.models.paging

interface Pageable {
    val pageNumber: Int // Номер страницы.
    val pageSize: Int // Размер страницы.
    val totalElements: Int // Общее количество элементов всех страниц.
}

/**
 * Page numbers start at 1 by default, not 0, so the first page is number 1.
 */
const val DEFAULT_PAGEABLE_NUMBER = 1
const val DEFAULT_PAGEABLE_SIZE = 50
