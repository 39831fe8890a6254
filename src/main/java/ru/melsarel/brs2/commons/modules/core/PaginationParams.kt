/*
 * Describes a page window by its start index and its size.
 */
package ru.melsarel.brs2.commons.modules.core

data class PaginationParams(
    val startIndex: Int,
    val count: Int
) {

    /**
     * Moves to the next page with the same size; for example, (0, 20) gives (20, 20).
     */
    fun next(): PaginationParams = PaginationParams(
        startIndex = startIndex + count,
        count = count
    )

    companion object {
        private val NULL = PaginationParams(0, 0)
    }
}
